/*
 * Binds the views of the layout_rule_impl layout to typed fields so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods, which
 * then hand the new tree to bind, or passes an existing tree straight to bind. bind resolves every
 * child id before the private constructor runs, so a returned binding never holds a null field,
 * and if any id is absent it throws instead. The root of the tree must be a SwipeRefreshLayout,
 * and getRoot hands that same object back.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.widget.HeaderLabel;
import com.dorvilix.chaohaoyun.widget.InputLabel;
import com.dorvilix.chaohaoyun.widget.radio.RadioSelect;
import com.dorvilix.chaohaoyun.widget.radio.RadioSelectGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class LayoutRuleImplBinding implements ViewBinding {
  /**
   * Root of the tree this binding was built from, kept private and exposed through getRoot; it is
   * the same object as layoutRuleImpRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView actionCarFilter;

  @NonNull
  public final InputLabel calTransPrice;

  @NonNull
  public final TextView carHead;

  @NonNull
  public final InputLabel carryTime;

  @NonNull
  public final TextView expandAction;

  @NonNull
  public final HeaderLabel feeHead;

  /**
   * Typed as a plain View, so bind accepts any view type carrying this id.
   */
  @NonNull
  public final View feeSplitLine;

  @NonNull
  public final RadioSelectGroup groupRole;

  /**
   * Not found by id: bind casts the root itself into this field, so this field and getRoot always
   * refer to one object.
   */
  @NonNull
  public final SwipeRefreshLayout layoutRuleImpRoot;

  @NonNull
  public final MaterialCardView measureCard;

  @NonNull
  public final TextView outcomeHead;

  @NonNull
  public final MaterialButton ruleFee;

  @NonNull
  public final SwitchCompat switchUnion;

  @NonNull
  public final TextView transportPath;

  @NonNull
  public final TextView transportPathHead;

  @NonNull
  public final TextView transportPathIndex;

  @NonNull
  public final RecyclerView unionDynamicRecyclerLayout;

  @NonNull
  public final TextView unionSettings;

  @NonNull
  public final HeaderLabel unitHead;

  @NonNull
  public final InputLabel unitPrice;

  @NonNull
  public final TextView weightHead;

  @NonNull
  public final RadioSelect weightLimit;

  /**
   * Also a plain View, so any view type with this id passes the lookup in bind.
   */
  @NonNull
  public final View weightLine;

  @NonNull
  public final InputLabel weightPerCarry;

  @NonNull
  public final RadioSelect weightUnLimit;

  /**
   * Private so that only bind can build a binding, after it has checked every view; it stores the
   * references as given and performs no lookup of its own.
   */
  private LayoutRuleImplBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView actionCarFilter, @NonNull InputLabel calTransPrice, @NonNull TextView carHead,
      @NonNull InputLabel carryTime, @NonNull TextView expandAction, @NonNull HeaderLabel feeHead,
      @NonNull View feeSplitLine, @NonNull RadioSelectGroup groupRole,
      @NonNull SwipeRefreshLayout layoutRuleImpRoot, @NonNull MaterialCardView measureCard,
      @NonNull TextView outcomeHead, @NonNull MaterialButton ruleFee,
      @NonNull SwitchCompat switchUnion, @NonNull TextView transportPath,
      @NonNull TextView transportPathHead, @NonNull TextView transportPathIndex,
      @NonNull RecyclerView unionDynamicRecyclerLayout, @NonNull TextView unionSettings,
      @NonNull HeaderLabel unitHead, @NonNull InputLabel unitPrice, @NonNull TextView weightHead,
      @NonNull RadioSelect weightLimit, @NonNull View weightLine,
      @NonNull InputLabel weightPerCarry, @NonNull RadioSelect weightUnLimit) {
    this.rootView = rootView;
    this.actionCarFilter = actionCarFilter;
    this.calTransPrice = calTransPrice;
    this.carHead = carHead;
    this.carryTime = carryTime;
    this.expandAction = expandAction;
    this.feeHead = feeHead;
    this.feeSplitLine = feeSplitLine;
    this.groupRole = groupRole;
    this.layoutRuleImpRoot = layoutRuleImpRoot;
    this.measureCard = measureCard;
    this.outcomeHead = outcomeHead;
    this.ruleFee = ruleFee;
    this.switchUnion = switchUnion;
    this.transportPath = transportPath;
    this.transportPathHead = transportPathHead;
    this.transportPathIndex = transportPathIndex;
    this.unionDynamicRecyclerLayout = unionDynamicRecyclerLayout;
    this.unionSettings = unionSettings;
    this.unitHead = unitHead;
    this.unitPrice = unitPrice;
    this.weightHead = weightHead;
    this.weightLimit = weightLimit;
    this.weightLine = weightLine;
    this.weightPerCarry = weightPerCarry;
    this.weightUnLimit = weightUnLimit;
  }

  /**
   * Returns the SwipeRefreshLayout passed to bind, which a caller adds to a container or sets as
   * screen content.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is left detached for the
   * caller to place.
   */
  @NonNull
  public static LayoutRuleImplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRuleImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand keeps the inflated root as the
    // returned view, since inflating with true would return the parent instead; a non-null parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_rule_impl, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRuleImplBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that failed,
    // which drops through to the throw below; a full pass returns from inside the block and never
    // reaches it.
    missingId: {
      // findChildViewById searches only below rootView, never the root itself, and returns null
      // when nothing matches, which is what each check tests.
      id = R.id.action_car_filter;
      TextView actionCarFilter = ViewBindings.findChildViewById(rootView, id);
      if (actionCarFilter == null) {
        break missingId;
      }

      id = R.id.cal_trans_price;
      InputLabel calTransPrice = ViewBindings.findChildViewById(rootView, id);
      if (calTransPrice == null) {
        break missingId;
      }

      id = R.id.car_head;
      TextView carHead = ViewBindings.findChildViewById(rootView, id);
      if (carHead == null) {
        break missingId;
      }

      id = R.id.carry_time;
      InputLabel carryTime = ViewBindings.findChildViewById(rootView, id);
      if (carryTime == null) {
        break missingId;
      }

      id = R.id.expand_action;
      TextView expandAction = ViewBindings.findChildViewById(rootView, id);
      if (expandAction == null) {
        break missingId;
      }

      id = R.id.fee_head;
      HeaderLabel feeHead = ViewBindings.findChildViewById(rootView, id);
      if (feeHead == null) {
        break missingId;
      }

      id = R.id.fee_split_line;
      View feeSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (feeSplitLine == null) {
        break missingId;
      }

      id = R.id.group_role;
      RadioSelectGroup groupRole = ViewBindings.findChildViewById(rootView, id);
      if (groupRole == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a tree whose root is not a SwipeRefreshLayout
      // fails here with ClassCastException instead of the missing-view exception below.
      SwipeRefreshLayout layoutRuleImpRoot = (SwipeRefreshLayout) rootView;

      // Lookups made after the cast still go through the same check, so a layout missing
      // measure_card is reported by that id even though the root cast already succeeded.
      id = R.id.measure_card;
      MaterialCardView measureCard = ViewBindings.findChildViewById(rootView, id);
      if (measureCard == null) {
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

      id = R.id.switch_union;
      SwitchCompat switchUnion = ViewBindings.findChildViewById(rootView, id);
      if (switchUnion == null) {
        break missingId;
      }

      id = R.id.transport_path;
      TextView transportPath = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.union_dynamic_recycler_layout;
      RecyclerView unionDynamicRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (unionDynamicRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.union_settings;
      TextView unionSettings = ViewBindings.findChildViewById(rootView, id);
      if (unionSettings == null) {
        break missingId;
      }

      id = R.id.unit_head;
      HeaderLabel unitHead = ViewBindings.findChildViewById(rootView, id);
      if (unitHead == null) {
        break missingId;
      }

      id = R.id.unit_price;
      InputLabel unitPrice = ViewBindings.findChildViewById(rootView, id);
      if (unitPrice == null) {
        break missingId;
      }

      id = R.id.weight_head;
      TextView weightHead = ViewBindings.findChildViewById(rootView, id);
      if (weightHead == null) {
        break missingId;
      }

      id = R.id.weight_limit;
      RadioSelect weightLimit = ViewBindings.findChildViewById(rootView, id);
      if (weightLimit == null) {
        break missingId;
      }

      id = R.id.weight_line;
      View weightLine = ViewBindings.findChildViewById(rootView, id);
      if (weightLine == null) {
        break missingId;
      }

      id = R.id.weight_per_carry;
      InputLabel weightPerCarry = ViewBindings.findChildViewById(rootView, id);
      if (weightPerCarry == null) {
        break missingId;
      }

      id = R.id.weight_un_limit;
      RadioSelect weightUnLimit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnLimit == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already held in
      // layoutRuleImpRoot, so both fields share one reference.
      return new LayoutRuleImplBinding((SwipeRefreshLayout) rootView, actionCarFilter,
          calTransPrice, carHead, carryTime, expandAction, feeHead, feeSplitLine, groupRole,
          layoutRuleImpRoot, measureCard, outcomeHead, ruleFee, switchUnion, transportPath,
          transportPathHead, transportPathIndex, unionDynamicRecyclerLayout, unionSettings,
          unitHead, unitPrice, weightHead, weightLimit, weightLine, weightPerCarry, weightUnLimit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing layout entry, such as weight_line, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised even though nothing was dereferenced, so code that wants to
    // handle a layout lacking a required view must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
