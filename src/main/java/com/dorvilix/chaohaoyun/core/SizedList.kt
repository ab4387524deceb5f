/*
 * Abstract mutable list built on java.util.AbstractList. Subclasses must supply size, indexed add,
 * set and removeAt, and the inherited list methods work through these.
 */
package com.dorvilix.chaohaoyun.core

import java.util.AbstractList

/**
 * A mutable list whose size and removal are supplied by subclasses.
 */
abstract class SizedList<E> : AbstractList<E>(), MutableList<E> {

    abstract override val size: Int

    abstract override fun add(index: Int, element: E)

    abstract override fun removeAt(index: Int): E


    abstract override operator fun set(index: Int, element: E): E
}
