/*
 * Gives typed access to a single-choice list screen: a toolbar, a search box in its own row, a
 * swipe-to-refresh container, a RecyclerView and a bottom button, all under a RelativeLayout.
 * inflate and bind both end in bind, which finds each child by id in a fixed order and throws on
 * the first one absent. The toolbar is an included layout, so bind wraps its view in a
 * LayoutCommonToolbarBinding. Its views are reached through that nested binding, not through
 * fields here.
 */
package com.dorvilix.chaohaoyun.role.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.role.driver.R;
import com.dorvilix.chaohaoyun.role.driver.R;

public final class LayoutSingleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bottom;

  @NonNull
  public final SwipeRefreshLayout dispatchListRefresh;

  @NonNull
  public final EditText dispatchListSearchEdit;

  @NonNull
  public final LinearLayout dispatchListSearchLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding rather than a view; its children are reached through its own fields, and the
   * toolbar's root view through its getRoot.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private LayoutSingleSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button bottom,
      @NonNull SwipeRefreshLayout dispatchListRefresh, @NonNull EditText dispatchListSearchEdit,
      @NonNull LinearLayout dispatchListSearchLayout, @NonNull RecyclerView rvContent,
      @NonNull LayoutCommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.dispatchListRefresh = dispatchListRefresh;
    this.dispatchListSearchEdit = dispatchListSearchEdit;
    this.dispatchListSearchLayout = dispatchListSearchLayout;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached by hand afterward, so the view passed to bind
    // is always this screen's root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.layout_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break reports the view that failed. The block
    // returns on success, so the lines after it run only for a missing view.
    missingId: {
      id = R.id.bottom;
      Button bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.dispatch_list_refresh;
      SwipeRefreshLayout dispatchListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dispatchListRefresh == null) {
        break missingId;
      }

      id = R.id.dispatch_list_search_edit;
      EditText dispatchListSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (dispatchListSearchEdit == null) {
        break missingId;
      }

      id = R.id.dispatch_list_search_layout;
      LinearLayout dispatchListSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (dispatchListSearchLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The toolbar is found as a plain View first; any view with this id passes this check, and
      // the nested bind below then checks the toolbar's own children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // LayoutCommonToolbarBinding.bind runs against the toolbar's root. If a view inside the
      // toolbar is missing, that method reports it, not the message built below.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutSingleSelectBinding((RelativeLayout) rootView, bottom, dispatchListRefresh,
          dispatchListSearchEdit, dispatchListSearchLayout, rvContent, binding_toolbar);
    }
    // Turns the last assigned id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
