/*
 * A FlowCollector that discards every emitted value without acting on it.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyCollector<in T> : FlowCollector<T> {
    override suspend fun emit(value: T) {}
}
