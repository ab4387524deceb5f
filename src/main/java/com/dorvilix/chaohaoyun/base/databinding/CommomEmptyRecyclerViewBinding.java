/*
 * Binds the commom_empty_recycler_view layout to an object holding its RelativeLayout root and the
 * one required TextView under it. inflate builds the view tree and hands the root to bind, which
 * finds the child by ID and only then creates the instance.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class CommomEmptyRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyLayoutImg;

  private CommomEmptyRecyclerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyLayoutImg) {
    this.rootView = rootView;
    this.emptyLayoutImg = emptyLayoutImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomEmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomEmptyRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the inflater returns the layout's own root
    // rather than the parent. Any parent given only supplies layout params for that root, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.commom_empty_recycler_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomEmptyRecyclerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_layout_img;
      TextView emptyLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutImg == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, and it throws ClassCastException if the root
      // is not a RelativeLayout.
      return new CommomEmptyRecyclerViewBinding((RelativeLayout) rootView, emptyLayoutImg);
    }
    // getResourceName turns the int ID into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
