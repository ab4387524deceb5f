/*
 * Gives typed access to the layout_payment_list layout: a RecyclerView plus an included section
 * wrapped in its own IncludeTimeFilterBinding. inflate builds the tree and calls bind. bind finds
 * rv_content, then the time_filter view, then builds the nested binding from that view. Callers
 * reach the included views through timeFilter rather than through direct fields.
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
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutPaymentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding rather than a View; its root is the view found under the time_filter ID.
   */
  @NonNull
  public final IncludeTimeFilterBinding timeFilter;

  private LayoutPaymentListBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.time_filter;
      // Held as a plain View because only its presence is checked here;
      // IncludeTimeFilterBinding.bind then works on this subtree, only after rv_content was found.
      View timeFilter = ViewBindings.findChildViewById(rootView, id);
      if (timeFilter == null) {
        break missingId;
      }
      IncludeTimeFilterBinding binding_timeFilter = IncludeTimeFilterBinding.bind(timeFilter);

      return new LayoutPaymentListBinding((LinearLayout) rootView, rvContent, binding_timeFilter);
    }
    // id holds whichever of the two IDs was not found, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
