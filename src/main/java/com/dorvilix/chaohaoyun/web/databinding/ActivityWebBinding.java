/*
 * Binds the activity_web layout: inflate builds the view tree and passes it to bind. bind requires
 * only the base_content FrameLayout and looks up the toolbar, title and menu views as optional.
 * Any optional view that is not found stays null, so callers must null-check barTitle,
 * commonToolbar, menuClose and menuRight before using them. The root is cast to LinearLayout and
 * returned by getRoot.
 */
package com.dorvilix.chaohaoyun.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.web.R;
import com.dorvilix.chaohaoyun.web.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable because bind never rejects a missing barTitle; the same holds for commonToolbar,
   * menuClose and menuRight.
   */
  @Nullable
  public final TextView barTitle;

  /**
   * The only non-null child; bind throws before construction if it is absent.
   */
  @NonNull
  public final FrameLayout baseContent;

  @Nullable
  public final MaterialToolbar commonToolbar;

  @Nullable
  public final ConstraintLayout menuClose;

  @Nullable
  public final TextView menuRight;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @Nullable TextView barTitle,
      @NonNull FrameLayout baseContent, @Nullable MaterialToolbar commonToolbar,
      @Nullable ConstraintLayout menuClose, @Nullable TextView menuRight) {
    this.rootView = rootView;
    this.barTitle = barTitle;
    this.baseContent = baseContent;
    this.commonToolbar = commonToolbar;
    this.menuClose = menuClose;
    this.menuRight = menuRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is what gets bound; if
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Only base_content is required; the other views may be absent in some layout variants.
    TextView barTitle = ViewBindings.findChildViewById(rootView, R.id.barTitle);

    // The id is kept in a variable so the error message can name it through getResourceName.
    int id = R.id.base_content;
    FrameLayout baseContent = ViewBindings.findChildViewById(rootView, id);
    if (baseContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialToolbar commonToolbar = ViewBindings.findChildViewById(rootView, R.id.common_toolbar);

    ConstraintLayout menuClose = ViewBindings.findChildViewById(rootView, R.id.menuClose);

    TextView menuRight = ViewBindings.findChildViewById(rootView, R.id.menuRight);

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityWebBinding((LinearLayout) rootView, barTitle, baseContent, commonToolbar,
        menuClose, menuRight);
  }
}
