/*
 * Represents Long values running from start toward endInclusive in fixed steps. Each iteration is
 * driven by a LongProgressionIterator.
 */
package com.dorvilix.chaohaoyun.core

open class LongProgression(

    start: Long,

    endInclusive: Long,

    step: Long

) : Iterable<Long>, MarkerInterface {

    init {
        // A zero step would never advance.
        if (step == 0L) {
            throw IllegalArgumentException("Step must be non-zero.")
        }
        if (step == Long.MIN_VALUE) {
            throw IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.")
        }
    }

    val first: Long = start

    // The last value reached from start in whole steps, which may stop short of endInclusive.
    val last: Long = getProgressionLastElement(start, endInclusive, step)

    val step: Long = step


    /**
     * Each call builds a fresh iterator, so the progression can be walked repeatedly.
     */
    override fun iterator(): LongIterator =
        LongProgressionIterator(first, last, step)

    companion object
}
