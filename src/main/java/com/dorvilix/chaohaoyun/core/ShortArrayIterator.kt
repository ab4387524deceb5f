/*
 * Walks a ShortArray from front to back, returning one element per nextShort call.
 */
package com.dorvilix.chaohaoyun.core

import java.util.NoSuchElementException

class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {


    private var index = 0


    override fun hasNext(): Boolean = index < array.size


    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps the index at the array size after a failed call, so
            // hasNext stays false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
