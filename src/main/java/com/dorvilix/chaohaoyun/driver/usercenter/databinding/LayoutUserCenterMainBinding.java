/*
 * Gives typed, final references to the root RelativeLayout and the 23 named children of the
 * layout_user_center_main layout. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated tree to bind; both routes end in bind, which looks up every
 * child by ID and hands the results to the private constructor. The binding holds no other state
 * and never re-queries the tree, so it reflects the views present at bind time. A tree missing any
 * required child yields no binding at all, only a NullPointerException naming that child's
 * resource.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;
import com.dorvilix.chaohaoyun.widget.ZeroPaddingTextView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, through the private constructor, so every public field is
 * non-null whenever a caller holds a binding.
 */
public final class LayoutUserCenterMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView iconOil;

  @NonNull
  public final ImageView isPartyMember;

  @NonNull
  public final ImageView ivDriverLevel;

  @NonNull
  public final FrameLayout mangoAdContainer;

  @NonNull
  public final ConstraintLayout rlUserWallet;

  @NonNull
  public final ZeroPaddingTextView tvOil;

  @NonNull
  public final TextView userCenterAccountType;

  @NonNull
  public final NiceImageView userCenterAvatar;

  @NonNull
  public final ZeroPaddingTextView userCenterBalance;

  @NonNull
  public final RecyclerView userCenterBusinessTool;

  @NonNull
  public final TextView userCenterChargeExplain;

  @NonNull
  public final RecyclerView userCenterCommonlyFunction;

  @NonNull
  public final TextView userCenterCompanyName;

  @NonNull
  public final LinearLayout userCenterFuncLayout;

  @NonNull
  public final TextView userCenterName;

  @NonNull
  public final TextView userCenterPispatchPhone;

  @NonNull
  public final Button userCenterSwitchRole;

  @NonNull
  public final ImageView userCenterTopBg;

  @NonNull
  public final ConstraintLayout userCenterTopLayout;

  @NonNull
  public final TextView userCenterWallet;

  @NonNull
  public final Button userCenterWithdrawBtn;

  private LayoutUserCenterMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Banner banner, @NonNull TextView iconOil,
      @NonNull ImageView isPartyMember, @NonNull ImageView ivDriverLevel,
      @NonNull FrameLayout mangoAdContainer, @NonNull ConstraintLayout rlUserWallet,
      @NonNull ZeroPaddingTextView tvOil, @NonNull TextView userCenterAccountType,
      @NonNull NiceImageView userCenterAvatar, @NonNull ZeroPaddingTextView userCenterBalance,
      @NonNull RecyclerView userCenterBusinessTool, @NonNull TextView userCenterChargeExplain,
      @NonNull RecyclerView userCenterCommonlyFunction, @NonNull TextView userCenterCompanyName,
      @NonNull LinearLayout userCenterFuncLayout, @NonNull TextView userCenterName,
      @NonNull TextView userCenterPispatchPhone, @NonNull Button userCenterSwitchRole,
      @NonNull ImageView userCenterTopBg, @NonNull ConstraintLayout userCenterTopLayout,
      @NonNull TextView userCenterWallet, @NonNull Button userCenterWithdrawBtn) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.banner = banner;
    this.iconOil = iconOil;
    this.isPartyMember = isPartyMember;
    this.ivDriverLevel = ivDriverLevel;
    this.mangoAdContainer = mangoAdContainer;
    this.rlUserWallet = rlUserWallet;
    this.tvOil = tvOil;
    this.userCenterAccountType = userCenterAccountType;
    this.userCenterAvatar = userCenterAvatar;
    this.userCenterBalance = userCenterBalance;
    this.userCenterBusinessTool = userCenterBusinessTool;
    this.userCenterChargeExplain = userCenterChargeExplain;
    this.userCenterCommonlyFunction = userCenterCommonlyFunction;
    this.userCenterCompanyName = userCenterCompanyName;
    this.userCenterFuncLayout = userCenterFuncLayout;
    this.userCenterName = userCenterName;
    this.userCenterPispatchPhone = userCenterPispatchPhone;
    this.userCenterSwitchRole = userCenterSwitchRole;
    this.userCenterTopBg = userCenterTopBg;
    this.userCenterTopLayout = userCenterTopLayout;
    this.userCenterWallet = userCenterWallet;
    this.userCenterWithdrawBtn = userCenterWithdrawBtn;
  }

  /**
   * Returns the same view that was passed to bind, so for a binding made by inflate it is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into LayoutParams
   * and the root is left detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static LayoutUserCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type;
    // attachment is always false here and done manually below, which makes the inflater return the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_user_center_main, parent, false);
    // Passing attachToParent as true with a null parent fails with a NullPointerException at
    // addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after the block; id
    // is assigned before each search, so at that point it holds the ID of the lookup that failed.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById is generic and the result is cast to the declared type, so a view with
      // this ID but an unrelated class raises ClassCastException here instead of returning null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss: if both banner and tvOil were
      // absent, the message would name banner and tvOil would never be searched.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iconOil;
      TextView iconOil = ViewBindings.findChildViewById(rootView, id);
      if (iconOil == null) {
        break missingId;
      }

      id = R.id.isPartyMember;
      ImageView isPartyMember = ViewBindings.findChildViewById(rootView, id);
      if (isPartyMember == null) {
        break missingId;
      }

      id = R.id.ivDriverLevel;
      ImageView ivDriverLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLevel == null) {
        break missingId;
      }

      id = R.id.mangoAdContainer;
      FrameLayout mangoAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (mangoAdContainer == null) {
        break missingId;
      }

      id = R.id.rl_user_wallet;
      ConstraintLayout rlUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlUserWallet == null) {
        break missingId;
      }

      id = R.id.tvOil;
      ZeroPaddingTextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.user_center_account_type;
      TextView userCenterAccountType = ViewBindings.findChildViewById(rootView, id);
      if (userCenterAccountType == null) {
        break missingId;
      }

      id = R.id.user_center_avatar;
      NiceImageView userCenterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userCenterAvatar == null) {
        break missingId;
      }

      id = R.id.user_center_balance;
      ZeroPaddingTextView userCenterBalance = ViewBindings.findChildViewById(rootView, id);
      if (userCenterBalance == null) {
        break missingId;
      }

      id = R.id.user_center_business_tool;
      RecyclerView userCenterBusinessTool = ViewBindings.findChildViewById(rootView, id);
      if (userCenterBusinessTool == null) {
        break missingId;
      }

      id = R.id.user_center_charge_explain;
      TextView userCenterChargeExplain = ViewBindings.findChildViewById(rootView, id);
      if (userCenterChargeExplain == null) {
        break missingId;
      }

      id = R.id.user_center_commonly_function;
      RecyclerView userCenterCommonlyFunction = ViewBindings.findChildViewById(rootView, id);
      if (userCenterCommonlyFunction == null) {
        break missingId;
      }

      id = R.id.user_center_company_name;
      TextView userCenterCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (userCenterCompanyName == null) {
        break missingId;
      }

      id = R.id.user_center_func_layout;
      LinearLayout userCenterFuncLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCenterFuncLayout == null) {
        break missingId;
      }

      id = R.id.user_center_name;
      TextView userCenterName = ViewBindings.findChildViewById(rootView, id);
      if (userCenterName == null) {
        break missingId;
      }

      id = R.id.user_center_pispatch_phone;
      TextView userCenterPispatchPhone = ViewBindings.findChildViewById(rootView, id);
      if (userCenterPispatchPhone == null) {
        break missingId;
      }

      id = R.id.user_center_switch_role;
      Button userCenterSwitchRole = ViewBindings.findChildViewById(rootView, id);
      if (userCenterSwitchRole == null) {
        break missingId;
      }

      id = R.id.user_center_top_bg;
      ImageView userCenterTopBg = ViewBindings.findChildViewById(rootView, id);
      if (userCenterTopBg == null) {
        break missingId;
      }

      id = R.id.user_center_top_layout;
      ConstraintLayout userCenterTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCenterTopLayout == null) {
        break missingId;
      }

      id = R.id.user_center_wallet;
      TextView userCenterWallet = ViewBindings.findChildViewById(rootView, id);
      if (userCenterWallet == null) {
        break missingId;
      }

      id = R.id.user_center_withdraw_btn;
      Button userCenterWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (userCenterWithdrawBtn == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The root is cast to RelativeLayout
      // without a prior check, so a layout whose top view is another class fails here with
      // ClassCastException even though every child was found.
      return new LayoutUserCenterMainBinding((RelativeLayout) rootView, adContainer, banner,
          iconOil, isPartyMember, ivDriverLevel, mangoAdContainer, rlUserWallet, tvOil,
          userCenterAccountType, userCenterAvatar, userCenterBalance, userCenterBusinessTool,
          userCenterChargeExplain, userCenterCommonlyFunction, userCenterCompanyName,
          userCenterFuncLayout, userCenterName, userCenterPispatchPhone, userCenterSwitchRole,
          userCenterTopBg, userCenterTopLayout, userCenterWallet, userCenterWithdrawBtn);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
