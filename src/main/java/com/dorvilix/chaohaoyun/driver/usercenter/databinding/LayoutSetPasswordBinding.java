/*
 * Binds layout_set_password, a ConstraintLayout with a PasswordEditText and three text views.
 * inflate creates the tree and defers to bind, which resolves the four children in order and
 * builds the binding only when all exist. No included layouts are nested here, so every failure
 * comes from this class's own lookups.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.widget.PasswordEditText;

public final class LayoutSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PasswordEditText, so the view with id et_password must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPasswordWrong;

  private LayoutSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasswordEditText etPassword, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLabel, @NonNull TextView tvPasswordWrong) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLabel = tvLabel;
    this.tvPasswordWrong = tvPasswordWrong;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_password;
      // The four lookups run in the order et_password, tv_forget_password, tv_label,
      // tv_password_wrong, and the first missing one is reported.
      PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_password_wrong;
      TextView tvPasswordWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordWrong == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the declared type of
      // rootView and getRoot.
      return new LayoutSetPasswordBinding((ConstraintLayout) rootView, etPassword, tvForgetPassword,
          tvLabel, tvPasswordWrong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
