/*
 * Holds the resource ID of the dispatch team tab-title array.
 */
package com.dorvilix.chaohaoyun.dispatchteam;

public final class R$array {
  public static int dispatch_team_tab_title = 2130903046;

  private R$array() {}
}
