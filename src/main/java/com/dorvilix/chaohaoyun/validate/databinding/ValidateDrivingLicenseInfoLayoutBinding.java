/*
 * Binds the driving-license info layout: a ConstraintLayout root with a plain View line1 and two
 * edit-text rows, numberLayout and typeLayout. Each row is wrapped in a
 * ValidateEditTextItemBinding. Both inflate overloads route through bind, which resolves line1,
 * numberLayout and typeLayout in that order and stops at the first one missing. Because each row's
 * nested bind is given that row's own view as root, the two rows' same-named children resolve to
 * separate views.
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

public final class ValidateDrivingLicenseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final ValidateEditTextItemBinding numberLayout;

  @NonNull
  public final ValidateEditTextItemBinding typeLayout;

  private ValidateDrivingLicenseInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull ValidateEditTextItemBinding numberLayout,
      @NonNull ValidateEditTextItemBinding typeLayout) {
    this.rootView = rootView;
    this.line1 = line1;
    this.numberLayout = numberLayout;
    this.typeLayout = typeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateDrivingLicenseInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the caller owns placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateDrivingLicenseInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent shape the root's layout params without
    // adding it, which addView then does only when asked.
    View root = inflater.inflate(R.layout.validate_driving_license_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateDrivingLicenseInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.line1;
      // line1 is taken as a bare View with no cast, so any view type with this id is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      // The row's inner views are checked here, before typeLayout is looked up, so a broken number
      // row fails before the type row is reached.
      ValidateEditTextItemBinding binding_numberLayout = ValidateEditTextItemBinding.bind(numberLayout);

      id = R.id.typeLayout;
      View typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_typeLayout = ValidateEditTextItemBinding.bind(typeLayout);

      // The root cast assumes a ConstraintLayout; a different root type fails here even when every
      // child was found.
      return new ValidateDrivingLicenseInfoLayoutBinding((ConstraintLayout) rootView, line1,
          binding_numberLayout, binding_typeLayout);
    }
    // For example, if line1 and numberLayout exist but typeLayout does not, id is R.id.typeLayout
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
