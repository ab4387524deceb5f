/*
 * Binds the transport-detail bottom sheet: a ConstraintLayout root holding an oil CheckBox, a
 * detail LinearLayout, a fragment container, two ImageViews and three included layouts, each
 * included one exposed as its own binding object. bind finds every child by id in a fixed order
 * and hands each included view to that layout's own bind. The outer object is built only once
 * every plain view and nested binding exists. Both inflate paths end in bind, and bind can also
 * wrap an already inflated tree.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutTransportDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOil;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final FragmentContainerView fcvContent;

  @NonNull
  public final ImageView ivCloseDetail;

  @NonNull
  public final ImageView ivPosition;

  /**
   * Nested binding for the included map layout; its bind requires this view to be a
   * ConstraintLayout containing transportDetailMapView and transportDetailMapViewFinish.
   */
  @NonNull
  public final LayoutTransportDetailBinding layoutTransportMapLayout;

  /**
   * 加油站信息
   */
  @NonNull
  public final LayoutServiceStationInfoBinding serviceStationInfo;

  /**
   * 运单信息
   */
  @NonNull
  public final LayoutWaybillInfoBinding waybillInfo;

  /**
   * Private, so instances only come from bind after all lookups succeeded.
   */
  private LayoutTransportDetailBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbOil, @NonNull LinearLayout detail,
      @NonNull FragmentContainerView fcvContent, @NonNull ImageView ivCloseDetail,
      @NonNull ImageView ivPosition,
      @NonNull LayoutTransportDetailBinding layoutTransportMapLayout,
      @NonNull LayoutServiceStationInfoBinding serviceStationInfo,
      @NonNull LayoutWaybillInfoBinding waybillInfo) {
    this.rootView = rootView;
    this.cbOil = cbOil;
    this.detail = detail;
    this.fcvContent = fcvContent;
    this.ivCloseDetail = ivCloseDetail;
    this.ivPosition = ivPosition;
    this.layoutTransportMapLayout = layoutTransportMapLayout;
    this.serviceStationInfo = serviceStationInfo;
    this.waybillInfo = waybillInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransportDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransportDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches by hand;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_transport_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransportDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out with id naming that view, e.g. a
    // tree lacking ivPosition but holding everything before it is reported as ivPosition.
    missingId: {
      id = R.id.cbOil;
      CheckBox cbOil = ViewBindings.findChildViewById(rootView, id);
      if (cbOil == null) {
        break missingId;
      }

      id = R.id.detail;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.fcv_content;
      FragmentContainerView fcvContent = ViewBindings.findChildViewById(rootView, id);
      if (fcvContent == null) {
        break missingId;
      }

      id = R.id.ivCloseDetail;
      ImageView ivCloseDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDetail == null) {
        break missingId;
      }

      id = R.id.ivPosition;
      ImageView ivPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivPosition == null) {
        break missingId;
      }

      id = R.id.layoutTransportMapLayout;
      // The included view is found as a plain View and wrapped by the nested bind; if that inner
      // bind throws, its exception names the inner missing id and the later outer lookups are
      // skipped.
      View layoutTransportMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransportMapLayout == null) {
        break missingId;
      }
      LayoutTransportDetailBinding binding_layoutTransportMapLayout = LayoutTransportDetailBinding.bind(layoutTransportMapLayout);

      id = R.id.serviceStationInfo;
      View serviceStationInfo = ViewBindings.findChildViewById(rootView, id);
      if (serviceStationInfo == null) {
        break missingId;
      }
      LayoutServiceStationInfoBinding binding_serviceStationInfo = LayoutServiceStationInfoBinding.bind(serviceStationInfo);

      id = R.id.waybillInfo;
      View waybillInfo = ViewBindings.findChildViewById(rootView, id);
      if (waybillInfo == null) {
        break missingId;
      }
      LayoutWaybillInfoBinding binding_waybillInfo = LayoutWaybillInfoBinding.bind(waybillInfo);

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new LayoutTransportDetailBottomSheetBinding((ConstraintLayout) rootView, cbOil, detail,
          fcvContent, ivCloseDetail, ivPosition, binding_layoutTransportMapLayout,
          binding_serviceStationInfo, binding_waybillInfo);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
