/*
 * Holds the generated resource ID of the ic_back drawable, assigned once at class load.
 */
package net.taltatix.compose;

public final class R$drawable {
  public static int ic_back;

  static {
    ic_back = 2131231275;
  }

  private R$drawable() {
  }
}
