/*
 * Creates CompletableDeferred values and completes them from a Result, sending a success to
 * complete and a failure to completeExceptionally.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * 创建 CompletableDeferred 的方法
 */
fun <T> createDeferred(parent: Job? = null): CompletableDeferred<T> {
    // A non-null parent makes the deferred a child job, so cancelling the parent cancels it.
    return  CompletableDeferred(parent)
}

/**
 * 处理 Result 结果并完成协程的辅助方法
 * 根据 Result 是成功还是失败来决定完成方式
 */
fun <T> CompletableDeferred<T>.resumeWithResult(result: Result<T>) =
    result.fold({ complete(it) }, { completeExceptionally(it) })
