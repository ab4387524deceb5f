/*
 * Gives typed access to the views of the item_record_list layout, whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves every
 * required child id before it calls the private constructor, so an instance exists only when all
 * seven children were found. Callers read the public fields and use getRoot() to place the row.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class ItemRecordListBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout so that getRoot returns the concrete root type. The cast
   * in bind fails with a ClassCastException if the inflated root is any other view type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null.
   */
  private ItemRecordListBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelAmount,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llBankCard, @NonNull TextView tvAmount,
      @NonNull TextView tvBankNumber, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.labelAmount = labelAmount;
    this.llAmount = llAmount;
    this.llBankCard = llBankCard;
    this.tvAmount = tvAmount;
    this.tvBankNumber = tvBankNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is the view bind needs, while the parent still supplies layout params. Attaching is
    // then done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view in this fixed order, and views after it are not checked.
    missingId: {
      id = R.id.label_amount;
      TextView labelAmount = ViewBindings.findChildViewById(rootView, id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_bank_card;
      LinearLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecordListBinding((RelativeLayout) rootView, labelAmount, llAmount, llBankCard,
          tvAmount, tvBankNumber, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
