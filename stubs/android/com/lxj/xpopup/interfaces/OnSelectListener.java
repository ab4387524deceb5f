/*
 * Stand-in for XPopup's list callback (com.lxj.xpopup.interfaces): the row tapped, by position and
 * text.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelected(int position, String text);
}
