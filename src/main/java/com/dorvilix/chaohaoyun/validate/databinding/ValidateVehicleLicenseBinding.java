/*
 * Binds the vehicle-license card layout, R.layout.validate_vehicle_license. bind finds two
 * AppCompatImageView photos, a title TextView and two included input items, in that order, and
 * builds the binding only when all five exist. vehicleNumber is wrapped as
 * ValidateEditTextItemBinding and vin as ValidateEditTextOptionalItemBinding, so the two rows use
 * different binding types, though bind requires both to be present in the layout.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateVehicleLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView frontImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ValidateEditTextItemBinding vehicleNumber;

  @NonNull
  public final ValidateEditTextOptionalItemBinding vin;

  private ValidateVehicleLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatImageView frontImage,
      @NonNull TextView title, @NonNull ValidateEditTextItemBinding vehicleNumber,
      @NonNull ValidateEditTextOptionalItemBinding vin) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.frontImage = frontImage;
    this.title = title;
    this.vehicleNumber = vehicleNumber;
    this.vin = vin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateVehicleLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateVehicleLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is explicit below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.validate_vehicle_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateVehicleLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backImage;
      // The typed lookup casts on assignment, so a view with this id of another type throws
      // ClassCastException instead of breaking out.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.frontImage;
      AppCompatImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      View vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }
      ValidateEditTextItemBinding binding_vehicleNumber = ValidateEditTextItemBinding.bind(vehicleNumber);

      id = R.id.vin;
      View vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }
      // vin is found and bound last, so if it and an earlier view are both missing, the earlier
      // one's id is reported.
      ValidateEditTextOptionalItemBinding binding_vin = ValidateEditTextOptionalItemBinding.bind(vin);

      return new ValidateVehicleLicenseBinding((ConstraintLayout) rootView, backImage, frontImage,
          title, binding_vehicleNumber, binding_vin);
    }
    // id still holds the last id assigned before the break, e.g. frontImage when backImage exists
    // and frontImage does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
