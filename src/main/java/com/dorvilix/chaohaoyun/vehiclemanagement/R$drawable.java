/*
 * Holds drawable resource IDs for this module as static int fields; the private constructor keeps
 * the class from being instantiated.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement;

public final class R$drawable {
  public static int bottom_icon = 2131231036;

  public static int btn_set_default_vehicle = 2131231047;

  public static int validate_confirm_bg = 2131232767;

  public static int vehicle_delete_bg = 2131232778;

  public static int vehicle_icon = 2131232779;

  private R$drawable() {
  }
}
