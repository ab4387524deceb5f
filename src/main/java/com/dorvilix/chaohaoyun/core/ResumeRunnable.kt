/*
 * Packages the resumption of a cancellable continuation as a Runnable, so whichever thread runs it
 * resumes the coroutine with Unit.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

// 恢复操作的可运行任务类
class ResumeRunnable(
    private val dispatcher: CoroutineDispatcher,
    private val continuation: CancellableContinuation<Unit>
) : Runnable {
    // 执行恢复操作的方法
    override fun run() {
        // 在该调度器上不再调度地恢复协程
        with(continuation) {
            dispatcher.resumeUndispatched(Unit)
        }
    }
}
