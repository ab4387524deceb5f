/*
 * Stand-in for XPopup's positioned popup (com.lxj.xpopup.core): a popup that sits at the top of the
 * screen, full width.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
        gravity = Gravity.TOP;
    }
}
