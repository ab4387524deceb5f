/*
 * Holds two int dimension ids, each assigned once in the static block.
 */
package com.dorvilix.chaohaoyun.login;

public final class R$dimen {
  public static int dimen_240dp;

  public static int dimen_280dp;

  static {
    dimen_240dp = 2131165456;
    dimen_280dp = 2131165470;
  }

  private R$dimen() {
  }
}
