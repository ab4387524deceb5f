/*
 * Receives the option that the user picks in a bottom popup: its position and the option itself.
 */
package com.dorvilix.chaohaoyun.core

interface OnPopupOptionSelectListener<T> {
    fun onOptionSelected(position: Int, text: T)
}
