/*
 * Gives typed access to the layout_bottom_select_popup tree: a RelativeLayout root holding a
 * cancel Button and a RecyclerView. Instances come only from bind, which inflate calls after
 * creating the tree. If both views are found, bind returns a binding; if either is missing, it
 * throws a NullPointerException that names it.
 */
package com.dorvilix.chaohaoyun.base.databinding;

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

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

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
    // Shorthand for the three-argument form with no parent and no attaching, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSelectPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel button is checked before the RecyclerView, so if both are absent the message
      // names only the button's ID.
      id = R.id.bottom_popup_window_cancel;
      Button bottomPopupWindowCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPopupWindowCancel == null) {
        break missingId;
      }

      id = R.id.bottom_popup_window_rv;
      RecyclerView bottomPopupWindowRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomPopupWindowRv == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even though both children were found.
      return new LayoutBottomSelectPopupBinding((RelativeLayout) rootView,
          bottomPopupWindowCancel, bottomPopupWindowRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
