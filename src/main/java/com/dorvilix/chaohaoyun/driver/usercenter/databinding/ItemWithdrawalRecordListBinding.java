/*
 * Gives typed access to the eight views of the item_withdrawal_record_list layout, whose root is a
 * ConstraintLayout: an amount label and value, amount and bank card rows, bank number, order
 * number, status and time. It mirrors the record row binding but adds tvOrderNo and uses a
 * different root type. inflate builds the tree and passes its root to bind, which looks up each id
 * in turn. bind builds the instance only when all are present, and otherwise throws naming the
 * first missing id.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class ItemWithdrawalRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so no checks are
   * repeated here.
   */
  private ItemWithdrawalRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelAmount, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llBankCard, @NonNull TextView tvAmount,
      @NonNull TextView tvBankNumber, @NonNull TextView tvOrderNo, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.labelAmount = labelAmount;
    this.llAmount = llAmount;
    this.llBankCard = llBankCard;
    this.tvAmount = tvAmount;
    this.tvBankNumber = tvBankNumber;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself rather than the parent, so bind
    // receives the right view, and the parent only provides layout params. When attachToParent is
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_withdrawal_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A lookup failure breaks out of this block with id still holding the id just searched, so the
    // constructor is skipped.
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

      // Checked between the bank number and status lookups, so when several views are absent the
      // order here decides which one the exception names.
      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      return new ItemWithdrawalRecordListBinding((ConstraintLayout) rootView, labelAmount, llAmount,
          llBankCard, tvAmount, tvBankNumber, tvOrderNo, tvStatus, tvTime);
    }
    // Converts the failing id to its resource name so the thrown message identifies the view; for
    // example, a layout lacking tv_status yields a message ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
