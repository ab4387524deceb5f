/*
 * Gives typed access to a vehicle row's views: two checkboxes, a plate text, three status or
 * selection texts, and the row root itself. Rows come from inflate, or from bind on a view that is
 * already inflated. bind checks every child id in a fixed order and throws, naming the id, when
 * one is absent. A successful bind therefore sets every public field to a non-null view.
 */
package com.dorvilix.chaohaoyun.role.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.role.driver.R;
import com.dorvilix.chaohaoyun.role.driver.R;

public final class ItemVehicleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemVehicleCheckStatus;

  @NonNull
  public final TextView itemVehicleLicensePlate;

  /**
   * This is the same object that getRoot returns, exposed under a public name so callers can act
   * on the whole row.
   */
  @NonNull
  public final ConstraintLayout itemVehicleRoot;

  @NonNull
  public final TextView itemVehicleSelected;

  @NonNull
  public final TextView itemVehicleSelectedInfo;

  @NonNull
  public final TextView itemVehicleStatus;

  @NonNull
  public final CheckBox itemVehicleStatusCb;

  private ItemVehicleSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemVehicleCheckStatus, @NonNull TextView itemVehicleLicensePlate,
      @NonNull ConstraintLayout itemVehicleRoot, @NonNull TextView itemVehicleSelected,
      @NonNull TextView itemVehicleSelectedInfo, @NonNull TextView itemVehicleStatus,
      @NonNull CheckBox itemVehicleStatusCb) {
    this.rootView = rootView;
    this.itemVehicleCheckStatus = itemVehicleCheckStatus;
    this.itemVehicleLicensePlate = itemVehicleLicensePlate;
    this.itemVehicleRoot = itemVehicleRoot;
    this.itemVehicleSelected = itemVehicleSelected;
    this.itemVehicleSelectedInfo = itemVehicleSelectedInfo;
    this.itemVehicleStatus = itemVehicleStatus;
    this.itemVehicleStatusCb = itemVehicleStatusCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row root, not the parent, which bind
    // requires. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_vehicle_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the view that failed. Only a complete set of
    // children reaches the return inside the block.
    missingId: {
      id = R.id.itemVehicleCheckStatus;
      CheckBox itemVehicleCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleCheckStatus == null) {
        break missingId;
      }

      id = R.id.itemVehicleLicensePlate;
      TextView itemVehicleLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleLicensePlate == null) {
        break missingId;
      }

      // The root is not looked up by id; it is the passed view cast directly, so it needs no null
      // check and can never cause a break.
      ConstraintLayout itemVehicleRoot = (ConstraintLayout) rootView;

      id = R.id.itemVehicleSelected;
      TextView itemVehicleSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleSelected == null) {
        break missingId;
      }

      id = R.id.itemVehicleSelectedInfo;
      TextView itemVehicleSelectedInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleSelectedInfo == null) {
        break missingId;
      }

      id = R.id.itemVehicleStatus;
      TextView itemVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleStatus == null) {
        break missingId;
      }

      id = R.id.itemVehicleStatusCb;
      CheckBox itemVehicleStatusCb = ViewBindings.findChildViewById(rootView, id);
      if (itemVehicleStatusCb == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root field, so rootView and itemVehicleRoot
      // refer to one object. A root that is not a ConstraintLayout throws ClassCastException at
      // the first cast.
      return new ItemVehicleSelectLayoutBinding((ConstraintLayout) rootView,
          itemVehicleCheckStatus, itemVehicleLicensePlate, itemVehicleRoot, itemVehicleSelected,
          itemVehicleSelectedInfo, itemVehicleStatus, itemVehicleStatusCb);
    }
    // Runs only after a break. It turns the last id assigned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
