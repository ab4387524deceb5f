/*
 * Gives a screen the app's system bars: a white status bar with dark icons, and content laid out
 * below it.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.graphics.Color
import com.gyf.immersionbar.ImmersionBar

object ActivityStyler {
    fun style(activity: Activity) {
        ImmersionBar.with(activity)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
