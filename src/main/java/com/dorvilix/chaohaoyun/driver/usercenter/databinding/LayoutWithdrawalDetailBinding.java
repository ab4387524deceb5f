/*
 * Collects typed references to the withdrawal detail layout, whose root is a constraint layout.
 * Beside plain views such as the icon, amount, type label and list, it holds nested bindings for
 * several included layouts. These are four sub-field text rows, two dotted-line separators and a
 * common toolbar. Inflation always ends in bind, which resolves every child in a fixed order and
 * binds each include as soon as its container is found. The first missing id stops the process
 * with an exception.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.IncludeDottedLineWithCircleBinding;
import com.dorvilix.chaohaoyun.base.databinding.IncludeSubFieldTextBinding;
import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutWithdrawalDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bank, receiptTime, time and waybillNum are four separate includes of one sub-field text
   * layout, so each is its own binding instance and the four must be addressed separately.
   */
  @NonNull
  public final IncludeSubFieldTextBinding bank;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelTimeList;

  /**
   * line1 and line2 likewise wrap two includes of the same dotted-line layout.
   */
  @NonNull
  public final IncludeDottedLineWithCircleBinding line1;

  @NonNull
  public final IncludeDottedLineWithCircleBinding line2;

  @NonNull
  public final IncludeSubFieldTextBinding receiptTime;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final IncludeSubFieldTextBinding time;

  /**
   * Binding of the included common toolbar; its views are reached through this field rather than
   * through fields here.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final IncludeSubFieldTextBinding waybillNum;

  private LayoutWithdrawalDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSubFieldTextBinding bank, @NonNull ImageView icon,
      @NonNull TextView labelTimeList, @NonNull IncludeDottedLineWithCircleBinding line1,
      @NonNull IncludeDottedLineWithCircleBinding line2,
      @NonNull IncludeSubFieldTextBinding receiptTime, @NonNull RecyclerView rvContent,
      @NonNull IncludeSubFieldTextBinding time, @NonNull LayoutCommonToolbarBinding toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvType,
      @NonNull IncludeSubFieldTextBinding waybillNum) {
    this.rootView = rootView;
    this.bank = bank;
    this.icon = icon;
    this.labelTimeList = labelTimeList;
    this.line1 = line1;
    this.line2 = line2;
    this.receiptTime = receiptTime;
    this.rvContent = rvContent;
    this.time = time;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvType = tvType;
    this.waybillNum = waybillNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller places getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done by hand below so the
    // returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.layout_withdrawal_detail, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawalDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it identifies the first child absent
    // from rootView.
    missingId: {
      id = R.id.bank;
      View bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }
      // Include bindings are created inline, so an error inside one of them propagates before
      // later ids such as icon are checked.
      IncludeSubFieldTextBinding binding_bank = IncludeSubFieldTextBinding.bind(bank);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelTimeList;
      TextView labelTimeList = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeList == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }
      // line1 and line2 use separate ids, which is what keeps the two includes of the same layout
      // apart.
      IncludeDottedLineWithCircleBinding binding_line1 = IncludeDottedLineWithCircleBinding.bind(line1);

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }
      IncludeDottedLineWithCircleBinding binding_line2 = IncludeDottedLineWithCircleBinding.bind(line2);

      id = R.id.receiptTime;
      View receiptTime = ViewBindings.findChildViewById(rootView, id);
      if (receiptTime == null) {
        break missingId;
      }
      IncludeSubFieldTextBinding binding_receiptTime = IncludeSubFieldTextBinding.bind(receiptTime);

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.time;
      View time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      IncludeSubFieldTextBinding binding_time = IncludeSubFieldTextBinding.bind(time);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.waybillNum;
      View waybillNum = ViewBindings.findChildViewById(rootView, id);
      if (waybillNum == null) {
        break missingId;
      }
      IncludeSubFieldTextBinding binding_waybillNum = IncludeSubFieldTextBinding.bind(waybillNum);

      // Runs only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutWithdrawalDetailBinding((ConstraintLayout) rootView, binding_bank, icon,
          labelTimeList, binding_line1, binding_line2, binding_receiptTime, rvContent, binding_time,
          binding_toolbar, tvAmount, tvType, binding_waybillNum);
    }
    // Resolves the failing id to its resource name, for example <package>:id/tvType, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
