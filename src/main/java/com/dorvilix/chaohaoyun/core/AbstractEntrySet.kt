/*
 * Base set of map entries whose contains always delegates to containsEntry, which subclasses
 * implement together with remove.
 */
package com.dorvilix.chaohaoyun.core

abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    final override fun contains(element: E): Boolean = containsEntry(element)

    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean
    abstract override fun remove(element: E): Boolean
}
