/*
 * Holds six string ids for password prompts and errors and the fast-login error tip, all assigned
 * once in the static block; the private constructor rules out instances.
 */
package com.dorvilix.chaohaoyun.login;

public final class R$string {
  public static int init_password;

  public static int str_cm_fast_login_error_tip;

  public static int str_input_password_again;

  public static int str_password_empty_error;

  public static int str_password_hint;

  public static int str_password_length_error;

  static {
    init_password = 2131886784;
    str_cm_fast_login_error_tip = 2131887639;
    str_input_password_again = 2131887712;
    str_password_empty_error = 2131887756;
    str_password_hint = 2131887757;
    str_password_length_error = 2131887758;
  }

  private R$string() {
  }
}
