/*
 * Wraps the forget_password_validation_activity layout: a header, a phone input row, a code area
 * with its edit field, checkbox, error text and send button, a next button and a second input row.
 * inflate builds the tree and hands it to bind, which looks up nine children in a fixed order. As
 * it goes, bind turns the three included layouts into their own bindings: two
 * IncludeInputNormalLayoutBinding instances and one IncludeLoginTopLayoutBinding. The binding is
 * created only when every lookup succeeds; the first absent view ends the process with a
 * NullPointerException that names it.
 */
package com.dorvilix.chaohaoyun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.login.R;

public final class ForgetPasswordValidationActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of an included input row, giving typed access to that row's edit text and two
   * checkboxes.
   */
  @NonNull
  public final IncludeInputNormalLayoutBinding forgetPasswordPhone;

  @NonNull
  public final IncludeLoginTopLayoutBinding forgetPasswordTopBg;

  @NonNull
  public final CheckBox forgetPasswordValidationCodeCheckbox;

  @NonNull
  public final EditText forgetPasswordValidationCodeEdit;

  @NonNull
  public final TextView forgetPasswordValidationCodeError;

  @NonNull
  public final RelativeLayout forgetPasswordValidationCodeLayout;

  @NonNull
  public final Button forgetPasswordValidationCodeSend;

  @NonNull
  public final Button forgetPasswordValidationNext;

  /**
   * A second instance of the same row type, bound from a different id, so its views are distinct
   * from those under forgetPasswordPhone.
   */
  @NonNull
  public final IncludeInputNormalLayoutBinding resetPasswordInputLayout;

  private ForgetPasswordValidationActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeInputNormalLayoutBinding forgetPasswordPhone,
      @NonNull IncludeLoginTopLayoutBinding forgetPasswordTopBg,
      @NonNull CheckBox forgetPasswordValidationCodeCheckbox,
      @NonNull EditText forgetPasswordValidationCodeEdit,
      @NonNull TextView forgetPasswordValidationCodeError,
      @NonNull RelativeLayout forgetPasswordValidationCodeLayout,
      @NonNull Button forgetPasswordValidationCodeSend, @NonNull Button forgetPasswordValidationNext,
      @NonNull IncludeInputNormalLayoutBinding resetPasswordInputLayout) {
    this.rootView = rootView;
    this.forgetPasswordPhone = forgetPasswordPhone;
    this.forgetPasswordTopBg = forgetPasswordTopBg;
    this.forgetPasswordValidationCodeCheckbox = forgetPasswordValidationCodeCheckbox;
    this.forgetPasswordValidationCodeEdit = forgetPasswordValidationCodeEdit;
    this.forgetPasswordValidationCodeError = forgetPasswordValidationCodeError;
    this.forgetPasswordValidationCodeLayout = forgetPasswordValidationCodeLayout;
    this.forgetPasswordValidationCodeSend = forgetPasswordValidationCodeSend;
    this.forgetPasswordValidationNext = forgetPasswordValidationNext;
    this.resetPasswordInputLayout = resetPasswordInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordValidationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordValidationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens by hand below. This means the returned root
    // is the layout's own view, and a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.forget_password_validation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordValidationActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id on the first missing view. For
    // example, if the checkbox and edit field are found but the error TextView is not, id holds
    // R.id.forget_password_validation_code_error and the message ends in
    // id/forget_password_validation_code_error, even if later views are also missing.
    missingId: {
      id = R.id.forget_password_phone;
      View forgetPasswordPhone = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordPhone == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a missing child inside the phone row
      // throws from IncludeInputNormalLayoutBinding.bind with that row's id before any later view
      // here is checked.
      IncludeInputNormalLayoutBinding binding_forgetPasswordPhone = IncludeInputNormalLayoutBinding.bind(forgetPasswordPhone);

      id = R.id.forget_password_top_bg;
      View forgetPasswordTopBg = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordTopBg == null) {
        break missingId;
      }
      // The header's four views are checked by IncludeLoginTopLayoutBinding.bind, so a fault there
      // is reported with that layout's id.
      IncludeLoginTopLayoutBinding binding_forgetPasswordTopBg = IncludeLoginTopLayoutBinding.bind(forgetPasswordTopBg);

      id = R.id.forget_password_validation_code_checkbox;
      CheckBox forgetPasswordValidationCodeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordValidationCodeCheckbox == null) {
        break missingId;
      }

      id = R.id.forget_password_validation_code_edit;
      EditText forgetPasswordValidationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordValidationCodeEdit == null) {
        break missingId;
      }

      id = R.id.forget_password_validation_code_error;
      TextView forgetPasswordValidationCodeError = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordValidationCodeError == null) {
        break missingId;
      }

      id = R.id.forget_password_validation_code_layout;
      // findChildViewById searches nested views, not only direct children, so the views looked up
      // after this container are found from rootView whether or not they sit inside it.
      RelativeLayout forgetPasswordValidationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordValidationCodeLayout == null) {
        break missingId;
      }

      id = R.id.forget_password_validation_code_send;
      Button forgetPasswordValidationCodeSend = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordValidationCodeSend == null) {
        break missingId;
      }

      id = R.id.forget_password_validation_next;
      Button forgetPasswordValidationNext = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordValidationNext == null) {
        break missingId;
      }

      id = R.id.reset_password_input_layout;
      View resetPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordInputLayout == null) {
        break missingId;
      }
      // This is bound separately from forgetPasswordPhone, so the two rows never share fields even
      // though they use the same layout.
      IncludeInputNormalLayoutBinding binding_resetPasswordInputLayout = IncludeInputNormalLayoutBinding.bind(resetPasswordInputLayout);

      // The cast assumes the layout root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ForgetPasswordValidationActivityBinding((RelativeLayout) rootView,
          binding_forgetPasswordPhone, binding_forgetPasswordTopBg,
          forgetPasswordValidationCodeCheckbox, forgetPasswordValidationCodeEdit,
          forgetPasswordValidationCodeError, forgetPasswordValidationCodeLayout,
          forgetPasswordValidationCodeSend, forgetPasswordValidationNext,
          binding_resetPasswordInputLayout);
    }
    // getResourceName turns the leftover id into package:id/entry form, so the message identifies
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
