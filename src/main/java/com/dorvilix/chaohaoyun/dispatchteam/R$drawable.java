/*
 * Holds drawable resource IDs for the dispatch team screens; the private constructor keeps the
 * class from being instantiated.
 */
package com.dorvilix.chaohaoyun.dispatchteam;

public final class R$drawable {
  public static int call_icon = 2131231048;

  public static int shap_search_bg = 2131232578;

  public static int shape_exit_bg = 2131232626;

  public static int shape_join_bg = 2131232642;

  public static int shape_refuse_bg = 2131232666;

  public static int tip_icon = 2131232726;

  private R$drawable() {}
}
