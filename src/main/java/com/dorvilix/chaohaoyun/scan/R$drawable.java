/*
 * Holds integer resource ids for the scan module's images and icons. Code passes these to drawable
 * lookups, not raw numbers.
 */
package com.dorvilix.chaohaoyun.scan;

public final class R$drawable {
  public static int ic_launcher_background = 0x7f08027f;

  public static int ic_launcher_foreground = 0x7f080280;

  public static int ic_scan_flashlight = 0x7f0802b7;

  public static int ic_scan_photo = 0x7f0802b8;

  public static int icon_note = 0x7f080336;

  public static int icon_shipper = 0x7f08034f;

  public static int icon_star = 0x7f08035c;

  /**
   * The private constructor stops instances; callers use only the static fields.
   */
  private R$drawable() {
  }
}
