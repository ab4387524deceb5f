/*
 * Wraps the view tree of layout_bank_card_list, whose root is a LinearLayout, and exposes no
 * children by id. inflate builds the tree and hands its root to bind, which only checks for null
 * and casts.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutBankCardListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so that bind receives this layout's root.
    // attachToParent set to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBankCardListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutBankCardListBinding((LinearLayout) rootView);
  }
}
