/*
 * Binds the user center header layout: a relative layout root holding one text view. The inflate
 * overloads route through bind, which requires that child and throws with its resource name when
 * it is absent. The constructor then stores the root and the text view.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class UserCenterHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child reference; bind guarantees it is non-null for every instance.
   */
  @NonNull
  public final TextView userCenterHeadView;

  private UserCenterHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView userCenterHeadView) {
    this.rootView = rootView;
    this.userCenterHeadView = userCenterHeadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching happens below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.user_center_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterHeadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Stored before the lookup so that the exception below can name this id when the view is
      // missing.
      id = R.id.user_center_head_view;
      TextView userCenterHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userCenterHeadView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new UserCenterHeadViewBinding((RelativeLayout) rootView, userCenterHeadView);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
