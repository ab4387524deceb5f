/*
 * Binds vehicle_empty_layout, whose addLayout child is itself bound as an
 * AddNewVehicleLayoutBinding rather than stored as a plain view. Bind finds addLayout, then hands
 * it to AddNewVehicleLayoutBinding.bind. Callers can then reach addLayout.add through one object,
 * and a missing view at either level stops construction.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.vehiclemanagement.R;
import com.dorvilix.chaohaoyun.vehiclemanagement.R;

public final class VehicleEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding; its root is the addLayout view found in bind.
   */
  @NonNull
  public final AddNewVehicleLayoutBinding addLayout;

  private VehicleEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddNewVehicleLayoutBinding addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vehicle_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleEmptyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addLayout;
      // addLayout is looked up as a plain View because it is wrapped in a binding rather than
      // exposed directly.
      View addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }
      // The nested bind can throw on its own. If addLayout exists but has no add child, the
      // NullPointerException comes from the nested bind and names add, not addLayout. addLayout
      // must also be a ConstraintLayout for the nested cast to succeed.
      AddNewVehicleLayoutBinding binding_addLayout = AddNewVehicleLayoutBinding.bind(addLayout);

      return new VehicleEmptyLayoutBinding((ConstraintLayout) rootView, binding_addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
