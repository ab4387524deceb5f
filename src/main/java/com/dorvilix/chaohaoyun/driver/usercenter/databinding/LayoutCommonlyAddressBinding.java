/*
 * Wraps the view tree of layout_commonly_address: a RelativeLayout root with a confirm Button, a
 * RelativeLayout named as its container, a RecyclerView, a SwipeRefreshLayout, and the shared
 * toolbar as a nested LayoutCommonToolbarBinding. Both inflate overloads end in bind. bind
 * resolves each child by id in a fixed order and either returns a fully populated object or
 * throws, naming the first missing id. All fields are final and point into the tree that getRoot
 * returns.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutCommonlyAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commonlyAddressConfirm;

  @NonNull
  public final RelativeLayout commonlyAddressConfirmLayout;

  @NonNull
  public final RecyclerView commonlyAddressRecyclerView;

  @NonNull
  public final SwipeRefreshLayout commonlyAddressSwipeRefresh;

  /**
   * Holds a nested binding rather than a View, built from the child with id
   * commonly_address_toolbar.
   */
  @NonNull
  public final LayoutCommonToolbarBinding commonlyAddressToolbar;

  private LayoutCommonlyAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button commonlyAddressConfirm,
      @NonNull RelativeLayout commonlyAddressConfirmLayout,
      @NonNull RecyclerView commonlyAddressRecyclerView,
      @NonNull SwipeRefreshLayout commonlyAddressSwipeRefresh,
      @NonNull LayoutCommonToolbarBinding commonlyAddressToolbar) {
    this.rootView = rootView;
    this.commonlyAddressConfirm = commonlyAddressConfirm;
    this.commonlyAddressConfirmLayout = commonlyAddressConfirmLayout;
    this.commonlyAddressRecyclerView = commonlyAddressRecyclerView;
    this.commonlyAddressSwipeRefresh = commonlyAddressSwipeRefresh;
    this.commonlyAddressToolbar = commonlyAddressToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonlyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonlyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns this layout's root for bind. A non-null
    // parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_commonly_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonlyAddressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups follow declaration order. For example, a layout lacking both the confirm button and
    // the recycler view reports commonly_address_confirm.
    missingId: {
      id = R.id.commonly_address_confirm;
      Button commonlyAddressConfirm = ViewBindings.findChildViewById(rootView, id);
      if (commonlyAddressConfirm == null) {
        break missingId;
      }

      id = R.id.commonly_address_confirm_layout;
      RelativeLayout commonlyAddressConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonlyAddressConfirmLayout == null) {
        break missingId;
      }

      id = R.id.commonly_address_recycler_view;
      RecyclerView commonlyAddressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonlyAddressRecyclerView == null) {
        break missingId;
      }

      id = R.id.commonly_address_swipe_refresh;
      // The assignment enforces SwipeRefreshLayout, so a view of another class under this id
      // throws ClassCastException, not the missing-view message.
      SwipeRefreshLayout commonlyAddressSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commonlyAddressSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.commonly_address_toolbar;
      View commonlyAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonlyAddressToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the object is built, so any exception it throws propagates as
      // is instead of producing the missing-view message.
      LayoutCommonToolbarBinding binding_commonlyAddressToolbar = LayoutCommonToolbarBinding.bind(commonlyAddressToolbar);

      // The root is cast only after all five children are found, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new LayoutCommonlyAddressBinding((RelativeLayout) rootView, commonlyAddressConfirm,
          commonlyAddressConfirmLayout, commonlyAddressRecyclerView, commonlyAddressSwipeRefresh,
          binding_commonlyAddressToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
