/*
 * Wraps the inflated validate_identity_card_info_layout tree so callers reach its divider view and
 * two nested edit-text item bindings through typed fields instead of repeated id lookups. Callers
 * either inflate the layout, which always ends in bind, or hand an already inflated root straight
 * to bind. bind resolves every child once, and the resulting object only holds those references.
 * The root must be a ConstraintLayout and all three ids must be present, or building the object
 * fails.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateIdentityCardInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final ValidateEditTextItemBinding nameLayout;

  @NonNull
  public final ValidateEditTextItemBinding numberLayout;

  private ValidateIdentityCardInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull ValidateEditTextItemBinding nameLayout,
      @NonNull ValidateEditTextItemBinding numberLayout) {
    this.rootView = rootView;
    this.line1 = line1;
    this.nameLayout = nameLayout;
    this.numberLayout = numberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateIdentityCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateIdentityCardInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the inflater build layout params
    // from parent while leaving the add to the explicit step below. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.validate_identity_card_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateIdentityCardInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      View nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_nameLayout = ValidateEditTextItemBinding.bind(nameLayout);

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_numberLayout = ValidateEditTextItemBinding.bind(numberLayout);

      return new ValidateIdentityCardInfoLayoutBinding((ConstraintLayout) rootView, line1,
          binding_nameLayout, binding_numberLayout);
    }
    // getResourceName turns the id into its package:type/entry form, for example a name ending in
    // id/line1, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
