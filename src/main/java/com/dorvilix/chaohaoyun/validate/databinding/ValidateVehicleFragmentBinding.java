/*
 * Binds the vehicle fragment layout, R.layout.validate_vehicle_fragment. bind looks up four
 * children in a fixed order, keeps the fragment container and the tip TextView exactly as found,
 * and wraps the two included license sections in their own binding types. All references are fixed
 * at construction. The binding places no fragment in affiliationFragment; it only exposes the
 * container view.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateVehicleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView affiliationFragment;

  @NonNull
  public final TextView tip;

  @NonNull
  public final ValidateVehicleTransportationLicenseBinding transportationLicense;

  @NonNull
  public final ValidateVehicleVehicleLicenseBinding vehicleLicense;

  private ValidateVehicleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView affiliationFragment, @NonNull TextView tip,
      @NonNull ValidateVehicleTransportationLicenseBinding transportationLicense,
      @NonNull ValidateVehicleVehicleLicenseBinding vehicleLicense) {
    this.rootView = rootView;
    this.affiliationFragment = affiliationFragment;
    this.tip = tip;
    this.transportationLicense = transportationLicense;
    this.vehicleLicense = vehicleLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, and attaching is done explicitly below. That requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.validate_vehicle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateVehicleFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.affiliationFragment;
      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a FragmentContainerView throws ClassCastException rather than the missing-view
      // exception.
      FragmentContainerView affiliationFragment = ViewBindings.findChildViewById(rootView, id);
      if (affiliationFragment == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.transportationLicense;
      View transportationLicense = ViewBindings.findChildViewById(rootView, id);
      if (transportationLicense == null) {
        break missingId;
      }
      // Binding the nested layout checks its children immediately, so a gap inside
      // transportationLicense throws from that bind before vehicleLicense is looked up.
      ValidateVehicleTransportationLicenseBinding binding_transportationLicense = ValidateVehicleTransportationLicenseBinding.bind(transportationLicense);

      id = R.id.vehicleLicense;
      View vehicleLicense = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLicense == null) {
        break missingId;
      }
      ValidateVehicleVehicleLicenseBinding binding_vehicleLicense = ValidateVehicleVehicleLicenseBinding.bind(vehicleLicense);

      return new ValidateVehicleFragmentBinding((ConstraintLayout) rootView, affiliationFragment,
          tip, binding_transportationLicense, binding_vehicleLicense);
    }
    // Reached only through a break, with id holding the first absent child in the order above; its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
