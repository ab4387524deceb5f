/*
 * Wraps include_login_input_layout, which holds phone, password and SMS code rows. Each row is a
 * RelativeLayout container with an edit text, alongside checkboxes, a password error text, a
 * visibility toggle and an SMS send button. inflate produces the tree, and bind looks up all
 * twelve children in order of their id names. The binding is built only if every lookup succeeds,
 * and it exposes the views as final public fields. There are no nested bindings here, so every
 * failure reports an id from this layout.
 */
package com.dorvilix.chaohaoyun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.login.R;

public final class IncludeLoginInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginPasswordError;

  @NonNull
  public final CheckBox loginPasswordInputCheckbox;

  @NonNull
  public final EditText loginPasswordInputEdit;

  /**
   * The container is bound as well as the views it may hold, so callers can act on the whole row
   * or on single views.
   */
  @NonNull
  public final RelativeLayout loginPasswordInputLayout;

  @NonNull
  public final CheckBox loginPasswordVisibleToggle;

  @NonNull
  public final CheckBox loginPhoneInputCheckbox;

  @NonNull
  public final EditText loginPhoneInputEdit;

  @NonNull
  public final RelativeLayout loginPhoneInputLayout;

  @NonNull
  public final EditText loginSmsInputEdit;

  /**
   * Although its name suggests state, this is a CheckBox view that bind must find like any other;
   * it is not a flag.
   */
  @NonNull
  public final CheckBox loginSmsInputFocused;

  @NonNull
  public final RelativeLayout loginSmsInputLayout;

  @NonNull
  public final Button loginSmsSendBtn;

  private IncludeLoginInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginPasswordError, @NonNull CheckBox loginPasswordInputCheckbox,
      @NonNull EditText loginPasswordInputEdit, @NonNull RelativeLayout loginPasswordInputLayout,
      @NonNull CheckBox loginPasswordVisibleToggle, @NonNull CheckBox loginPhoneInputCheckbox,
      @NonNull EditText loginPhoneInputEdit, @NonNull RelativeLayout loginPhoneInputLayout,
      @NonNull EditText loginSmsInputEdit, @NonNull CheckBox loginSmsInputFocused,
      @NonNull RelativeLayout loginSmsInputLayout, @NonNull Button loginSmsSendBtn) {
    this.rootView = rootView;
    this.loginPasswordError = loginPasswordError;
    this.loginPasswordInputCheckbox = loginPasswordInputCheckbox;
    this.loginPasswordInputEdit = loginPasswordInputEdit;
    this.loginPasswordInputLayout = loginPasswordInputLayout;
    this.loginPasswordVisibleToggle = loginPasswordVisibleToggle;
    this.loginPhoneInputCheckbox = loginPhoneInputCheckbox;
    this.loginPhoneInputEdit = loginPhoneInputEdit;
    this.loginPhoneInputLayout = loginPhoneInputLayout;
    this.loginSmsInputEdit = loginSmsInputEdit;
    this.loginSmsInputFocused = loginSmsInputFocused;
    this.loginSmsInputLayout = loginSmsInputLayout;
    this.loginSmsSendBtn = loginSmsSendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is this layout's root. A
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_login_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the first missing view. For
    // example, if the phone edit text is missing, the five password lookups pass first, and id
    // ends as R.id.login_phone_input_edit even if SMS views are also absent.
    missingId: {
      id = R.id.login_password_error;
      TextView loginPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordError == null) {
        break missingId;
      }

      id = R.id.login_password_input_checkbox;
      CheckBox loginPasswordInputCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputCheckbox == null) {
        break missingId;
      }

      id = R.id.login_password_input_edit;
      EditText loginPasswordInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputEdit == null) {
        break missingId;
      }

      id = R.id.login_password_input_layout;
      // Because findChildViewById searches nested views from rootView, none of the edits or
      // checkboxes depends on its container being found first.
      RelativeLayout loginPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.login_password_visible_toggle;
      CheckBox loginPasswordVisibleToggle = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordVisibleToggle == null) {
        break missingId;
      }

      id = R.id.login_phone_input_checkbox;
      CheckBox loginPhoneInputCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneInputCheckbox == null) {
        break missingId;
      }

      id = R.id.login_phone_input_edit;
      EditText loginPhoneInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneInputEdit == null) {
        break missingId;
      }

      id = R.id.login_phone_input_layout;
      RelativeLayout loginPhoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneInputLayout == null) {
        break missingId;
      }

      // The SMS views come last in the lookup order, so they are reported only when every password
      // and phone view is present.
      id = R.id.login_sms_input_edit;
      EditText loginSmsInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsInputEdit == null) {
        break missingId;
      }

      id = R.id.login_sms_input_focused;
      CheckBox loginSmsInputFocused = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsInputFocused == null) {
        break missingId;
      }

      id = R.id.login_sms_input_layout;
      RelativeLayout loginSmsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsInputLayout == null) {
        break missingId;
      }

      id = R.id.login_sms_send_btn;
      Button loginSmsSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsSendBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws a
      // ClassCastException here.
      return new IncludeLoginInputLayoutBinding((LinearLayout) rootView, loginPasswordError,
          loginPasswordInputCheckbox, loginPasswordInputEdit, loginPasswordInputLayout,
          loginPasswordVisibleToggle, loginPhoneInputCheckbox, loginPhoneInputEdit,
          loginPhoneInputLayout, loginSmsInputEdit, loginSmsInputFocused, loginSmsInputLayout,
          loginSmsSendBtn);
    }
    // getResourceName gives the package:id/entry form of the leftover id, for example ending in
    // id/login_phone_input_edit in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
