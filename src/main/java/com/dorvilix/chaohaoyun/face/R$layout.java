/*
 * Holds the layout id that LayoutCheckFaceInfoBinding.inflate passes to LayoutInflater.
 */
package com.dorvilix.chaohaoyun.face;

public final class R$layout {
  public static int layout_check_face_info;

  static {
    layout_check_face_info = 2131493507;
  }

  private R$layout() {
  }
}
