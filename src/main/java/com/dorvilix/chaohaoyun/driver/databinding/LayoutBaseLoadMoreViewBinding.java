/*
 * Binds the layout_base_load_more_view layout: a ConstraintLayout holding four TextViews for the
 * complete, end, fail and loading states of a load-more row. Callers either inflate, which creates
 * the views and hands the root to bind, or call bind on a view they already have. bind resolves
 * each child by id in a fixed order and builds the object only when all four exist, so a returned
 * instance never has a null field.
 */
package com.dorvilix.chaohaoyun.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.R;

public final class LayoutBaseLoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadMoreStatusComplete;

  @NonNull
  public final TextView loadMoreStatusEnd;

  @NonNull
  public final TextView loadMoreStatusFail;

  @NonNull
  public final TextView loadMoreStatusLoading;

  private LayoutBaseLoadMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadMoreStatusComplete, @NonNull TextView loadMoreStatusEnd,
      @NonNull TextView loadMoreStatusFail, @NonNull TextView loadMoreStatusLoading) {
    this.rootView = rootView;
    this.loadMoreStatusComplete = loadMoreStatusComplete;
    this.loadMoreStatusEnd = loadMoreStatusEnd;
    this.loadMoreStatusFail = loadMoreStatusFail;
    this.loadMoreStatusLoading = loadMoreStatusLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater give the root layout params from
    // that parent. The manual addView then attaches it, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_base_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseLoadMoreViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.load_more_status_complete;
      TextView loadMoreStatusComplete = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreStatusComplete == null) {
        break missingId;
      }

      id = R.id.load_more_status_end;
      TextView loadMoreStatusEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreStatusEnd == null) {
        break missingId;
      }

      id = R.id.load_more_status_fail;
      TextView loadMoreStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreStatusFail == null) {
        break missingId;
      }

      id = R.id.load_more_status_loading;
      TextView loadMoreStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreStatusLoading == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutBaseLoadMoreViewBinding((ConstraintLayout) rootView,
          loadMoreStatusComplete, loadMoreStatusEnd, loadMoreStatusFail, loadMoreStatusLoading);
    }
    // id still holds the first id that failed, for example load_more_status_fail when the first
    // two were found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
