/*
 * Binds the children of the layout_submit_appeal layout to typed public fields, so callers can
 * reach each view without doing their own lookups. Both inflate methods end in bind, and callers
 * holding an already inflated root can call bind directly. bind looks up every child by id in a
 * fixed order and only then calls the private constructor, which stores the references once. If
 * any listed child is absent, no binding is built and a NullPointerException names the first
 * missing id.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.CardTopView;
import com.dorvilix.chaohaoyun.widget.NumberEditText;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

/**
 * Every field is final and set once by the constructor, so an instance always reflects the tree it
 * was bound to; a new tree needs a new call to bind.
 */
public final class LayoutSubmitAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  @NonNull
  public final NumberEditText etRemark;

  @NonNull
  public final TextView iconLoad;

  @NonNull
  public final TextView iconUnload;

  @NonNull
  public final LinearLayout llCarInfo;

  /**
   * Found under id ll_content: snake_case ids become camelCase fields, as tv_sender becomes
   * tvSender and tv_waybill_no becomes tvWaybillNo.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rvAppealImage;

  @NonNull
  public final RecyclerView rvLoadImage;

  @NonNull
  public final RecyclerView rvUnloadImage;

  /**
   * Like bottom, a nested binding that wraps the view found under id toolbar.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final SelectInputLabel tvAbnormalReason;

  @NonNull
  public final CardTopView tvAppealImage;

  @NonNull
  public final SelectInputLabel tvCarNum;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvLoadDetail;

  @NonNull
  public final CardTopView tvLoadImage;

  @NonNull
  public final SelectInputLabel tvLoadTime;

  @NonNull
  public final SelectInputLabel tvLoadWeight;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final SelectInputLabel tvSender;

  @NonNull
  public final SelectInputLabel tvUnLoadTime;

  @NonNull
  public final TextView tvUnload;

  @NonNull
  public final TextView tvUnloadDetail;

  @NonNull
  public final CardTopView tvUnloadImage;

  @NonNull
  public final SelectInputLabel tvUnloadWeight;

  @NonNull
  public final SelectInputLabel tvWaybillNo;

  /**
   * Private so instances come only from bind, which has already found every argument in the tree;
   * parameters follow the field declaration order.
   */
  private LayoutSubmitAppealBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonBottomButtonBinding bottom, @NonNull NumberEditText etRemark,
      @NonNull TextView iconLoad, @NonNull TextView iconUnload, @NonNull LinearLayout llCarInfo,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rvAppealImage,
      @NonNull RecyclerView rvLoadImage, @NonNull RecyclerView rvUnloadImage,
      @NonNull LayoutCommonToolbarBinding toolbar, @NonNull SelectInputLabel tvAbnormalReason,
      @NonNull CardTopView tvAppealImage, @NonNull SelectInputLabel tvCarNum, @NonNull TextView tvLoad,
      @NonNull TextView tvLoadDetail, @NonNull CardTopView tvLoadImage,
      @NonNull SelectInputLabel tvLoadTime, @NonNull SelectInputLabel tvLoadWeight,
      @NonNull TextView tvReason, @NonNull SelectInputLabel tvSender,
      @NonNull SelectInputLabel tvUnLoadTime, @NonNull TextView tvUnload,
      @NonNull TextView tvUnloadDetail, @NonNull CardTopView tvUnloadImage,
      @NonNull SelectInputLabel tvUnloadWeight, @NonNull SelectInputLabel tvWaybillNo) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etRemark = etRemark;
    this.iconLoad = iconLoad;
    this.iconUnload = iconUnload;
    this.llCarInfo = llCarInfo;
    this.llContent = llContent;
    this.rvAppealImage = rvAppealImage;
    this.rvLoadImage = rvLoadImage;
    this.rvUnloadImage = rvUnloadImage;
    this.toolbar = toolbar;
    this.tvAbnormalReason = tvAbnormalReason;
    this.tvAppealImage = tvAppealImage;
    this.tvCarNum = tvCarNum;
    this.tvLoad = tvLoad;
    this.tvLoadDetail = tvLoadDetail;
    this.tvLoadImage = tvLoadImage;
    this.tvLoadTime = tvLoadTime;
    this.tvLoadWeight = tvLoadWeight;
    this.tvReason = tvReason;
    this.tvSender = tvSender;
    this.tvUnLoadTime = tvUnLoadTime;
    this.tvUnload = tvUnload;
    this.tvUnloadDetail = tvUnloadDetail;
    this.tvUnloadImage = tvUnloadImage;
    this.tvUnloadWeight = tvUnloadWeight;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the layout's own root and never a parent it was
    // attached to.
    return rootView;
  }

  @NonNull
  public static LayoutSubmitAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the
    // returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root, and bind needs the root; passing parent still lets the root's layout
    // attributes be resolved.
    View root = inflater.inflate(R.layout.layout_submit_appeal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here;
      // adding after inflation keeps the returned root the layout's own.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitAppealBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Reaching the return at the end of this block means every lookup succeeded; any break skips
    // it and falls through to the error code with id still set.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The included root is wrapped in its own binding at once, before the next id is tried.
      LayoutCommonBottomButtonBinding binding_bottom = LayoutCommonBottomButtonBinding.bind(bottom);

      // Lookup order decides which id is reported: if both etRemark and tvCarNum are absent, the
      // block exits here with id set to etRemark and tvCarNum is never checked.
      id = R.id.etRemark;
      NumberEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iconLoad;
      TextView iconLoad = ViewBindings.findChildViewById(rootView, id);
      if (iconLoad == null) {
        break missingId;
      }

      id = R.id.iconUnload;
      TextView iconUnload = ViewBindings.findChildViewById(rootView, id);
      if (iconUnload == null) {
        break missingId;
      }

      id = R.id.llCarInfo;
      LinearLayout llCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvAppealImage;
      RecyclerView rvAppealImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAppealImage == null) {
        break missingId;
      }

      id = R.id.rvLoadImage;
      RecyclerView rvLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadImage == null) {
        break missingId;
      }

      id = R.id.rvUnloadImage;
      RecyclerView rvUnloadImage = ViewBindings.findChildViewById(rootView, id);
      if (rvUnloadImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as bottom: the found view is handed to the included layout's binding.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      id = R.id.tvAbnormalReason;
      SelectInputLabel tvAbnormalReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalReason == null) {
        break missingId;
      }

      id = R.id.tvAppealImage;
      CardTopView tvAppealImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppealImage == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      SelectInputLabel tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvLoadDetail;
      TextView tvLoadDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDetail == null) {
        break missingId;
      }

      id = R.id.tvLoadImage;
      CardTopView tvLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadImage == null) {
        break missingId;
      }

      id = R.id.tvLoadTime;
      SelectInputLabel tvLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTime == null) {
        break missingId;
      }

      id = R.id.tvLoadWeight;
      SelectInputLabel tvLoadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadWeight == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      SelectInputLabel tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvUnLoadTime;
      SelectInputLabel tvUnLoadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLoadTime == null) {
        break missingId;
      }

      id = R.id.tvUnload;
      TextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      id = R.id.tvUnloadDetail;
      TextView tvUnloadDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadDetail == null) {
        break missingId;
      }

      id = R.id.tvUnloadImage;
      CardTopView tvUnloadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadImage == null) {
        break missingId;
      }

      id = R.id.tvUnloadWeight;
      SelectInputLabel tvUnloadWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadWeight == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      SelectInputLabel tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new LayoutSubmitAppealBinding((ConstraintLayout) rootView, binding_bottom, etRemark,
          iconLoad, iconUnload, llCarInfo, llContent, rvAppealImage, rvLoadImage, rvUnloadImage,
          binding_toolbar, tvAbnormalReason, tvAppealImage, tvCarNum, tvLoad, tvLoadDetail,
          tvLoadImage, tvLoadTime, tvLoadWeight, tvReason, tvSender, tvUnLoadTime, tvUnload,
          tvUnloadDetail, tvUnloadImage, tvUnloadWeight, tvWaybillNo);
    }
    // Reached only through a break, so id is the failed lookup; getResourceName expands it to the
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing etRemark gives a message ending in id/etRemark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
