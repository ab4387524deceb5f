/*
 * Exposes a SharedFlow unchanged through delegation while also carrying the Job tied to it.
 */
package com.dorvilix.chaohaoyun.core

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow

/**
 * 绑定 Job 的只读共享流
 */
class JobBoundFlow<T>(flow: SharedFlow<T>, val job: Job) : SharedFlow<T> by flow, Flow<T>, FusibleFlow<T> {
    /**
     * Operator fusion on this flow goes through fuseSharedFlow rather than the default flow
     * fusion.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        fuseSharedFlow(context, capacity, onBufferOverflow)
}
