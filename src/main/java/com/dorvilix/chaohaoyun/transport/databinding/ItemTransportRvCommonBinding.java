/*
 * Holds typed references to every view of one list-item layout whose root is a CardView, so
 * callers skip repeated id lookups. The calls run inflate(inflater), then inflate(inflater,
 * parent, attach), then bind(root), then the private constructor. bind searches the inflated tree
 * once per id and wraps the included car-info subtree in its own IncludeCarInfoBinding. If any
 * required view is absent, bind throws before an instance exists, so every field of a returned
 * object is non-null. After construction nothing changes; all references are final and the class
 * keeps no other state.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.IncludeCarInfoBinding;
import com.dorvilix.chaohaoyun.transport.R;

/**
 * getRoot is declared with the narrower CardView return type, so callers get the card without a
 * cast. This is allowed because Java lets an override return a subtype of the interface's View.
 */
public final class ItemTransportRvCommonBinding implements ViewBinding {
  /**
   * Private, unlike the child views; it is reachable only through getRoot. It is the same object
   * that was passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnFirst;

  @NonNull
  public final TextView btnSecond;

  @NonNull
  public final TextView btnWasteReceiveOrder;

  @NonNull
  public final TextView btnWasteStatus;

  /**
   * Despite its btn prefix, this field is a ConstraintLayout container rather than a TextView.
   * Code that treats it as a text button would not compile against this type.
   */
  @NonNull
  public final ConstraintLayout btnWasteStatusLayout;

  @NonNull
  public final ConstraintLayout clUnload;

  /**
   * Only the reference is held here; this class never sets an adapter or layout manager on this
   * RecyclerView, so the caller must configure it before items appear.
   */
  @NonNull
  public final RecyclerView findSourceTagRecycler;

  @NonNull
  public final ImageView iconConnectionLine;

  @NonNull
  public final TextView iconLoading;

  @NonNull
  public final TextView iconUnload;

  @NonNull
  public final TextView iconWasteLoading;

  /**
   * This is a nested binding, not a View. Its own root is the view found under include_car_info,
   * and the car-info child views are reached through its fields.
   */
  @NonNull
  public final IncludeCarInfoBinding includeCarInfo;

  @NonNull
  public final TextView itemNearSourceDetail;

  @NonNull
  public final ConstraintLayout itemNearSourceDetailLayout;

  /**
   * Both item container layouts are always required and bound together. This class does not decide
   * which of them is visible; that is left to whoever fills in the item.
   */
  @NonNull
  public final ConstraintLayout itemNormalGoodsLayout;

  @NonNull
  public final ConstraintLayout itemWasteGoodsLayout;

  @NonNull
  public final ImageView labelStart;

  /**
   * Both ImageButton fields are typed as ImageButton, so the matching layout elements must be
   * ImageButton or a subclass. Otherwise the assignment from findChildViewById fails with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final ImageButton transportImgViewCym;

  @NonNull
  public final ImageButton transportImgViewCymNormal;

  @NonNull
  public final TextView tvCompanyInfomation;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFocused;

  @NonNull
  public final TextView tvLoadMultiple;

  @NonNull
  public final TextView tvLoadingArea;

  @NonNull
  public final TextView tvLoadingPlace;

  @NonNull
  public final TextView tvLoadingTime;

  @NonNull
  public final TextView tvNormalGoodsSourceRemark;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnloadArea;

  @NonNull
  public final TextView tvUnloadMultiple;

  @NonNull
  public final TextView tvUnloadPlace;

  /**
   * Typed as RelativeLayout even though its name starts with tv. Replacing it in the layout with
   * another container type means changing this field, the constructor parameter and the bind
   * lookup together.
   */
  @NonNull
  public final RelativeLayout tvUnloadPlaceLayout;

  @NonNull
  public final TextView tvUnloadTime;

  @NonNull
  public final TextView tvWasteCumulative;

  @NonNull
  public final TextView tvWasteDetail;

  @NonNull
  public final TextView tvWasteDistance;

  @NonNull
  public final TextView tvWasteFocused;

  @NonNull
  public final TextView tvWasteLoadingAddress;

  @NonNull
  public final TextView tvWasteLoadingPlace;

  @NonNull
  public final TextView tvWasteProject;

  @NonNull
  public final TextView tvWasteRemark;

  @NonNull
  public final TextView tvWasteType;

  @NonNull
  public final ImageView wasteLabelStart;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * passed its null check. The parameter order must match the single call in bind exactly. Adding
   * a view therefore means adding a field, a parameter, an assignment here and a lookup in bind.
   */
  private ItemTransportRvCommonBinding(@NonNull CardView rootView, @NonNull TextView btnFirst,
      @NonNull TextView btnSecond, @NonNull TextView btnWasteReceiveOrder,
      @NonNull TextView btnWasteStatus, @NonNull ConstraintLayout btnWasteStatusLayout,
      @NonNull ConstraintLayout clUnload, @NonNull RecyclerView findSourceTagRecycler,
      @NonNull ImageView iconConnectionLine, @NonNull TextView iconLoading,
      @NonNull TextView iconUnload, @NonNull TextView iconWasteLoading,
      @NonNull IncludeCarInfoBinding includeCarInfo, @NonNull TextView itemNearSourceDetail,
      @NonNull ConstraintLayout itemNearSourceDetailLayout,
      @NonNull ConstraintLayout itemNormalGoodsLayout,
      @NonNull ConstraintLayout itemWasteGoodsLayout, @NonNull ImageView labelStart,
      @NonNull ImageButton transportImgViewCym, @NonNull ImageButton transportImgViewCymNormal,
      @NonNull TextView tvCompanyInfomation, @NonNull TextView tvCreateTime,
      @NonNull TextView tvDetail, @NonNull TextView tvDistance, @NonNull TextView tvFocused,
      @NonNull TextView tvLoadMultiple, @NonNull TextView tvLoadingArea,
      @NonNull TextView tvLoadingPlace, @NonNull TextView tvLoadingTime,
      @NonNull TextView tvNormalGoodsSourceRemark, @NonNull TextView tvNotice,
      @NonNull TextView tvType, @NonNull TextView tvUnloadArea,
      @NonNull TextView tvUnloadMultiple, @NonNull TextView tvUnloadPlace,
      @NonNull RelativeLayout tvUnloadPlaceLayout, @NonNull TextView tvUnloadTime,
      @NonNull TextView tvWasteCumulative, @NonNull TextView tvWasteDetail,
      @NonNull TextView tvWasteDistance, @NonNull TextView tvWasteFocused,
      @NonNull TextView tvWasteLoadingAddress, @NonNull TextView tvWasteLoadingPlace,
      @NonNull TextView tvWasteProject, @NonNull TextView tvWasteRemark,
      @NonNull TextView tvWasteType, @NonNull ImageView wasteLabelStart) {
    // Each assignment copies one already-checked reference; no view is looked up, created or
    // modified here.
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnWasteReceiveOrder = btnWasteReceiveOrder;
    this.btnWasteStatus = btnWasteStatus;
    this.btnWasteStatusLayout = btnWasteStatusLayout;
    this.clUnload = clUnload;
    this.findSourceTagRecycler = findSourceTagRecycler;
    this.iconConnectionLine = iconConnectionLine;
    this.iconLoading = iconLoading;
    this.iconUnload = iconUnload;
    this.iconWasteLoading = iconWasteLoading;
    this.includeCarInfo = includeCarInfo;
    this.itemNearSourceDetail = itemNearSourceDetail;
    this.itemNearSourceDetailLayout = itemNearSourceDetailLayout;
    this.itemNormalGoodsLayout = itemNormalGoodsLayout;
    this.itemWasteGoodsLayout = itemWasteGoodsLayout;
    this.labelStart = labelStart;
    this.transportImgViewCym = transportImgViewCym;
    this.transportImgViewCymNormal = transportImgViewCymNormal;
    this.tvCompanyInfomation = tvCompanyInfomation;
    this.tvCreateTime = tvCreateTime;
    this.tvDetail = tvDetail;
    this.tvDistance = tvDistance;
    this.tvFocused = tvFocused;
    this.tvLoadMultiple = tvLoadMultiple;
    this.tvLoadingArea = tvLoadingArea;
    this.tvLoadingPlace = tvLoadingPlace;
    this.tvLoadingTime = tvLoadingTime;
    this.tvNormalGoodsSourceRemark = tvNormalGoodsSourceRemark;
    this.tvNotice = tvNotice;
    this.tvType = tvType;
    this.tvUnloadArea = tvUnloadArea;
    this.tvUnloadMultiple = tvUnloadMultiple;
    this.tvUnloadPlace = tvUnloadPlace;
    this.tvUnloadPlaceLayout = tvUnloadPlaceLayout;
    this.tvUnloadTime = tvUnloadTime;
    this.tvWasteCumulative = tvWasteCumulative;
    this.tvWasteDetail = tvWasteDetail;
    this.tvWasteDistance = tvWasteDistance;
    this.tvWasteFocused = tvWasteFocused;
    this.tvWasteLoadingAddress = tvWasteLoadingAddress;
    this.tvWasteLoadingPlace = tvWasteLoadingPlace;
    this.tvWasteProject = tvWasteProject;
    this.tvWasteRemark = tvWasteRemark;
    this.tvWasteType = tvWasteType;
    this.wasteLabelStart = wasteLabelStart;
  }

  /**
   * Returns the CardView given to bind, which is also the view produced by inflate. An adapter
   * would hand this object to its ViewHolder.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent, the inflater has nothing to build
   * LayoutParams from, so the layout_ attributes on the root element are not applied.
   */
  @NonNull
  public static ItemTransportRvCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams for the root during inflation, but attaching is handled
   * separately below. If attachToParent is true, parent must be non-null, or addView fails with a
   * NullPointerException.
   */
  @NonNull
  public static ItemTransportRvCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than the
    // parent. bind therefore receives the CardView itself, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.item_transport_rv_common, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps the returned root the same
    // in both cases. RecyclerView adapters pass false, because the RecyclerView attaches item
    // views itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // All validation happens in bind, so the inflating and binding paths share the same
    // missing-view checks.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required ids, not only one produced by
   * inflate. The root itself must be a CardView, or the cast at the end throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static ItemTransportRvCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block gives one exit for every failed lookup. Each break jumps past the return
    // to the error code with id still holding the id that failed, and only a complete run returns
    // from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if btn_first
      // exists but btn_second does not, the break happens while id holds R.id.btn_second; only
      // that view is reported, and any later missing views go unchecked.
      id = R.id.btn_first;
      TextView btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      TextView btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.btn_waste_receive_order;
      TextView btnWasteReceiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnWasteReceiveOrder == null) {
        break missingId;
      }

      id = R.id.btn_waste_status;
      TextView btnWasteStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnWasteStatus == null) {
        break missingId;
      }

      id = R.id.btn_waste_status_layout;
      // findChildViewById is generic, so the declared local type decides the cast. A layout
      // element of a different class with this id fails with a ClassCastException, not with the
      // missing-view error.
      ConstraintLayout btnWasteStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnWasteStatusLayout == null) {
        break missingId;
      }

      id = R.id.cl_unload;
      ConstraintLayout clUnload = ViewBindings.findChildViewById(rootView, id);
      if (clUnload == null) {
        break missingId;
      }

      id = R.id.find_source_tag_recycler;
      RecyclerView findSourceTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (findSourceTagRecycler == null) {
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

      id = R.id.icon_waste_loading;
      TextView iconWasteLoading = ViewBindings.findChildViewById(rootView, id);
      if (iconWasteLoading == null) {
        break missingId;
      }

      id = R.id.include_car_info;
      // The include is first found as a plain View, because only its nested binding knows the
      // child types. A null here reports include_car_info itself as missing.
      View includeCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeCarInfo == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises leaves this
      // method immediately, and the later ids are never checked.
      IncludeCarInfoBinding binding_includeCarInfo = IncludeCarInfoBinding.bind(includeCarInfo);

      id = R.id.item_near_source_detail;
      TextView itemNearSourceDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemNearSourceDetail == null) {
        break missingId;
      }

      id = R.id.item_near_source_detail_layout;
      ConstraintLayout itemNearSourceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemNearSourceDetailLayout == null) {
        break missingId;
      }

      id = R.id.item_normal_goods_layout;
      ConstraintLayout itemNormalGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalGoodsLayout == null) {
        break missingId;
      }

      id = R.id.item_waste_goods_layout;
      ConstraintLayout itemWasteGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemWasteGoodsLayout == null) {
        break missingId;
      }

      id = R.id.label_start;
      ImageView labelStart = ViewBindings.findChildViewById(rootView, id);
      if (labelStart == null) {
        break missingId;
      }

      id = R.id.transport_img_view_cym;
      ImageButton transportImgViewCym = ViewBindings.findChildViewById(rootView, id);
      if (transportImgViewCym == null) {
        break missingId;
      }

      id = R.id.transport_img_view_cym_normal;
      ImageButton transportImgViewCymNormal = ViewBindings.findChildViewById(rootView, id);
      if (transportImgViewCymNormal == null) {
        break missingId;
      }

      id = R.id.tv_company_infomation;
      TextView tvCompanyInfomation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfomation == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // This id is in camel case while most ids here are snake case. The lookup must use exactly
      // the id declared in the layout, so renaming either side breaks this line.
      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFocused;
      TextView tvFocused = ViewBindings.findChildViewById(rootView, id);
      if (tvFocused == null) {
        break missingId;
      }

      id = R.id.tv_load_multiple;
      TextView tvLoadMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMultiple == null) {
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

      id = R.id.tv_normal_goods_source_remark;
      TextView tvNormalGoodsSourceRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalGoodsSourceRemark == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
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

      id = R.id.tv_unload_multiple;
      TextView tvUnloadMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadMultiple == null) {
        break missingId;
      }

      id = R.id.tv_unload_place;
      TextView tvUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPlace == null) {
        break missingId;
      }

      id = R.id.tv_unload_place_layout;
      RelativeLayout tvUnloadPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPlaceLayout == null) {
        break missingId;
      }

      id = R.id.tv_unload_time;
      TextView tvUnloadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTime == null) {
        break missingId;
      }

      id = R.id.tv_waste_cumulative;
      TextView tvWasteCumulative = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteCumulative == null) {
        break missingId;
      }

      // Like tvDetail and tvFocused, this id is camel case while its waste-section neighbours are
      // snake case. Keep the spelling in step with the layout when editing.
      id = R.id.tvWasteDetail;
      TextView tvWasteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteDetail == null) {
        break missingId;
      }

      id = R.id.tv_waste_distance;
      TextView tvWasteDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteDistance == null) {
        break missingId;
      }

      id = R.id.tvWasteFocused;
      TextView tvWasteFocused = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteFocused == null) {
        break missingId;
      }

      id = R.id.tv_waste_loading_address;
      TextView tvWasteLoadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteLoadingAddress == null) {
        break missingId;
      }

      id = R.id.tv_waste_loading_place;
      TextView tvWasteLoadingPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteLoadingPlace == null) {
        break missingId;
      }

      id = R.id.tv_waste_project;
      TextView tvWasteProject = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteProject == null) {
        break missingId;
      }

      id = R.id.tv_waste_remark;
      TextView tvWasteRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteRemark == null) {
        break missingId;
      }

      id = R.id.tv_waste_type;
      TextView tvWasteType = ViewBindings.findChildViewById(rootView, id);
      if (tvWasteType == null) {
        break missingId;
      }

      id = R.id.waste_label_start;
      ImageView wasteLabelStart = ViewBindings.findChildViewById(rootView, id);
      if (wasteLabelStart == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so the constructor receives no nulls. The
      // includeCarInfo slot takes the nested binding, not the raw View found for it.
      return new ItemTransportRvCommonBinding((CardView) rootView, btnFirst, btnSecond,
          btnWasteReceiveOrder, btnWasteStatus, btnWasteStatusLayout, clUnload,
          findSourceTagRecycler, iconConnectionLine, iconLoading, iconUnload, iconWasteLoading,
          binding_includeCarInfo, itemNearSourceDetail, itemNearSourceDetailLayout,
          itemNormalGoodsLayout, itemWasteGoodsLayout, labelStart, transportImgViewCym,
          transportImgViewCymNormal, tvCompanyInfomation, tvCreateTime, tvDetail, tvDistance,
          tvFocused, tvLoadMultiple, tvLoadingArea, tvLoadingPlace, tvLoadingTime,
          tvNormalGoodsSourceRemark, tvNotice, tvType, tvUnloadArea, tvUnloadMultiple, tvUnloadPlace,
          tvUnloadPlaceLayout, tvUnloadTime, tvWasteCumulative, tvWasteDetail, tvWasteDistance,
          tvWasteFocused, tvWasteLoadingAddress, tvWasteLoadingPlace, tvWasteProject, tvWasteRemark,
          tvWasteType, wasteLabelStart);
    }
    // getResourceName turns the numeric id into its full resource name, such as a
    // package-qualified id/tv_notice. This gives a readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. Callers of inflate or bind see
    // the same failure whether the layout lacks the view or a different root was passed in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
