/*
 * Holds typed references to the twenty children of the item_abnormal_list layout, which has a
 * ConstraintLayout root. The views include images, load and unload text pairs, waybill, time and
 * status text, and a separating view. inflate creates the layout and delegates to bind. bind
 * checks each id in declaration order and either builds the holder with every view resolved or
 * throws a NullPointerException naming the first absent id. The fields are final and non-null
 * after construction, so code that fills in a list row can read any of them without null checks.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

public final class ItemAbnormalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderType;

  @NonNull
  public final AppCompatImageView iconLoad;

  @NonNull
  public final AppCompatImageView iconUnload;

  /**
   * Typed as a TextView despite its prefix, so only TextView members are available on it without a
   * cast.
   */
  @NonNull
  public final TextView ivContactService;

  /**
   * Typed as NiceImageView, so bind's lookup needs the view under this id to be that class or a
   * subclass.
   */
  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Declared as a plain View, so any view class under R.id.line passes the lookup. Only its
   * absence makes bind fail.
   */
  @NonNull
  public final View line;

  /**
   * tvLoad and tvUnload are AppCompatTextView, while their detail views are plain TextView. The
   * stricter type applies only to these two.
   */
  @NonNull
  public final AppCompatTextView tvLoad;

  @NonNull
  public final TextView tvLoadDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final AppCompatTextView tvUnload;

  @NonNull
  public final TextView tvUnloadDetail;

  @NonNull
  public final TextView tvWaybillNo;

  private ItemAbnormalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderType, @NonNull AppCompatImageView iconLoad,
      @NonNull AppCompatImageView iconUnload, @NonNull TextView ivContactService,
      @NonNull NiceImageView ivHead, @NonNull ImageView ivIcon, @NonNull ImageView ivStatus,
      @NonNull View line, @NonNull AppCompatTextView tvLoad, @NonNull TextView tvLoadDetail,
      @NonNull TextView tvName, @NonNull TextView tvOperate, @NonNull TextView tvOrderType,
      @NonNull TextView tvSubmit, @NonNull TextView tvTime, @NonNull TextView tvTip,
      @NonNull TextView tvType, @NonNull AppCompatTextView tvUnload,
      @NonNull TextView tvUnloadDetail, @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.clOrderType = clOrderType;
    this.iconLoad = iconLoad;
    this.iconUnload = iconUnload;
    this.ivContactService = ivContactService;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.line = line;
    this.tvLoad = tvLoad;
    this.tvLoadDetail = tvLoadDetail;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvOrderType = tvOrderType;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvType = tvType;
    this.tvUnload = tvUnload;
    this.tvUnloadDetail = tvUnloadDetail;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbnormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the ConstraintLayout item itself. The
    // parent is used only for layout params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.item_abnormal_list, parent, false);
    if (attachToParent) {
      // Requires a parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalListBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    // The lookups follow the field order, so when several ids are missing the message names the
    // earliest one in this sequence.
    missingId: {
      id = R.id.clOrderType;
      ConstraintLayout clOrderType = ViewBindings.findChildViewById(rootView, id);
      if (clOrderType == null) {
        break missingId;
      }

      id = R.id.iconLoad;
      AppCompatImageView iconLoad = ViewBindings.findChildViewById(rootView, id);
      if (iconLoad == null) {
        break missingId;
      }

      id = R.id.iconUnload;
      AppCompatImageView iconUnload = ViewBindings.findChildViewById(rootView, id);
      if (iconUnload == null) {
        break missingId;
      }

      id = R.id.ivContactService;
      // Each assignment to a concrete widget type also acts as a type check: a view of another
      // class under the id throws a ClassCastException here instead of breaking out.
      TextView ivContactService = ViewBindings.findChildViewById(rootView, id);
      if (ivContactService == null) {
        break missingId;
      }

      id = R.id.ivHead;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.line;
      // Since the target type is View, this lookup can only fail by returning null.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvLoad;
      AppCompatTextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tvLoadDetail;
      TextView tvLoadDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDetail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnload;
      AppCompatTextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      id = R.id.tvUnloadDetail;
      TextView tvUnloadDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadDetail == null) {
        break missingId;
      }

      id = R.id.tvWaybillNo;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters share the TextView type, so swapping two would still compile but would bind the
      // wrong views.
      return new ItemAbnormalListBinding((ConstraintLayout) rootView, clOrderType, iconLoad,
          iconUnload, ivContactService, ivHead, ivIcon, ivStatus, line, tvLoad, tvLoadDetail,
          tvName, tvOperate, tvOrderType, tvSubmit, tvTime, tvTip, tvType, tvUnload, tvUnloadDetail,
          tvWaybillNo);
    }
    // Example: if every view through tvType exists but tvUnload does not, id holds R.id.tvUnload
    // and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
