/*
 * Gives typed access to the two text views of the layout_payment_secutity layout, under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind looks up
 * tv_change_password and then tv_forget_password, returning a binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutPaymentSecutityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Private, so instances exist only after bind found both views.
   */
  private LayoutPaymentSecutityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangePassword, @NonNull TextView tvForgetPassword) {
    this.rootView = rootView;
    this.tvChangePassword = tvChangePassword;
    this.tvForgetPassword = tvForgetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentSecutityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; addView does, and it needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutPaymentSecutityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_secutity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentSecutityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the first missing view; if
    // tv_change_password is absent, tv_forget_password is never looked up.
    missingId: {
      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout.
      return new LayoutPaymentSecutityBinding((LinearLayout) rootView, tvChangePassword,
          tvForgetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
