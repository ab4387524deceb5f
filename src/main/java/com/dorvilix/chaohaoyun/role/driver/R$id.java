/*
 * Holds the int view IDs for the driver role screens, which the binding classes pass to
 * ViewBindings.findChildViewById and, when a lookup fails, to getResourceName to build the error
 * message.
 */
package com.dorvilix.chaohaoyun.role.driver;

public final class R$id {
  public static int bottom = 2131296595;

  public static int common_toolbar = 2131296804;

  public static int dispatch_list_refresh = 2131296981;

  public static int dispatch_list_search_edit = 2131296982;

  public static int dispatch_list_search_layout = 2131296983;

  public static int itemVehicleCheckStatus = 2131297658;

  public static int itemVehicleLicensePlate = 2131297659;

  public static int itemVehicleRoot = 2131297660;

  public static int itemVehicleSelected = 2131297661;

  public static int itemVehicleSelectedInfo = 2131297662;

  public static int itemVehicleStatus = 2131297663;

  public static int itemVehicleStatusCb = 2131297664;

  /**
   * Looked up by ItemDriverSelectBinding.bind in this same order; the first one absent from a
   * row's layout is the one named in its error.
   */
  public static int item_driver_info_cooperation = 2131297690;

  public static int item_driver_info_history = 2131297691;

  public static int item_driver_info_history_line = 2131297692;

  public static int item_driver_info_layout = 2131297693;

  public static int item_driver_info_score = 2131297694;

  public static int item_driver_info_score_line = 2131297695;

  public static int item_driver_line = 2131297696;

  public static int item_driver_name = 2131297697;

  public static int item_driver_phone = 2131297698;

  public static int item_driver_portrait = 2131297699;

  public static int item_driver_status = 2131297700;

  public static int item_role_select_name = 2131297726;

  public static int item_role_select_phone = 2131297727;

  public static int item_role_select_portrait = 2131297728;

  /**
   * iv_head, select_status_box, tv_current, tv_name and tv_phone are required by
   * ItemMemberListBinding.bind, which checks them in that order.
   */
  public static int iv_head = 2131297799;

  public static int rv_content = 2131300010;

  public static int select_status_box = 2131300407;

  public static int toolbar = 2131300777;

  public static int tv_current = 2131301035;

  public static int tv_name = 2131301130;

  public static int tv_phone = 2131301148;

  /**
   * The six vehicleSelect IDs are required by ActivityVehicleSelectLayoutBinding.bind, checked
   * after common_toolbar.
   */
  public static int vehicleSelectCancel = 2131301366;

  public static int vehicleSelectConfirm = 2131301367;

  public static int vehicleSelectConfirmLayout = 2131301368;

  public static int vehicleSelectContent = 2131301369;

  public static int vehicleSelectRefresh = 2131301370;

  public static int vehicleSelectSearch = 2131301371;

  /**
   * Private so the class is only a holder of static fields.
   */
  private R$id() {}
}
