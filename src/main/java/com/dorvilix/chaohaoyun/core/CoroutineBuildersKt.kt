/*
 * Provides coroutine builders that run a block in a derived context: asyncInScope returns a handle
 * for the result, launchInScope returns a Job, and withContextDispatch suspends the caller until
 * the block finishes. The Suppress annotation lets the file reach kotlinx.coroutines internals
 * such as DispatchedCoroutine and the thread-context helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorvilix.chaohaoyun.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

/**
 * 协程调度扩展
 */
fun <T>CoroutineScope.asyncInScope(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT,
                           block: suspend CoroutineScope.() -> T): AsyncHandle<T> {
    val newContext = newCoroutineContext(context)
    // A lazy start uses a coroutine that stores the block until it is started; other start modes
    // receive the block only through start.
    val coroutine = if (start.isLazy) LazyAsyncCoroutine(newContext, block) else
        AsyncCoroutine<T>(newContext, true)
    // The coroutine is both the receiver and the completion, so the block's result completes the
    // same object that is returned.
    coroutine.start(start, coroutine, block)
    return coroutine
}

fun CoroutineScope.launchInScope(context: CoroutineContext = EmptyCoroutineContext, start: CoroutineStart = CoroutineStart.DEFAULT,
                           block: suspend CoroutineScope.() -> Unit): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy) LazyJobCoroutine(newContext, block) else
        JobCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}
suspend fun <T> withContextDispatch(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = uCont.context
        // Merges the caller's context with the requested one, and the result decides which of the
        // three paths below runs.
        val newContext = oldContext.newCoroutineContext(context)
        // always check for cancellation of new context
        newContext.ensureActive()
        // FAST PATH #1 -- new context is the same as the old one
        if (newContext === oldContext) {
            val coroutine = DirectCoroutine(newContext, uCont)
            // Nothing changed, so the block runs directly on the caller's thread without any
            // dispatch.
            return@suspendCoroutineUninterceptedOrReturn coroutine.startUndispatchedOrReturn(coroutine, block)
        }
        // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = ContextCoroutine(newContext, uCont)
            // run with the new context's thread-local state, then restore it
            val threadContext = coroutine.context
            // Installs the thread-local elements of the new context and keeps the previous state,
            // which the finally block restores even if the block throws or returns early at a
            // suspension.
            val oldThreadState = updateThreadContext(threadContext, null)
            val result = try {
                coroutine.startUndispatchedOrReturn(coroutine, block)
            } finally {
                restoreThreadContext(threadContext, oldThreadState)
            }
            return@suspendCoroutineUninterceptedOrReturn result
        }
        // SLOW PATH -- use new dispatcher
        val coroutine = DispatchedCoroutine(newContext, uCont)
        // The dispatcher differs, so the block starts cancellably on the new dispatcher. getResult
        // either returns a result that is already available or the suspension marker, which makes
        // the caller suspend.
        block.startCoroutineCancellable(coroutine, coroutine)
        coroutine.getResult()
    }
