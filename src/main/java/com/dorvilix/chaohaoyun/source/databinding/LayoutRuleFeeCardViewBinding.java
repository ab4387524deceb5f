/*
 * Wraps the views of the layout_rule_fee_card_view layout so callers reach each child through a
 * typed final field instead of calling findViewById. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up every required child by id and hands them to the
 * private constructor, so every instance comes from bind and has all fields set. If any child is
 * missing, bind throws rather than returning a partly filled object. The fields are never
 * reassigned, and the binding adds no listeners, adapters or text of its own.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.widget.MarqueeTextView;
import com.dorvilix.chaohaoyun.widget.InputLabel;
import com.dorvilix.chaohaoyun.widget.SelectInputLabel;
import com.google.android.material.button.MaterialButton;

/**
 * Instances hold references to views owned by the inflated hierarchy, so keeping a binding keeps
 * that whole tree reachable.
 */
public final class LayoutRuleFeeCardViewBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when several views are missing the error names this one.
   */
  @NonNull
  public final InputLabel calTransPrice;

  /**
   * The same object as rootView, because bind casts the root itself instead of looking up a child,
   * so clMain and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clRoute;

  @NonNull
  public final View feeSplitLine;

  /**
   * The binding only holds this list; it sets no adapter or layout manager, so whoever uses the
   * binding must set them before items can appear.
   */
  @NonNull
  public final RecyclerView incomeContent;

  @NonNull
  public final TextView incomeHead;

  @NonNull
  public final LinearLayout llCarFareForDriver;

  @NonNull
  public final LinearLayout llCarFareForPlatform;

  @NonNull
  public final LinearLayout llLoanPrepayAmount;

  @NonNull
  public final LinearLayout llOilPayment;

  @NonNull
  public final LinearLayout llRestDriverCashAmount;

  @NonNull
  public final LinearLayout llSingleCarFare;

  /**
   * Like incomeContent, this list arrives with no adapter from the binding.
   */
  @NonNull
  public final RecyclerView outcomeContent;

  @NonNull
  public final TextView outcomeHead;

  @NonNull
  public final MaterialButton ruleFee;

  @NonNull
  public final LinearLayout ruleFeeConfigLayout;

  /**
   * Stored as found; the binding attaches no change listener and does not read or set its checked
   * state.
   */
  @NonNull
  public final CheckBox ruleFeeExpandAction;

  @NonNull
  public final TextView subItemCarFareForDriver;

  @NonNull
  public final TextView subItemCarFareForDriverValue;

  @NonNull
  public final TextView subItemCarFareForPlatform;

  @NonNull
  public final TextView subItemCarFareForPlatformValue;

  @NonNull
  public final TextView subItemSingleCarFare;

  @NonNull
  public final TextView subItemSingleCarFareValue;

  /**
   * Typed as the project's MarqueeTextView, so the layout must declare that class for this id or
   * the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final MarqueeTextView transportPath;

  @NonNull
  public final TextView transportPathHead;

  @NonNull
  public final TextView transportPathIndex;

  @NonNull
  public final TextView tvEstimatePerCar;

  /**
   * Both goods fields use SelectInputLabel while calTransPrice uses InputLabel; the layout must
   * keep these classes for their ids.
   */
  @NonNull
  public final SelectInputLabel tvGoodsPrice;

  @NonNull
  public final SelectInputLabel tvGoodsWeight;

  @NonNull
  public final TextView tvLoanPrepayAmount;

  @NonNull
  public final TextView tvOilAmount;

  @NonNull
  public final TextView tvRestDriverCashAmount;

  /**
   * Private, so bind is the only caller; many parameters share a type (TextView, LinearLayout), so
   * swapping two arguments at the call in bind would still compile but wire the wrong views to the
   * fields.
   */
  private LayoutRuleFeeCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputLabel calTransPrice, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout clRoute, @NonNull View feeSplitLine,
      @NonNull RecyclerView incomeContent, @NonNull TextView incomeHead,
      @NonNull LinearLayout llCarFareForDriver, @NonNull LinearLayout llCarFareForPlatform,
      @NonNull LinearLayout llLoanPrepayAmount, @NonNull LinearLayout llOilPayment,
      @NonNull LinearLayout llRestDriverCashAmount, @NonNull LinearLayout llSingleCarFare,
      @NonNull RecyclerView outcomeContent, @NonNull TextView outcomeHead,
      @NonNull MaterialButton ruleFee, @NonNull LinearLayout ruleFeeConfigLayout,
      @NonNull CheckBox ruleFeeExpandAction, @NonNull TextView subItemCarFareForDriver,
      @NonNull TextView subItemCarFareForDriverValue, @NonNull TextView subItemCarFareForPlatform,
      @NonNull TextView subItemCarFareForPlatformValue, @NonNull TextView subItemSingleCarFare,
      @NonNull TextView subItemSingleCarFareValue, @NonNull MarqueeTextView transportPath,
      @NonNull TextView transportPathHead, @NonNull TextView transportPathIndex,
      @NonNull TextView tvEstimatePerCar, @NonNull SelectInputLabel tvGoodsPrice,
      @NonNull SelectInputLabel tvGoodsWeight, @NonNull TextView tvLoanPrepayAmount,
      @NonNull TextView tvOilAmount, @NonNull TextView tvRestDriverCashAmount) {
    // Each assignment stores the reference bind passed in; no view is copied or changed here.
    this.rootView = rootView;
    this.calTransPrice = calTransPrice;
    this.clMain = clMain;
    this.clRoute = clRoute;
    this.feeSplitLine = feeSplitLine;
    this.incomeContent = incomeContent;
    this.incomeHead = incomeHead;
    this.llCarFareForDriver = llCarFareForDriver;
    this.llCarFareForPlatform = llCarFareForPlatform;
    this.llLoanPrepayAmount = llLoanPrepayAmount;
    this.llOilPayment = llOilPayment;
    this.llRestDriverCashAmount = llRestDriverCashAmount;
    this.llSingleCarFare = llSingleCarFare;
    this.outcomeContent = outcomeContent;
    this.outcomeHead = outcomeHead;
    this.ruleFee = ruleFee;
    this.ruleFeeConfigLayout = ruleFeeConfigLayout;
    this.ruleFeeExpandAction = ruleFeeExpandAction;
    this.subItemCarFareForDriver = subItemCarFareForDriver;
    this.subItemCarFareForDriverValue = subItemCarFareForDriverValue;
    this.subItemCarFareForPlatform = subItemCarFareForPlatform;
    this.subItemCarFareForPlatformValue = subItemCarFareForPlatformValue;
    this.subItemSingleCarFare = subItemSingleCarFare;
    this.subItemSingleCarFareValue = subItemSingleCarFareValue;
    this.transportPath = transportPath;
    this.transportPathHead = transportPathHead;
    this.transportPathIndex = transportPathIndex;
    this.tvEstimatePerCar = tvEstimatePerCar;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvLoanPrepayAmount = tvLoanPrepayAmount;
    this.tvOilAmount = tvOilAmount;
    this.tvRestDriverCashAmount = tvRestDriverCashAmount;
  }

  /**
   * Part of the ViewBinding contract; gives the same ConstraintLayout on every call, which callers
   * pass to setContentView or return from a fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching; with no parent the
   * inflater builds no layout params for the root, so its layout_ size attributes are not used
   * until it is added somewhere.
   */
  @NonNull
  public static LayoutRuleFeeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuleFeeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given; the parent is still
    // passed so the inflater can build the root's layout params from it, and attaching is done by
    // hand so that root, and not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_rule_fee_card_view, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to the parent stays attached.
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout; a different root passes the first lookup and then
   * fails with a ClassCastException at the cast of clMain.
   */
  @NonNull
  public static LayoutRuleFeeCardViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Every step writes id before its lookup, so when a null result breaks out, id still holds the
    // resource that was not found; only the first missing view is reported.
    missingId: {
      id = R.id.cal_trans_price;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // the generic result is cast to the declared type, so a view of another class under this id
      // throws a ClassCastException.
      InputLabel calTransPrice = ViewBindings.findChildViewById(rootView, id);
      if (calTransPrice == null) {
        break missingId;
      }

      // clMain needs no lookup or null check because it is the root, which is known to be
      // non-null.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.cl_route;
      ConstraintLayout clRoute = ViewBindings.findChildViewById(rootView, id);
      if (clRoute == null) {
        break missingId;
      }

      id = R.id.fee_split_line;
      View feeSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (feeSplitLine == null) {
        break missingId;
      }

      id = R.id.income_content;
      RecyclerView incomeContent = ViewBindings.findChildViewById(rootView, id);
      if (incomeContent == null) {
        break missingId;
      }

      id = R.id.income_head;
      TextView incomeHead = ViewBindings.findChildViewById(rootView, id);
      if (incomeHead == null) {
        break missingId;
      }

      id = R.id.ll_car_fare_for_driver;
      LinearLayout llCarFareForDriver = ViewBindings.findChildViewById(rootView, id);
      if (llCarFareForDriver == null) {
        break missingId;
      }

      id = R.id.ll_car_fare_for_platform;
      LinearLayout llCarFareForPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llCarFareForPlatform == null) {
        break missingId;
      }

      // Several ids mix camelCase (llLoanPrepayAmount, llOilPayment, tvOilAmount) with snake_case;
      // the field names follow them, so renaming an id in the layout renames its field.
      id = R.id.llLoanPrepayAmount;
      LinearLayout llLoanPrepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (llLoanPrepayAmount == null) {
        break missingId;
      }

      id = R.id.llOilPayment;
      LinearLayout llOilPayment = ViewBindings.findChildViewById(rootView, id);
      if (llOilPayment == null) {
        break missingId;
      }

      id = R.id.llRestDriverCashAmount;
      LinearLayout llRestDriverCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (llRestDriverCashAmount == null) {
        break missingId;
      }

      id = R.id.ll_single_car_fare;
      LinearLayout llSingleCarFare = ViewBindings.findChildViewById(rootView, id);
      if (llSingleCarFare == null) {
        break missingId;
      }

      id = R.id.outcome_content;
      RecyclerView outcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (outcomeContent == null) {
        break missingId;
      }

      id = R.id.outcome_head;
      TextView outcomeHead = ViewBindings.findChildViewById(rootView, id);
      if (outcomeHead == null) {
        break missingId;
      }

      id = R.id.rule_fee;
      MaterialButton ruleFee = ViewBindings.findChildViewById(rootView, id);
      if (ruleFee == null) {
        break missingId;
      }

      id = R.id.rule_fee_config_layout;
      LinearLayout ruleFeeConfigLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleFeeConfigLayout == null) {
        break missingId;
      }

      id = R.id.rule_fee_expand_action;
      CheckBox ruleFeeExpandAction = ViewBindings.findChildViewById(rootView, id);
      if (ruleFeeExpandAction == null) {
        break missingId;
      }

      id = R.id.sub_item_car_fare_for_driver;
      TextView subItemCarFareForDriver = ViewBindings.findChildViewById(rootView, id);
      if (subItemCarFareForDriver == null) {
        break missingId;
      }

      id = R.id.sub_item_car_fare_for_driver_value;
      TextView subItemCarFareForDriverValue = ViewBindings.findChildViewById(rootView, id);
      if (subItemCarFareForDriverValue == null) {
        break missingId;
      }

      id = R.id.sub_item_car_fare_for_platform;
      TextView subItemCarFareForPlatform = ViewBindings.findChildViewById(rootView, id);
      if (subItemCarFareForPlatform == null) {
        break missingId;
      }

      id = R.id.sub_item_car_fare_for_platform_value;
      TextView subItemCarFareForPlatformValue = ViewBindings.findChildViewById(rootView, id);
      if (subItemCarFareForPlatformValue == null) {
        break missingId;
      }

      id = R.id.sub_item_single_car_fare;
      TextView subItemSingleCarFare = ViewBindings.findChildViewById(rootView, id);
      if (subItemSingleCarFare == null) {
        break missingId;
      }

      id = R.id.sub_item_single_car_fare_value;
      TextView subItemSingleCarFareValue = ViewBindings.findChildViewById(rootView, id);
      if (subItemSingleCarFareValue == null) {
        break missingId;
      }

      id = R.id.transport_path;
      MarqueeTextView transportPath = ViewBindings.findChildViewById(rootView, id);
      if (transportPath == null) {
        break missingId;
      }

      id = R.id.transport_path_head;
      TextView transportPathHead = ViewBindings.findChildViewById(rootView, id);
      if (transportPathHead == null) {
        break missingId;
      }

      id = R.id.transport_path_index;
      TextView transportPathIndex = ViewBindings.findChildViewById(rootView, id);
      if (transportPathIndex == null) {
        break missingId;
      }

      id = R.id.tv_estimate_per_car;
      TextView tvEstimatePerCar = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatePerCar == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      SelectInputLabel tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      SelectInputLabel tvGoodsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tvLoanPrepayAmount;
      TextView tvLoanPrepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanPrepayAmount == null) {
        break missingId;
      }

      id = R.id.tvOilAmount;
      TextView tvOilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOilAmount == null) {
        break missingId;
      }

      id = R.id.tvRestDriverCashAmount;
      TextView tvRestDriverCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRestDriverCashAmount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each argument is non-null;
      // rootView is cast again and is the same object already passed as clMain.
      return new LayoutRuleFeeCardViewBinding((ConstraintLayout) rootView, calTransPrice,
          clMain, clRoute, feeSplitLine, incomeContent, incomeHead, llCarFareForDriver,
          llCarFareForPlatform, llLoanPrepayAmount, llOilPayment, llRestDriverCashAmount,
          llSingleCarFare, outcomeContent, outcomeHead, ruleFee, ruleFeeConfigLayout,
          ruleFeeExpandAction, subItemCarFareForDriver, subItemCarFareForDriverValue,
          subItemCarFareForPlatform, subItemCarFareForPlatformValue, subItemSingleCarFare,
          subItemSingleCarFareValue, transportPath, transportPathHead, transportPathIndex,
          tvEstimatePerCar, tvGoodsPrice, tvGoodsWeight, tvLoanPrepayAmount, tvOilAmount,
          tvRestDriverCashAmount);
    }
    // Turns the numeric id back into its full resource name in package:type/entry form. For
    // example, if only tvOilAmount is absent, every earlier check passes, id holds
    // R.id.tvOilAmount, and the message ends in id/tvOilAmount. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a layout that lacks a required view always ends here with a
    // NullPointerException naming that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
