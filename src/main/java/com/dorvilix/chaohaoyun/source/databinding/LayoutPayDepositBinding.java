/*
 * Binds the deposit payment screen, which is built from seven included layouts: agreement,
 * bidding, bottom button bar, detail, price, tip and toolbar. bind finds each include's root by ID
 * and hands it to that layout's own bind, so the result is a tree of bindings that callers walk
 * through these fields, for example bidding.etPrice. Includes are processed in the order listed,
 * and the first failure ends the call with an exception, whether it is a missing include root here
 * or a missing view inside one. inflate creates the tree and then runs the same bind.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonBottomButtonBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutPayDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose fields hold the views inside the agreement include, such as cbAgreement.
   */
  @NonNull
  public final LayoutPayDepositAgreementBinding agreement;

  @NonNull
  public final LayoutPayDepositBiddingBinding bidding;

  @NonNull
  public final LayoutCommonBottomButtonBinding bottom;

  @NonNull
  public final LayoutPayDepositDetailBinding detail;

  @NonNull
  public final LayoutPayDepositPriceBinding price;

  @NonNull
  public final LayoutPayDepositTipBinding tip;

  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  /**
   * Private and called only from bind after all seven nested bindings exist, so none of these
   * fields is ever null.
   */
  private LayoutPayDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPayDepositAgreementBinding agreement,
      @NonNull LayoutPayDepositBiddingBinding bidding, @NonNull LayoutCommonBottomButtonBinding bottom,
      @NonNull LayoutPayDepositDetailBinding detail, @NonNull LayoutPayDepositPriceBinding price,
      @NonNull LayoutPayDepositTipBinding tip, @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.bidding = bidding;
    this.bottom = bottom;
    this.detail = detail;
    this.price = price;
    this.tip = tip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_pay_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDepositBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      id = R.id.agreement;
      View agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException for a view missing inside the include,
      // and that exception leaves this method directly, before bidding or any later include is
      // looked at.
      LayoutPayDepositAgreementBinding binding_agreement = LayoutPayDepositAgreementBinding.bind(agreement);

      id = R.id.bidding;
      View bidding = ViewBindings.findChildViewById(rootView, id);
      if (bidding == null) {
        break missingId;
      }
      // If the bidding include lacks etPrice, the message names etPrice and not bidding, because
      // the include root itself was found.
      LayoutPayDepositBiddingBinding binding_bidding = LayoutPayDepositBiddingBinding.bind(bidding);

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      LayoutCommonBottomButtonBinding binding_bottom = LayoutCommonBottomButtonBinding.bind(bottom);

      id = R.id.detail;
      View detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      LayoutPayDepositDetailBinding binding_detail = LayoutPayDepositDetailBinding.bind(detail);

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      LayoutPayDepositPriceBinding binding_price = LayoutPayDepositPriceBinding.bind(price);

      id = R.id.tip;
      View tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }
      LayoutPayDepositTipBinding binding_tip = LayoutPayDepositTipBinding.bind(tip);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      // The cast is the only type check on the root; the nested bindings already checked their own
      // include roots.
      return new LayoutPayDepositBinding((ConstraintLayout) rootView, binding_agreement,
          binding_bidding, binding_bottom, binding_detail, binding_price, binding_tip,
          binding_toolbar);
    }
    // Only a missing include root reaches this line, so id is the include whose root was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
