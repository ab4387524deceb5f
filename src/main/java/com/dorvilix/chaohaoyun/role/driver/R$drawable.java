/*
 * Holds int drawable IDs for the driver role package's resources.
 */
package com.dorvilix.chaohaoyun.role.driver;

public final class R$drawable {
  public static int icon_default_portrait = 2131231485;

  public static int shape_orange_corner_3 = 2131232658;

  private R$drawable() {}
}
