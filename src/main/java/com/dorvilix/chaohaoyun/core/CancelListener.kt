/*
 * Told that the user closed a selection dialog without picking anything.
 */
package com.dorvilix.chaohaoyun.core

fun interface CancelListener {
    fun onCancel()
}
