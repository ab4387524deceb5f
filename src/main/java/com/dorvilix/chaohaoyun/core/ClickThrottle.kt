/*
 * Tells a click that follows the last one within the interval (half a second by default), so
 * repeated taps run their action once.
 */
package com.dorvilix.chaohaoyun.core

import android.os.SystemClock

class ClickThrottle(private val intervalMillis: Long = 500L) {
    private var lastClick = -intervalMillis

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - lastClick < intervalMillis
        if (!fast) lastClick = now
        return fast
    }
}
