/*
 * Receives the position of a voucher photo that the driver chose to remove from a photo list.
 */
package com.dorvilix.chaohaoyun.core

fun interface OnGalleryItemRemoveListener {
    fun onRemove(position: Int)
}
