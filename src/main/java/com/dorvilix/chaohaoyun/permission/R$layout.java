/*
 * Holds int layout IDs that the two permission binding classes pass to LayoutInflater.inflate.
 */
package com.dorvilix.chaohaoyun.permission;

public final class R$layout {
  public static int permission_item = 2131493934;

  public static int permission_mgr_fragment = 2131493935;

  private R$layout() {}
}
