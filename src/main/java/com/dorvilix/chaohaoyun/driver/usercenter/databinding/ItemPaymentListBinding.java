/*
 * Binds the payment list row, a ConstraintLayout, to its ten TextViews. Either inflate overload
 * inflates the row and passes it to bind, and bind can also be called on a row inflated elsewhere.
 * bind checks the children one by one, in the order the fields are declared. It returns a binding
 * only when all ten exist; otherwise it throws, naming the first absent id.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class ItemPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iconLoading;

  @NonNull
  public final TextView iconUnload;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCarNumber;

  @NonNull
  public final TextView tvConsignorName;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvScheduler;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final TextView tvWaybillNumber;

  private ItemPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iconLoading, @NonNull TextView iconUnload, @NonNull TextView tvAmount,
      @NonNull TextView tvCarNumber, @NonNull TextView tvConsignorName,
      @NonNull TextView tvLoadingPlace, @NonNull TextView tvScheduler, @NonNull TextView tvTime,
      @NonNull TextView tvUnloadPlace, @NonNull TextView tvWaybillNumber) {
    this.rootView = rootView;
    this.iconLoading = iconLoading;
    this.iconUnload = iconUnload;
    this.tvAmount = tvAmount;
    this.tvCarNumber = tvCarNumber;
    this.tvConsignorName = tvConsignorName;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvScheduler = tvScheduler;
    this.tvTime = tvTime;
    this.tvUnloadPlace = tvUnloadPlace;
    this.tvWaybillNumber = tvWaybillNumber;
  }

  /**
   * Overrides ViewBinding.getRoot, which returns View, with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted. If the inflater attached, it would return
    // parent, and bind would search and cast the parent instead of the row.
    View root = inflater.inflate(R.layout.item_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which returns null rather than
   * throwing when an id is not under rootView; the checks below act on that null.
   */
  @NonNull
  public static ItemPaymentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // The ids here are snake case, while the fields use their camel-case forms: icon_loading is
      // stored as iconLoading.
      id = R.id.icon_loading;
      TextView iconLoading = ViewBindings.findChildViewById(rootView, id);
      if (iconLoading == null) {
        break missingId;
      }

      id = R.id.icon_unload;
      TextView iconUnload = ViewBindings.findChildViewById(rootView, id);
      if (iconUnload == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_car_number;
      TextView tvCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_consignor_name;
      TextView tvConsignorName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorName == null) {
        break missingId;
      }

      id = R.id.tv_loading_place;
      TextView tvLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPlace == null) {
        break missingId;
      }

      id = R.id.tv_scheduler;
      TextView tvScheduler = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduler == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unload_place;
      TextView tvUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPlace == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number;
      TextView tvWaybillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the constructor then stores the views as they
      // are.
      return new ItemPaymentListBinding((ConstraintLayout) rootView, iconLoading, iconUnload,
          tvAmount, tvCarNumber, tvConsignorName, tvLoadingPlace, tvScheduler, tvTime,
          tvUnloadPlace, tvWaybillNumber);
    }
    // Example: a row without tv_scheduler passes the first six checks and leaves the block with id
    // set to R.id.tv_scheduler, so the message ends in id/tv_scheduler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
