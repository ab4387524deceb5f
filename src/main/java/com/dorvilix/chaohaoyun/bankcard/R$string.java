/*
 * Holds generated string ids for the account owner's account type, bank branch and city. Each
 * label has a matching hint.
 */
package com.dorvilix.chaohaoyun.bankcard;

public final class R$string {
  private R$string() {
  }

  public static int bank_card_owner_account_type = 0x7f1200ec;

  public static int bank_card_owner_account_type_hint = 0x7f1200ed;

  public static int bank_card_owner_bank_branch = 0x7f1200ee;

  public static int bank_card_owner_bank_branch_hint = 0x7f1200ef;

  public static int bank_card_owner_city = 0x7f1200f0;
}
