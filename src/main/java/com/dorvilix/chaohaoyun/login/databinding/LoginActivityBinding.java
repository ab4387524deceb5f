/*
 * Binds the login screen layout to typed view references. inflate loads the login_activity layout
 * and hands its root to bind, which looks up 35 child views by resource id and passes them to a
 * private constructor that stores them in public final fields. Lookups run in a fixed order and
 * stop at the first id not found, and that id's resource name goes into a thrown
 * NullPointerException, so a binding object only exists when every view was present. Callers keep
 * the binding, read its fields directly and use getRoot as the content view; nothing is looked up
 * again after bind returns.
 */
package com.dorvilix.chaohaoyun.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvilix.chaohaoyun.login.R;
import com.dorvilix.chaohaoyun.login.R;

/**
 * Holds no state beyond the views captured at bind time. Every field is final and set once in the
 * constructor, so the references keep pointing at the same view objects even if the hierarchy is
 * later changed.
 */
public final class LoginActivityBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget with this id, and callers must cast to reach
   * type-specific methods.
   */
  @NonNull
  public final View checkProtocol;

  @NonNull
  public final ConstraintLayout llUserProtocol;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final Button loginCheckForgetPasswordBtn;

  @NonNull
  public final CheckBox loginCheckRememberPassword;

  @NonNull
  public final ConstraintLayout loginInputLayout;

  @NonNull
  public final TextView loginPasswordError;

  @NonNull
  public final CheckBox loginPasswordInputCheckbox;

  @NonNull
  public final EditText loginPasswordInputEdit;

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
  public final EditText loginPwdCaptchaInputEdit;

  @NonNull
  public final CheckBox loginPwdCaptchaInputFocused;

  @NonNull
  public final RelativeLayout loginPwdCaptchaInputLayout;

  @NonNull
  public final Button loginPwdCaptchaSendBtn;

  @NonNull
  public final LinearLayout loginRegisterGoToLogin;

  @NonNull
  public final Button loginRegisterOwnersBtn;

  /**
   * A ConstraintLayout Barrier is a layout helper that draws nothing; it is held here so code can
   * read or change its referenced views or direction.
   */
  @NonNull
  public final Barrier loginRememberForgetBarrier;

  @NonNull
  public final EditText loginSmsInputEdit;

  @NonNull
  public final CheckBox loginSmsInputFocused;

  @NonNull
  public final RelativeLayout loginSmsInputLayout;

  @NonNull
  public final Button loginSmsSendBtn;

  @NonNull
  public final ImageButton loginWelcomeFinish;

  @NonNull
  public final TextView loginWelcomeTip;

  @NonNull
  public final TextView loginWelcomeTitle;

  @NonNull
  public final ImageView loginWelcomeTopImg;

  @NonNull
  public final ConstraintLayout loginWelcomeTopLayout;

  @NonNull
  public final TextView registerGoToLogin;

  @NonNull
  public final CheckBox registerPasswordAgree;

  @NonNull
  public final TextView registerPasswordAgreeProtocol;

  @NonNull
  public final Button smsLoginEntranceBtn;

  @NonNull
  public final TextView tvPrivateAgreement;

  /**
   * Private so that bind is the only way to build an instance. bind reaches this call only after
   * all 35 lookups returned non-null, which is what makes the NonNull annotations hold.
   */
  private LoginActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View checkProtocol,
      @NonNull ConstraintLayout llUserProtocol, @NonNull Button loginBtn,
      @NonNull Button loginCheckForgetPasswordBtn, @NonNull CheckBox loginCheckRememberPassword,
      @NonNull ConstraintLayout loginInputLayout, @NonNull TextView loginPasswordError,
      @NonNull CheckBox loginPasswordInputCheckbox, @NonNull EditText loginPasswordInputEdit,
      @NonNull RelativeLayout loginPasswordInputLayout,
      @NonNull CheckBox loginPasswordVisibleToggle, @NonNull CheckBox loginPhoneInputCheckbox,
      @NonNull EditText loginPhoneInputEdit, @NonNull RelativeLayout loginPhoneInputLayout,
      @NonNull EditText loginPwdCaptchaInputEdit, @NonNull CheckBox loginPwdCaptchaInputFocused,
      @NonNull RelativeLayout loginPwdCaptchaInputLayout, @NonNull Button loginPwdCaptchaSendBtn,
      @NonNull LinearLayout loginRegisterGoToLogin, @NonNull Button loginRegisterOwnersBtn,
      @NonNull Barrier loginRememberForgetBarrier, @NonNull EditText loginSmsInputEdit,
      @NonNull CheckBox loginSmsInputFocused, @NonNull RelativeLayout loginSmsInputLayout,
      @NonNull Button loginSmsSendBtn, @NonNull ImageButton loginWelcomeFinish,
      @NonNull TextView loginWelcomeTip, @NonNull TextView loginWelcomeTitle,
      @NonNull ImageView loginWelcomeTopImg, @NonNull ConstraintLayout loginWelcomeTopLayout,
      @NonNull TextView registerGoToLogin, @NonNull CheckBox registerPasswordAgree,
      @NonNull TextView registerPasswordAgreeProtocol, @NonNull Button smsLoginEntranceBtn,
      @NonNull TextView tvPrivateAgreement) {
    this.rootView = rootView;
    this.checkProtocol = checkProtocol;
    this.llUserProtocol = llUserProtocol;
    this.loginBtn = loginBtn;
    this.loginCheckForgetPasswordBtn = loginCheckForgetPasswordBtn;
    this.loginCheckRememberPassword = loginCheckRememberPassword;
    this.loginInputLayout = loginInputLayout;
    this.loginPasswordError = loginPasswordError;
    this.loginPasswordInputCheckbox = loginPasswordInputCheckbox;
    this.loginPasswordInputEdit = loginPasswordInputEdit;
    this.loginPasswordInputLayout = loginPasswordInputLayout;
    this.loginPasswordVisibleToggle = loginPasswordVisibleToggle;
    this.loginPhoneInputCheckbox = loginPhoneInputCheckbox;
    this.loginPhoneInputEdit = loginPhoneInputEdit;
    this.loginPhoneInputLayout = loginPhoneInputLayout;
    this.loginPwdCaptchaInputEdit = loginPwdCaptchaInputEdit;
    this.loginPwdCaptchaInputFocused = loginPwdCaptchaInputFocused;
    this.loginPwdCaptchaInputLayout = loginPwdCaptchaInputLayout;
    this.loginPwdCaptchaSendBtn = loginPwdCaptchaSendBtn;
    this.loginRegisterGoToLogin = loginRegisterGoToLogin;
    this.loginRegisterOwnersBtn = loginRegisterOwnersBtn;
    this.loginRememberForgetBarrier = loginRememberForgetBarrier;
    this.loginSmsInputEdit = loginSmsInputEdit;
    this.loginSmsInputFocused = loginSmsInputFocused;
    this.loginSmsInputLayout = loginSmsInputLayout;
    this.loginSmsSendBtn = loginSmsSendBtn;
    this.loginWelcomeFinish = loginWelcomeFinish;
    this.loginWelcomeTip = loginWelcomeTip;
    this.loginWelcomeTitle = loginWelcomeTitle;
    this.loginWelcomeTopImg = loginWelcomeTopImg;
    this.loginWelcomeTopLayout = loginWelcomeTopLayout;
    this.registerGoToLogin = registerGoToLogin;
    this.registerPasswordAgree = registerPasswordAgree;
    this.registerPasswordAgreeProtocol = registerPasswordAgreeProtocol;
    this.smsLoginEntranceBtn = smsLoginEntranceBtn;
    this.tvPrivateAgreement = tvPrivateAgreement;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this suits
   * setContentView, which supplies its own.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only lets the inflater build
    // matching layout params for the root, and attaching is done separately below so that the root
    // view itself, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root that already holds this layout, such as one inflated elsewhere. The root
   * itself must be a ConstraintLayout and must contain all 35 ids below, and each found view is
   * cast to its field type.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Every successful path returns from inside this block; leaving it by break is the only way to
    // reach the throw after it.
    missingId: {
      id = R.id.checkProtocol;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no match exists; null is the only failure checked here.
      View checkProtocol = ViewBindings.findChildViewById(rootView, id);
      if (checkProtocol == null) {
        break missingId;
      }

      id = R.id.llUserProtocol;
      // The lookup's result type is inferred from the variable, so a view with this id but of
      // another class throws ClassCastException at this assignment instead of breaking to the
      // missing-id error.
      ConstraintLayout llUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llUserProtocol == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.loginCheckForgetPasswordBtn;
      Button loginCheckForgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckForgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.loginCheckRememberPassword;
      CheckBox loginCheckRememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckRememberPassword == null) {
        break missingId;
      }

      id = R.id.login_input_layout;
      ConstraintLayout loginInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInputLayout == null) {
        break missingId;
      }

      // Lookups are independent of one another; their order only decides which id is reported when
      // several are missing.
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

      id = R.id.login_pwd_captcha_input_edit;
      EditText loginPwdCaptchaInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdCaptchaInputEdit == null) {
        break missingId;
      }

      id = R.id.login_pwd_captcha_input_focused;
      CheckBox loginPwdCaptchaInputFocused = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdCaptchaInputFocused == null) {
        break missingId;
      }

      id = R.id.login_pwd_captcha_input_layout;
      RelativeLayout loginPwdCaptchaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdCaptchaInputLayout == null) {
        break missingId;
      }

      id = R.id.login_pwd_captcha_send_btn;
      Button loginPwdCaptchaSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdCaptchaSendBtn == null) {
        break missingId;
      }

      id = R.id.loginRegisterGoToLogin;
      LinearLayout loginRegisterGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterGoToLogin == null) {
        break missingId;
      }

      id = R.id.loginRegisterOwnersBtn;
      Button loginRegisterOwnersBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginRegisterOwnersBtn == null) {
        break missingId;
      }

      // The Barrier is required like any widget here, so removing it from the layout makes bind
      // throw even though it is never drawn.
      id = R.id.login_remember_forget_barrier;
      Barrier loginRememberForgetBarrier = ViewBindings.findChildViewById(rootView, id);
      if (loginRememberForgetBarrier == null) {
        break missingId;
      }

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

      // If login_sms_send_btn is absent, the 24 lookups before it have succeeded, the break leaves
      // id set to R.id.login_sms_send_btn, and the remaining ten lookups never run.
      id = R.id.login_sms_send_btn;
      Button loginSmsSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginSmsSendBtn == null) {
        break missingId;
      }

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

      id = R.id.login_welcome_top_layout;
      ConstraintLayout loginWelcomeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginWelcomeTopLayout == null) {
        break missingId;
      }

      id = R.id.register_go_to_login;
      TextView registerGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerGoToLogin == null) {
        break missingId;
      }

      id = R.id.register_password_agree;
      CheckBox registerPasswordAgree = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordAgree == null) {
        break missingId;
      }

      id = R.id.register_password_agree_protocol;
      TextView registerPasswordAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (registerPasswordAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.smsLoginEntranceBtn;
      Button smsLoginEntranceBtn = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginEntranceBtn == null) {
        break missingId;
      }

      id = R.id.tv_private_agreement;
      TextView tvPrivateAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateAgreement == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as the CheckBox and EditText runs, so a swap would still compile and would bind
      // fields to the wrong views.
      return new LoginActivityBinding((ConstraintLayout) rootView, checkProtocol, llUserProtocol,
          loginBtn, loginCheckForgetPasswordBtn, loginCheckRememberPassword, loginInputLayout,
          loginPasswordError, loginPasswordInputCheckbox, loginPasswordInputEdit,
          loginPasswordInputLayout, loginPasswordVisibleToggle, loginPhoneInputCheckbox,
          loginPhoneInputEdit, loginPhoneInputLayout, loginPwdCaptchaInputEdit,
          loginPwdCaptchaInputFocused, loginPwdCaptchaInputLayout, loginPwdCaptchaSendBtn,
          loginRegisterGoToLogin, loginRegisterOwnersBtn, loginRememberForgetBarrier,
          loginSmsInputEdit, loginSmsInputFocused, loginSmsInputLayout, loginSmsSendBtn,
          loginWelcomeFinish, loginWelcomeTip, loginWelcomeTitle, loginWelcomeTopImg,
          loginWelcomeTopLayout, registerGoToLogin, registerPasswordAgree,
          registerPasswordAgreeProtocol, smsLoginEntranceBtn, tvPrivateAgreement);
    }
    // getResourceName turns the failed id into the package:type/entry form, for example ending in
    // id/login_sms_send_btn, so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers of inflate and
    // bind see the failure at binding time rather than later on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
