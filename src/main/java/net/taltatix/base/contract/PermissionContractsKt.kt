/*
 * Wires runtime-permission requests on the event channel to a permission launcher. Each observed
 * event is saved in a shared holder and its permission is launched; when the result arrives, the
 * saved event's callbacks receive it.
 */
@file:JvmName("PermissionContractsKt")

package net.taltatix.base.contract

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.core.Logger
import net.taltatix.base.event.RequestPermissionEvent
import kotlin.jvm.internal.Ref
import net.taltatix.base.event.observeRequestPermission

fun AppCompatActivity.registerPermissionContract() {
    // Holds the most recent request, written by the observer below and read by the result
    // callback.
    val event = Ref.ObjectRef<RequestPermissionEvent?>()

    // Registration must happen before the activity reaches STARTED, as registerForActivityResult
    // requires, so call this early, for example in onCreate.
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        Logger.log(event.element.toString())

        // Nothing happens if no request has been stored yet.
        event.element?.apply {
            if (it == null) {
                error()
            } else {
                success(it)
            }
        }
    }

    observeRequestPermission {
        Logger.log(it.toString())

        event.element = it

        permissionLauncher.launch(it.permission)
    }
}
