/*
 * Whether a view is on screen now: shown, and with some part inside the window.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.graphics.Rect
import android.view.View

object VisibilityChecker {
    fun check(context: Context, view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())
}
