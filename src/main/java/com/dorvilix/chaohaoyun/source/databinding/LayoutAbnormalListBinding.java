/*
 * Binds the abnormal-list screen layout: a LinearLayout root with a SwipeRefreshLayout, a
 * RecyclerView, a TabLayout and a toolbar include. bind finds them in that order and wraps the
 * toolbar include in LayoutCommonToolbarBinding from the base databinding package. Any absent view
 * aborts with an exception naming its id, so a returned binding is complete.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.source.R;
import com.dorvilix.chaohaoyun.source.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutAbnormalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TabLayout tab;

  /**
   * A typed wrapper for the included common toolbar rather than the raw view, so the toolbar's
   * inner views are reached through this field.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private LayoutAbnormalListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull TabLayout tab, @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbnormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbnormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_abnormal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbnormalListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Checked last. If it is the only absent view, the three views found earlier are dropped
      // when the exception is thrown.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Views missing inside the toolbar include raise their error from
      // LayoutCommonToolbarBinding.bind, not from the message below.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutAbnormalListBinding((LinearLayout) rootView, refreshLayout, rvContent, tab,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
