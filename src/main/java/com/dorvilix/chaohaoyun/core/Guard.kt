/*
 * Lets one action through and refuses the ones that follow within the lock time (a second by
 * default), so a result that arrives twice opens its screen once.
 */
package com.dorvilix.chaohaoyun.core

import android.os.SystemClock

class Guard(private val lockMillis: Long = 1000L) {
    private var lockedAt = -lockMillis

    fun isLocked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lockedAt < lockMillis) return true
        lockedAt = now
        return false
    }
}
