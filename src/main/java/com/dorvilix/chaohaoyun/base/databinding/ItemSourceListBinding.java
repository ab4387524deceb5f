/*
 * Inflates or binds the item_source_list layout, whose root is a CardView, and keeps typed
 * references to its child views so callers can fill in a list row without repeated ID lookups.
 * Both inflate overloads end in bind. bind looks up every required child by resource ID, wraps the
 * included driver-info layout in its own IncludeCarInfoBinding, and passes the results to the
 * private constructor. If any child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that ID, so a half-filled binding is never returned.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

/**
 * Holds only references to views that belong to the inflated row, and the fields are final. One
 * instance is built per root view, and reusing it for a different row would still point at the
 * first row's views.
 */
public final class ItemSourceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnContainerCancel;

  @NonNull
  public final Button btnContainerLoad;

  @NonNull
  public final Button btnContainerLoadVoucher;

  @NonNull
  public final Button btnContainerUnload;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnFourth;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  /**
   * This is a nested binding, not a view: its root and children are reached through
   * IncludeCarInfoBinding's own members.
   */
  @NonNull
  public final IncludeCarInfoBinding clDriverInfo;

  @NonNull
  public final ImageView iconConnectionLine;

  /**
   * Declared as a TextView despite the icon prefix, so it takes text calls rather than image
   * calls; the same holds for iconUnload.
   */
  @NonNull
  public final TextView iconLoading;

  @NonNull
  public final TextView iconUnload;

  @NonNull
  public final ImageButton imgViewCym;

  @NonNull
  public final TextView itemRunningGoodsErrorTip;

  @NonNull
  public final ImageView ivContainer;

  @NonNull
  public final ImageView labelStart;

  /**
   * This binding only finds the RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvLoadingArea;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvMultiGood;

  @NonNull
  public final TextView tvMultiLoading;

  @NonNull
  public final TextView tvMultiUnload;

  @NonNull
  public final TextView tvOutCarTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvRelatedWaybill;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as a ConstraintLayout, not a TextView, so setText is not available on it even though the
   * name starts with tv.
   */
  @NonNull
  public final ConstraintLayout tvStatusLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnloadArea;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final TextView tvWaybillNum;

  private ItemSourceListBinding(@NonNull CardView rootView, @NonNull Button btnContainerCancel,
      @NonNull Button btnContainerLoad, @NonNull Button btnContainerLoadVoucher,
      @NonNull Button btnContainerUnload, @NonNull Button btnFirst, @NonNull Button btnFourth,
      @NonNull Button btnSecond, @NonNull Button btnThird, @NonNull IncludeCarInfoBinding clDriverInfo,
      @NonNull ImageView iconConnectionLine, @NonNull TextView iconLoading,
      @NonNull TextView iconUnload, @NonNull ImageButton imgViewCym,
      @NonNull TextView itemRunningGoodsErrorTip, @NonNull ImageView ivContainer,
      @NonNull ImageView labelStart, @NonNull RecyclerView rvTag, @NonNull TextView tvLoadingArea,
      @NonNull TextView tvLoadingPlace, @NonNull TextView tvLoadingTime,
      @NonNull TextView tvMultiGood, @NonNull TextView tvMultiLoading,
      @NonNull TextView tvMultiUnload, @NonNull TextView tvOutCarTime,
      @NonNull TextView tvPrice, @NonNull TextView tvProject,
      @NonNull TextView tvRelatedWaybill, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull ConstraintLayout tvStatusLayout, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUnitPrice, @NonNull TextView tvUnloadArea,
      @NonNull TextView tvUnloadPlace, @NonNull TextView tvWaybillNum) {
    this.rootView = rootView;
    this.btnContainerCancel = btnContainerCancel;
    this.btnContainerLoad = btnContainerLoad;
    this.btnContainerLoadVoucher = btnContainerLoadVoucher;
    this.btnContainerUnload = btnContainerUnload;
    this.btnFirst = btnFirst;
    this.btnFourth = btnFourth;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.clDriverInfo = clDriverInfo;
    this.iconConnectionLine = iconConnectionLine;
    this.iconLoading = iconLoading;
    this.iconUnload = iconUnload;
    this.imgViewCym = imgViewCym;
    this.itemRunningGoodsErrorTip = itemRunningGoodsErrorTip;
    this.ivContainer = ivContainer;
    this.labelStart = labelStart;
    this.rvTag = rvTag;
    this.tvLoadingArea = tvLoadingArea;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvLoadingTime = tvLoadingTime;
    this.tvMultiGood = tvMultiGood;
    this.tvMultiLoading = tvMultiLoading;
    this.tvMultiUnload = tvMultiUnload;
    this.tvOutCarTime = tvOutCarTime;
    this.tvPrice = tvPrice;
    this.tvProject = tvProject;
    this.tvRelatedWaybill = tvRelatedWaybill;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvStatusLayout = tvStatusLayout;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnloadArea = tvUnloadArea;
    this.tvUnloadPlace = tvUnloadPlace;
    this.tvWaybillNum = tvWaybillNum;
  }

  /**
   * Returns the CardView captured in bind. This is the view to attach to a parent or hand to a
   * list holder, and it is the same object on every call.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater has no parent to build LayoutParams from, so layout_width and
   * layout_height set on the root CardView in XML are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static ItemSourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachRoot false and adds the view separately, so parent is used only
    // to produce matching LayoutParams. With attachToParent true, parent must be non-null because
    // addView is called on it. A RecyclerView adapter passes its parent with false and lets the
    // RecyclerView do the attaching.
    View root = inflater.inflate(R.layout.item_source_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of this layout. The cast at the end throws
   * ClassCastException for any other type, but only after every child lookup has succeeded.
   */
  @NonNull
  public static ItemSourceListBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // A labelled block rather than nested ifs: any failed lookup breaks out to the code after the
    // block, with id still holding the ID that was being searched.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it always names the view that
      // was not found, not the last one that was.
      id = R.id.btnContainerCancel;
      // The result type is inferred from the variable. A view with the right ID but a different
      // class fails with ClassCastException here instead of returning null, and so skips the
      // missing-ID message.
      Button btnContainerCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerCancel == null) {
        break missingId;
      }

      id = R.id.btnContainerLoad;
      Button btnContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerLoad == null) {
        break missingId;
      }

      id = R.id.btnContainerLoadVoucher;
      Button btnContainerLoadVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerLoadVoucher == null) {
        break missingId;
      }

      id = R.id.btnContainerUnload;
      Button btnContainerUnload = ViewBindings.findChildViewById(rootView, id);
      if (btnContainerUnload == null) {
        break missingId;
      }

      // Layout IDs mix naming styles, for example btnContainerLoad as written and btn_first in
      // snake case. Field names are the camelCase form, so btn_first maps to btnFirst. Renaming an
      // ID in the layout requires the matching R$id reference here to change.
      id = R.id.btn_first;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_fourth;
      Button btnFourth = ViewBindings.findChildViewById(rootView, id);
      if (btnFourth == null) {
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btn_third;
      Button btnThird = ViewBindings.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      id = R.id.cl_driver_info;
      // Kept as a plain View because the include's root type is left to IncludeCarInfoBinding. It
      // is wrapped right away, so an exception thrown inside that bind ends this one before any
      // later lookup runs.
      View clDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDriverInfo == null) {
        break missingId;
      }
      IncludeCarInfoBinding binding_clDriverInfo = IncludeCarInfoBinding.bind(clDriverInfo);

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

      id = R.id.img_view_cym;
      ImageButton imgViewCym = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCym == null) {
        break missingId;
      }

      id = R.id.item_running_goods_error_tip;
      TextView itemRunningGoodsErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (itemRunningGoodsErrorTip == null) {
        break missingId;
      }

      id = R.id.ivContainer;
      ImageView ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.id.label_start;
      ImageView labelStart = ViewBindings.findChildViewById(rootView, id);
      if (labelStart == null) {
        break missingId;
      }

      // Checked like every other child; a layout variant without rv_tag fails the whole bind
      // rather than leaving rvTag null.
      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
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

      id = R.id.tv_multi_good;
      TextView tvMultiGood = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiGood == null) {
        break missingId;
      }

      id = R.id.tv_multi_loading;
      TextView tvMultiLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiLoading == null) {
        break missingId;
      }

      id = R.id.tv_multi_unload;
      TextView tvMultiUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiUnload == null) {
        break missingId;
      }

      id = R.id.tv_out_car_time;
      TextView tvOutCarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCarTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_related_waybill;
      TextView tvRelatedWaybill = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedWaybill == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_layout;
      // Same lookup pattern with ConstraintLayout as the inferred type, so the view with this ID
      // in the layout must be a ConstraintLayout or a subclass.
      ConstraintLayout tvStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tvWaybillNum;
      TextView tvWaybillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours are all
      // TextView, for example tvLoadingArea, tvLoadingPlace and tvLoadingTime, so swapping two of
      // them still compiles and silently binds each field to the wrong view.
      return new ItemSourceListBinding((CardView) rootView, btnContainerCancel, btnContainerLoad,
          btnContainerLoadVoucher, btnContainerUnload, btnFirst, btnFourth, btnSecond, btnThird,
          binding_clDriverInfo, iconConnectionLine, iconLoading, iconUnload, imgViewCym,
          itemRunningGoodsErrorTip, ivContainer, labelStart, rvTag, tvLoadingArea, tvLoadingPlace,
          tvLoadingTime, tvMultiGood, tvMultiLoading, tvMultiUnload, tvOutCarTime, tvPrice,
          tvProject, tvRelatedWaybill, tvRemark, tvStatus, tvStatusLayout, tvTime, tvType,
          tvUnitPrice, tvUnloadArea, tvUnloadPlace, tvWaybillNum);
    }
    // Reached only through a break, so id is the failing lookup. getResourceName returns the
    // package:type/entry form; a missing tv_price is reported as that package's id/tv_price, which
    // points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the ID name, thrown from bind, so the failure surfaces where
    // the row is created rather than later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
