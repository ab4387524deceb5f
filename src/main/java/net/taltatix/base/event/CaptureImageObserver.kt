/*
 * Wraps a CaptureImageEvent callback in a named function class and passes each event straight to
 * it.
 */
package net.taltatix.base.event

import com.dorvilix.chaohaoyun.core.CaptureImageEvent

class CaptureImageObserver(private val observer: (CaptureImageEvent) -> Unit) : (CaptureImageEvent) -> Unit {
    override fun invoke(e: CaptureImageEvent) {
        observer(e)
    }
}
