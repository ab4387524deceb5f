/*
 * Binds the bidding section of the deposit form: a price EditText with its label and unit, a
 * suggestion text, an info label and a plain View. inflate creates the tree and passes its root to
 * bind, which resolves all six children in order and builds the binding only when each one exists.
 * LayoutPayDepositBinding.bind uses this bind on its bidding include, so a child missing here also
 * aborts that outer bind.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;

public final class LayoutPayDepositBiddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detailInfoLabel;

  @NonNull
  public final EditText etPrice;

  /**
   * Typed as plain View, so a widget of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View infoLabelLine;

  @NonNull
  public final TextView labelPrice;

  @NonNull
  public final TextView labelUnit;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Private; bind calls it only after all six lookups succeed, so none of these fields is ever
   * null.
   */
  private LayoutPayDepositBiddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailInfoLabel, @NonNull EditText etPrice, @NonNull View infoLabelLine,
      @NonNull TextView labelPrice, @NonNull TextView labelUnit, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.detailInfoLabel = detailInfoLabel;
    this.etPrice = etPrice;
    this.infoLabelLine = infoLabelLine;
    this.labelPrice = labelPrice;
    this.labelUnit = labelUnit;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayDepositBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayDepositBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, in which
    // case parent must not be null.
    View root = inflater.inflate(R.layout.layout_pay_deposit_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDepositBiddingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child so its ID can be reported.
    int id;
    missingId: {
      id = R.id.detailInfoLabel;
      TextView detailInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoLabel == null) {
        break missingId;
      }

      id = R.id.etPrice;
      // If a view with this ID exists but is not an EditText, the assignment from the generic
      // lookup throws ClassCastException instead of the missing-view message.
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.infoLabelLine;
      View infoLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelLine == null) {
        break missingId;
      }

      id = R.id.labelPrice;
      TextView labelPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelPrice == null) {
        break missingId;
      }

      id = R.id.labelUnit;
      TextView labelUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelUnit == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      return new LayoutPayDepositBiddingBinding((ConstraintLayout) rootView, detailInfoLabel,
          etPrice, infoLabelLine, labelPrice, labelUnit, tvSuggest);
    }
    // With labelPrice and tvSuggest both absent, id still holds R.id.labelPrice when the break
    // happens, so that name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
