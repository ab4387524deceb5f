/*
 * Gives typed access to the layout_waybill_payment_info tree, which holds four SelectInputLabel
 * rows and one remark TextView. The same bind method is used both on its own and by
 * LayoutWaybillDetailBinding, which binds the included payment_info subtree through it. bind
 * checks the five ids in order and throws for the first one that is missing.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutWaybillPaymentInfoBinding implements ViewBinding {
  /**
   * The top of the tree, cast to LinearLayout in bind. When the layout is included elsewhere, the
   * included root must therefore still be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four SelectInputLabel fields share one type, so only the ids tell them apart.
   */
  @NonNull
  public final SelectInputLabel tvActualCost;

  /**
   * Unlike its neighbours, tvDriverCollectionRemark is a plain TextView, so SelectInputLabel
   * methods cannot be called on it.
   */
  @NonNull
  public final TextView tvDriverCollectionRemark;

  @NonNull
  public final SelectInputLabel tvEstimatePrice;

  @NonNull
  public final SelectInputLabel tvOilFee;

  @NonNull
  public final SelectInputLabel tvServiceCharge;

  private LayoutWaybillPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SelectInputLabel tvActualCost, @NonNull TextView tvDriverCollectionRemark,
      @NonNull SelectInputLabel tvEstimatePrice, @NonNull SelectInputLabel tvOilFee,
      @NonNull SelectInputLabel tvServiceCharge) {
    this.rootView = rootView;
    this.tvActualCost = tvActualCost;
    this.tvDriverCollectionRemark = tvDriverCollectionRemark;
    this.tvEstimatePrice = tvEstimatePrice;
    this.tvOilFee = tvOilFee;
    this.tvServiceCharge = tvServiceCharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaybillPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaybillPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets the parent's layout params.
    // It is added below only when attachToParent is true, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_waybill_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaybillPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first id that was not
    // found.
    missingId: {
      id = R.id.tv_actual_cost;
      SelectInputLabel tvActualCost = ViewBindings.findChildViewById(rootView, id);
      if (tvActualCost == null) {
        break missingId;
      }

      id = R.id.tv_driver_collection_remark;
      TextView tvDriverCollectionRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCollectionRemark == null) {
        break missingId;
      }

      id = R.id.tv_estimate_price;
      SelectInputLabel tvEstimatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePrice == null) {
        break missingId;
      }

      // The id names are mixed: this one is R.id.tvOilFee while the others use underscores. The
      // layout must keep exactly these names for the lookups to succeed.
      id = R.id.tvOilFee;
      SelectInputLabel tvOilFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOilFee == null) {
        break missingId;
      }

      id = R.id.tv_service_charge;
      SelectInputLabel tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCharge == null) {
        break missingId;
      }

      // This is reached only when all five views were found. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutWaybillPaymentInfoBinding((LinearLayout) rootView, tvActualCost,
          tvDriverCollectionRemark, tvEstimatePrice, tvOilFee, tvServiceCharge);
    }
    // Example: if tv_actual_cost and tv_driver_collection_remark are found but tv_estimate_price
    // is not, the message names tv_estimate_price, and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
