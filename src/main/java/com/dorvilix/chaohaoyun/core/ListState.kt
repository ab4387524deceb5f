/*
 * Wraps a MutableItemList as its list and reports itself as never active.
 */
package com.dorvilix.chaohaoyun.core

/**
 * An inactive state wrapping [list].
 */
class ListState(override val list: MutableItemList<*>) : ActiveState {
    /**
     * Always false, whatever the list holds.
     */
    override val isActive: Boolean
        get() = false

    override fun toString(): String = super.toString()
}
