/*
 * Wraps the views of the accession_fragment layout: a LinearLayout root holding a search field, a
 * SwipeRefreshLayout, a RecyclerView and an included bottom loading layout. inflate builds the
 * view tree and hands its root to bind, which looks up each required child by ID and throws if one
 * is absent. The binding keeps only final view references, so callers reach each view through a
 * field rather than repeated lookups.
 */
package com.dorvilix.chaohaoyun.dispatchteam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.BottomLoadingLayoutBinding;
import com.dorvilix.chaohaoyun.dispatchteam.R;
import com.dorvilix.chaohaoyun.dispatchteam.R;

public final class AccessionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included loading layout, not the raw view found under the loading ID.
   */
  @NonNull
  public final BottomLoadingLayoutBinding loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchView;

  private AccessionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BottomLoadingLayoutBinding loading, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull AppCompatEditText searchView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so inflate returns the layout's own root
    // rather than parent; attachToParent true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.accession_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessionFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Lookups run in a fixed order and break out at the first missing view; with recyclerView and
    // searchView both absent, id still holds recyclerView's ID and the message names it.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      BottomLoadingLayoutBinding binding_loading = BottomLoadingLayoutBinding.bind(loading);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchView;
      AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast means rootView must be this layout's LinearLayout root; any other root type
      // throws ClassCastException.
      return new AccessionFragmentBinding((LinearLayout) rootView, binding_loading, recyclerView,
          refreshLayout, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
