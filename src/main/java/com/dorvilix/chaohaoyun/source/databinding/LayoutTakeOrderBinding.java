/*
 * Binds the children of the layout_take_order layout to typed public fields, including six nested
 * bindings for included layouts. Both inflate methods end in bind, which finds every child by id
 * in a fixed order and only then calls the private constructor that stores the references. Five of
 * the nested bindings share one type, and each wraps a different subtree. If any child is missing,
 * construction stops and a NullPointerException names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;

/**
 * All fields are final and assigned once, so the object is a fixed snapshot of the tree passed to
 * bind.
 */
public final class LayoutTakeOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final IncludeOilGasSettingBinding oilSetting;

  @NonNull
  public final CheckBox takeOrderContractCheckbox;

  @NonNull
  public final TextView takeOrderContractContent;

  @NonNull
  public final CardView takeOrderContractView;

  @NonNull
  public final LinearLayout takeOrderJoinGroupView;

  @NonNull
  public final CardView takeOrderOptionCardView;

  /**
   * These five fields share the IncludeLabelSelectBinding type, so the same included layout
   * appears five times, and each field wraps the subtree under its own id.
   */
  @NonNull
  public final IncludeLabelSelectBinding takeOrderOptionDispatchGroup;

  @NonNull
  public final IncludeLabelSelectBinding takeOrderOptionGoodsType;

  @NonNull
  public final IncludeLabelSelectBinding takeOrderOptionLoadPlace;

  @NonNull
  public final IncludeLabelSelectBinding takeOrderOptionPlateLicense;

  @NonNull
  public final IncludeLabelSelectBinding takeOrderOptionUnloadPlace;

  @NonNull
  public final CheckBox takeOrderProtocolCheckbox;

  @NonNull
  public final TextView takeOrderProtocolContent;

  @NonNull
  public final CardView takeOrderProtocolView;

  @NonNull
  public final Button takeOrderTakeOrderCancel;

  @NonNull
  public final Button takeOrderTakeOrderConfirm;

  @NonNull
  public final LinearLayout takeOrderTakeOrderLayout;

  /**
   * Private, so instances exist only after bind has found every argument; parameter order matches
   * the field declarations.
   */
  private LayoutTakeOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonToolbarBinding commonToolbar,
      @NonNull IncludeOilGasSettingBinding oilSetting,
      @NonNull CheckBox takeOrderContractCheckbox, @NonNull TextView takeOrderContractContent,
      @NonNull CardView takeOrderContractView, @NonNull LinearLayout takeOrderJoinGroupView,
      @NonNull CardView takeOrderOptionCardView,
      @NonNull IncludeLabelSelectBinding takeOrderOptionDispatchGroup,
      @NonNull IncludeLabelSelectBinding takeOrderOptionGoodsType,
      @NonNull IncludeLabelSelectBinding takeOrderOptionLoadPlace,
      @NonNull IncludeLabelSelectBinding takeOrderOptionPlateLicense,
      @NonNull IncludeLabelSelectBinding takeOrderOptionUnloadPlace,
      @NonNull CheckBox takeOrderProtocolCheckbox, @NonNull TextView takeOrderProtocolContent,
      @NonNull CardView takeOrderProtocolView, @NonNull Button takeOrderTakeOrderCancel,
      @NonNull Button takeOrderTakeOrderConfirm, @NonNull LinearLayout takeOrderTakeOrderLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.oilSetting = oilSetting;
    this.takeOrderContractCheckbox = takeOrderContractCheckbox;
    this.takeOrderContractContent = takeOrderContractContent;
    this.takeOrderContractView = takeOrderContractView;
    this.takeOrderJoinGroupView = takeOrderJoinGroupView;
    this.takeOrderOptionCardView = takeOrderOptionCardView;
    this.takeOrderOptionDispatchGroup = takeOrderOptionDispatchGroup;
    this.takeOrderOptionGoodsType = takeOrderOptionGoodsType;
    this.takeOrderOptionLoadPlace = takeOrderOptionLoadPlace;
    this.takeOrderOptionPlateLicense = takeOrderOptionPlateLicense;
    this.takeOrderOptionUnloadPlace = takeOrderOptionUnloadPlace;
    this.takeOrderProtocolCheckbox = takeOrderProtocolCheckbox;
    this.takeOrderProtocolContent = takeOrderProtocolContent;
    this.takeOrderProtocolView = takeOrderProtocolView;
    this.takeOrderTakeOrderCancel = takeOrderTakeOrderCancel;
    this.takeOrderTakeOrderConfirm = takeOrderTakeOrderConfirm;
    this.takeOrderTakeOrderLayout = takeOrderTakeOrderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, never a parent it was added to.
    return rootView;
  }

  @NonNull
  public static LayoutTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes cannot be resolved, and the result is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left off here, because an attaching inflate returns the parent rather
    // than the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_take_order, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The return at the end of this block runs only when no break fired; any missing view drops to
    // the code after it with id unchanged.
    missingId: {
      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The toolbar container is wrapped in its included layout's binding before any further
      // lookup.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.oilSetting;
      View oilSetting = ViewBindings.findChildViewById(rootView, id);
      if (oilSetting == null) {
        break missingId;
      }
      // Same pattern for the oil and gas settings include: find the container, then bind it.
      IncludeOilGasSettingBinding binding_oilSetting = IncludeOilGasSettingBinding.bind(oilSetting);

      id = R.id.take_order_contract_checkbox;
      CheckBox takeOrderContractCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderContractCheckbox == null) {
        break missingId;
      }

      id = R.id.take_order_contract_content;
      TextView takeOrderContractContent = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderContractContent == null) {
        break missingId;
      }

      id = R.id.take_order_contract_view;
      CardView takeOrderContractView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderContractView == null) {
        break missingId;
      }

      id = R.id.take_order_join_group_view;
      LinearLayout takeOrderJoinGroupView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderJoinGroupView == null) {
        break missingId;
      }

      id = R.id.take_order_option_card_view;
      CardView takeOrderOptionCardView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionCardView == null) {
        break missingId;
      }

      id = R.id.take_order_option_dispatch_group;
      View takeOrderOptionDispatchGroup = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionDispatchGroup == null) {
        break missingId;
      }
      // Each include gets its own IncludeLabelSelectBinding instance built from a different view,
      // so the five fields never point at the same children.
      IncludeLabelSelectBinding binding_takeOrderOptionDispatchGroup = IncludeLabelSelectBinding.bind(takeOrderOptionDispatchGroup);

      id = R.id.take_order_option_goods_type;
      View takeOrderOptionGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionGoodsType == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_takeOrderOptionGoodsType = IncludeLabelSelectBinding.bind(takeOrderOptionGoodsType);

      id = R.id.take_order_option_load_place;
      View takeOrderOptionLoadPlace = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionLoadPlace == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_takeOrderOptionLoadPlace = IncludeLabelSelectBinding.bind(takeOrderOptionLoadPlace);

      id = R.id.take_order_option_plate_license;
      View takeOrderOptionPlateLicense = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionPlateLicense == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_takeOrderOptionPlateLicense = IncludeLabelSelectBinding.bind(takeOrderOptionPlateLicense);

      id = R.id.take_order_option_unload_place;
      View takeOrderOptionUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderOptionUnloadPlace == null) {
        break missingId;
      }
      IncludeLabelSelectBinding binding_takeOrderOptionUnloadPlace = IncludeLabelSelectBinding.bind(takeOrderOptionUnloadPlace);

      id = R.id.take_order_protocol_checkbox;
      CheckBox takeOrderProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderProtocolCheckbox == null) {
        break missingId;
      }

      id = R.id.take_order_protocol_content;
      TextView takeOrderProtocolContent = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderProtocolContent == null) {
        break missingId;
      }

      id = R.id.take_order_protocol_view;
      CardView takeOrderProtocolView = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderProtocolView == null) {
        break missingId;
      }

      id = R.id.take_order_take_order_cancel;
      Button takeOrderTakeOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderTakeOrderCancel == null) {
        break missingId;
      }

      id = R.id.take_order_take_order_confirm;
      Button takeOrderTakeOrderConfirm = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderTakeOrderConfirm == null) {
        break missingId;
      }

      // Ordering example: if both the confirm button and this layout are absent, the block has
      // already exited at the confirm lookup, so only take_order_take_order_confirm is reported.
      id = R.id.take_order_take_order_layout;
      LinearLayout takeOrderTakeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeOrderTakeOrderLayout == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException
      // here.
      return new LayoutTakeOrderBinding((ConstraintLayout) rootView, binding_commonToolbar,
          binding_oilSetting, takeOrderContractCheckbox, takeOrderContractContent,
          takeOrderContractView, takeOrderJoinGroupView, takeOrderOptionCardView,
          binding_takeOrderOptionDispatchGroup, binding_takeOrderOptionGoodsType,
          binding_takeOrderOptionLoadPlace, binding_takeOrderOptionPlateLicense,
          binding_takeOrderOptionUnloadPlace, takeOrderProtocolCheckbox, takeOrderProtocolContent,
          takeOrderProtocolView, takeOrderTakeOrderCancel, takeOrderTakeOrderConfirm,
          takeOrderTakeOrderLayout);
    }
    // id still holds the lookup that failed; getResourceName turns it into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing protocol checkbox yields a message ending in
    // id/take_order_protocol_checkbox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
