/*
 * String resource ids for the dispatch module's texts, read through the usual getString or
 * setText(int) calls; the private constructor stops instantiation.
 */
package com.dorvilix.chaohaoyun.dispatch;

public final class R$string {
  private R$string() {
  }

  /**
   * Several names, such as agree, refuse, download and search, also exist in R$id with different
   * values, so the class prefix decides which resource is meant.
   */
  public static int agree = 2131886252;
  public static int check_all = 2131886362;
  public static int dispatch_invite_driver = 2131886417;
  public static int dispatch_manage_vehicle_confirm = 2131886418;
  public static int dispatch_search = 2131886419;
  public static int dispatch_search_manage_driver = 2131886420;
  public static int download = 2131886427;
  public static int driver_check_box_text = 2131886441;
  public static int employed = 2131886539;
  public static int employed_check_box_text = 2131886540;
  public static int free = 2131886581;
  public static int free_check_box_text = 2131886582;
  public static int invite = 2131886790;
  public static int is_open_distribution = 2131886791;
  public static int my_qr_code = 2131887119;
  public static int refuse = 2131887338;
  public static int remove = 2131887342;
  public static int requisition_setting = 2131887344;
  public static int search_driver_hint = 2131887511;
}
