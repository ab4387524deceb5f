/*
 * Routes two broadcast actions to callbacks. One refreshes data through the constructor lambda,
 * and the other runs a jump callback set later. Exceptions from either are printed and not
 * rethrown, so onReceive does not crash.
 */
package com.dorvilix.chaohaoyun.broad

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class MLocalBroadReceiver(
    private val refreshData: () -> Unit
) : BroadcastReceiver() {

    /**
     * Stays null until setJump2Running is called, and until then the jump action does nothing.
     */
    private var jump2Running: (() -> Unit)? = null

    fun setJump2Running(jump2Running: () -> Unit) {
        this.jump2Running = jump2Running
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        when (intent?.action) {
            "ON_COLLISION_SUCCEED_FILTER" -> {
                try {
                    refreshData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "JUMP_TO_RUNNING_GOODS" -> {
                try {
                    jump2Running?.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
