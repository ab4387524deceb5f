/*
 * Adds timeout clauses to a select builder, one taking milliseconds and one taking a Duration. The
 * Duration form converts its value and then delegates to the millisecond form.
 */
package com.dorvilix.chaohaoyun.core

import kotlin.time.Duration
import kotlinx.coroutines.selects.OnTimeout
import kotlinx.coroutines.toDelayMillis

/**
 * A clause in a select expression that invokes the specified [block] after [timeMillis].
 */
fun <R> SelectBuilder<R>.selectOnTimeout(timeMillis: Long, block: suspend () -> R) {
    // Registers the clause made from OnTimeout(timeMillis).b() together with block.
    register(OnTimeout(timeMillis).b(), block)
}

/**
 * A clause in a select expression that invokes the specified [block] after [timeout].
 */
fun <R> SelectBuilder<R>.selectOnTimeout(timeout: Duration, block: suspend () -> R) {
    // The Duration is converted with toDelayMillis before delegating.
    selectOnTimeout(timeout.toDelayMillis(), block)
}
