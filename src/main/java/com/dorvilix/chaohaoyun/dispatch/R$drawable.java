/*
 * Maps each drawable of the dispatch module to the integer id that Android resource calls expect,
 * such as a view's setBackgroundResource; nothing here loads an image, and the ids only turn into
 * drawables when passed to those APIs.
 */
package com.dorvilix.chaohaoyun.dispatch;

public final class R$drawable {
  /**
   * Private, so the class serves only as a namespace for its static fields.
   */
  private R$drawable() {
  }

  /**
   * These fields are static but not final, so they are not compile-time constants and cannot
   * appear as switch case labels.
   */
  public static int bg_dispatch_main_tab_select = 2131230982;
  public static int bg_dispatch_main_tap_normal = 2131230983;
  public static int dispatch_confirm_background = 2131231069;
  public static int dispatch_main_invite = 2131231070;
  public static int dispatch_main_new_apply = 2131231071;
  public static int dispatch_main_title_bg = 2131231072;
  public static int dispatch_search_bg = 2131231073;
  public static int dispatch_search_btn = 2131231074;
  public static int dispatch_search_icon = 2131231075;
  public static int dispatch_vehicle_load_bg = 2131231076;
  public static int dispatch_vehicle_type_bg = 2131231077;
  public static int dispatch_vehicle_type_f_icon = 2131231078;
  public static int dispatch_vehicle_type_g_icon = 2131231079;
  public static int download_icon = 2131231119;
  public static int employed_tag_bg = 2131231126;
  public static int free_tag_bg = 2131231169;
  public static int qr_code = 2131232385;
  public static int requisition_setting = 2131232389;
  public static int selector_dispatch_main_tab = 2131232550;
  public static int shape_refuse_bg = 2131232666;
  public static int shape_search_btn_bg = 2131232669;
  public static int shape_search_layout_bg = 2131232670;
}
