/*
 * Binds the validate_identity_info layout, which holds three text-intent item rows and two divider
 * views, into one object whose fields give direct access to each row's own binding. bind looks up
 * the five children in a fixed order, binds each row view through ValidateTextIntentItemBinding as
 * soon as it is found, and stops at the first absent id. inflate only produces the root and then
 * defers to bind, so both entry points enforce the same checks.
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

public final class ValidateIdentityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateTextIntentItemBinding driverLicenseLayout;

  @NonNull
  public final ValidateTextIntentItemBinding idCardLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ValidateTextIntentItemBinding qualificationLicenseLayout;

  private ValidateIdentityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateTextIntentItemBinding driverLicenseLayout,
      @NonNull ValidateTextIntentItemBinding idCardLayout, @NonNull View line1, @NonNull View line2,
      @NonNull ValidateTextIntentItemBinding qualificationLicenseLayout) {
    this.rootView = rootView;
    this.driverLicenseLayout = driverLicenseLayout;
    this.idCardLayout = idCardLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.qualificationLicenseLayout = qualificationLicenseLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attach means the root gets layout params fitted to parent.
    // The add happens only when the caller asks for it, in the step below.
    View root = inflater.inflate(R.layout.validate_identity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateIdentityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.driverLicenseLayout;
      View driverLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseLayout == null) {
        break missingId;
      }
      // Each row is bound right after its view is found and before the next lookup. A row view is
      // therefore wrapped even when a later id turns out missing and the method then throws.
      ValidateTextIntentItemBinding binding_driverLicenseLayout = ValidateTextIntentItemBinding.bind(driverLicenseLayout);

      id = R.id.idCardLayout;
      View idCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }
      ValidateTextIntentItemBinding binding_idCardLayout = ValidateTextIntentItemBinding.bind(idCardLayout);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.qualificationLicenseLayout;
      View qualificationLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (qualificationLicenseLayout == null) {
        break missingId;
      }
      ValidateTextIntentItemBinding binding_qualificationLicenseLayout = ValidateTextIntentItemBinding.bind(qualificationLicenseLayout);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ValidateIdentityInfoBinding((ConstraintLayout) rootView, binding_driverLicenseLayout,
          binding_idCardLayout, line1, line2, binding_qualificationLicenseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
