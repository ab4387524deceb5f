/*
 * Declares a source that delivers values of T to a collector when collected.
 */
package com.dorvilix.chaohaoyun.core

interface Flow<out T> {

    suspend fun collect(collector: FlowCollector<T>)
}
