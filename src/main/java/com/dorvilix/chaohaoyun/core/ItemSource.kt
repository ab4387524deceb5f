/*
 * Anything with an operator iterator, which lets it be used in for loops.
 */
package com.dorvilix.chaohaoyun.core

interface ItemSource<T> {

    operator fun iterator(): Iterator<T>
}
