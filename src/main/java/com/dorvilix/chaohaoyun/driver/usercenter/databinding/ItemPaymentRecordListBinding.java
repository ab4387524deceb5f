/*
 * Binds the payment record list row, rooted in a RelativeLayout, to two LinearLayout containers
 * and eight TextViews. Rows come from either inflate overload, which hands the new row to bind, or
 * from calling bind on an existing row. bind fills one local per field in declaration order and
 * stops at the first id it cannot find. It constructs the binding only after every lookup
 * succeeds, so a returned binding always has every field set.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class ItemPaymentRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWaybillNum;

  /**
   * Private, and filled only from bind's lookups, so each field references a view inside rootView.
   */
  private ItemPaymentRecordListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelAmount, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llBankCard, @NonNull TextView tvAmount,
      @NonNull TextView tvBankNumber, @NonNull TextView tvCompany, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvWaybillNum) {
    this.rootView = rootView;
    this.labelAmount = labelAmount;
    this.llAmount = llAmount;
    this.llBankCard = llBankCard;
    this.tvAmount = tvAmount;
    this.tvBankNumber = tvBankNumber;
    this.tvCompany = tvCompany;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWaybillNum = tvWaybillNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, parent is dereferenced
   * for addView.
   */
  @NonNull
  public static ItemPaymentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that root is the row itself; attaching follows only on
    // request, before bind runs.
    View root = inflater.inflate(R.layout.item_payment_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are scoped to rootView, so ids also used by other rows, such as tv_amount and tv_time
   * in the payment list row, resolve to this row's own views.
   */
  @NonNull
  public static ItemPaymentRecordListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.label_amount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      // Ids here mix camel and snake case: tvCompany and tvWaybillNum keep their names, while
      // tv_bank_number becomes the field tvBankNumber.
      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      id = R.id.tvWaybillNum;
      TextView tvWaybillNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNum == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even after every child was
      // found.
      return new ItemPaymentRecordListBinding((RelativeLayout) rootView, labelAmount, llAmount,
          llBankCard, tvAmount, tvBankNumber, tvCompany, tvStatus, tvTime, tvType, tvWaybillNum);
    }
    // If llBankCard is the first view absent, id holds R.id.ll_bank_card and the message ends in
    // id/ll_bank_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
