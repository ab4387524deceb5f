/*
 * Lays an activity's content under the status and navigation bars, with the bars transparent.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

object FullScreenHelper {
    fun apply(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }
}
