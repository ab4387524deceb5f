/*
 * Holds the int layout ids for the forgot-password, validation, input include, login,
 * init-password, set-password and register layouts, declared in name order.
 */
package com.dorvilix.chaohaoyun.login;

public final class R$layout {
  public static int forget_password_activity;

  public static int forget_password_validation_activity;

  public static int include_input_normal_layout;

  public static int include_login_input_layout;

  public static int include_login_top_layout;

  public static int layout_init_password;

  public static int layout_register_set_password;

  public static int login_activity;

  public static int register_activity;

  static {
    // Runs once on first use of the class; each of the nine fields is set here exactly once, and
    // one left out would read 0.
    forget_password_activity = 2131493128;
    forget_password_validation_activity = 2131493129;
    include_input_normal_layout = 2131493213;
    include_login_input_layout = 2131493215;
    include_login_top_layout = 2131493216;
    layout_init_password = 2131493549;
    layout_register_set_password = 2131493584;
    login_activity = 2131493640;
    register_activity = 2131493975;
  }

  private R$layout() {
  }
}
