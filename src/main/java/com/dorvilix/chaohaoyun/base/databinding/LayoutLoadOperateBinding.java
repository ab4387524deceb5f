/*
 * Binds the layout_load_operate layout, whose root is a MaterialCardView, to typed fields for its
 * action text, one HeaderLabel and five SelectInputLabel rows. bind checks those seven child ids
 * in order and fails on the first missing one. The root card is not looked up by id; it is reused,
 * so the same object is exposed both through getRoot and through loadOperate. The inflate
 * overloads follow the same inflate-then-bind path as the other bindings in this package.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.HeaderLabel;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;
import com.google.android.material.card.MaterialCardView;

public final class LayoutLoadOperateBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to attach to a container or hand to a host as its
   * content.
   */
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

  /**
   * This is the same instance as rootView, exposed under a second name so callers can reach the
   * card by the name of its id.
   */
  @NonNull
  public final MaterialCardView loadOperate;

  private LayoutLoadOperateBinding(@NonNull MaterialCardView rootView, @NonNull TextView action,
      @NonNull SelectInputLabel categoryLabel, @NonNull HeaderLabel commonAddress,
      @NonNull SelectInputLabel contactLabel, @NonNull SelectInputLabel contactPhoneLabel,
      @NonNull SelectInputLabel doorPlate, @NonNull SelectInputLabel labelAddress,
      @NonNull MaterialCardView loadOperate) {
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
  public static LayoutLoadOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent; nothing is attached until the caller adds getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params matched to the parent while
    // still returning the card itself. addView below then attaches it only on request, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_load_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadOperateBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break out of this block leaves the
    // failing id available to the code after it.
    missingId: {
      id = R.id.action;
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

      // The root card itself is the load_operate view.
      MaterialCardView loadOperate = (MaterialCardView) rootView;

      // rootView is cast twice, once for loadOperate and once here, and both casts give the same
      // object. findChildViewById searches only the views beneath rootView, which is why the root
      // cannot be found by its own id. A root that is not a MaterialCardView throws a
      // ClassCastException.
      return new LayoutLoadOperateBinding((MaterialCardView) rootView, action, categoryLabel,
          commonAddress, contactLabel, contactPhoneLabel, doorPlate, labelAddress, loadOperate);
    }
    // Resolves the id of the first missing child to its resource name, so the exception names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is the only outcome when a child is missing, so bind never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
