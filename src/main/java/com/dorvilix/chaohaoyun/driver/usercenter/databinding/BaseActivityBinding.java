/*
 * Binds the base_activity layout, made of a content frame and an included toolbar wrapped in
 * LayoutRootToolbarBinding. inflate builds the tree, and bind resolves base_content and then
 * base_toolbar. It stops at the first missing one and throws a NullPointerException that names it.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseContent;

  /**
   * Nested binding for the included toolbar; that toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutRootToolbarBinding baseToolbar;

  private BaseActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout baseContent,
      @NonNull LayoutRootToolbarBinding baseToolbar) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.baseToolbar = baseToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here, with a manual addView below, keeps the returned view the
    // RelativeLayout root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_content;
      FrameLayout baseContent = ViewBindings.findChildViewById(rootView, id);
      if (baseContent == null) {
        break missingId;
      }

      // Reached only after base_content is found, so if both ids are missing the error names
      // base_content.
      id = R.id.base_toolbar;
      View baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }
      LayoutRootToolbarBinding binding_baseToolbar = LayoutRootToolbarBinding.bind(baseToolbar);

      // The unchecked cast requires the root view to be a RelativeLayout.
      return new BaseActivityBinding((RelativeLayout) rootView, baseContent, binding_baseToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
