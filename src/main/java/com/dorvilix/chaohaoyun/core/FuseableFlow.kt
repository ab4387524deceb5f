/*
 * A flow that can merge a coroutine context, buffer capacity and overflow policy into a new flow
 * through fuse.
 */
package com.dorvilix.chaohaoyun.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.channels.BufferOverflow

interface FuseableFlow<out T> : Flow<T> {
	public fun fuse(
		context: CoroutineContext = EmptyCoroutineContext,
		capacity: Int = -3,
		onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
	): Flow<T>
}
