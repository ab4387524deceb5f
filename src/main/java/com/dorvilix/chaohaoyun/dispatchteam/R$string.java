/*
 * Holds string resource IDs for the dispatch team screens, among them labels for join, refuse,
 * exit and applied and captions for driver and vehicle counts. Nothing here reads them; they are
 * plain static ints.
 */
package com.dorvilix.chaohaoyun.dispatchteam;

public final class R$string {
  public static int applied = 2131886293;

  public static int dispatch_team_invite_tip = 2131886421;

  public static int dispatch_team_search_hint = 2131886422;

  public static int dispatch_team_source = 2131886423;

  public static int driver_count = 2131886442;

  public static int exit = 2131886549;

  public static int exit_dispatch_team = 2131886550;

  public static int join = 2131886794;

  public static int join_request = 2131886797;

  public static int refuse = 2131887338;

  public static int vehicle_count = 2131888006;

  private R$string() {}
}
