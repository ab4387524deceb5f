/*
 * Holds integer resource ids for the scan module's colors. Code passes these ids to resource
 * lookups; they are not color values.
 */
package com.dorvilix.chaohaoyun.scan;

public final class R$color {
  public static int black = 0x7f060047;

  public static int purple_200 = 0x7f0603c7;

  public static int purple_500 = 0x7f0603c8;

  public static int purple_700 = 0x7f0603c9;

  public static int teal_200 = 0x7f0603fb;

  public static int teal_700 = 0x7f0603fc;

  public static int white = 0x7f060433;

  private R$color() {
  }
}
