/*
 * The status bar of screens that show a web page under it: the bar is transparent, so the page
 * (which is told the bar's height) draws beneath it, and its icons are dark.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

object StatusBarHelper {
    fun setup(activity: Activity) {
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true).init()
    }
}
