/*
 * Binds layout_user_account, a RelativeLayout with a scroll view, a frame container, an included
 * toolbar and ten text views. inflate builds the tree and passes its root to bind. bind resolves
 * twelve ids in a fixed order, wraps the toolbar in its own binding, and builds the object only
 * when all are found. The first absent id, in that order, ends binding with an exception that
 * names it. Every field is final and set once, so the binding stays tied to the tree it was built
 * from.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutUserAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView labelAccount;

  /**
   * Nested binding for the included toolbar; the toolbar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutCommonToolbarBinding layoutCommonToolbar;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvAccountRecharge;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvApplyWithdrawalList;

  @NonNull
  public final TextView tvFreezeMoney;

  @NonNull
  public final TextView tvUserBankCard;

  @NonNull
  public final TextView userAccountDeposit;

  @NonNull
  public final TextView userAccountPaySecurity;

  @NonNull
  public final TextView userAccountWithdrawal;

  /**
   * Private, so instances come only from bind after all twelve child views have been found.
   */
  private LayoutUserAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView labelAccount,
      @NonNull LayoutCommonToolbarBinding layoutCommonToolbar, @NonNull ScrollView scrollContent,
      @NonNull TextView tvAccountRecharge, @NonNull TextView tvAllMoney,
      @NonNull TextView tvApplyWithdrawalList, @NonNull TextView tvFreezeMoney,
      @NonNull TextView tvUserBankCard, @NonNull TextView userAccountDeposit,
      @NonNull TextView userAccountPaySecurity, @NonNull TextView userAccountWithdrawal) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.labelAccount = labelAccount;
    this.layoutCommonToolbar = layoutCommonToolbar;
    this.scrollContent = scrollContent;
    this.tvAccountRecharge = tvAccountRecharge;
    this.tvAllMoney = tvAllMoney;
    this.tvApplyWithdrawalList = tvApplyWithdrawalList;
    this.tvFreezeMoney = tvFreezeMoney;
    this.tvUserBankCard = tvUserBankCard;
    this.userAccountDeposit = userAccountDeposit;
    this.userAccountPaySecurity = userAccountPaySecurity;
    this.userAccountWithdrawal = userAccountWithdrawal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached; callers attach getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the RelativeLayout root, which
    // bind casts; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.layout_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adContainer;
      // Each lookup is typed to its field; a view with this id but another class makes the
      // assignment throw ClassCastException rather than take the missing-view path.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.label_account;
      TextView labelAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelAccount == null) {
        break missingId;
      }

      id = R.id.layout_common_toolbar;
      // Fetched as a plain View and handed to LayoutCommonToolbarBinding.bind, which checks its
      // inner views; a failure there surfaces before scroll_content is checked.
      View layoutCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonToolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_layoutCommonToolbar = LayoutCommonToolbarBinding.bind(layoutCommonToolbar);

      id = R.id.scroll_content;
      // Ids are searched below rootView, so a child may sit at any depth, e.g. inside
      // scrollContent, as long as its id matches.
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_account_recharge;
      TextView tvAccountRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRecharge == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_apply_withdrawal_list;
      TextView tvApplyWithdrawalList = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWithdrawalList == null) {
        break missingId;
      }

      id = R.id.tv_freeze_money;
      TextView tvFreezeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeMoney == null) {
        break missingId;
      }

      id = R.id.tv_user_bank_card;
      TextView tvUserBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBankCard == null) {
        break missingId;
      }

      id = R.id.user_account_deposit;
      TextView userAccountDeposit = ViewBindings.findChildViewById(rootView, id);
      if (userAccountDeposit == null) {
        break missingId;
      }

      id = R.id.user_account_pay_security;
      TextView userAccountPaySecurity = ViewBindings.findChildViewById(rootView, id);
      if (userAccountPaySecurity == null) {
        break missingId;
      }

      id = R.id.user_account_withdrawal;
      TextView userAccountWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (userAccountWithdrawal == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; most are TextView, so a swap would
      // still compile and bind the wrong views.
      return new LayoutUserAccountBinding((RelativeLayout) rootView, adContainer, labelAccount,
          binding_layoutCommonToolbar, scrollContent, tvAccountRecharge, tvAllMoney,
          tvApplyWithdrawalList, tvFreezeMoney, tvUserBankCard, userAccountDeposit,
          userAccountPaySecurity, userAccountWithdrawal);
    }
    // Example: if only tv_freeze_money is missing, the seven earlier lookups succeed, id is
    // R.id.tv_freeze_money at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
