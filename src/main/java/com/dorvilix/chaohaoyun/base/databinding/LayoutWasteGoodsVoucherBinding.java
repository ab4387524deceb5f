/*
 * Gives typed access to every required view of R.layout.layout_waste_goods_voucher. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each child by id and
 * creates an instance only when all of them exist. The included toolbar is wrapped in its own
 * LayoutCommonToolbarBinding rather than kept as a bare view. All fields are final and set once in
 * the private constructor, so an instance keeps the same views for its whole life; getRoot exposes
 * the RelativeLayout that contains them.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.widget.NumberEditText;
import com.dorvilix.chaohaoyun.widget.ReboundScrollView;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

/**
 * Every public field is non-null in any instance, because bind throws rather than construct one
 * when a lookup fails.
 */
public final class LayoutWasteGoodsVoucherBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReboundScrollView layoutGoodsVoucherContent;

  @NonNull
  public final Button layoutGoodsWasteVoucherDetermine;

  @NonNull
  public final NumberEditText layoutGoodsWasteVoucherRemark;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by id and lets
   * LayoutCommonToolbarBinding.bind resolve that layout's children.
   */
  @NonNull
  public final LayoutCommonToolbarBinding layoutGoodsWasteVoucherToolbar;

  @NonNull
  public final CardView silCardView3;

  @NonNull
  public final CardView voucherCardView1;

  @NonNull
  public final CardView voucherCardView4;

  @NonNull
  public final SelectInputLabel voucherLoadAddress;

  @NonNull
  public final RecyclerView voucherPicRv;

  @NonNull
  public final TextView voucherPicRvLabel;

  @NonNull
  public final SelectInputLabel voucherProject;

  @NonNull
  public final SelectInputLabel voucherShipmentCar;

  @NonNull
  public final SelectInputLabel voucherWasteAddress;

  @NonNull
  public final SelectInputLabel voucherWasteLoadTime;

  @NonNull
  public final SelectInputLabel voucherWasteLoadWeight;

  @NonNull
  public final LinearLayout voucherWasteLoadWeightLayout;

  @NonNull
  public final SelectInputLabel voucherWasteType;

  @NonNull
  public final SelectInputLabel voucherWasteUnloadTime;

  @NonNull
  public final SelectInputLabel voucherWasteUnloadWeight;

  @NonNull
  public final SelectInputLabel wasteResidueLoadType;

  @NonNull
  public final CardView wasteResidueLoadTypeCard;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private LayoutWasteGoodsVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull ReboundScrollView layoutGoodsVoucherContent,
      @NonNull Button layoutGoodsWasteVoucherDetermine,
      @NonNull NumberEditText layoutGoodsWasteVoucherRemark,
      @NonNull LayoutCommonToolbarBinding layoutGoodsWasteVoucherToolbar,
      @NonNull CardView silCardView3, @NonNull CardView voucherCardView1,
      @NonNull CardView voucherCardView4, @NonNull SelectInputLabel voucherLoadAddress,
      @NonNull RecyclerView voucherPicRv, @NonNull TextView voucherPicRvLabel,
      @NonNull SelectInputLabel voucherProject, @NonNull SelectInputLabel voucherShipmentCar,
      @NonNull SelectInputLabel voucherWasteAddress, @NonNull SelectInputLabel voucherWasteLoadTime,
      @NonNull SelectInputLabel voucherWasteLoadWeight,
      @NonNull LinearLayout voucherWasteLoadWeightLayout,
      @NonNull SelectInputLabel voucherWasteType,
      @NonNull SelectInputLabel voucherWasteUnloadTime,
      @NonNull SelectInputLabel voucherWasteUnloadWeight,
      @NonNull SelectInputLabel wasteResidueLoadType, @NonNull CardView wasteResidueLoadTypeCard) {
    this.rootView = rootView;
    this.layoutGoodsVoucherContent = layoutGoodsVoucherContent;
    this.layoutGoodsWasteVoucherDetermine = layoutGoodsWasteVoucherDetermine;
    this.layoutGoodsWasteVoucherRemark = layoutGoodsWasteVoucherRemark;
    this.layoutGoodsWasteVoucherToolbar = layoutGoodsWasteVoucherToolbar;
    this.silCardView3 = silCardView3;
    this.voucherCardView1 = voucherCardView1;
    this.voucherCardView4 = voucherCardView4;
    this.voucherLoadAddress = voucherLoadAddress;
    this.voucherPicRv = voucherPicRv;
    this.voucherPicRvLabel = voucherPicRvLabel;
    this.voucherProject = voucherProject;
    this.voucherShipmentCar = voucherShipmentCar;
    this.voucherWasteAddress = voucherWasteAddress;
    this.voucherWasteLoadTime = voucherWasteLoadTime;
    this.voucherWasteLoadWeight = voucherWasteLoadWeight;
    this.voucherWasteLoadWeightLayout = voucherWasteLoadWeightLayout;
    this.voucherWasteType = voucherWasteType;
    this.voucherWasteUnloadTime = voucherWasteUnloadTime;
    this.voucherWasteUnloadWeight = voucherWasteUnloadWeight;
    this.wasteResidueLoadType = wasteResidueLoadType;
    this.wasteResidueLoadTypeCard = wasteResidueLoadTypeCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind was given, not a new inflation, so repeated calls yield the same
    // object.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static LayoutWasteGoodsVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWasteGoodsVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is passed only so the root's layout params are
    // built for that container. Attaching happens by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_waste_goods_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking a required view throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it holds this layout. Children are
   * searched below rootView, and rootView itself must be the RelativeLayout root.
   */
  @NonNull
  public static LayoutWasteGoodsVoucherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.layout_goods_voucher_content;
      ReboundScrollView layoutGoodsVoucherContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsVoucherContent == null) {
        break missingId;
      }

      id = R.id.layout_goods_waste_voucher_determine;
      Button layoutGoodsWasteVoucherDetermine = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsWasteVoucherDetermine == null) {
        break missingId;
      }

      id = R.id.layout_goods_waste_voucher_remark;
      NumberEditText layoutGoodsWasteVoucherRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsWasteVoucherRemark == null) {
        break missingId;
      }

      id = R.id.layout_goods_waste_voucher_toolbar;
      // Fetched as a plain View because only its presence matters here; its contents are resolved
      // by the nested bind below.
      View layoutGoodsWasteVoucherToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsWasteVoucherToolbar == null) {
        break missingId;
      }
      // Any exception from the toolbar's own bind propagates out of this method before the
      // remaining ids are checked.
      LayoutCommonToolbarBinding binding_layoutGoodsWasteVoucherToolbar = LayoutCommonToolbarBinding.bind(layoutGoodsWasteVoucherToolbar);

      id = R.id.sil_card_view_3;
      CardView silCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (silCardView3 == null) {
        break missingId;
      }

      id = R.id.voucher_card_view_1;
      CardView voucherCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardView1 == null) {
        break missingId;
      }

      id = R.id.voucher_card_view_4;
      CardView voucherCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (voucherCardView4 == null) {
        break missingId;
      }

      id = R.id.voucher_load_address;
      SelectInputLabel voucherLoadAddress = ViewBindings.findChildViewById(rootView, id);
      if (voucherLoadAddress == null) {
        break missingId;
      }

      id = R.id.voucher_pic_rv;
      RecyclerView voucherPicRv = ViewBindings.findChildViewById(rootView, id);
      if (voucherPicRv == null) {
        break missingId;
      }

      id = R.id.voucher_pic_rv_label;
      TextView voucherPicRvLabel = ViewBindings.findChildViewById(rootView, id);
      if (voucherPicRvLabel == null) {
        break missingId;
      }

      id = R.id.voucher_project;
      SelectInputLabel voucherProject = ViewBindings.findChildViewById(rootView, id);
      if (voucherProject == null) {
        break missingId;
      }

      id = R.id.voucher_shipment_car;
      SelectInputLabel voucherShipmentCar = ViewBindings.findChildViewById(rootView, id);
      if (voucherShipmentCar == null) {
        break missingId;
      }

      id = R.id.voucher_waste_address;
      SelectInputLabel voucherWasteAddress = ViewBindings.findChildViewById(rootView, id);
      if (voucherWasteAddress == null) {
        break missingId;
      }

      id = R.id.voucher_waste_load_time;
      SelectInputLabel voucherWasteLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (voucherWasteLoadTime == null) {
        break missingId;
      }

      id = R.id.voucher_waste_load_weight;
      SelectInputLabel voucherWasteLoadWeight = ViewBindings.findChildViewById(rootView, id);
      if (voucherWasteLoadWeight == null) {
        break missingId;
      }

      id = R.id.voucher_waste_load_weight_layout;
      LinearLayout voucherWasteLoadWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherWasteLoadWeightLayout == null) {
        break missingId;
      }

      id = R.id.voucher_waste_type;
      SelectInputLabel voucherWasteType = ViewBindings.findChildViewById(rootView, id);
      if (voucherWasteType == null) {
        break missingId;
      }

      id = R.id.voucher_waste_unload_time;
      SelectInputLabel voucherWasteUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (voucherWasteUnloadTime == null) {
        break missingId;
      }

      id = R.id.voucher_waste_unload_weight;
      SelectInputLabel voucherWasteUnloadWeight = ViewBindings.findChildViewById(rootView, id);
      if (voucherWasteUnloadWeight == null) {
        break missingId;
      }

      id = R.id.waste_residue_load_type;
      SelectInputLabel wasteResidueLoadType = ViewBindings.findChildViewById(rootView, id);
      if (wasteResidueLoadType == null) {
        break missingId;
      }

      id = R.id.waste_residue_load_type_card;
      CardView wasteResidueLoadTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (wasteResidueLoadTypeCard == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new LayoutWasteGoodsVoucherBinding((RelativeLayout) rootView,
          layoutGoodsVoucherContent, layoutGoodsWasteVoucherDetermine, layoutGoodsWasteVoucherRemark,
          binding_layoutGoodsWasteVoucherToolbar, silCardView3, voucherCardView1, voucherCardView4,
          voucherLoadAddress, voucherPicRv, voucherPicRvLabel, voucherProject, voucherShipmentCar,
          voucherWasteAddress, voucherWasteLoadTime, voucherWasteLoadWeight,
          voucherWasteLoadWeightLayout, voucherWasteType, voucherWasteUnloadTime,
          voucherWasteUnloadWeight, wasteResidueLoadType, wasteResidueLoadTypeCard);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing voucher_pic_rv is reported by that name rather than as
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
