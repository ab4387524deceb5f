/*
 * Binds the layout_welcome layout: a ConstraintLayout root holding two TextViews and a ViewPager2.
 * inflate creates the views and passes the root to bind. bind finds the three children by id and
 * constructs the object only when all are present; otherwise it throws naming the first missing
 * id.
 */
package com.dorvilix.chaohaoyun.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvilix.chaohaoyun.driver.R;

public final class LayoutWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only the reference is held, and this class sets no adapter on the pager.
   */
  @NonNull
  public final ViewPager2 vpContent;

  private LayoutWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGo,
      @NonNull TextView tvSkip, @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.tvGo = tvGo;
    this.tvSkip = tvSkip;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new LayoutWelcomeBinding((ConstraintLayout) rootView, tvGo, tvSkip, vpContent);
    }
    // For example, with tvGo and tvSkip present but vpContent absent, the message names vpContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
