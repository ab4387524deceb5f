/*
 * Binds the hint popup layout, whose root is itself the only view, a TextView. rootView and
 * tvPopupHint therefore hold the same object, and bind needs no id lookups.
 */
package com.dorvilix.chaohaoyun.transport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilix.chaohaoyun.transport.R;

public final class LayoutHintPopupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPopupHint;

  private LayoutHintPopupBinding(@NonNull TextView rootView, @NonNull TextView tvPopupHint) {
    this.rootView = rootView;
    this.tvPopupHint = tvPopupHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hint_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintPopupBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, since there are
    // no child lookups here that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView; the same
    // reference is then passed twice below.
    TextView tvPopupHint = (TextView) rootView;

    return new LayoutHintPopupBinding((TextView) rootView, tvPopupHint);
  }
}
