/*
 * Holds typed references to every required child of the waybill list item layout, whose root is a
 * CardView, so callers read fields instead of searching the view tree. inflate builds the tree
 * from R.layout.item_waybill and hands it to bind, and bind can also be called on a view that was
 * inflated elsewhere. bind looks up each id in a fixed order and stops at the first absent one by
 * throwing, so a binding object exists only when all 24 children were found. The included car info
 * block is exposed as its own IncludeCarInfoBinding rather than as a plain view.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.IncludeCarInfoBinding;
import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

public final class ItemWaybillBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnEditVoucher;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final ConstraintLayout clUnload;

  @NonNull
  public final ImageView iconConnectionLine;

  @NonNull
  public final TextView iconLoading;

  @NonNull
  public final TextView iconUnload;

  /**
   * Unlike the other fields this is a binding, not a view: bind finds the included layout's root
   * by R.id.include_car_info and passes it to IncludeCarInfoBinding.bind, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeCarInfoBinding includeCarInfo;

  @NonNull
  public final TextView itemRunningGoodsErrorTip;

  @NonNull
  public final ImageView labelStart;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvLoadingArea;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrepaid;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnloadArea;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final TextView tvUnloadTime;

  @NonNull
  public final TextView tvWaybillNum;

  private ItemWaybillBinding(@NonNull CardView rootView, @NonNull Button btnEditVoucher,
      @NonNull Button btnFirst, @NonNull Button btnSecond, @NonNull ConstraintLayout clUnload,
      @NonNull ImageView iconConnectionLine, @NonNull TextView iconLoading,
      @NonNull TextView iconUnload, @NonNull IncludeCarInfoBinding includeCarInfo,
      @NonNull TextView itemRunningGoodsErrorTip, @NonNull ImageView labelStart,
      @NonNull TextView tvCompanyName, @NonNull TextView tvLoadingArea,
      @NonNull TextView tvLoadingPlace, @NonNull TextView tvLoadingTime,
      @NonNull TextView tvNotice, @NonNull TextView tvPrepaid, @NonNull TextView tvPrice,
      @NonNull TextView tvReceive, @NonNull TextView tvType, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUnloadArea, @NonNull TextView tvUnloadPlace,
      @NonNull TextView tvUnloadTime, @NonNull TextView tvWaybillNum) {
    this.rootView = rootView;
    this.btnEditVoucher = btnEditVoucher;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.clUnload = clUnload;
    this.iconConnectionLine = iconConnectionLine;
    this.iconLoading = iconLoading;
    this.iconUnload = iconUnload;
    this.includeCarInfo = includeCarInfo;
    this.itemRunningGoodsErrorTip = itemRunningGoodsErrorTip;
    this.labelStart = labelStart;
    this.tvCompanyName = tvCompanyName;
    this.tvLoadingArea = tvLoadingArea;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvLoadingTime = tvLoadingTime;
    this.tvNotice = tvNotice;
    this.tvPrepaid = tvPrepaid;
    this.tvPrice = tvPrice;
    this.tvReceive = tvReceive;
    this.tvType = tvType;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnloadArea = tvUnloadArea;
    this.tvUnloadPlace = tvUnloadPlace;
    this.tvUnloadTime = tvUnloadTime;
    this.tvWaybillNum = tvWaybillNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the layout_* attributes of the item's root
   * element; use the three-argument form when those must apply.
   */
  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and adds the view itself, so the value handed to bind is
   * the inflated CardView, never parent, while layout params still come from parent. When
   * attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree; the lookups search the views under rootView.
   */
  @NonNull
  public static ItemWaybillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below. id is assigned before every lookup, so after a break it still holds the id that
    // failed. Example: if tv_price is absent, every earlier check passes, id is left at
    // R.id.tv_price, the later lookups never run, and the exception names tv_price.
    missingId: {
      id = R.id.btn_edit_voucher;
      Button btnEditVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnEditVoucher == null) {
        break missingId;
      }

      id = R.id.btn_first;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.cl_unload;
      ConstraintLayout clUnload = ViewBindings.findChildViewById(rootView, id);
      if (clUnload == null) {
        break missingId;
      }

      id = R.id.icon_connection_line;
      ImageView iconConnectionLine = ViewBindings.findChildViewById(rootView, id);
      if (iconConnectionLine == null) {
        break missingId;
      }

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

      // The include is found as a plain View because only its root carries this id. Checking it
      // here first means a missing include is reported by this id before
      // IncludeCarInfoBinding.bind resolves the include's own children.
      id = R.id.include_car_info;
      View includeCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeCarInfo == null) {
        break missingId;
      }
      IncludeCarInfoBinding binding_includeCarInfo = IncludeCarInfoBinding.bind(includeCarInfo);

      id = R.id.item_running_goods_error_tip;
      TextView itemRunningGoodsErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (itemRunningGoodsErrorTip == null) {
        break missingId;
      }

      id = R.id.label_start;
      ImageView labelStart = ViewBindings.findChildViewById(rootView, id);
      if (labelStart == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_loading_area;
      TextView tvLoadingArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingArea == null) {
        break missingId;
      }

      id = R.id.tv_loading_place;
      TextView tvLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPlace == null) {
        break missingId;
      }

      id = R.id.tv_loading_time;
      TextView tvLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // A few ids here are camelCase (tvPrepaid, tvReceive, tvUnitPrice, tvWaybillNum) while the
      // rest are snake_case; the R$id names must match the layout exactly.
      id = R.id.tvPrepaid;
      TextView tvPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaid == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unload_area;
      TextView tvUnloadArea = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadArea == null) {
        break missingId;
      }

      id = R.id.tv_unload_place;
      TextView tvUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPlace == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      TextView tvUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      id = R.id.tvWaybillNum;
      TextView tvWaybillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNum == null) {
        break missingId;
      }

      // Reached only when no break fired. The cast to CardView runs after all lookups, so a
      // missing id is reported before a root of the wrong type would raise ClassCastException.
      return new ItemWaybillBinding((CardView) rootView, btnEditVoucher, btnFirst, btnSecond,
          clUnload, iconConnectionLine, iconLoading, iconUnload, binding_includeCarInfo,
          itemRunningGoodsErrorTip, labelStart, tvCompanyName, tvLoadingArea, tvLoadingPlace,
          tvLoadingTime, tvNotice, tvPrepaid, tvPrice, tvReceive, tvType, tvUnitPrice,
          tvUnloadArea, tvUnloadPlace, tvUnloadTime, tvWaybillNum);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The local
    // String shares its name with the block label, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
