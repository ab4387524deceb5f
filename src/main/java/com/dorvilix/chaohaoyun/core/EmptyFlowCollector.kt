/*
 * Collector whose emit ignores each value and returns at once.
 */
package com.dorvilix.chaohaoyun.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that represents an empty action.
 */
class EmptyFlowCollector<T> : FlowCollector<T> {
	override suspend fun emit(value: T) { }
}
