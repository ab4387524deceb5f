/*
 * Holds the generated resource id of the unbinding background shape.
 */
package com.dorvilix.chaohaoyun.bankcard;

public final class R$drawable {
  private R$drawable() {
  }

  public static int shape_bank_card_unbinding_bg = 0x7f080749;
}
