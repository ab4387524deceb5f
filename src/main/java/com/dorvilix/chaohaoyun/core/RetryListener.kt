/*
 * Receives the position of a row that its list asks to handle again.
 */
package com.dorvilix.chaohaoyun.core

interface RetryListener {
    fun onRetry(position: Int)
}
