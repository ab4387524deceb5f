/*
 * Wraps the view tree of layout_bottom_select_popup: a RelativeLayout root with a cancel Button
 * and a RecyclerView, both resolved by id in bind. Both inflate overloads route through bind, so a
 * returned object always has both children found and typed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutBottomSelectPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bottomPopupWindowCancel;

  @NonNull
  public final RecyclerView bottomPopupWindowRv;

  private LayoutBottomSelectPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bottomPopupWindowCancel, @NonNull RecyclerView bottomPopupWindowRv) {
    this.rootView = rootView;
    this.bottomPopupWindowCancel = bottomPopupWindowCancel;
    this.bottomPopupWindowRv = bottomPopupWindowRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root comes back for bind. Attaching happens
    // through addView, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.layout_bottom_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSelectPopupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The cancel button is checked before the list, so if both are absent the message names
    // bottom_popup_window_cancel.
    missingId: {
      id = R.id.bottom_popup_window_cancel;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of the missing-view message.
      Button bottomPopupWindowCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPopupWindowCancel == null) {
        break missingId;
      }

      id = R.id.bottom_popup_window_rv;
      RecyclerView bottomPopupWindowRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomPopupWindowRv == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed.
      return new LayoutBottomSelectPopupBinding((RelativeLayout) rootView, bottomPopupWindowCancel,
          bottomPopupWindowRv);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
