/*
 * Runs start-up tasks on the calling thread, in the order they are dispatched, so that each one is
 * done before the first screen opens.
 */
package com.dorvilix.chaohaoyun.core

object TaskDispatcher {

    fun dispatch(task: Runnable) = task.run()
}
