/*
 * Called when a goods owner of the search list is ticked or unticked, with its row.
 */
package com.dorvilix.chaohaoyun.core

fun interface OnOwnerSelectListener {
    fun onOwnerSelectChanged(position: Int, selected: Boolean)
}
