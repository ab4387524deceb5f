/*
 * Wraps the vehicle selection screen: a ConstraintLayout root holding an included common toolbar,
 * a search EditText, a SwipeRefreshLayout around the content RecyclerView, and a confirm bar with
 * cancel and confirm buttons. inflate builds the tree from activity_vehicle_select_layout and
 * hands it to bind; bind can also wrap a root built elsewhere. bind resolves every required child
 * in a fixed order and throws a NullPointerException naming the first missing ID, so a returned
 * instance never carries a null field. The toolbar is kept not as a raw view but as its own
 * LayoutCommonToolbarBinding, giving typed access to that included layout.
 */
package com.dorvilix.chaohaoyun.role.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.role.driver.R;
import com.dorvilix.chaohaoyun.role.driver.R;

public final class ActivityVehicleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar; its root is the view found under common_toolbar.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final Button vehicleSelectCancel;

  @NonNull
  public final Button vehicleSelectConfirm;

  @NonNull
  public final LinearLayout vehicleSelectConfirmLayout;

  @NonNull
  public final RecyclerView vehicleSelectContent;

  @NonNull
  public final SwipeRefreshLayout vehicleSelectRefresh;

  @NonNull
  public final EditText vehicleSelectSearch;

  /**
   * Private: only bind creates instances, after all seven children have been found.
   */
  private ActivityVehicleSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar, @NonNull Button vehicleSelectCancel,
      @NonNull Button vehicleSelectConfirm, @NonNull LinearLayout vehicleSelectConfirmLayout,
      @NonNull RecyclerView vehicleSelectContent, @NonNull SwipeRefreshLayout vehicleSelectRefresh,
      @NonNull EditText vehicleSelectSearch) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.vehicleSelectCancel = vehicleSelectCancel;
    this.vehicleSelectConfirm = vehicleSelectConfirm;
    this.vehicleSelectConfirmLayout = vehicleSelectConfirmLayout;
    this.vehicleSelectContent = vehicleSelectContent;
    this.vehicleSelectRefresh = vehicleSelectRefresh;
    this.vehicleSelectSearch = vehicleSelectSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching happens separately
    // below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it still names the failed one;
    // e.g. a layout lacking vehicleSelectSearch passes six checks, breaks with id =
    // R.id.vehicleSelectSearch, and the message reports that resource's name.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the remaining lookups, so any failure inside
      // LayoutCommonToolbarBinding.bind surfaces before a missing vehicleSelect view would be
      // reported.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.vehicleSelectCancel;
      Button vehicleSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectCancel == null) {
        break missingId;
      }

      id = R.id.vehicleSelectConfirm;
      Button vehicleSelectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectConfirm == null) {
        break missingId;
      }

      id = R.id.vehicleSelectConfirmLayout;
      LinearLayout vehicleSelectConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectConfirmLayout == null) {
        break missingId;
      }

      id = R.id.vehicleSelectContent;
      RecyclerView vehicleSelectContent = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectContent == null) {
        break missingId;
      }

      id = R.id.vehicleSelectRefresh;
      SwipeRefreshLayout vehicleSelectRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectRefresh == null) {
        break missingId;
      }

      id = R.id.vehicleSelectSearch;
      EditText vehicleSelectSearch = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSelectSearch == null) {
        break missingId;
      }

      return new ActivityVehicleSelectLayoutBinding((ConstraintLayout) rootView, binding_commonToolbar,
          vehicleSelectCancel, vehicleSelectConfirm, vehicleSelectConfirmLayout,
          vehicleSelectContent, vehicleSelectRefresh, vehicleSelectSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
