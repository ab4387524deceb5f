/*
 * Binds the manage-vehicle screen: a list plus an included bottom bar, which is exposed as its own
 * ManageVehicleBottomBinding. inflate builds the tree and passes it to bind. bind finds the bottom
 * view, immediately binds its confirm and count children through ManageVehicleBottomBinding.bind,
 * and then finds the list.
 */
package com.dorvilix.chaohaoyun.dispatch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.dispatch.R;

public final class ManageVehicleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so callers reach the bar's views as bottom.confirm and bottom.count.
   */
  @NonNull
  public final ManageVehicleBottomBinding bottom;

  @NonNull
  public final RecyclerView recyclerView;

  private ManageVehicleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ManageVehicleBottomBinding bottom, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageVehicleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here; it is added to only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.manage_vehicle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageVehicleFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Because bottom is bound before recyclerView is looked up, a bottom view that lacks confirm
    // or count throws from ManageVehicleBottomBinding.bind, naming that child, and recyclerView is
    // never checked.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      ManageVehicleBottomBinding binding_bottom = ManageVehicleBottomBinding.bind(bottom);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ManageVehicleFragmentBinding((ConstraintLayout) rootView, binding_bottom,
          recyclerView);
    }
    // The message carries the package:id/entry name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
