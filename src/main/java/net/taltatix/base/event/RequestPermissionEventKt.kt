/*
 * Carries permission requests over the event channel: requestPermission posts a request with its
 * callbacks, and observeRequestPermission hands each posted request to an activity-side observer.
 */
@file:JvmName("RequestPermissionEventKt")

package net.taltatix.base.event

import androidx.appcompat.app.AppCompatActivity
import net.taltatix.base.event.RequestPermissionEvent
import net.taltatix.base.util.observeEvent
import net.taltatix.base.util.postEvent

fun AppCompatActivity.observeRequestPermission(observer: (RequestPermissionEvent) -> Unit) {
    observeEvent(RequestPermissionEvent::class.java) { observer(it) }
}

/**
 * Only posts the request; nothing is asked of the user unless an activity is observing these
 * events.
 */
fun requestPermission(permission: String, error: () -> Unit, success: (Boolean) -> Unit) {
    postEvent(RequestPermissionEvent(permission, error, success))
}
