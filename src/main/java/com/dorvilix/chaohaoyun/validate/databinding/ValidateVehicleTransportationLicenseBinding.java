/*
 * Holds typed references to the children of the validate_vehicle_transportation_license layout:
 * the line1 view, a nested ValidateTextRequiredItemBinding for numberLayout, and the status and
 * title text views. Both inflate overloads end in bind, and callers with an existing view tree can
 * call bind directly. bind looks up each child by id, in a fixed order, and builds the object only
 * if all four are found.
 */
package com.dorvilix.chaohaoyun.validate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.validate.R;
import com.dorvilix.chaohaoyun.validate.R;

public final class ValidateVehicleTransportationLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final ValidateTextRequiredItemBinding numberLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ValidateVehicleTransportationLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line1, @NonNull ValidateTextRequiredItemBinding numberLayout,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.line1 = line1;
    this.numberLayout = numberLayout;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateVehicleTransportationLicenseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateVehicleTransportationLicenseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach forced to false, because LayoutInflater would otherwise
    // return the parent; this way root is always the layout's own root, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.validate_vehicle_transportation_license, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateVehicleTransportationLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      View numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }
      ValidateTextRequiredItemBinding binding_numberLayout = ValidateTextRequiredItemBinding.bind(numberLayout);

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new ValidateVehicleTransportationLicenseBinding((ConstraintLayout) rootView, line1,
          binding_numberLayout, status, title);
    }
    // This is reached only through a break, so id is the first lookup that returned null. For
    // example, if line1 is found but numberLayout is not, id is R.id.numberLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
