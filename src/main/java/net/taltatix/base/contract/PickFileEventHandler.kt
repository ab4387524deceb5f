/*
 * Handles a pick request: it logs the event, stores it in a holder shared with the result
 * callback, and launches the picker with the event's type.
 */
package net.taltatix.base.contract

import androidx.activity.result.ActivityResultLauncher
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.PickFileEvent
import kotlin.jvm.internal.Ref

class PickFileEventHandler(
    private val event: Ref.ObjectRef<PickFileEvent>,
    private val launcher: ActivityResultLauncher<String>
) : (PickFileEvent) -> Unit {
    override fun invoke(e: PickFileEvent) {
        Logger.log(e.toString())

        // Must be set before launch so the result callback can tell which request it answers.
        event.element = e

        launcher.launch(e.type)
    }
}
