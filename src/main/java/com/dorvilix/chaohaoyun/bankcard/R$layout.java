/*
 * Holds the generated layout ids that both binding classes inflate.
 */
package com.dorvilix.chaohaoyun.bankcard;

public final class R$layout {
  private R$layout() {
  }

  public static int bank_card_management_fragment = 0x7f0c0073;

  public static int binding_bank_card_fragment = 0x7f0c0075;
}
