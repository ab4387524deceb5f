/*
 * A scoped coroutine that hands its final state back to the caller's continuation uCont, with
 * ResultHelper converting that state into a Result. afterResume resumes uCont directly, without
 * interception. afterCompletion resumes it through the context's interceptor and in cancellable
 * mode.
 */
package com.dorvilix.chaohaoyun.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine

open class DirectCoroutine<T> constructor(
    context: CoroutineContext,
    @JvmField val uCont: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {

    final override val isScopedCoroutine: Boolean get() = true

    /**
     * Debug stack walks continue into the caller when uCont is itself a stack frame; this frame
     * adds no element of its own.
     */
    final override val callerFrame: CoroutineStackFrame? get() = uCont as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null

    override fun afterResume(state: Any?) {
        uCont.resumeWith(ResultHelper.toResult(state, uCont))
    }

    override fun afterCompletion(state: Any?) {
        DispatchHelper.resumeCancellable(uCont.intercepted(), ResultHelper.toResult(state, uCont))
    }
}
