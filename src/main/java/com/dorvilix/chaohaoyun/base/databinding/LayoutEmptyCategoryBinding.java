/*
 * Binds the single TextView of layout_empty_category to a typed field on a RelativeLayout root.
 * inflate creates the tree, and bind checks the one required view before building the binding.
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

public final class LayoutEmptyCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutEmptyCategoryText;

  private LayoutEmptyCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutEmptyCategoryText) {
    this.rootView = rootView;
    this.layoutEmptyCategoryText = layoutEmptyCategoryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyCategoryBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the missing case throws right here, naming
    // layout_empty_category_text by its resource name.
    int id = R.id.layout_empty_category_text;
    TextView layoutEmptyCategoryText = ViewBindings.findChildViewById(rootView, id);
    if (layoutEmptyCategoryText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, or else this cast throws ClassCastException.
    return new LayoutEmptyCategoryBinding((RelativeLayout) rootView, layoutEmptyCategoryText);
  }
}
