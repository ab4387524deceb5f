/*
 * Binds the oil bill list row, whose root is a ConstraintLayout, to an image view and seven text
 * views. Callers either use an inflate overload or pass an already inflated row to bind, and both
 * paths end in bind. bind looks up each child once, in field order, and builds the binding only
 * when all eight are found. After that, the public final fields give direct access with no further
 * lookups.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.NiceImageView;

public final class ItemOilBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind needs a NiceImageView under this id. A view of another type there fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final NiceImageView ivHead;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOilType;

  @NonNull
  public final TextView tvPaidItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Every field is final and set only here, so a binding never points at views from another row.
   */
  private ItemOilBillListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivHead, @NonNull TextView tvBalance, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOilType, @NonNull TextView tvPaidItem,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOilType = tvOilType;
    this.tvPaidItem = tvPaidItem;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and parent null, parent.addView throws NullPointerException before
   * bind runs.
   */
  @NonNull
  public static ItemOilBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_oil_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilBillListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // With both ivHead and tvTime absent, id still holds R.id.ivHead when the block is left, so
    // only ivHead is reported.
    missingId: {
      id = R.id.ivHead;
      NiceImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOilType;
      TextView tvOilType = ViewBindings.findChildViewById(rootView, id);
      if (tvOilType == null) {
        break missingId;
      }

      id = R.id.tvPaidItem;
      TextView tvPaidItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidItem == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ItemOilBillListBinding((ConstraintLayout) rootView, ivHead, tvBalance, tvName,
          tvNumber, tvOilType, tvPaidItem, tvPrice, tvTime);
    }
    // Reaching here means one lookup failed, and the message names that id, for example ending in
    // id/tvOilType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
