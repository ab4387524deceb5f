/*
 * Whether the app runs as a debug build; off unless start-up sets it.
 */
package com.dorvilix.chaohaoyun.core

object DebugConfig {

    private var debug = false

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun isDebug() = debug
}
