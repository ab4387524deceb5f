/*
 * Binds a list-item layout whose root LinearLayout holds a CheckBox. Only the CheckBox needs a
 * lookup; categoryCheckRoot and the value of getRoot are the same object, so listeners or state
 * set through either field act on one view.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.R;
import com.dorvilix.chaohaoyun.base.R;

public final class LayoutSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox categoryCheck;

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
    // The inflater never adds the root to parent; attaching, if asked, happens on the next line
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoryItemBinding bind(@NonNull View rootView) {
    // Only category_check can be missing, so this is the only ID the error path can report.
    int id;
    missingId: {
      id = R.id.category_check;
      CheckBox categoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (categoryCheck == null) {
        break missingId;
      }

      // The root view itself serves as categoryCheckRoot.
      LinearLayout categoryCheckRoot = (LinearLayout) rootView;

      // A root of any type other than LinearLayout fails with ClassCastException at the cast
      // above, not with the NullPointerException below.
      return new LayoutSubCategoryItemBinding((LinearLayout) rootView, categoryCheck,
          categoryCheckRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
