/*
 * Holds four string ids, assigned in the static block; the private constructor leaves only the
 * static fields for use.
 */
package com.dorvilix.chaohaoyun.face;

public final class R$string {
  public static int app_name;

  public static int check_face_info_hint;

  public static int check_face_info_title;

  public static int check_face_next;

  static {
    app_name = 2131886291;
    check_face_info_hint = 2131886364;
    check_face_info_title = 2131886365;
    check_face_next = 2131886366;
  }

  private R$string() {
  }
}
