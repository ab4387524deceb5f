/*
 * Holds the int view ids of the login, registration, forgot-password and set-password screens as
 * static fields, declared in name order and assigned once in the static block. The fields are not
 * final, so their values are not inlined into callers as constants, and the private constructor
 * rules out instances.
 */
package com.dorvilix.chaohaoyun.login;

public final class R$id {
  /**
   * Sorts first because names are ordered by character code, and the uppercase B comes before
   * every lowercase letter.
   */
  public static int BtnSendSms;

  /**
   * Two separate visibility ids, one for the password field and one for the repeat field.
   */
  public static int cbPasswordAgainVisible;

  public static int cbPasswordVisible;

  /**
   * change_password_new_input_layout, input_normal_password_layout and reset_password_input_layout
   * are distinct ids despite their similar names.
   */
  public static int change_password_new_input_layout;

  public static int checkProtocol;

  public static int common_toolbar;

  public static int etPassword;

  public static int etPasswordAgain;

  public static int etSms;

  /**
   * The nine forget_password_ fields sit next to each other because of name order alone.
   */
  public static int forget_password_confirm;

  public static int forget_password_phone;

  public static int forget_password_top_bg;

  public static int forget_password_validation_code_checkbox;

  public static int forget_password_validation_code_edit;

  public static int forget_password_validation_code_error;

  public static int forget_password_validation_code_layout;

  public static int forget_password_validation_code_send;

  public static int forget_password_validation_next;

  /**
   * includeBottom comes before the include_normal_input_ entries because B is ordered before the
   * underscore.
   */
  public static int includeBottom;

  public static int include_normal_input_checkbox;

  public static int include_normal_input_edit;

  public static int include_normal_input_status;

  public static int input_normal_password_layout;

  public static int llUserProtocol;

  /**
   * loginBtn and login_btn are different fields with different ids; mixing them up would look up a
   * different view.
   */
  public static int loginBtn;

  public static int loginCheckForgetPasswordBtn;

  public static int loginCheckRememberPassword;

  public static int loginRegisterGoToLogin;

  public static int loginRegisterOwnersBtn;

  public static int login_btn;

  public static int login_input_layout;

  public static int login_password_error;

  public static int login_password_input_checkbox;

  public static int login_password_input_edit;

  public static int login_password_input_layout;

  public static int login_password_visible_toggle;

  public static int login_phone_input_checkbox;

  public static int login_phone_input_edit;

  public static int login_phone_input_layout;

  /**
   * The login_pwd_captcha_ ids and the login_sms_ ids below are separate sets, each with edit,
   * focused, layout and send entries.
   */
  public static int login_pwd_captcha_input_edit;

  public static int login_pwd_captcha_input_focused;

  public static int login_pwd_captcha_input_layout;

  public static int login_pwd_captcha_send_btn;

  public static int login_remember_forget_barrier;

  public static int login_sms_input_edit;

  public static int login_sms_input_focused;

  public static int login_sms_input_layout;

  public static int login_sms_send_btn;

  /**
   * The five login_welcome_ ids follow the input ids in name order.
   */
  public static int login_welcome_finish;

  public static int login_welcome_tip;

  public static int login_welcome_title;

  public static int login_welcome_top_img;

  public static int login_welcome_top_layout;

  /**
   * register_go_to_login differs from loginRegisterGoToLogin above; each has its own id.
   */
  public static int register_go_to_login;

  public static int register_go_to_login_btn;

  public static int register_owner_company;

  public static int register_owner_contact;

  public static int register_owner_user_name;

  /**
   * register_password_agree and register_password_agree_protocol are two distinct ids.
   */
  public static int register_password_agree;

  public static int register_password_agree_protocol;

  public static int register_password_input_edit;

  public static int register_password_input_layout;

  public static int register_password_input_visible_toggle;

  public static int register_password_start_register_btn;

  public static int register_set_password_title;

  public static int register_set_password_toolbar;

  public static int reset_password_input_layout;

  /**
   * Camel-case names such as smsLoginEntranceBtn and tvPasswordHint are mixed with snake-case
   * ones, and both kinds follow the same name ordering.
   */
  public static int smsLoginEntranceBtn;

  public static int tvPasswordHint;

  public static int tv_private_agreement;

  static {
    // Sets each field once when the class is first used, so a field added above with no line here
    // would stay 0. Values rise with the declaration order, and no two fields share one.
    BtnSendSms = 2131296264;
    cbPasswordAgainVisible = 2131296714;
    cbPasswordVisible = 2131296715;
    change_password_new_input_layout = 2131296733;
    checkProtocol = 2131296738;
    common_toolbar = 2131296804;
    etPassword = 2131297183;
    etPasswordAgain = 2131297184;
    etSms = 2131297189;
    forget_password_confirm = 2131297326;
    forget_password_phone = 2131297327;
    forget_password_top_bg = 2131297328;
    forget_password_validation_code_checkbox = 2131297329;
    forget_password_validation_code_edit = 2131297330;
    forget_password_validation_code_error = 2131297331;
    forget_password_validation_code_layout = 2131297332;
    forget_password_validation_code_send = 2131297333;
    forget_password_validation_next = 2131297334;
    includeBottom = 2131297564;
    include_normal_input_checkbox = 2131297572;
    include_normal_input_edit = 2131297573;
    include_normal_input_status = 2131297574;
    input_normal_password_layout = 2131297589;
    llUserProtocol = 2131298724;
    loginBtn = 2131298784;
    loginCheckForgetPasswordBtn = 2131298785;
    loginCheckRememberPassword = 2131298786;
    loginRegisterGoToLogin = 2131298787;
    loginRegisterOwnersBtn = 2131298788;
    login_btn = 2131298789;
    login_input_layout = 2131298790;
    login_password_error = 2131298791;
    login_password_input_checkbox = 2131298792;
    login_password_input_edit = 2131298793;
    login_password_input_layout = 2131298794;
    login_password_visible_toggle = 2131298795;
    login_phone_input_checkbox = 2131298796;
    login_phone_input_edit = 2131298797;
    login_phone_input_layout = 2131298798;
    login_pwd_captcha_input_edit = 2131298799;
    login_pwd_captcha_input_focused = 2131298800;
    login_pwd_captcha_input_layout = 2131298801;
    login_pwd_captcha_send_btn = 2131298802;
    login_remember_forget_barrier = 2131298803;
    login_sms_input_edit = 2131298804;
    login_sms_input_focused = 2131298805;
    login_sms_input_layout = 2131298806;
    login_sms_send_btn = 2131298807;
    login_welcome_finish = 2131298808;
    login_welcome_tip = 2131298809;
    login_welcome_title = 2131298810;
    login_welcome_top_img = 2131298811;
    login_welcome_top_layout = 2131298812;
    register_go_to_login = 2131299830;
    register_go_to_login_btn = 2131299831;
    register_owner_company = 2131299832;
    register_owner_contact = 2131299833;
    register_owner_user_name = 2131299834;
    register_password_agree = 2131299835;
    register_password_agree_protocol = 2131299836;
    register_password_input_edit = 2131299837;
    register_password_input_layout = 2131299838;
    register_password_input_visible_toggle = 2131299839;
    register_password_start_register_btn = 2131299840;
    register_set_password_title = 2131299841;
    register_set_password_toolbar = 2131299842;
    reset_password_input_layout = 2131299848;
    smsLoginEntranceBtn = 2131300532;
    tvPasswordHint = 2131300928;
    tv_private_agreement = 2131301153;
  }

  /**
   * Private and empty, so the class serves only as a holder of static ids.
   */
  private R$id() {
  }
}
