/*
 * Stand-in for XPopup's bottom popup (com.lxj.xpopup.core): a popup that sits at the bottom of the
 * screen, full width.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
        gravity = Gravity.BOTTOM;
    }
}
