/*
 * Holds the resource ID of the style named TabLayout.
 */
package com.dorvilix.chaohaoyun.dispatchteam;

public final class R$style {
  public static int TabLayout = 2131952048;

  private R$style() {}
}
