/*
 * Holds generated view ids for the bank card screens. The binding classes pass these to
 * ViewBindings.findChildViewById to find each child view.
 */
package com.dorvilix.chaohaoyun.bankcard;

public final class R$id {
  /**
   * The private constructor means the class is used only for its static ids.
   */
  private R$id() {
  }

  public static int bankCardNumberContent = 0x7f090137;

  public static int bankNameContent = 0x7f090138;

  public static int confirm = 0x7f09023e;

  public static int ownerNameContent = 0x7f090d1e;

  public static int phoneNumberContent = 0x7f090d42;

  public static int recyclerView = 0x7f090def;

  public static int refreshLayout = 0x7f090df2;

  public static int svContent = 0x7f091140;

  public static int takePhoto = 0x7f091161;

  public static int tip = 0x7f091195;

  public static int tvAccountType = 0x7f0911f6;

  public static int tvBankBranch = 0x7f0911fe;

  public static int tvCounty = 0x7f09120a;

  public static int tvProvince = 0x7f09124c;
}
