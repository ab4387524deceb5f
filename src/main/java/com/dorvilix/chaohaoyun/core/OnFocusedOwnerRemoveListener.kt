/*
 * Called when a goods owner is removed from a followed-source subscription, with its row.
 */
package com.dorvilix.chaohaoyun.core

fun interface OnFocusedOwnerRemoveListener {
    fun onRemove(position: Int)
}
