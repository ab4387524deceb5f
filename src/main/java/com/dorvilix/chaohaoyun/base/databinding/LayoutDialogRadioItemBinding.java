/*
 * Binds the two child views of layout_dialog_radio_item, an ImageView and a TextView, to typed
 * fields on a ConstraintLayout root. inflate builds the tree, and bind looks up action_ic and then
 * label_name. bind either throws with the first absent id or returns a new binding holding both
 * views.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class LayoutDialogRadioItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionIc;

  @NonNull
  public final TextView labelName;

  private LayoutDialogRadioItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionIc, @NonNull TextView labelName) {
    this.rootView = rootView;
    this.actionIc = actionIc;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and its layout parameters are
    // not set from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogRadioItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If action_ic is missing, the block is left before label_name is looked up, so the message
    // reports action_ic even when both views are absent.
    missingId: {
      id = R.id.action_ic;
      ImageView actionIc = ViewBindings.findChildViewById(rootView, id);
      if (actionIc == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LayoutDialogRadioItemBinding((ConstraintLayout) rootView, actionIc, labelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
