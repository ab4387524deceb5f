/*
 * Child end of a parent-child job link that exposes its parent, typed n, and a hook through which
 * the parent's cancellation is passed to the child.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/**
 * A child handle that knows its parent and can be told that the parent was cancelled.
 */
interface ChildJob : DisposableHandle {
    public val parent: Job

    /**
     * @return `true` if the child handles the cancellation, `false` otherwise.
     */
    public fun childCancelled(cause: Throwable): Boolean
}
