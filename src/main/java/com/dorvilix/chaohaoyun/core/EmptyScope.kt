/*
 * A coroutine scope whose context is empty, carrying no job and no dispatcher.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object EmptyScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

}
