/*
 * Wraps the find-goods match layout, whose root is a LinearLayout, and exposes its list, refresh
 * container, scroll container and three included sub-layouts as typed fields. inflate builds the
 * view tree and hands it to bind, which resolves every child by id once. Callers then reach the
 * views only through these fields and getRoot. Lookups run in a fixed order, and the first id not
 * found ends binding with a NullPointerException naming that resource.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.transport.R;

public final class LayoutFindGoodsMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included route layout rather than its raw view, so that layout's own
   * children are already resolved.
   */
  @NonNull
  public final IncludeFindGoodsMatchRouteBinding route;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final IncludeFindGoodsMatchSuspendTopBinding suspend;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final IncludeFindGoodsMatchTypeBinding type;

  private LayoutFindGoodsMatchBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeFindGoodsMatchRouteBinding route, @NonNull RecyclerView rvContent,
      @NonNull SwipeRefreshLayout srlContent, @NonNull IncludeFindGoodsMatchSuspendTopBinding suspend,
      @NonNull NestedScrollView svContent, @NonNull IncludeFindGoodsMatchTypeBinding type) {
    this.rootView = rootView;
    this.route = route;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.suspend = suspend;
    this.svContent = svContent;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindGoodsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindGoodsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching, when asked, happens through addView below. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_find_goods_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindGoodsMatchBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.route;
      View route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }
      // The include's bind runs at once, so a view missing inside the route layout fails there
      // before rv_content is ever checked.
      IncludeFindGoodsMatchRouteBinding binding_route = IncludeFindGoodsMatchRouteBinding.bind(route);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.suspend;
      View suspend = ViewBindings.findChildViewById(rootView, id);
      if (suspend == null) {
        break missingId;
      }
      IncludeFindGoodsMatchSuspendTopBinding binding_suspend = IncludeFindGoodsMatchSuspendTopBinding.bind(suspend);

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.type;
      View type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }
      IncludeFindGoodsMatchTypeBinding binding_type = IncludeFindGoodsMatchTypeBinding.bind(type);

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new LayoutFindGoodsMatchBinding((LinearLayout) rootView, binding_route, rvContent,
          srlContent, binding_suspend, svContent, binding_type);
    }
    // id still holds the last value assigned, which is the lookup that failed. For example, if
    // route and rv_content exist but srl_content does not, the message names srl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
