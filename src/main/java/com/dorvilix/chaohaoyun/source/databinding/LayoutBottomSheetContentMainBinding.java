/*
 * Binds a layout that exposes no child views, so the binding carries only its ConstraintLayout
 * root and has no id lookups that can fail.
 */
package com.dorvilix.chaohaoyun.source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvilix.chaohaoyun.source.R;

public final class LayoutBottomSheetContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutBottomSheetContentMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_content_main, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetContentMainBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only error this bind reports, and the message
    // carries no resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new LayoutBottomSheetContentMainBinding((ConstraintLayout) rootView);
  }
}
