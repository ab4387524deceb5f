/*
 * Tells whether a view shows any part of itself inside the screen.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.graphics.Rect
import android.view.View

object VisibilityChecker {

    fun check(context: Context, view: View): Boolean {
        val metrics = context.resources.displayMetrics
        val shown = Rect()
        return view.isShown && view.getGlobalVisibleRect(shown) &&
            Rect.intersects(Rect(0, 0, metrics.widthPixels, metrics.heightPixels), shown)
    }
}
