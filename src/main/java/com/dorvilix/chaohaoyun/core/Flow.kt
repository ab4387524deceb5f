/*
 * Declares a source that delivers values of T to a collector when collected.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.flow.FlowCollector

interface Flow<out T> {

    suspend fun collect(collector: FlowCollector<T>)
}
