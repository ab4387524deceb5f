/*
 * Holds the generated resource id of the account-type string array.
 */
package com.dorvilix.chaohaoyun.bankcard;

public final class R$array {
  private R$array() {
  }

  public static int account_type = 0x7f030001;
}
