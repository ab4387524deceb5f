/*
 * Wraps a list as a read-only view whose get checks the index before reading.
 */
package com.dorvilix.chaohaoyun.core

class ReadOnlyListView<T>(private val items: List<T>) : AbstractSizedList<T>() {
	override fun get(index: Int): T {
		return items[checkIndex(index)]
	}
	
	override val size: Int get() = items.size
}
