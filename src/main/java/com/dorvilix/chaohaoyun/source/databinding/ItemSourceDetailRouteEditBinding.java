/*
 * Wraps the inflated route-edit item layout so callers reach its five child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads end in bind, which finds
 * every child by id once and throws if any is absent, so a returned binding always holds non-null
 * views. The root must be a LinearLayout. The fields never change after construction, so one
 * binding matches one inflated view tree for its whole life.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.InputLabel;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class ItemSourceDetailRouteEditBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoadLose;

  @NonNull
  public final RecyclerView rvDeductionItems;

  @NonNull
  public final RecyclerView rvSubsidyItems;

  @NonNull
  public final SelectInputLabel tvRoute;

  @NonNull
  public final InputLabel tvTransPrice;

  private ItemSourceDetailRouteEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoadLose, @NonNull RecyclerView rvDeductionItems,
      @NonNull RecyclerView rvSubsidyItems, @NonNull SelectInputLabel tvRoute,
      @NonNull InputLabel tvTransPrice) {
    this.rootView = rootView;
    this.llRoadLose = llRoadLose;
    this.rvDeductionItems = rvDeductionItems;
    this.rvSubsidyItems = rvSubsidyItems;
    this.tvRoute = tvRoute;
    this.tvTransPrice = tvTransPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceDetailRouteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceDetailRouteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_source_detail_route_edit, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceDetailRouteEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_road_lose;
      LinearLayout llRoadLose = ViewBindings.findChildViewById(rootView, id);
      if (llRoadLose == null) {
        break missingId;
      }

      id = R.id.rv_deduction_items;
      RecyclerView rvDeductionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDeductionItems == null) {
        break missingId;
      }

      id = R.id.rv_subsidy_items;
      RecyclerView rvSubsidyItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSubsidyItems == null) {
        break missingId;
      }

      id = R.id.tv_route;
      SelectInputLabel tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_trans_price;
      InputLabel tvTransPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransPrice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all five children were found.
      return new ItemSourceDetailRouteEditBinding((LinearLayout) rootView, llRoadLose,
          rvDeductionItems, rvSubsidyItems, tvRoute, tvTransPrice);
    }
    // Example: if only tv_route is absent, id still holds R.id.tv_route, so the message names that
    // entry, and the three views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
