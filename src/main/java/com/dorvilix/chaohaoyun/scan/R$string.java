package com.dorvilix.chaohaoyun.scan;

/**
 * Holds integer ids for the scan module's text resources. Code resolves each one to its text
 * through a resource lookup.
 */
public final class R$string {
  public static int app_name = 0x7f1200d3;

  public static int follow = 0x7f1201f3;

  public static int score_name = 0x7f1204f7;

  public static int waybill_count_name = 0x7f120797;

  private R$string() {
  }
}
