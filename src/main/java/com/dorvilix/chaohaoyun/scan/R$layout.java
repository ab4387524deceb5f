package com.dorvilix.chaohaoyun.scan;

/**
 * Holds the resource id of the scan screen layout, used when inflating it.
 */
public final class R$layout {
  public static int layout_scan = 0x7f0c02d5;

  private R$layout() {
  }
}
