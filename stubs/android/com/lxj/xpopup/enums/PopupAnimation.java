/*
 * Stand-in for XPopup's popup animations (com.lxj.xpopup.enums): the one the code names. A popup
 * with it slides in from the top.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromTop
}
