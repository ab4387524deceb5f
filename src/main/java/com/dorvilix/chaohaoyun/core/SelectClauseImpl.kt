/*
 * Select clause that stores a clause object, the function that registers it with a select
 * instance, and an optional factory for a cancellation handler. The result-processing function is
 * always the one returned by c().
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.selects.c

/**
 * Select clause holding its object, its registration function and an optional
 * factory for the cancellation handler.
 */
internal class SelectClauseImpl(
        override val clauseObject: Any,
        override val regFunc: (Any, SelectInstance<*>, Any?) -> Unit,
        override val onCancellationConstructor: ((SelectInstance<*>, Any?, Any?) -> ((Throwable) -> Unit))? = null
) : SelectClause {
    override val processResFunc: (Any?, Any?, Any?) -> Any? = c()
}
