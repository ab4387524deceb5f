/*
 * Binds the project list layout, giving typed access to a bottom Button, a SwipeRefreshLayout, a
 * search EditText, a LinearLayout, a RecyclerView and an included toolbar. The inflate methods
 * inflate the layout and pass the root to bind, which resolves each child by ID in order and fails
 * on the first one that is absent. The toolbar is the one nested binding, so its inner views are
 * reached through the toolbar field rather than through fields of this class.
 */
package com.dorvilix.chaohaoyun.base.databinding;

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

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutProjectListBinding implements ViewBinding {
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
   * Holds a binding object, not a view; toolbar.getRoot() gives the included view itself.
   */
  @NonNull
  public final LayoutCommonToolbarBinding toolbar;

  private LayoutProjectListBinding(@NonNull RelativeLayout rootView, @NonNull Button bottom,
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
  public static LayoutProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent shape the root's layout params, while the
    // returned value stays the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.layout_project_list, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProjectListBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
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

      id = R.id.toolbar;
      // Looked up as a plain View because only its children are typed, and that typing is done by
      // the nested binding below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before this object is built, so toolbar is
      // ready to use as soon as bind returns.
      LayoutCommonToolbarBinding binding_toolbar = LayoutCommonToolbarBinding.bind(toolbar);

      return new LayoutProjectListBinding((RelativeLayout) rootView, bottom, dispatchListRefresh,
          dispatchListSearchEdit, dispatchListSearchLayout, rvContent, binding_toolbar);
    }
    // Reached only through a break, with id still set to the missing view, e.g. R.id.rv_content
    // when the four views before it were found but the RecyclerView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
