/*
 * Child end of a parent-child job link that exposes its parent, typed n, and a hook through which
 * the parent's cancellation is passed to the child.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.n

/**
 * A child handle that knows its parent and can be told that the parent was cancelled.
 */
interface ChildJob : ParentJob {
    public val parent: n

    /**
     * @return `true` if the child handles the cancellation, `false` otherwise.
     */
    public fun childCancelled(cause: Throwable): Boolean
}
