/*
 * Receives a new status code of a list screen.
 */
package com.dorvilix.chaohaoyun.core

interface OnStatusChangedListener {
    fun onStatusChanged(status: Int)
}
