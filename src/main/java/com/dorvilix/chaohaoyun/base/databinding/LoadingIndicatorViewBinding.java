/*
 * Wraps R.layout.loading_indicator_view, whose root view is itself an AVLoadingIndicatorView. No
 * child lookup is needed, so bind only casts the root, and both fields refer to that single view.
 */
package com.dorvilix.chaohaoyun.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilix.chaohaoyun.base.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * rootView and loadingIndicator always refer to the same object, so either can be used to control
 * the indicator.
 */
public final class LoadingIndicatorViewBinding implements ViewBinding {
  @NonNull
  private final AVLoadingIndicatorView rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  private LoadingIndicatorViewBinding(@NonNull AVLoadingIndicatorView rootView,
      @NonNull AVLoadingIndicatorView loadingIndicator) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public AVLoadingIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingIndicatorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingIndicatorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingIndicatorViewBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with the message "rootView", since no child lookup would otherwise
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AVLoadingIndicatorView, for example a
    // parent container of one.
    AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) rootView;

    return new LoadingIndicatorViewBinding((AVLoadingIndicatorView) rootView, loadingIndicator);
  }
}
