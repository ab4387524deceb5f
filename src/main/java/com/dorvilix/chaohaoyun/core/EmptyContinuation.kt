/*
 * Continuation with an empty context that discards every result or exception it is resumed with.
 */
package com.dorvilix.chaohaoyun.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyContinuation : Continuation<Any?> {
    override val context: CoroutineContext = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) { /* ignore */
    }
}
