/*
 * Binds the include_user_center_func_button layout, a ConstraintLayout that holds a Guideline and
 * two TextViews. bind resolves the three children in order and builds the binding only when all of
 * them exist. Both inflate overloads end in bind, which can also wrap a tree inflated elsewhere.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

@SuppressWarnings("ALL")
public final class IncludeUserCenterFuncButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is required like any visible child, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView userCenterRecyclerItemButton;

  private IncludeUserCenterFuncButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvMark,
      @NonNull TextView userCenterRecyclerItemButton) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvMark = tvMark;
    this.userCenterRecyclerItemButton = userCenterRecyclerItemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserCenterFuncButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserCenterFuncButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while parent still provides layout parameters.
    // addView attaches only when asked, so a null parent must come with false.
    View root = inflater.inflate(R.layout.include_user_center_func_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserCenterFuncButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported by name.
    int id;
    // Each null result leaves this block with id still set to the ID just searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.user_center_recycler_item_button;
      TextView userCenterRecyclerItemButton = ViewBindings.findChildViewById(rootView, id);
      if (userCenterRecyclerItemButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IncludeUserCenterFuncButtonBinding((ConstraintLayout) rootView, guideline, tvMark,
          userCenterRecyclerItemButton);
    }
    // Builds the message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
