/*
 * Binds vehicle_bottom_layout, giving typed access to its root ConstraintLayout and a single
 * confirm TextView. Inflate creates the tree and passes it to bind, which checks for confirm
 * before constructing. Holders can therefore attach listeners to confirm without a null check.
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

public final class VehicleBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * The constructor is private, so instances come only from bind, which guarantees both arguments
   * are non-null.
   */
  private VehicleBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below; if attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.vehicle_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new VehicleBottomLayoutBinding((ConstraintLayout) rootView, confirm);
    }
    // This line is reached only when confirm is missing, so id is always R.id.confirm here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
