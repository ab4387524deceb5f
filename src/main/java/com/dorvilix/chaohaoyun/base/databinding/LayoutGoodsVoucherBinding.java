/*
 * Holds typed references to the views of the layout_goods_voucher layout so callers can reach them
 * without repeated findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every required child by id, wraps the included toolbar in its own
 * LayoutCommonToolbarBinding, and hands all the references to the private constructor. An instance
 * therefore only exists when every reference is non-null; if any child is absent, bind throws
 * instead. Callers normally inflate or bind once and keep the instance for as long as the view
 * tree lives.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LayoutGoodsVoucherBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it receives to that type; getRoot returns
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReboundScrollView layoutGoodsVoucherContent;

  @NonNull
  public final Button layoutGoodsVoucherDetermine;

  @NonNull
  public final NumberEditText layoutGoodsVoucherRemark;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through its
   * fields and its root through its getRoot.
   */
  @NonNull
  public final LayoutCommonToolbarBinding layoutGoodsVoucherToolbar;

  @NonNull
  public final SelectInputLabel silCar;

  @NonNull
  public final CardView silCardView1;

  @NonNull
  public final CardView silCardView2;

  @NonNull
  public final CardView silCardView3;

  @NonNull
  public final CardView silCardView4;

  @NonNull
  public final SelectInputLabel silLoadingAddress;

  @NonNull
  public final SelectInputLabel silLoadingTime;

  @NonNull
  public final RecyclerView silPicRv;

  @NonNull
  public final TextView silPicRvLabel;

  @NonNull
  public final SelectInputLabel silType;

  @NonNull
  public final SelectInputLabel silUnloadAddress;

  @NonNull
  public final SelectInputLabel silUnloadTime;

  @NonNull
  public final SelectInputLabel silWeight;

  /**
   * Private, so instances are only created by bind, which has already checked every argument for
   * null.
   */
  private LayoutGoodsVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull ReboundScrollView layoutGoodsVoucherContent,
      @NonNull Button layoutGoodsVoucherDetermine, @NonNull NumberEditText layoutGoodsVoucherRemark,
      @NonNull LayoutCommonToolbarBinding layoutGoodsVoucherToolbar,
      @NonNull SelectInputLabel silCar, @NonNull CardView silCardView1,
      @NonNull CardView silCardView2, @NonNull CardView silCardView3, @NonNull CardView silCardView4,
      @NonNull SelectInputLabel silLoadingAddress, @NonNull SelectInputLabel silLoadingTime,
      @NonNull RecyclerView silPicRv, @NonNull TextView silPicRvLabel,
      @NonNull SelectInputLabel silType, @NonNull SelectInputLabel silUnloadAddress,
      @NonNull SelectInputLabel silUnloadTime, @NonNull SelectInputLabel silWeight) {
    this.rootView = rootView;
    this.layoutGoodsVoucherContent = layoutGoodsVoucherContent;
    this.layoutGoodsVoucherDetermine = layoutGoodsVoucherDetermine;
    this.layoutGoodsVoucherRemark = layoutGoodsVoucherRemark;
    this.layoutGoodsVoucherToolbar = layoutGoodsVoucherToolbar;
    this.silCar = silCar;
    this.silCardView1 = silCardView1;
    this.silCardView2 = silCardView2;
    this.silCardView3 = silCardView3;
    this.silCardView4 = silCardView4;
    this.silLoadingAddress = silLoadingAddress;
    this.silLoadingTime = silLoadingTime;
    this.silPicRv = silPicRv;
    this.silPicRvLabel = silPicRvLabel;
    this.silType = silType;
    this.silUnloadAddress = silUnloadAddress;
    this.silUnloadTime = silUnloadTime;
    this.silWeight = silWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new tree is detached and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build layout
    // params that suit the parent's type. Attaching is done separately below because inflating
    // with attachToRoot true would return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.layout_goods_voucher, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsVoucherBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message then reports.
    int id;
    // Every lookup follows the same pattern: store the id, search beneath rootView, and break out
    // of this block on null. The first missing view in this order ends the search, so views listed
    // after it are never checked.
    missingId: {
      id = R.id.layout_goods_voucher_content;
      ReboundScrollView layoutGoodsVoucherContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsVoucherContent == null) {
        break missingId;
      }

      id = R.id.layout_goods_voucher_determine;
      Button layoutGoodsVoucherDetermine = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsVoucherDetermine == null) {
        break missingId;
      }

      id = R.id.layout_goods_voucher_remark;
      NumberEditText layoutGoodsVoucherRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsVoucherRemark == null) {
        break missingId;
      }

      id = R.id.layout_goods_voucher_toolbar;
      // Found as a plain View because it is the root of an included layout; the next line binds
      // its children through that layout's own binding.
      View layoutGoodsVoucherToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsVoucherToolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_layoutGoodsVoucherToolbar = LayoutCommonToolbarBinding.bind(layoutGoodsVoucherToolbar);

      id = R.id.sil_car;
      SelectInputLabel silCar = ViewBindings.findChildViewById(rootView, id);
      if (silCar == null) {
        break missingId;
      }

      id = R.id.sil_card_view_1;
      CardView silCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (silCardView1 == null) {
        break missingId;
      }

      id = R.id.sil_card_view_2;
      CardView silCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (silCardView2 == null) {
        break missingId;
      }

      id = R.id.sil_card_view_3;
      CardView silCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (silCardView3 == null) {
        break missingId;
      }

      id = R.id.sil_card_view_4;
      CardView silCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (silCardView4 == null) {
        break missingId;
      }

      id = R.id.sil_loading_address;
      SelectInputLabel silLoadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (silLoadingAddress == null) {
        break missingId;
      }

      id = R.id.sil_loading_time;
      SelectInputLabel silLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (silLoadingTime == null) {
        break missingId;
      }

      id = R.id.sil_pic_rv;
      RecyclerView silPicRv = ViewBindings.findChildViewById(rootView, id);
      if (silPicRv == null) {
        break missingId;
      }

      id = R.id.sil_pic_rv_label;
      TextView silPicRvLabel = ViewBindings.findChildViewById(rootView, id);
      if (silPicRvLabel == null) {
        break missingId;
      }

      id = R.id.sil_type;
      SelectInputLabel silType = ViewBindings.findChildViewById(rootView, id);
      if (silType == null) {
        break missingId;
      }

      id = R.id.sil_unload_address;
      SelectInputLabel silUnloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (silUnloadAddress == null) {
        break missingId;
      }

      id = R.id.sil_unload_time;
      SelectInputLabel silUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (silUnloadTime == null) {
        break missingId;
      }

      id = R.id.sil_weight;
      SelectInputLabel silWeight = ViewBindings.findChildViewById(rootView, id);
      if (silWeight == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a RelativeLayout. A root of any other type
      // passed to bind fails here with a ClassCastException, even after every child has been
      // found.
      return new LayoutGoodsVoucherBinding((RelativeLayout) rootView, layoutGoodsVoucherContent,
          layoutGoodsVoucherDetermine, layoutGoodsVoucherRemark, binding_layoutGoodsVoucherToolbar,
          silCar, silCardView1, silCardView2, silCardView3, silCardView4, silLoadingAddress,
          silLoadingTime, silPicRv, silPicRvLabel, silType, silUnloadAddress, silUnloadTime,
          silWeight);
    }
    // Turns the numeric id of the failed lookup into its full resource name in package:type/entry
    // form. For example, a missing sil_weight is reported by its id name rather than by a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on the @NonNull result of bind and
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
