/*
 * Wraps the item_welcome layout, whose root is a ConstraintLayout, in a ViewBinding that does no
 * child lookups. Both inflate overloads end in bind, and bind exposes the root itself under a
 * second name, so getRoot() and ivContent return the same view.
 */
package com.dorvilix.chaohaoyun.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvilix.chaohaoyun.driver.R;

public final class ItemWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so a change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout ivContent;

  private ItemWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout ivContent = (ConstraintLayout) rootView;

    return new ItemWelcomeBinding((ConstraintLayout) rootView, ivContent);
  }
}
