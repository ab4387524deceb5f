/*
 * Layout resource ids that the binding classes hand to LayoutInflater.inflate; each binding uses
 * exactly one of them and then checks the inflated tree for its required child ids.
 */
package com.dorvilix.chaohaoyun.dispatch;

public final class R$layout {
  private R$layout() {
  }

  /**
   * Inflated by ActivityDistributionProportionLayoutBinding, whose root must then be a
   * ConstraintLayout for the cast in bind to succeed.
   */
  public static int activity_distribution_proportion_layout = 2131492913;
  public static int activity_main = 2131492916;
  public static int dispatch_main_fragment = 2131493036;
  public static int dispatch_search_layout = 2131493037;
  public static int dispatch_vehicle_item = 2131493040;
  public static int driver_detail_content_layout = 2131493060;
  public static int driver_detail_fragment = 2131493061;
  public static int driver_item = 2131493062;
  public static int driver_requisition_fragment = 2131493063;
  public static int driver_requisition_item = 2131493064;
  public static int invite_driver_item = 2131493230;
  public static int invite_drivers_fragment = 2131493231;
  public static int manage_driver_fragment = 2131493646;
  public static int manage_vehicle_bottom = 2131493647;
  public static int manage_vehicle_fragment = 2131493648;
  public static int requisition_setting_dialog_fragment = 2131493976;
}
