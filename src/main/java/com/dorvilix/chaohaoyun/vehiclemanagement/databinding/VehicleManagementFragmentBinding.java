/*
 * Binds vehicle_management_fragment, which combines a RecyclerView, a SwipeRefreshLayout, an
 * empty-state section and a loading section. The last two are nested bindings, so bind also
 * validates their inner children: empty through VehicleEmptyLayoutBinding and, in turn,
 * AddNewVehicleLayoutBinding, and loading through BottomLoadingLayoutBinding. Callers get one
 * object whose fields are all non-null, or an exception raised at the first missing view.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.BottomLoadingLayoutBinding;
import com.dorvilix.chaohaoyun.vehiclemanagement.R;
import com.dorvilix.chaohaoyun.vehiclemanagement.R;

public final class VehicleManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reaching the add button goes through empty.addLayout.add.
   */
  @NonNull
  public final VehicleEmptyLayoutBinding empty;

  @NonNull
  public final BottomLoadingLayoutBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private VehicleManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VehicleEmptyLayoutBinding empty, @NonNull BottomLoadingLayoutBinding loading,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleManagementFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The nested bind runs before loading is looked up, so a missing add inside empty throws
      // first even if later children are also absent.
      VehicleEmptyLayoutBinding binding_empty = VehicleEmptyLayoutBinding.bind(empty);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Whatever this nested bind throws propagates before recyclerView and refreshLayout are
      // checked.
      BottomLoadingLayoutBinding binding_loading = BottomLoadingLayoutBinding.bind(loading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Checks run in the order empty, loading, recyclerView, refreshLayout. For example, with
      // only refreshLayout missing, both nested binds succeed and id is R.id.refreshLayout at the
      // break.
      return new VehicleManagementFragmentBinding((ConstraintLayout) rootView, binding_empty,
          binding_loading, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
