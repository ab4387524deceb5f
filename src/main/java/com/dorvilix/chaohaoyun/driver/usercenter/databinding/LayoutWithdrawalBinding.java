/*
 * Holds typed references to the withdrawal layout's views. The root is a scroll view, and it
 * contains a nested bank card binding, an amount field, buttons and labels. Both inflate overloads
 * end in bind, and a caller that already has an inflated root can call bind directly. bind finds
 * every required child by id before the private constructor stores them. If any child is absent it
 * throws rather than return a partial object, so every public field is non-null once an instance
 * exists.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.BankCardItemBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutWithdrawalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ScrollView because bind casts the given root to that
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a plain view: this is the binding that BankCardItemBinding.bind built from the child under
   * bank_card_info, and that layout's own views are reached through it.
   */
  @NonNull
  public final BankCardItemBinding bankCardInfo;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final EditText etWithdrawalAmount;

  @NonNull
  public final TextView labelBankCard;

  @NonNull
  public final ConstraintLayout llBankCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final Button withdrawalBalanceWithdrawalBtn;

  @NonNull
  public final FrameLayout withdrawalBalanceWithdrawalLayout;

  @NonNull
  public final TextView withdrawalBalanceWithdrawalRecord;

  @NonNull
  public final TextView withdrawalBalanceWithdrawalTitle;

  private LayoutWithdrawalBinding(@NonNull ScrollView rootView, @NonNull BankCardItemBinding bankCardInfo,
      @NonNull Button btnAll, @NonNull EditText etWithdrawalAmount,
      @NonNull TextView labelBankCard, @NonNull ConstraintLayout llBankCard,
      @NonNull TextView tvAmount, @NonNull Button withdrawalBalanceWithdrawalBtn,
      @NonNull FrameLayout withdrawalBalanceWithdrawalLayout,
      @NonNull TextView withdrawalBalanceWithdrawalRecord,
      @NonNull TextView withdrawalBalanceWithdrawalTitle) {
    this.rootView = rootView;
    this.bankCardInfo = bankCardInfo;
    this.btnAll = btnAll;
    this.etWithdrawalAmount = etWithdrawalAmount;
    this.labelBankCard = labelBankCard;
    this.llBankCard = llBankCard;
    this.tvAmount = tvAmount;
    this.withdrawalBalanceWithdrawalBtn = withdrawalBalanceWithdrawalBtn;
    this.withdrawalBalanceWithdrawalLayout = withdrawalBalanceWithdrawalLayout;
    this.withdrawalBalanceWithdrawalRecord = withdrawalBalanceWithdrawalRecord;
    this.withdrawalBalanceWithdrawalTitle = withdrawalBalanceWithdrawalTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, so the caller must
    // add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from parent, but it
    // returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_withdrawal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // holding the first child not found. The checks run in this order and stop at the first miss.
    missingId: {
      id = R.id.bank_card_info;
      View bankCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardInfo == null) {
        break missingId;
      }
      // The included layout is bound as soon as its container is found, so a failure inside that
      // bind propagates before the later ids are checked.
      BankCardItemBinding binding_bankCardInfo = BankCardItemBinding.bind(bankCardInfo);

      id = R.id.btn_all;
      Button btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.et_withdrawal_amount;
      EditText etWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.label_bank_card;
      TextView labelBankCard = ViewBindings.findChildViewById(rootView, id);
      if (labelBankCard == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      ConstraintLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.withdrawal_balance_withdrawal_btn;
      Button withdrawalBalanceWithdrawalBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBalanceWithdrawalBtn == null) {
        break missingId;
      }

      id = R.id.withdrawal_balance_withdrawal_layout;
      FrameLayout withdrawalBalanceWithdrawalLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBalanceWithdrawalLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_balance_withdrawal_record;
      TextView withdrawalBalanceWithdrawalRecord = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBalanceWithdrawalRecord == null) {
        break missingId;
      }

      id = R.id.withdrawal_balance_withdrawal_title;
      TextView withdrawalBalanceWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalBalanceWithdrawalTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new LayoutWithdrawalBinding((ScrollView) rootView, binding_bankCardInfo, btnAll,
          etWithdrawalAmount, labelBankCard, llBankCard, tvAmount, withdrawalBalanceWithdrawalBtn,
          withdrawalBalanceWithdrawalLayout, withdrawalBalanceWithdrawalRecord,
          withdrawalBalanceWithdrawalTitle);
    }
    // Turns the failing id into its resource name, for example <package>:id/btn_all when that
    // button is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
