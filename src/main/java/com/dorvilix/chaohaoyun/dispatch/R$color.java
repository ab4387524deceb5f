/*
 * Resource ids for two colours; the private constructor blocks instantiation.
 */
package com.dorvilix.chaohaoyun.dispatch;

public final class R$color {
  private R$color() {
  }

  public static int setting_check_box = 2131100654;
  public static int setting_check_box_text = 2131100655;
}
