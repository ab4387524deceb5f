/*
 * Holds typed references to the views of the waybill filter layout: a toolbar, btnTime,
 * tvTimeType, a set of SelectInputLabel fields, and the findSourceClear and findSourceConfirm
 * buttons. A caller gets an instance in one of two ways. It can call inflate, which always ends in
 * bind, or it can call bind on a view already inflated from this layout. bind looks up every view
 * once and the constructor stores each in a final field, so later reads never repeat a lookup.
 * getRoot returns the LinearLayout that the caller sets as content or adds to a container.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.transport.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

/**
 * Every field is final and non-null once built. The constructor is private, so instances come only
 * from bind.
 */
public final class LayoutWaybillFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTime;

  /**
   * This is a nested binding rather than a View. bind wraps the included toolbar view with
   * LayoutCommonToolbarBinding.bind, so the toolbar's own children are reached through this
   * object.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final Button findSourceClear;

  @NonNull
  public final Button findSourceConfirm;

  @NonNull
  public final SelectInputLabel tvAbnormal;

  @NonNull
  public final SelectInputLabel tvCompany;

  @NonNull
  public final SelectInputLabel tvDriverName;

  @NonNull
  public final SelectInputLabel tvDriverPhone;

  @NonNull
  public final SelectInputLabel tvSchedulerName;

  @NonNull
  public final SelectInputLabel tvSchedulerPhone;

  @NonNull
  public final SelectInputLabel tvSourceNo;

  @NonNull
  public final SelectInputLabel tvSourceType;

  @NonNull
  public final TextView tvTimeType;

  @NonNull
  public final SelectInputLabel tvWaybillNo;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private LayoutWaybillFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnTime,
      @NonNull LayoutCommonToolbarBinding commonToolbar, @NonNull Button findSourceClear,
      @NonNull Button findSourceConfirm, @NonNull SelectInputLabel tvAbnormal,
      @NonNull SelectInputLabel tvCompany, @NonNull SelectInputLabel tvDriverName,
      @NonNull SelectInputLabel tvDriverPhone, @NonNull SelectInputLabel tvSchedulerName,
      @NonNull SelectInputLabel tvSchedulerPhone, @NonNull SelectInputLabel tvSourceNo,
      @NonNull SelectInputLabel tvSourceType, @NonNull TextView tvTimeType,
      @NonNull SelectInputLabel tvWaybillNo) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.commonToolbar = commonToolbar;
    this.findSourceClear = findSourceClear;
    this.findSourceConfirm = findSourceConfirm;
    this.tvAbnormal = tvAbnormal;
    this.tvCompany = tvCompany;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvSchedulerName = tvSchedulerName;
    this.tvSchedulerPhone = tvSchedulerPhone;
    this.tvSourceNo = tvSourceNo;
    this.tvSourceType = tvSourceType;
    this.tvTimeType = tvTimeType;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. The caller must
   * attach the root itself.
   */
  @NonNull
  public static LayoutWaybillFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaybillFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach off it returns the layout's own root,
    // not the parent, and bind needs that root. parent still supplies layout params, and the
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_waybill_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaybillFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // absent. Views are checked in a fixed order and only the first absence is reported.
    missingId: {
      id = R.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound here, before the remaining lookups. Any failure thrown from
      // inside LayoutCommonToolbarBinding.bind therefore surfaces ahead of a missing
      // find_source_clear or any later view.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.find_source_clear;
      Button findSourceClear = ViewBindings.findChildViewById(rootView, id);
      if (findSourceClear == null) {
        break missingId;
      }

      id = R.id.find_source_confirm;
      Button findSourceConfirm = ViewBindings.findChildViewById(rootView, id);
      if (findSourceConfirm == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      SelectInputLabel tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_company;
      SelectInputLabel tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      SelectInputLabel tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      SelectInputLabel tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_scheduler_name;
      SelectInputLabel tvSchedulerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulerName == null) {
        break missingId;
      }

      id = R.id.tv_scheduler_phone;
      SelectInputLabel tvSchedulerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedulerPhone == null) {
        break missingId;
      }

      id = R.id.tv_source_no;
      SelectInputLabel tvSourceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNo == null) {
        break missingId;
      }

      id = R.id.tv_source_type;
      SelectInputLabel tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      SelectInputLabel tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. A view from a layout whose root is
      // another type fails here with ClassCastException, even if every id was found.
      return new LayoutWaybillFilterBinding((LinearLayout) rootView, btnTime,
          binding_commonToolbar, findSourceClear, findSourceConfirm, tvAbnormal, tvCompany,
          tvDriverName, tvDriverPhone, tvSchedulerName, tvSchedulerPhone, tvSourceNo, tvSourceType,
          tvTimeType, tvWaybillNo);
    }
    // This is reached only by a break. For example, if btn_time through tv_driver_phone exist but
    // tv_scheduler_name does not, id still holds R.id.tv_scheduler_name. getResourceName turns
    // that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
