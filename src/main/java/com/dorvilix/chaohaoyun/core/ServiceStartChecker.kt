/*
 * Tells whether the app may start a foreground service now: from Android 12 only while the app
 * itself is in the foreground.
 */
package com.dorvilix.chaohaoyun.core

import android.app.ActivityManager
import android.content.Context
import android.os.Build

object ServiceStartChecker {

    fun canStartService(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        val state = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(state)
        return state.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}
