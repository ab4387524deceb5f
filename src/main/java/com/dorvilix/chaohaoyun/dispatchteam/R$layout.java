/*
 * Holds layout resource IDs; each binding class passes its own constant to LayoutInflater.inflate,
 * for example DispatcherDetailFragmentBinding uses dispatcher_detail_fragment.
 */
package com.dorvilix.chaohaoyun.dispatchteam;

public final class R$layout {
  public static int accession_fragment = 2131492908;

  public static int dispatch_team_accession_item = 2131493038;

  public static int dispatch_team_invitation_item = 2131493039;

  public static int dispatcher_detail_content = 2131493041;

  public static int dispatcher_detail_fragment = 2131493042;

  public static int invitation_fragment = 2131493229;

  public static int main_fragment = 2131493645;

  private R$layout() {}
}
