/*
 * Holds int string resource IDs under the permission package, for lookup through Android
 * Resources.
 */
package com.dorvilix.chaohaoyun.permission;

public final class R$string {
  public static int app_name = 2131886291;

  public static int permission_authorized = 2131887185;

  public static int permission_unauthorized = 2131887197;

  private R$string() {}
}
