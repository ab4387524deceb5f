/*
 * Holds typed references to every view of the item_assign_source_adapter layout, whose root is a
 * CardView, so callers avoid repeated id lookups. The inflate overloads create the layout and hand
 * its root to bind. bind looks up each required child by id in a fixed order, builds the nested
 * IncludeCarInfoBinding for the included block, and calls the private constructor only when every
 * lookup succeeded. Fields are final and set once, so an instance stays tied to the one view tree
 * it was bound to, and a new tree needs a new bind call.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.IncludeCarInfoBinding;
import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;

/**
 * Every public field is non-null once an instance exists, because bind never reaches the
 * constructor while any lookup returned null.
 */
public final class ItemAssignSourceAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot. It keeps the concrete CardView type, so callers get the card without a
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnFourth;

  @NonNull
  public final Button btnThird;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. It wraps the included
   * layout found at cl_driver_info, and its own fields reach the views inside that include.
   */
  @NonNull
  public final IncludeCarInfoBinding clDriverInfo;

  @NonNull
  public final ImageView iconConnectionLine;

  @NonNull
  public final TextView iconLoading;

  @NonNull
  public final TextView iconUnload;

  @NonNull
  public final ImageButton imgViewCym;

  @NonNull
  public final TextView itemRunningGoodsErrorTip;

  @NonNull
  public final ImageView labelStart;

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
   * Typed as a ConstraintLayout container rather than a TextView. The tvStatus field is a separate
   * reference to a TextView.
   */
  @NonNull
  public final ConstraintLayout tvStatusLayout;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnloadArea;

  @NonNull
  public final TextView tvUnloadPlace;

  @NonNull
  public final TextView tvWaybillNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument. It only
   * stores the references and does no lookups itself.
   */
  private ItemAssignSourceAdapterBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull Button btnFirst, @NonNull Button btnFourth, @NonNull Button btnThird,
      @NonNull IncludeCarInfoBinding clDriverInfo, @NonNull ImageView iconConnectionLine,
      @NonNull TextView iconLoading, @NonNull TextView iconUnload, @NonNull ImageButton imgViewCym,
      @NonNull TextView itemRunningGoodsErrorTip, @NonNull ImageView labelStart,
      @NonNull TextView tvLoadingArea, @NonNull TextView tvLoadingPlace,
      @NonNull TextView tvLoadingTime, @NonNull TextView tvMultiGood,
      @NonNull TextView tvMultiLoading, @NonNull TextView tvMultiUnload,
      @NonNull TextView tvOutCarTime, @NonNull TextView tvPrice, @NonNull TextView tvProject,
      @NonNull TextView tvRelatedWaybill, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull ConstraintLayout tvStatusLayout, @NonNull TextView tvType,
      @NonNull TextView tvUnloadArea, @NonNull TextView tvUnloadPlace,
      @NonNull TextView tvWaybillNum) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnFirst = btnFirst;
    this.btnFourth = btnFourth;
    this.btnThird = btnThird;
    this.clDriverInfo = clDriverInfo;
    this.iconConnectionLine = iconConnectionLine;
    this.iconLoading = iconLoading;
    this.iconUnload = iconUnload;
    this.imgViewCym = imgViewCym;
    this.itemRunningGoodsErrorTip = itemRunningGoodsErrorTip;
    this.labelStart = labelStart;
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
    this.tvType = tvType;
    this.tvUnloadArea = tvUnloadArea;
    this.tvUnloadPlace = tvUnloadPlace;
    this.tvWaybillNum = tvWaybillNum;
  }

  /**
   * Returns the same CardView that was passed to bind, so attaching or removing it moves every
   * bound child with it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout's own layout_ attributes then get no container to build
   * params from, which suits callers that add the view themselves later.
   */
  @NonNull
  public static ItemAssignSourceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignSourceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. inflate then returns the layout's own root instead of
    // parent, which is what bind needs, while a non-null parent still supplies layout params built
    // from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_assign_source_adapter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, checked in declaration order. No
   * partially filled binding is ever returned.
   */
  @NonNull
  public static ItemAssignSourceAdapterBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A successful run returns from inside this labeled block, and any break falls through to the
    // error path below with id still holding the failing lookup's id. For example, if btn_accept
    // exists but btn_first does not, id equals R.id.btn_first at the break and the message names
    // that resource.
    missingId: {
      id = R.id.btn_accept;
      // findChildViewById searches the children of rootView, so the root's own id is never matched
      // by these lookups.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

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

      id = R.id.btn_third;
      Button btnThird = ViewBindings.findChildViewById(rootView, id);
      if (btnThird == null) {
        break missingId;
      }

      id = R.id.cl_driver_info;
      View clDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (clDriverInfo == null) {
        break missingId;
      }
      // The include's binding is created as soon as its root is found, before the later lookups.
      // It is therefore built even when a later required view turns out to be missing and the
      // whole bind fails.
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

      id = R.id.label_start;
      ImageView labelStart = ViewBindings.findChildViewById(rootView, id);
      if (labelStart == null) {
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
      ConstraintLayout tvStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLayout == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      // This id constant is camelCase, unlike the snake_case ids above. It must match the id
      // declared in the layout exactly, or this lookup returns null.
      id = R.id.tvWaybillNum;
      TextView tvWaybillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNum == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded. A root of the wrong type therefore
      // surfaces as ClassCastException rather than as a missing-view message.
      return new ItemAssignSourceAdapterBinding((CardView) rootView, btnAccept, btnFirst,
          btnFourth, btnThird, binding_clDriverInfo, iconConnectionLine, iconLoading, iconUnload,
          imgViewCym, itemRunningGoodsErrorTip, labelStart, tvLoadingArea, tvLoadingPlace,
          tvLoadingTime, tvMultiGood, tvMultiLoading, tvMultiUnload, tvOutCarTime, tvPrice,
          tvProject, tvRelatedWaybill, tvRemark, tvStatus, tvStatusLayout, tvType, tvUnloadArea,
          tvUnloadPlace, tvWaybillNum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view failure is reported as a NullPointerException. Callers catching a general
    // Exception will see it, not a specific binding error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
