/*
 * Holds string resource IDs for this module as static int fields. None of the binding classes here
 * read them, and the private constructor prevents instantiation.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement;

public final class R$string {
  public static int add_new_vehicle = 2131886136;

  public static int check_associated_drivers = 2131886363;

  public static int default_vehicle = 2131886408;

  public static int set_default_vehicle = 2131887525;

  public static int validate_transportation_license = 2131887998;

  public static int validate_vehicle_license = 2131888004;

  public static int vehicle_management = 2131888008;

  private R$string() {
  }
}
