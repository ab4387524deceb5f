/*
 * Holds the resource ID of the dispatch team tab text color.
 */
package com.dorvilix.chaohaoyun.dispatchteam;

public final class R$color {
  public static int dispatch_team_tab_text = 2131099831;

  private R$color() {}
}
