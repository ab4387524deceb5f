/*
 * Binds the two TextViews layout_empty_go_2_search and layout_empty_tip to typed fields on a
 * LinearLayout root. inflate creates the tree, and bind looks both up in order. bind either throws
 * with the first absent id or returns a binding holding both views.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;

public final class LayoutEmptyDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutEmptyGo2Search;

  @NonNull
  public final TextView layoutEmptyTip;

  private LayoutEmptyDriverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutEmptyGo2Search, @NonNull TextView layoutEmptyTip) {
    this.rootView = rootView;
    this.layoutEmptyGo2Search = layoutEmptyGo2Search;
    this.layoutEmptyTip = layoutEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the LinearLayout root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_empty_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyDriverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // layout_empty_go_2_search is checked first, so if both views are absent the message names
    // only that one and layout_empty_tip is never looked up.
    missingId: {
      id = R.id.layout_empty_go_2_search;
      TextView layoutEmptyGo2Search = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyGo2Search == null) {
        break missingId;
      }

      id = R.id.layout_empty_tip;
      TextView layoutEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTip == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new LayoutEmptyDriverBinding((LinearLayout) rootView, layoutEmptyGo2Search,
          layoutEmptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
