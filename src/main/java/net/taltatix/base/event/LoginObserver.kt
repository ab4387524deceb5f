/*
 * Adapts a no-argument callback to a SharedInstance listener and ignores the instance it receives.
 */
package net.taltatix.base.event

import com.dorvilix.chaohaoyun.core.SharedInstance

class LoginObserver(private val observer: () -> Unit) : (SharedInstance) -> Unit {
    override fun invoke(ignored: SharedInstance) {
        observer()
    }
}
