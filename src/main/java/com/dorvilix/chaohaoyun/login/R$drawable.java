/*
 * Holds int drawable ids for the login screens as static fields, declared in name order and
 * assigned once in the static block. The private constructor means the class is never
 * instantiated, only read.
 */
package com.dorvilix.chaohaoyun.login;

public final class R$drawable {
  /**
   * Fields run in name order, so the five et_underline_ ids sit together, with
   * et_underline_selector between the selected and unselected variants.
   */
  public static int et_underline_blue_selected;

  public static int et_underline_error;

  public static int et_underline_selected;

  public static int et_underline_selector;

  public static int et_underline_unselected;

  public static int icon_login_fast;

  public static int icon_login_forget_sms;

  /**
   * Each checked or uncheck state has its own field, so a pair names two separate ids rather than
   * one id with a flag.
   */
  public static int icon_login_password_checked;

  public static int icon_login_password_uncheck;

  public static int icon_login_phone_checked;

  public static int icon_login_register_account;

  public static int icon_login_remember_checked;

  public static int icon_login_remember_uncheck;

  /**
   * The icon_psw_toggle_ pair holds separate close and open ids.
   */
  public static int icon_psw_toggle_close;

  public static int icon_psw_toggle_open;

  /**
   * Checked and normal variants for company name and user name are four distinct ids.
   */
  public static int icon_register_company_name_checked;

  public static int icon_register_company_name_normal;

  public static int icon_register_user_name_checked;

  public static int icon_register_user_name_normal;

  public static int icon_sms_login;

  public static int icon_sms_login_checked;

  public static int img_login_head;

  /**
   * The selector_ entries come after the icon and img entries because declaration follows name
   * order.
   */
  public static int selector_login_password_toggle;

  public static int selector_login_remember_password;

  public static int selector_password_input_checkbox;

  public static int selector_phone_input_checkbox;

  public static int selector_register_company_name_checkbox;

  public static int selector_register_user_name_checkbox;

  public static int selector_sms_login_status_img;

  public static int shape_login_button_drawable;

  public static int shape_login_content_layout;

  public static int shape_register_introduce_bg;

  static {
    // Runs once when the class is first used; any field left out of this block would keep the int
    // default of 0.
    et_underline_blue_selected = 2131231128;
    et_underline_error = 2131231129;
    et_underline_selected = 2131231130;
    et_underline_selector = 2131231131;
    et_underline_unselected = 2131231132;
    icon_login_fast = 2131231525;
    icon_login_forget_sms = 2131231526;
    icon_login_password_checked = 2131231527;
    icon_login_password_uncheck = 2131231528;
    icon_login_phone_checked = 2131231529;
    icon_login_register_account = 2131231531;
    icon_login_remember_checked = 2131231532;
    icon_login_remember_uncheck = 2131231533;
    icon_psw_toggle_close = 2131231548;
    icon_psw_toggle_open = 2131231549;
    icon_register_company_name_checked = 2131231556;
    icon_register_company_name_normal = 2131231557;
    icon_register_user_name_checked = 2131231558;
    icon_register_user_name_normal = 2131231559;
    icon_sms_login = 2131231568;
    icon_sms_login_checked = 2131231569;
    img_login_head = 2131231673;
    selector_login_password_toggle = 2131232551;
    selector_login_remember_password = 2131232552;
    selector_password_input_checkbox = 2131232558;
    selector_phone_input_checkbox = 2131232559;
    selector_register_company_name_checkbox = 2131232561;
    selector_register_user_name_checkbox = 2131232562;
    selector_sms_login_status_img = 2131232563;
    shape_login_button_drawable = 2131232656;
    shape_login_content_layout = 2131232657;
    shape_register_introduce_bg = 2131232667;
  }

  /**
   * Private and empty, so no instances exist and every id is read through the static fields.
   */
  private R$drawable() {
  }
}
