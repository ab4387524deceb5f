/*
 * Binds the item_tag_category layout, whose root is a LinearLayout containing a required CheckBox.
 * bind finds the CheckBox by id beneath the root, reuses the root itself as categoryCheckRoot, and
 * passes all three references to the private constructor. As a result, getRoot() and
 * categoryCheckRoot always return the same object.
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

public final class ItemTagCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox categoryCheck;

  /**
   * The same object as rootView. It is public, while rootView stays private behind getRoot().
   */
  @NonNull
  public final LinearLayout categoryCheckRoot;

  private ItemTagCategoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox categoryCheck,
      @NonNull LinearLayout categoryCheckRoot) {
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
  public static ItemTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root, which bind later casts twice.
    View root = inflater.inflate(R.layout.item_tag_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // category_check is the only id looked up, so it is the only name the exception can report.
      id = R.id.category_check;
      CheckBox categoryCheck = ViewBindings.findChildViewById(rootView, id);
      if (categoryCheck == null) {
        break missingId;
      }

      // Taken straight from rootView with no id lookup, because findChildViewById searches only
      // beneath the root. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout categoryCheckRoot = (LinearLayout) rootView;

      return new ItemTagCategoryBinding((LinearLayout) rootView, categoryCheck, categoryCheckRoot);
    }
    // Reached only when the CheckBox is missing. The message then names category_check through its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
