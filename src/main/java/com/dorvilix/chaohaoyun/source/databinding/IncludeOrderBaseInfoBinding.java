/*
 * Binds the include_order_base_info layout into final public fields: a LinearLayout root, a phone
 * ImageView, a nested LinearLayout and seven SelectInputLabel views. inflate builds the tree and
 * hands it to bind, which looks up the nine children by ID in a fixed order. The constructor runs
 * only when every lookup succeeds, so callers never see a partly filled binding. Access to the
 * tree goes through getRoot and these fields.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;

public final class IncludeOrderBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llSenderTel;

  @NonNull
  public final SelectInputLabel tvCompanyName;

  @NonNull
  public final SelectInputLabel tvRemark;

  @NonNull
  public final SelectInputLabel tvScheduler;

  @NonNull
  public final SelectInputLabel tvSender;

  @NonNull
  public final SelectInputLabel tvSenderTel;

  @NonNull
  public final SelectInputLabel tvSupplyName;

  @NonNull
  public final SelectInputLabel tvWaybillNo;

  private IncludeOrderBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhone,
      @NonNull LinearLayout llSenderTel, @NonNull SelectInputLabel tvCompanyName,
      @NonNull SelectInputLabel tvRemark, @NonNull SelectInputLabel tvScheduler,
      @NonNull SelectInputLabel tvSender, @NonNull SelectInputLabel tvSenderTel,
      @NonNull SelectInputLabel tvSupplyName, @NonNull SelectInputLabel tvWaybillNo) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.llSenderTel = llSenderTel;
    this.tvCompanyName = tvCompanyName;
    this.tvRemark = tvRemark;
    this.tvScheduler = tvScheduler;
    this.tvSender = tvSender;
    this.tvSenderTel = tvSenderTel;
    this.tvSupplyName = tvSupplyName;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is attached by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_order_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before searching, so a break leaves id naming the view that was
      // not found. Reordering these steps changes which ID is reported when several are missing.
      id = R.id.iv_phone;
      // findChildViewById infers its return type from this variable, so a view under R.id.iv_phone
      // that is not an ImageView raises ClassCastException instead of the missing-view error.
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_sender_tel;
      LinearLayout llSenderTel = ViewBindings.findChildViewById(rootView, id);
      if (llSenderTel == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      SelectInputLabel tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      SelectInputLabel tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_scheduler;
      SelectInputLabel tvScheduler = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduler == null) {
        break missingId;
      }

      id = R.id.tv_sender;
      SelectInputLabel tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tv_sender_tel;
      SelectInputLabel tvSenderTel = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderTel == null) {
        break missingId;
      }

      id = R.id.tv_supply_name;
      SelectInputLabel tvSupplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyName == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      SelectInputLabel tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all nine lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new IncludeOrderBaseInfoBinding((LinearLayout) rootView, ivPhone, llSenderTel,
          tvCompanyName, tvRemark, tvScheduler, tvSender, tvSenderTel, tvSupplyName, tvWaybillNo);
    }
    // Example: if tv_remark and tv_waybill_no are both missing, the chain stops at tv_remark and
    // the message ends "id/tv_remark"; tv_waybill_no is not reported until the first one is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
