/*
 * Wraps the layout_waybill_detail view tree so its parts can be used as typed fields instead of
 * repeated id lookups. The inflate methods build the tree and pass its root to bind. bind finds
 * each required child in a fixed order. For an included sub-layout it wraps the found view in that
 * layout's own binding, and it stops with an exception at the first id it cannot find. Every field
 * is set once in the constructor and never changes, so one instance always reflects one inflated
 * tree.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.IncludeCarInfoBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.CardTopView;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class LayoutWaybillDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. It is typed NestedScrollView because bind
   * casts the root view to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field holds a nested binding, not a View. The views of the included layout are reached
   * through it, for example baseInfo.getRoot().
   */
  @NonNull
  public final IncludeOrderBaseInfoBinding baseInfo;

  @NonNull
  public final IncludeCarInfoBinding carInfo;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llSettlementInfo;

  /**
   * loadingInfo and unloadInfo use the same binding class but are bound to two different subtrees,
   * loading_info and unload_info. Code that fills one does not affect the other.
   */
  @NonNull
  public final ItemSourceDetailAddressBinding loadingInfo;

  /**
   * This is the binding class defined in LayoutWaybillPaymentInfoBinding, so its five payment
   * fields are reached through this field.
   */
  @NonNull
  public final LayoutWaybillPaymentInfoBinding paymentInfo;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final CardTopView transportDetailTrack;

  @NonNull
  public final CardTopView tvCarInfoTitle;

  @NonNull
  public final SelectInputLabel tvGoodsType;

  @NonNull
  public final ItemSourceDetailAddressBinding unloadInfo;

  @NonNull
  public final CardTopView viewTop;

  /**
   * The constructor is private, so only bind creates instances, and bind calls it only after every
   * lookup has succeeded. No field can be null afterwards.
   */
  private LayoutWaybillDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeOrderBaseInfoBinding baseInfo, @NonNull IncludeCarInfoBinding carInfo,
      @NonNull LinearLayout llCarInfo, @NonNull LinearLayout llSettlementInfo,
      @NonNull ItemSourceDetailAddressBinding loadingInfo,
      @NonNull LayoutWaybillPaymentInfoBinding paymentInfo, @NonNull RecyclerView rvRoute,
      @NonNull CardTopView transportDetailTrack, @NonNull CardTopView tvCarInfoTitle,
      @NonNull SelectInputLabel tvGoodsType, @NonNull ItemSourceDetailAddressBinding unloadInfo,
      @NonNull CardTopView viewTop) {
    this.rootView = rootView;
    this.baseInfo = baseInfo;
    this.carInfo = carInfo;
    this.llCarInfo = llCarInfo;
    this.llSettlementInfo = llSettlementInfo;
    this.loadingInfo = loadingInfo;
    this.paymentInfo = paymentInfo;
    this.rvRoute = rvRoute;
    this.transportDetailTrack = transportDetailTrack;
    this.tvCarInfoTitle = tvCarInfoTitle;
    this.tvGoodsType = tvGoodsType;
    this.unloadInfo = unloadInfo;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree is left unattached, so the caller must add getRoot() to a parent or set it
    // as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it, while passing false
    // defers attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_waybill_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaybillDetailBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being searched for. A break out of this labelled
    // block therefore leaves id naming the first required view that was not found.
    missingId: {
      id = R.id.base_info;
      View baseInfo = ViewBindings.findChildViewById(rootView, id);
      if (baseInfo == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included subtree, so it can throw for a
      // view missing there even though base_info itself was found.
      IncludeOrderBaseInfoBinding binding_baseInfo = IncludeOrderBaseInfoBinding.bind(baseInfo);

      id = R.id.car_info;
      View carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }
      IncludeCarInfoBinding binding_carInfo = IncludeCarInfoBinding.bind(carInfo);

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.ll_settlement_info;
      LinearLayout llSettlementInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementInfo == null) {
        break missingId;
      }

      id = R.id.loading_info;
      View loadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfo == null) {
        break missingId;
      }
      ItemSourceDetailAddressBinding binding_loadingInfo = ItemSourceDetailAddressBinding.bind(loadingInfo);

      id = R.id.payment_info;
      View paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }
      LayoutWaybillPaymentInfoBinding binding_paymentInfo = LayoutWaybillPaymentInfoBinding.bind(paymentInfo);

      id = R.id.rv_route;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.transportDetailTrack;
      CardTopView transportDetailTrack = ViewBindings.findChildViewById(rootView, id);
      if (transportDetailTrack == null) {
        break missingId;
      }

      id = R.id.tv_car_info_title;
      CardTopView tvCarInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      SelectInputLabel tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.unload_info;
      View unloadInfo = ViewBindings.findChildViewById(rootView, id);
      if (unloadInfo == null) {
        break missingId;
      }
      ItemSourceDetailAddressBinding binding_unloadInfo = ItemSourceDetailAddressBinding.bind(unloadInfo);

      id = R.id.view_top;
      CardTopView viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, for example when
      // bind is given the root of a different layout.
      return new LayoutWaybillDetailBinding((NestedScrollView) rootView, binding_baseInfo,
          binding_carInfo, llCarInfo, llSettlementInfo, binding_loadingInfo, binding_paymentInfo,
          rvRoute, transportDetailTrack, tvCarInfoTitle, tvGoodsType, binding_unloadInfo, viewTop);
    }
    // Example: if base_info and car_info are found but ll_car_info is not, id still holds
    // R.id.ll_car_info. The message then ends with its resource name in the form
    // package:id/ll_car_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
