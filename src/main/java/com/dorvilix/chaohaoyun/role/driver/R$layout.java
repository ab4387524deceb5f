/*
 * Holds int layout IDs that the driver role binding classes pass to LayoutInflater.inflate as the
 * layout to build.
 */
package com.dorvilix.chaohaoyun.role.driver;

public final class R$layout {
  public static int activity_vehicle_select_layout = 2131492921;

  public static int item_driver_select = 2131493243;

  public static int item_member_list = 2131493254;

  public static int item_single_select_layout = 2131493268;

  public static int item_vehicle_select_layout = 2131493282;

  public static int layout_single_select = 2131493594;

  private R$layout() {}
}
