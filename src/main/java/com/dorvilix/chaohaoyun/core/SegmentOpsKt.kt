/*
 * An inline wrapper whose requireSegment casts the held value to S and throws
 * IllegalStateException when isRemoved is true.
 */
package com.dorvilix.chaohaoyun.core

/** Holds either a segment or the closed marker. */
@JvmInline
value class SegmentOrClosed<S : cs2<S>>(private val value: Any?) {
    fun requireSegment(): S {
        check(!isRemoved) { "Does not contain segment" }
        @Suppress("UNCHECKED_CAST")
        return value as S
    }

    val isRemoved: Boolean
        get() = value === j10.a()
}
