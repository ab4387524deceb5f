/*
 * A read-only map that adds lookup, which returns V for a key rather than V?.
 */
package com.dorvilix.chaohaoyun.core

interface LookupMap<K, V> : Map<K, V>, MarkerInterface {

    fun lookup(key: K): V
}
