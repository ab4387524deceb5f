/*
 * Wraps include_login_top_layout, a ConstraintLayout header with a finish image button, title and
 * tip texts and a top image. ForgetPasswordValidationActivityBinding binds it from its
 * forget_password_top_bg view, and inflate can also build it on its own. bind checks the four
 * children in order and creates the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first view missing from this layout.
 */
package com.dorvilix.chaohaoyun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.login.R;

public final class IncludeLoginTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton loginWelcomeFinish;

  @NonNull
  public final TextView loginWelcomeTip;

  @NonNull
  public final TextView loginWelcomeTitle;

  @NonNull
  public final ImageView loginWelcomeTopImg;

  private IncludeLoginTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton loginWelcomeFinish, @NonNull TextView loginWelcomeTip,
      @NonNull TextView loginWelcomeTitle, @NonNull ImageView loginWelcomeTopImg) {
    this.rootView = rootView;
    this.loginWelcomeFinish = loginWelcomeFinish;
    this.loginWelcomeTip = loginWelcomeTip;
    this.loginWelcomeTitle = loginWelcomeTitle;
    this.loginWelcomeTopImg = loginWelcomeTopImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_login_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first missing view. If the
    // finish button and tip are found but the title is absent, the message names
    // login_welcome_title.
    missingId: {
      id = R.id.login_welcome_finish;
      ImageButton loginWelcomeFinish = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeFinish == null) {
        break missingId;
      }

      id = R.id.login_welcome_tip;
      TextView loginWelcomeTip = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeTip == null) {
        break missingId;
      }

      id = R.id.login_welcome_title;
      TextView loginWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.login_welcome_top_img;
      ImageView loginWelcomeTopImg = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeTopImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be the androidx ConstraintLayout; any other root type
      // throws a ClassCastException here, including when an outer binding passes in its included
      // view.
      return new IncludeLoginTopLayoutBinding((ConstraintLayout) rootView, loginWelcomeFinish,
          loginWelcomeTip, loginWelcomeTitle, loginWelcomeTopImg);
    }
    // The name is reported in package:id/entry form, so a failure reached through
    // ForgetPasswordValidationActivityBinding still names this header's own entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
