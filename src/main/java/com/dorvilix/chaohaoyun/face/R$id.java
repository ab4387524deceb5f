/*
 * Holds the int view ids that LayoutCheckFaceInfoBinding.bind looks up, set once in the static
 * block.
 */
package com.dorvilix.chaohaoyun.face;

public final class R$id {
  public static int confirm;

  public static int toolbar;

  public static int tv_hint;

  public static int tv_name;

  public static int tv_number;

  static {
    confirm = 2131296830;
    toolbar = 2131300777;
    tv_hint = 2131301072;
    tv_name = 2131301130;
    tv_number = 2131301143;
  }

  private R$id() {
  }
}
