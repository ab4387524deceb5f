/*
 * Binds the withdrawal record list layout: a linear layout root with a recycler view and an
 * included time filter. Both inflate overloads end in bind. bind requires the list and the filter
 * container, and wraps the container in IncludeTimeFilterBinding before the constructor stores
 * both.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutWithdrawalRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Binding for the included time filter layout, built from the view found under time_filter; the
   * filter's own views are reached through it.
   */
  @NonNull
  public final IncludeTimeFilterBinding timeFilter;

  private LayoutWithdrawalRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull IncludeTimeFilterBinding timeFilter) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.timeFilter = timeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawalRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below, so bind gets the layout root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_withdrawal_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawalRecordListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the child that was
    // missing.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.time_filter;
      View timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
        break missingId;
      }
      // Binding the include runs only after its container exists; an error raised inside it
      // propagates out of this method unchanged.
      IncludeTimeFilterBinding binding_timeFilter = IncludeTimeFilterBinding.bind(timeFilter);

      // The cast requires a LinearLayout root and otherwise throws ClassCastException.
      return new LayoutWithdrawalRecordListBinding((LinearLayout) rootView, rvContent,
          binding_timeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
