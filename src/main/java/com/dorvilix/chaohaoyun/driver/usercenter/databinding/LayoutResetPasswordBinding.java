/*
 * Gives typed access to the views of layout_reset_password: three text inputs, two buttons, a
 * phone text view and an included toolbar. Callers either inflate, which creates the tree and
 * passes it to bind, or call bind on a tree they already hold. bind checks seven required children
 * in a fixed order and builds the instance only when all are present, so every public field is
 * non-null. The fields are final and set once, so a new view tree needs a new binding.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.base.databinding.LayoutCommonToolbarBinding;
import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button BtnSendSms;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LayoutCommonToolbarBinding commonToolbar;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private LayoutResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button BtnSendSms,
      @NonNull Button btnConfirm, @NonNull LayoutCommonToolbarBinding commonToolbar,
      @NonNull EditText etPassword, @NonNull EditText etPasswordAgain, @NonNull EditText etSms,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.BtnSendSms = BtnSendSms;
    this.btnConfirm = btnConfirm;
    this.commonToolbar = commonToolbar;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etSms = etSms;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.BtnSendSms;
      // Lookups run in this fixed order; when several views are missing, only the first in this
      // order is reported.
      Button BtnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (BtnSendSms == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // LayoutCommonToolbarBinding.bind can itself throw for a view missing inside the toolbar,
      // before etPassword and later ids are looked up.
      LayoutCommonToolbarBinding binding_commonToolbar = LayoutCommonToolbarBinding.bind(commonToolbar);

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordAgain;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.etSms;
      EditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to LinearLayout, so a
      // layout with another root type fails here instead.
      return new LayoutResetPasswordBinding((LinearLayout) rootView, BtnSendSms, btnConfirm,
          binding_commonToolbar, etPassword, etPasswordAgain, etSms, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
