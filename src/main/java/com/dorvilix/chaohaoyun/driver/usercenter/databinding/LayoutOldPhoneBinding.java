/*
 * Gives typed access to the views of the layout_old_phone layout: a button, a CardView, an
 * EditText and a TextView under a LinearLayout root. inflate builds the tree and passes its root
 * to bind. bind resolves each view by ID and constructs the binding only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.driver.usercenter.R;
import com.dorvilix.chaohaoyun.driver.usercenter.R;

public final class LayoutOldPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised ID BtnSendSms as it stands.
   */
  @NonNull
  public final Button BtnSendSms;

  /**
   * bind finds this field under the ID change_password_new_input_layout; its name is that ID in
   * camel case.
   */
  @NonNull
  public final CardView changePasswordNewInputLayout;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final TextView tvPhone;

  private LayoutOldPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button BtnSendSms,
      @NonNull CardView changePasswordNewInputLayout, @NonNull EditText etSms,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.BtnSendSms = BtnSendSms;
    this.changePasswordNewInputLayout = changePasswordNewInputLayout;
    this.etSms = etSms;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; attachment happens only through addView when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static LayoutOldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_old_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOldPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it identifies the first absent view;
    // for example, a missing etSms stops the search before tvPhone.
    missingId: {
      id = R.id.BtnSendSms;
      Button BtnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (BtnSendSms == null) {
        break missingId;
      }

      id = R.id.change_password_new_input_layout;
      CardView changePasswordNewInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewInputLayout == null) {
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

      return new LayoutOldPhoneBinding((LinearLayout) rootView, BtnSendSms,
          changePasswordNewInputLayout, etSms, tvPhone);
    }
    // The numeric ID is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
