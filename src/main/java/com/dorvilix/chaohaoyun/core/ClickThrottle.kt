/*
 * Tells a tap that follows the one before it within a second, for handlers that are not set
 * through throttleClicks. As in setClickDebounced, every tap counts as the last one, so steady
 * tapping keeps being refused until a one-second pause.
 */
package com.dorvilix.chaohaoyun.core

class ClickThrottle {
    private var lastClickTime = 0L

    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime <= 1000
        lastClickTime = now
        return fast
    }
}
