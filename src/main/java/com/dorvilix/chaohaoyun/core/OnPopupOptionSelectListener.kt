/*
 * Receives the option that was picked in a bottom popup of options, with its position.
 */
package com.dorvilix.chaohaoyun.core

interface OnPopupOptionSelectListener<T> {
    fun onOptionSelected(position: Int, item: T)
}
