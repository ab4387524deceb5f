package com.dorvilix.chaohaoyun.scan;

/**
 * Holds resource ids of the scan module's styles and theme for applying to views.
 */
public final class R$style {
  public static int RatingBar = 0x7f130178;

  public static int Theme_Driver = 0x7f130246;

  private R$style() {
  }
}
