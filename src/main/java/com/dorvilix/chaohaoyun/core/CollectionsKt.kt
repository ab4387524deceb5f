/*
 * Iterable helpers: size lookups that only trust a Collection's size, and flattening nested
 * iterables into one list.
 */
package com.dorvilix.chaohaoyun.core

/**
 * Non-collection iterables are never traversed; the caller's fallback is returned instead.
 */
public fun <T> Iterable<T>.countOrDefault(default: Int): Int =
    if (this is Collection<*>) size else default

public inline fun <T> Iterable<T>.countOrNull(): Int? =
    if (this is Collection<*>) size else null

public fun <T> Iterable<Iterable<T>>.flatten(): List<T> {
    val destination = arrayListOf<T>()
    for (element in this) {
        destination.addAll(element)
    }
    return destination
}
