/*
 * Map extensions that expose the entries as a lazy sequence or copy them into a list of key-value
 * pairs.
 */
package com.dorvilix.chaohaoyun.core

public fun <K, V> Map<out K, V>.asEntrySequence(): Sequence<Map.Entry<K, V>> {
    return this.entries.asSequence()
}

public fun <K, V> Map<out K, V>.toPairList(): List<Pair<K, V>> {
    // Maps with zero or one entry return small immutable lists. Larger maps fill an ArrayList
    // presized to size, in the map's iteration order.
    if (size == 0) return emptyList()

    val iterator = entries.iterator()
    if (!iterator.hasNext()) return emptyList()
    val first = iterator.next()
    if (!iterator.hasNext()) return listOf(first.key to first.value)

    val result = ArrayList<Pair<K, V>>(size)
    result.add(first.key to first.value)
    do {
        val next = iterator.next()
        result.add(next.key to next.value)
    } while (iterator.hasNext())
    return result
}
