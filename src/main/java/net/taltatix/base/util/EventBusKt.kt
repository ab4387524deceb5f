/*
 * Ties EventBus observation to an Android lifecycle: the callback is registered on every resume
 * and removed on every pause. postEvent forwards to EventBus.post.
 */
@file:JvmName("EventBusKt")

package net.taltatix.base.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

fun <T> LifecycleOwner.observeEvent(
    clazz: Class<T>,
    observer: (t: T) -> Unit
) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            EventBus.observe(clazz, observer)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            EventBus.remove(clazz, observer)
        }
    })
}

fun postEvent(event: Any) {
    EventBus.post(event)
}
