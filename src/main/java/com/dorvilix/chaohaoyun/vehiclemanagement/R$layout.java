/*
 * Holds layout resource IDs. Each binding's inflate passes one of these to LayoutInflater.inflate;
 * for example, VehicleManagementFragmentBinding inflates vehicle_management_fragment.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement;

public final class R$layout {
  public static int add_new_vehicle_layout = 2131492923;

  public static int associated_driver_item = 2131492974;

  public static int associated_drivers_fragment = 2131492975;

  public static int vehicle_bottom_layout = 2131494212;

  public static int vehicle_empty_layout = 2131494213;

  public static int vehicle_management_fragment = 2131494215;

  public static int vehicle_management_item = 2131494216;

  private R$layout() {
  }
}
