/*
 * Binds one selectable sub-category row from the layout_sub_category_item layout, which holds a
 * check box inside a LinearLayout. inflate either leaves the row unattached or adds it to the
 * given parent, then calls bind. bind requires only the check box and reuses the root itself as
 * the row container.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.source.R;

public final class LayoutSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox categoryCheck;

  /**
   * This is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout categoryCheckRoot;

  private LayoutSubCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox categoryCheck, @NonNull LinearLayout categoryCheckRoot) {
    this.rootView = rootView;
    this.categoryCheck = categoryCheck;
    this.categoryCheckRoot = categoryCheckRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, then adding the root by hand, keeps the returned view as the row root
    // even when attaching.
    View root = inflater.inflate(R.layout.layout_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoryItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Only category_check can be missing, so it is the only id this block can report.
    missingId: {
      id = R.id.category_check;
      CheckBox categoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (categoryCheck == null) {
        break missingId;
      }

      // The root layout itself serves as the check box container.
      LinearLayout categoryCheckRoot = (LinearLayout) rootView;

      // findChildViewById searches only below the root, so the root's own id is never looked up;
      // the check box must be a descendant of the root.
      return new LayoutSubCategoryItemBinding((LinearLayout) rootView, categoryCheck,
          categoryCheckRoot);
    }
    // The message names category_check, the only required child, whenever this row's layout lacks
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
