/*
 * Holds typed references to every view of the scan-take-order layout so callers reach them without
 * repeated lookups. Either inflate method builds the view tree from
 * R.layout.layout_scan_take_order and hands its root to bind. bind finds each child by id, wraps
 * included sub-layouts in their own binding objects, and passes all of them to the private
 * constructor. The only state is the set of final fields filled once in that constructor, so a
 * successful bind yields an object whose every field is non-null. If any required id is absent,
 * bind throws instead of returning a partial object.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;

/**
 * Instances come only from bind, since the constructor is private, and the object keeps no state
 * beyond the references it was given.
 */
public final class LayoutScanTakeOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view, so the toolbar's own children are reached through
   * it, and its root is the view found under common_toolbar.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final IncludeOilGasSettingBinding oilSetting;

  @NonNull
  public final CardView scanTakeOrderCardView;

  @NonNull
  public final CheckBox scanTakeOrderContractCheckbox;

  @NonNull
  public final TextView scanTakeOrderContractContent;

  @NonNull
  public final CardView scanTakeOrderContractView;

  /**
   * Six fields share the IncludeLabelSelectBinding type (dispatch group, goods type, load place,
   * load weight, plate license, unload place), and each wraps a separate included view, so
   * changing one row leaves the others untouched.
   */
  @NonNull
  public final IncludeLabelSelectBinding scanTakeOrderDispatchGroup;

  @NonNull
  public final LinearLayout scanTakeOrderDispatchGroupRoot;

  @NonNull
  public final IncludeLabelSelectBinding scanTakeOrderGoodsType;

  @NonNull
  public final LinearLayout scanTakeOrderJoinGroupView;

  @NonNull
  public final CardView scanTakeOrderLicenseView;

  @NonNull
  public final IncludeLabelSelectBinding scanTakeOrderLoadPlace;

  @NonNull
  public final IncludeLabelSelectBinding scanTakeOrderLoadWeight;

  @NonNull
  public final RecyclerView scanTakeOrderPicRv;

  @NonNull
  public final IncludeLabelSelectBinding scanTakeOrderPlateLicense;

  @NonNull
  public final CheckBox scanTakeOrderProtocolCheckbox;

  @NonNull
  public final TextView scanTakeOrderProtocolContent;

  @NonNull
  public final CardView scanTakeOrderProtocolView;

  @NonNull
  public final TextView scanTakeOrderRvLabel;

  @NonNull
  public final Button scanTakeOrderTakeOrderCancel;

  @NonNull
  public final Button scanTakeOrderTakeOrderConfirm;

  @NonNull
  public final LinearLayout scanTakeOrderTakeOrderLayout;

  @NonNull
  public final IncludeLabelSelectBinding scanTakeOrderUnloadPlace;

  @NonNull
  public final CardView scanTakeOrderVoucherView;

  /**
   * Stores each argument unchanged; bind is the only caller and has already checked every view for
   * null.
   */
  private LayoutScanTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar,
      @NonNull IncludeOilGasSettingBinding oilSetting, @NonNull CardView scanTakeOrderCardView,
      @NonNull CheckBox scanTakeOrderContractCheckbox, @NonNull TextView scanTakeOrderContractContent,
      @NonNull CardView scanTakeOrderContractView,
      @NonNull IncludeLabelSelectBinding scanTakeOrderDispatchGroup,
      @NonNull LinearLayout scanTakeOrderDispatchGroupRoot,
      @NonNull IncludeLabelSelectBinding scanTakeOrderGoodsType,
      @NonNull LinearLayout scanTakeOrderJoinGroupView, @NonNull CardView scanTakeOrderLicenseView,
      @NonNull IncludeLabelSelectBinding scanTakeOrderLoadPlace,
      @NonNull IncludeLabelSelectBinding scanTakeOrderLoadWeight,
      @NonNull RecyclerView scanTakeOrderPicRv,
      @NonNull IncludeLabelSelectBinding scanTakeOrderPlateLicense,
      @NonNull CheckBox scanTakeOrderProtocolCheckbox, @NonNull TextView scanTakeOrderProtocolContent,
      @NonNull CardView scanTakeOrderProtocolView, @NonNull TextView scanTakeOrderRvLabel,
      @NonNull Button scanTakeOrderTakeOrderCancel, @NonNull Button scanTakeOrderTakeOrderConfirm,
      @NonNull LinearLayout scanTakeOrderTakeOrderLayout,
      @NonNull IncludeLabelSelectBinding scanTakeOrderUnloadPlace,
      @NonNull CardView scanTakeOrderVoucherView) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.oilSetting = oilSetting;
    this.scanTakeOrderCardView = scanTakeOrderCardView;
    this.scanTakeOrderContractCheckbox = scanTakeOrderContractCheckbox;
    this.scanTakeOrderContractContent = scanTakeOrderContractContent;
    this.scanTakeOrderContractView = scanTakeOrderContractView;
    this.scanTakeOrderDispatchGroup = scanTakeOrderDispatchGroup;
    this.scanTakeOrderDispatchGroupRoot = scanTakeOrderDispatchGroupRoot;
    this.scanTakeOrderGoodsType = scanTakeOrderGoodsType;
    this.scanTakeOrderJoinGroupView = scanTakeOrderJoinGroupView;
    this.scanTakeOrderLicenseView = scanTakeOrderLicenseView;
    this.scanTakeOrderLoadPlace = scanTakeOrderLoadPlace;
    this.scanTakeOrderLoadWeight = scanTakeOrderLoadWeight;
    this.scanTakeOrderPicRv = scanTakeOrderPicRv;
    this.scanTakeOrderPlateLicense = scanTakeOrderPlateLicense;
    this.scanTakeOrderProtocolCheckbox = scanTakeOrderProtocolCheckbox;
    this.scanTakeOrderProtocolContent = scanTakeOrderProtocolContent;
    this.scanTakeOrderProtocolView = scanTakeOrderProtocolView;
    this.scanTakeOrderRvLabel = scanTakeOrderRvLabel;
    this.scanTakeOrderTakeOrderCancel = scanTakeOrderTakeOrderCancel;
    this.scanTakeOrderTakeOrderConfirm = scanTakeOrderTakeOrderConfirm;
    this.scanTakeOrderTakeOrderLayout = scanTakeOrderTakeOrderLayout;
    this.scanTakeOrderUnloadPlace = scanTakeOrderUnloadPlace;
    this.scanTakeOrderVoucherView = scanTakeOrderVoucherView;
  }

  /**
   * Returns the same view that was passed to bind, which is also the view inflate created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout attributes are not turned
   * into layout params for any container.
   */
  @NonNull
  public static LayoutScanTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the method calls addView on it
   * directly.
   */
  @NonNull
  public static LayoutScanTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // parent from the root's XML attributes without attaching the view itself. The inflater would
    // otherwise return parent, so root stays the inflated layout's own root.
    View root = inflater.inflate(R.layout.layout_scan_take_order, parent, false);
    // addView with a single argument keeps the layout params set during inflation and places the
    // view after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 24 child references in a fixed order and returns the binding only when all are found.
   * The cast of rootView to ConstraintLayout at the end means a root of another type fails with a
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  public static LayoutScanTakeOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds the id that was being
    // searched, and the message below reads it.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception, so
    // only the first missing id in lookup order is reported. For example, if both oilSetting and
    // scan_take_order_pic_rv were absent, the message names oilSetting.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The included view is handed to its own binding class right after it is found, so any check
      // that class makes runs before the remaining ids here are looked up.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.oilSetting;
      View oilSetting = ViewBindings.findChildViewById(rootView, id);
      if (oilSetting == null) {
        break missingId;
      }
      IncludeOilGasSettingBinding binding_oilSetting = IncludeOilGasSettingBinding.bind(oilSetting);

      id = R.id.scan_take_order_card_view;
      // The result type is inferred from the variable, so a view with this id but of a different
      // class would fail with a ClassCastException here rather than through the missing-id path.
      CardView scanTakeOrderCardView = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderCardView == null) {
        break missingId;
      }

      id = R.id.scan_take_order_contract_checkbox;
      CheckBox scanTakeOrderContractCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderContractCheckbox == null) {
        break missingId;
      }

      id = R.id.scan_take_order_contract_content;
      TextView scanTakeOrderContractContent = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderContractContent == null) {
        break missingId;
      }

      id = R.id.scan_take_order_contract_view;
      CardView scanTakeOrderContractView = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderContractView == null) {
        break missingId;
      }

      id = R.id.scan_take_order_dispatch_group;
      View scanTakeOrderDispatchGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderDispatchGroup == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_scanTakeOrderDispatchGroup = IncludeLabelSelectBinding.bind(scanTakeOrderDispatchGroup);

      id = R.id.scan_take_order_dispatch_group_root;
      LinearLayout scanTakeOrderDispatchGroupRoot = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderDispatchGroupRoot == null) {
        break missingId;
      }

      id = R.id.scan_take_order_goods_type;
      View scanTakeOrderGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderGoodsType == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_scanTakeOrderGoodsType = IncludeLabelSelectBinding.bind(scanTakeOrderGoodsType);

      id = R.id.scan_take_order_join_group_view;
      LinearLayout scanTakeOrderJoinGroupView = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderJoinGroupView == null) {
        break missingId;
      }

      id = R.id.scan_take_order_license_view;
      CardView scanTakeOrderLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderLicenseView == null) {
        break missingId;
      }

      id = R.id.scan_take_order_load_place;
      View scanTakeOrderLoadPlace = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderLoadPlace == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_scanTakeOrderLoadPlace = IncludeLabelSelectBinding.bind(scanTakeOrderLoadPlace);

      id = R.id.scan_take_order_load_weight;
      View scanTakeOrderLoadWeight = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderLoadWeight == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_scanTakeOrderLoadWeight = IncludeLabelSelectBinding.bind(scanTakeOrderLoadWeight);

      id = R.id.scan_take_order_pic_rv;
      RecyclerView scanTakeOrderPicRv = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderPicRv == null) {
        break missingId;
      }

      id = R.id.scan_take_order_plate_license;
      View scanTakeOrderPlateLicense = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderPlateLicense == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_scanTakeOrderPlateLicense = IncludeLabelSelectBinding.bind(scanTakeOrderPlateLicense);

      id = R.id.scan_take_order_protocol_checkbox;
      CheckBox scanTakeOrderProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderProtocolCheckbox == null) {
        break missingId;
      }

      id = R.id.scan_take_order_protocol_content;
      TextView scanTakeOrderProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderProtocolContent == null) {
        break missingId;
      }

      id = R.id.scan_take_order_protocol_view;
      CardView scanTakeOrderProtocolView = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderProtocolView == null) {
        break missingId;
      }

      id = R.id.scan_take_order_rv_label;
      TextView scanTakeOrderRvLabel = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderRvLabel == null) {
        break missingId;
      }

      id = R.id.scan_take_order_take_order_cancel;
      Button scanTakeOrderTakeOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderTakeOrderCancel == null) {
        break missingId;
      }

      id = R.id.scan_take_order_take_order_confirm;
      Button scanTakeOrderTakeOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderTakeOrderConfirm == null) {
        break missingId;
      }

      id = R.id.scan_take_order_take_order_layout;
      LinearLayout scanTakeOrderTakeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderTakeOrderLayout == null) {
        break missingId;
      }

      id = R.id.scan_take_order_unload_place;
      View scanTakeOrderUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderUnloadPlace == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_scanTakeOrderUnloadPlace = IncludeLabelSelectBinding.bind(scanTakeOrderUnloadPlace);

      id = R.id.scan_take_order_voucher_view;
      CardView scanTakeOrderVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (scanTakeOrderVoucherView == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The argument order must match the
      // constructor's parameter order, and several adjacent parameters share a type, so a swap
      // would compile but wire the wrong views.
      return new LayoutScanTakeOrderBinding((ConstraintLayout) rootView, binding_commonToolbar,
          binding_oilSetting, scanTakeOrderCardView, scanTakeOrderContractCheckbox,
          scanTakeOrderContractContent, scanTakeOrderContractView,
          binding_scanTakeOrderDispatchGroup, scanTakeOrderDispatchGroupRoot,
          binding_scanTakeOrderGoodsType, scanTakeOrderJoinGroupView, scanTakeOrderLicenseView,
          binding_scanTakeOrderLoadPlace, binding_scanTakeOrderLoadWeight, scanTakeOrderPicRv,
          binding_scanTakeOrderPlateLicense, scanTakeOrderProtocolCheckbox,
          scanTakeOrderProtocolContent, scanTakeOrderProtocolView, scanTakeOrderRvLabel,
          scanTakeOrderTakeOrderCancel, scanTakeOrderTakeOrderConfirm, scanTakeOrderTakeOrderLayout,
          binding_scanTakeOrderUnloadPlace, scanTakeOrderVoucherView);
    }
    // Turns the numeric id into its resource name for the message, using rootView's Resources, and
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates out of both inflate methods as well as
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
