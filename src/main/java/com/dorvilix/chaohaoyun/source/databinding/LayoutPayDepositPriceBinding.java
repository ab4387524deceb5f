/*
 * Binds the pay-deposit price layout: it inflates R.layout.layout_pay_deposit_price or accepts an
 * existing view, then resolves eight required children into final typed fields. The children are
 * labels, amount texts, a warning icon and text, and a nested ConstraintLayout. Construction
 * always goes through bind, the only caller of the private constructor. The first child that
 * cannot be found aborts binding with a NullPointerException carrying that child's resource name.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class LayoutPayDepositPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelDeposit;

  @NonNull
  public final ConstraintLayout labelDepositExplain;

  @NonNull
  public final TextView labelFreight;

  @NonNull
  public final TextView sourceDetailWarning;

  @NonNull
  public final AppCompatImageView sourceDetailWarningIcon;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvServiceFee;

  private LayoutPayDepositPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelDeposit, @NonNull ConstraintLayout labelDepositExplain,
      @NonNull TextView labelFreight, @NonNull TextView sourceDetailWarning,
      @NonNull AppCompatImageView sourceDetailWarningIcon, @NonNull TextView tvDeposit,
      @NonNull TextView tvFreight, @NonNull TextView tvServiceFee) {
    this.rootView = rootView;
    this.labelDeposit = labelDeposit;
    this.labelDepositExplain = labelDepositExplain;
    this.labelFreight = labelFreight;
    this.sourceDetailWarning = sourceDetailWarning;
    this.sourceDetailWarningIcon = sourceDetailWarningIcon;
    this.tvDeposit = tvDeposit;
    this.tvFreight = tvFreight;
    this.tvServiceFee = tvServiceFee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayDepositPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayDepositPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflated root, not the parent, comes back for bind; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_deposit_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDepositPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order, and any null result jumps past the return. The last id
    // assigned is therefore the one reported.
    missingId: {
      id = R.id.labelDeposit;
      TextView labelDeposit = ViewBindings.findChildViewById(rootView, id);
      if (labelDeposit == null) {
        break missingId;
      }

      id = R.id.labelDepositExplain;
      // The generic lookup casts to ConstraintLayout at this assignment, so a view of another type
      // under this id throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout labelDepositExplain = ViewBindings.findChildViewById(rootView, id);
      if (labelDepositExplain == null) {
        break missingId;
      }

      id = R.id.labelFreight;
      TextView labelFreight = ViewBindings.findChildViewById(rootView, id);
      if (labelFreight == null) {
        break missingId;
      }

      id = R.id.sourceDetailWarning;
      TextView sourceDetailWarning = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailWarning == null) {
        break missingId;
      }

      id = R.id.sourceDetailWarningIcon;
      AppCompatImageView sourceDetailWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceDetailWarningIcon == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvServiceFee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeeded, so every constructor argument is non-null,
      // matching the @NonNull fields.
      return new LayoutPayDepositPriceBinding((ConstraintLayout) rootView, labelDeposit,
          labelDepositExplain, labelFreight, sourceDetailWarning, sourceDetailWarningIcon,
          tvDeposit, tvFreight, tvServiceFee);
    }
    // Resolves the failing id to its resource name; id is definitely assigned here because every
    // break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
