/*
 * Walks a BooleanArray with an index cursor and reports running off the end as
 * NoSuchElementException.
 */
package com.dorvilix.chaohaoyun.core

import java.util.NoSuchElementException

class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0

    override fun hasNext() = index < array.size

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment from the failed read, so index stays at array.size and hasNext
            // keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
