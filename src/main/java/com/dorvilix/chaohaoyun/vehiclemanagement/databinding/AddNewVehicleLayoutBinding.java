/*
 * Wraps an inflated add_new_vehicle_layout so callers reach its root ConstraintLayout and the add
 * TextView as typed fields instead of repeated lookups. Either inflate builds the view tree and
 * hands it to bind, or an existing view goes straight to bind, which checks that the child exists
 * before constructing. VehicleEmptyLayoutBinding reuses bind on its addLayout view.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.vehiclemanagement.R;
import com.dorvilix.chaohaoyun.vehiclemanagement.R;

public final class AddNewVehicleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  private AddNewVehicleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add) {
    this.rootView = rootView;
    this.add = add;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params come from it, but attach is always false here.
    // Attachment happens below only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.add_new_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewVehicleLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // The cast assumes the view's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AddNewVehicleLayoutBinding((ConstraintLayout) rootView, add);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
