/*
 * Binds the load-operate card layout to typed fields so callers can reach its views without
 * repeated ID lookups. inflate builds the view tree and hands its root to bind, and bind can also
 * be called on a tree that already exists. bind resolves each required child by ID, stops at the
 * first one that is absent and throws, and otherwise passes them all to the private constructor.
 * The root must be a MaterialCardView, because bind casts it without checking.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.HeaderLabel;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;
import com.google.android.material.card.MaterialCardView;

public final class LayoutLoadOperateSourceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final SelectInputLabel categoryLabel;

  @NonNull
  public final HeaderLabel commonAddress;

  @NonNull
  public final SelectInputLabel contactLabel;

  @NonNull
  public final SelectInputLabel contactPhoneLabel;

  @NonNull
  public final SelectInputLabel doorPlate;

  @NonNull
  public final SelectInputLabel labelAddress;

  @NonNull
  public final MaterialCardView loadOperate;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view; that is what keeps the NonNull fields true.
   */
  private LayoutLoadOperateSourceBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView action, @NonNull SelectInputLabel categoryLabel,
      @NonNull HeaderLabel commonAddress, @NonNull SelectInputLabel contactLabel,
      @NonNull SelectInputLabel contactPhoneLabel, @NonNull SelectInputLabel doorPlate,
      @NonNull SelectInputLabel labelAddress, @NonNull MaterialCardView loadOperate) {
    this.rootView = rootView;
    this.action = action;
    this.categoryLabel = categoryLabel;
    this.commonAddress = commonAddress;
    this.contactLabel = contactLabel;
    this.contactPhoneLabel = contactPhoneLabel;
    this.doorPlate = doorPlate;
    this.labelAddress = labelAddress;
    this.loadOperate = loadOperate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadOperateSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadOperateSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view, and attaching is done separately below. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_load_operate_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadOperateSourceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      id = R.id.action;
      // Lookups run in this fixed order, so when several children are missing the message names
      // the first one: with both contact_label and door_plate absent, the exception reports
      // contact_label.
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.category_label;
      SelectInputLabel categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.common_address;
      HeaderLabel commonAddress = ViewBindings.findChildViewById(rootView, id);
      if (commonAddress == null) {
        break missingId;
      }

      id = R.id.contact_label;
      SelectInputLabel contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.contact_phone_label;
      SelectInputLabel contactPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneLabel == null) {
        break missingId;
      }

      id = R.id.door_plate;
      SelectInputLabel doorPlate = ViewBindings.findChildViewById(rootView, id);
      if (doorPlate == null) {
        break missingId;
      }

      id = R.id.label_address;
      SelectInputLabel labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so it can never be the missing view.
      MaterialCardView loadOperate = (MaterialCardView) rootView;

      return new LayoutLoadOperateSourceBinding((MaterialCardView) rootView, action, categoryLabel,
          commonAddress, contactLabel, contactPhoneLabel, doorPlate, labelAddress, loadOperate);
    }
    // Reached only through a break, with id still holding the ID that failed; getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
