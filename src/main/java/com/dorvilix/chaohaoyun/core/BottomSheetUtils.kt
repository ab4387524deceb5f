/*
 * Shows or hides a bottom panel of a screen, sliding it up from or down to the bottom edge.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.view.View

object BottomSheetUtils {
    fun show(view: View, activity: Activity) {
        view.visibility = View.VISIBLE
        view.translationY = activity.window.decorView.height.toFloat()
        view.animate().translationY(0f).setDuration(250).start()
    }

    fun hide(view: View, activity: Activity) {
        view.animate().translationY(activity.window.decorView.height.toFloat()).setDuration(250)
            .withEndAction { view.visibility = View.GONE }.start()
    }
}
