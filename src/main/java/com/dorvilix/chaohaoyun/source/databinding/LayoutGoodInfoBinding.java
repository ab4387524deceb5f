/*
 * Inflates or wraps a form layout and returns one object holding typed references to its ten id'd
 * views. Both inflate overloads lead to bind, which resolves each id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id not found. Eight of the
 * fields are the custom InputLabel and SelectInputLabel widgets, so a layout that puts another
 * type under those ids fails with a ClassCastException at lookup.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.InputLabel;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

/**
 * All fields are final and set once by the private constructor, which bind calls only after every
 * lookup succeeds.
 */
public final class LayoutGoodInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only InputLabel here. The other label fields use SelectInputLabel, and mixing them up in
   * the layout breaks the cast in bind.
   */
  @NonNull
  public final InputLabel etPrice;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final SelectInputLabel tvCarLengthRequirement;

  @NonNull
  public final SelectInputLabel tvCarTime;

  @NonNull
  public final SelectInputLabel tvGoodsWeight;

  @NonNull
  public final SelectInputLabel tvMaximumVehicleLoad;

  @NonNull
  public final SelectInputLabel tvModelRequirements;

  @NonNull
  public final TextView tvRouteLabel;

  @NonNull
  public final SelectInputLabel tvTimePrice;

  private LayoutGoodInfoBinding(@NonNull LinearLayout rootView, @NonNull InputLabel etPrice,
      @NonNull LinearLayout llDetail, @NonNull RecyclerView rvRoute,
      @NonNull SelectInputLabel tvCarLengthRequirement, @NonNull SelectInputLabel tvCarTime,
      @NonNull SelectInputLabel tvGoodsWeight, @NonNull SelectInputLabel tvMaximumVehicleLoad,
      @NonNull SelectInputLabel tvModelRequirements, @NonNull TextView tvRouteLabel,
      @NonNull SelectInputLabel tvTimePrice) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.llDetail = llDetail;
    this.rvRoute = rvRoute;
    this.tvCarLengthRequirement = tvCarLengthRequirement;
    this.tvCarTime = tvCarTime;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvMaximumVehicleLoad = tvMaximumVehicleLoad;
    this.tvModelRequirements = tvModelRequirements;
    this.tvRouteLabel = tvRouteLabel;
    this.tvTimePrice = tvTimePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that fitting layout params can be built, but attaching is always left
    // to the explicit addView below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.layout_good_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id is set before each lookup so the failure path can name the view that was not found.
      id = R.id.et_price;
      InputLabel etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.rv_route;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.tv_car_length_requirement;
      SelectInputLabel tvCarLengthRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvCarLengthRequirement == null) {
        break missingId;
      }

      id = R.id.tv_car_time;
      SelectInputLabel tvCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      SelectInputLabel tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_maximum_vehicle_load;
      SelectInputLabel tvMaximumVehicleLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumVehicleLoad == null) {
        break missingId;
      }

      id = R.id.tv_model_requirements;
      SelectInputLabel tvModelRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvModelRequirements == null) {
        break missingId;
      }

      id = R.id.tv_route_label;
      TextView tvRouteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteLabel == null) {
        break missingId;
      }

      id = R.id.tv_time_price;
      SelectInputLabel tvTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all children were found. The
      // argument order must match the constructor's parameter list.
      return new LayoutGoodInfoBinding((LinearLayout) rootView, etPrice, llDetail, rvRoute,
          tvCarLengthRequirement, tvCarTime, tvGoodsWeight, tvMaximumVehicleLoad,
          tvModelRequirements, tvRouteLabel, tvTimePrice);
    }
    // For example, if only tv_route_label were missing, the first eight lookups pass, id holds
    // R.id.tv_route_label, and the exception message ends with id/tv_route_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
