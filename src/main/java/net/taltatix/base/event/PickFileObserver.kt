/*
 * Wraps a PickFileEvent callback in a named function class and forwards every event to it.
 */
package net.taltatix.base.event

import com.dorvilix.chaohaoyun.core.PickFileEvent

class PickFileObserver(private val observer: (PickFileEvent) -> Unit) : (PickFileEvent) -> Unit {
    override fun invoke(e: PickFileEvent) {
        observer(e)
    }
}
