/*
 * A coroutine context element under the `CoroutineExceptionHandler` key, so coroutines launched
 * with it send uncaught exceptions to `handleException`.
 */
package com.dorvilix.chaohaoyun.base

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 未捕获的协程异常在此打印堆栈
        exception.printStackTrace()

    }
}
