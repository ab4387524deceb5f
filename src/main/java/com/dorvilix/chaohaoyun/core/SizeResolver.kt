/*
 * A sealed base declaring whether resolving needs background work and which sizes it accepts.
 */
package com.dorvilix.chaohaoyun.core

import coil.size.Size

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

sealed class SizeResolver {

    @get:WorkerThread
    abstract val needsBackgroundWork: Boolean
    @MainThread abstract fun acceptsSize(size: Size): Boolean
}
