/*
 * Holds integer view ids used by the scan module's layouts. Code finds views with them, for
 * example by passing one to findViewById.
 */
package com.dorvilix.chaohaoyun.scan;

public final class R$id {
  public static int common_toolbar = 0x7f090224;

  public static int scan = 0x7f090ed6;

  public static int scanViewLocalImage = 0x7f090ed7;

  public static int scan_view_flash_img = 0x7f090eef;

  public static int tvPermissionContent = 0x7f091242;

  public static int tvPermissionTitle = 0x7f091243;

  private R$id() {
  }
}
