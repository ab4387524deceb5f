/*
 * Interface for a select operation: trySelect offers a clause object with a result, completeSelect
 * passes a result, and disposeOnSelect attaches a handle.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.DisposableHandle

import kotlin.coroutines.CoroutineContext

public interface SelectInstance<R> {
    public val context: CoroutineContext

    public fun trySelect(clauseObject: Any, result: Any?): Boolean

    public fun completeSelect(result: Any?)

    public fun disposeOnSelect(handle: DisposableHandle)
}
