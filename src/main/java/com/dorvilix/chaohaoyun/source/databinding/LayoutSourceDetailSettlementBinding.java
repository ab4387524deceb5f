/*
 * Gives typed access to sixteen views found under the ConstraintLayout root of
 * layout_source_detail_settlement: two RecyclerViews, nine TextViews, four plain Views and one
 * ConstraintLayout. The inflate overloads build the view tree and hand it to bind. bind resolves
 * every child in a fixed order and either returns a fully populated binding or throws on the first
 * absent id. After construction the object only keeps the references, so reading a field never
 * searches the hierarchy again.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutSourceDetailSettlementBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the first id bind checks, so when several views are absent the exception names this
   * one before any other.
   */
  @NonNull
  public final RecyclerView deductionRecycler;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind. The TextView and
   * RecyclerView fields need that exact type, and a view of another class with their id fails with
   * ClassCastException at the lookup rather than with the missing-view exception.
   */
  @NonNull
  public final View deductionRecyclerSplit;

  @NonNull
  public final TextView detailSettlementLabel;

  @NonNull
  public final TextView detailSupportIncomeLabel;

  @NonNull
  public final ConstraintLayout detailSupportIncomeLayout;

  @NonNull
  public final TextView detailSupportIncomeValue;

  @NonNull
  public final View settlementLabelLine;

  @NonNull
  public final TextView sourceDetailDeposit;

  @NonNull
  public final TextView sourceDetailDepositValue;

  @NonNull
  public final TextView sourceDetailInfoCost;

  @NonNull
  public final TextView sourceDetailInfoCostValue;

  @NonNull
  public final TextView sourceDetailTransPrice;

  @NonNull
  public final TextView sourceDetailTransPriceState;

  @NonNull
  public final RecyclerView subsidiesRecycler;

  @NonNull
  public final View subsidiesRecyclerHeadLine;

  @NonNull
  public final View subsidiesRecyclerSplit;

  /**
   * Arguments are positional and many share a type. Reordering the nine TextView or four View
   * parameters would still compile but wire fields to the wrong views; bind passes them in
   * declaration order.
   */
  private LayoutSourceDetailSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deductionRecycler, @NonNull View deductionRecyclerSplit,
      @NonNull TextView detailSettlementLabel, @NonNull TextView detailSupportIncomeLabel,
      @NonNull ConstraintLayout detailSupportIncomeLayout,
      @NonNull TextView detailSupportIncomeValue, @NonNull View settlementLabelLine,
      @NonNull TextView sourceDetailDeposit, @NonNull TextView sourceDetailDepositValue,
      @NonNull TextView sourceDetailInfoCost, @NonNull TextView sourceDetailInfoCostValue,
      @NonNull TextView sourceDetailTransPrice, @NonNull TextView sourceDetailTransPriceState,
      @NonNull RecyclerView subsidiesRecycler, @NonNull View subsidiesRecyclerHeadLine,
      @NonNull View subsidiesRecyclerSplit) {
    this.rootView = rootView;
    this.deductionRecycler = deductionRecycler;
    this.deductionRecyclerSplit = deductionRecyclerSplit;
    this.detailSettlementLabel = detailSettlementLabel;
    this.detailSupportIncomeLabel = detailSupportIncomeLabel;
    this.detailSupportIncomeLayout = detailSupportIncomeLayout;
    this.detailSupportIncomeValue = detailSupportIncomeValue;
    this.settlementLabelLine = settlementLabelLine;
    this.sourceDetailDeposit = sourceDetailDeposit;
    this.sourceDetailDepositValue = sourceDetailDepositValue;
    this.sourceDetailInfoCost = sourceDetailInfoCost;
    this.sourceDetailInfoCostValue = sourceDetailInfoCostValue;
    this.sourceDetailTransPrice = sourceDetailTransPrice;
    this.sourceDetailTransPriceState = sourceDetailTransPriceState;
    this.subsidiesRecycler = subsidiesRecycler;
    this.subsidiesRecyclerHeadLine = subsidiesRecyclerHeadLine;
    this.subsidiesRecyclerSplit = subsidiesRecyclerSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSourceDetailSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSourceDetailSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; false defers attachment to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_source_detail_settlement, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent even if bind then throws for a
      // missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSourceDetailSettlementBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A labeled block stands in for sixteen separate throw sites. Every failed check breaks out
    // with id still set to the lookup that just failed, and only the final return leaves without
    // reaching the error path.
    missingId: {
      id = R.id.deductionRecycler;
      RecyclerView deductionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deductionRecycler == null) {
        break missingId;
      }

      id = R.id.deductionRecyclerSplit;
      View deductionRecyclerSplit = ViewBindings.findChildViewById(rootView, id);
      if (deductionRecyclerSplit == null) {
        break missingId;
      }

      id = R.id.detailSettlementLabel;
      TextView detailSettlementLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailSettlementLabel == null) {
        break missingId;
      }

      id = R.id.detailSupportIncomeLabel;
      TextView detailSupportIncomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailSupportIncomeLabel == null) {
        break missingId;
      }

      id = R.id.detailSupportIncomeLayout;
      ConstraintLayout detailSupportIncomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailSupportIncomeLayout == null) {
        break missingId;
      }

      id = R.id.detailSupportIncomeValue;
      TextView detailSupportIncomeValue = ViewBindings.findChildViewById(rootView, id);
      if (detailSupportIncomeValue == null) {
        break missingId;
      }

      id = R.id.settlementLabelLine;
      View settlementLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (settlementLabelLine == null) {
        break missingId;
      }

      id = R.id.sourceDetailDeposit;
      TextView sourceDetailDeposit = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailDeposit == null) {
        break missingId;
      }

      id = R.id.sourceDetailDepositValue;
      TextView sourceDetailDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailDepositValue == null) {
        break missingId;
      }

      id = R.id.sourceDetailInfoCost;
      TextView sourceDetailInfoCost = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailInfoCost == null) {
        break missingId;
      }

      id = R.id.sourceDetailInfoCostValue;
      TextView sourceDetailInfoCostValue = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailInfoCostValue == null) {
        break missingId;
      }

      // Checks run strictly in this sequence. If both sourceDetailTransPrice and subsidiesRecycler
      // are absent, the break happens here and the message names sourceDetailTransPrice.
      id = R.id.sourceDetailTransPrice;
      TextView sourceDetailTransPrice = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailTransPrice == null) {
        break missingId;
      }

      id = R.id.sourceDetailTransPriceState;
      TextView sourceDetailTransPriceState = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailTransPriceState == null) {
        break missingId;
      }

      id = R.id.subsidiesRecycler;
      RecyclerView subsidiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesRecycler == null) {
        break missingId;
      }

      id = R.id.subsidiesRecyclerHeadLine;
      View subsidiesRecyclerHeadLine = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesRecyclerHeadLine == null) {
        break missingId;
      }

      // Last check; getting past it means all sixteen lookups returned non-null views.
      id = R.id.subsidiesRecyclerSplit;
      View subsidiesRecyclerSplit = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesRecyclerSplit == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all children were already found.
      return new LayoutSourceDetailSettlementBinding((ConstraintLayout) rootView,
          deductionRecycler, deductionRecyclerSplit, detailSettlementLabel,
          detailSupportIncomeLabel, detailSupportIncomeLayout, detailSupportIncomeValue,
          settlementLabelLine, sourceDetailDeposit, sourceDetailDepositValue, sourceDetailInfoCost,
          sourceDetailInfoCostValue, sourceDetailTransPrice, sourceDetailTransPriceState,
          subsidiesRecycler, subsidiesRecyclerHeadLine, subsidiesRecyclerSplit);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads reach this through bind, so a layout lacking any of these ids fails
    // at inflation with this exception instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
