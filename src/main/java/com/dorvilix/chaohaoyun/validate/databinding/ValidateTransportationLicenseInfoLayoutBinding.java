/*
 * Wraps the transportation-license info layout, whose only bound child is an included
 * licenseNumber item. inflate builds the tree from
 * R.layout.validate_transportation_license_info_layout, and bind finds that child and binds it
 * with ValidateEditTextItemBinding. The fragment binding in this package calls bind on two
 * separate included copies of this layout, so each instance refers to a distinct view tree.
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

public final class ValidateTransportationLicenseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidateEditTextItemBinding licenseNumber;

  private ValidateTransportationLicenseInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidateEditTextItemBinding licenseNumber) {
    this.rootView = rootView;
    this.licenseNumber = licenseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateTransportationLicenseInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateTransportationLicenseInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.validate_transportation_license_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateTransportationLicenseInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.licenseNumber;
      // Because findChildViewById looks below rootView, a root that itself carries this id does
      // not count; the child must be a descendant.
      View licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_licenseNumber = ValidateEditTextItemBinding.bind(licenseNumber);

      return new ValidateTransportationLicenseInfoLayoutBinding((ConstraintLayout) rootView,
          binding_licenseNumber);
    }
    // With a single lookup, this path can only name licenseNumber. A layout lacking it fails with
    // that id's resource name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
