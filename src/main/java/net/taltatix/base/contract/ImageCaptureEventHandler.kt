/*
 * Handles a capture request: it logs the event, stores it in a holder that is shared with the
 * result callback, and starts the camera with the event's Uri.
 */
package net.taltatix.base.contract

import androidx.activity.result.ActivityResultLauncher
import android.net.Uri
import com.dorvilix.chaohaoyun.core.CaptureImageEvent
import com.dorvilix.chaohaoyun.core.Logger
import kotlin.jvm.internal.Ref

class ImageCaptureEventHandler(
    private val event: Ref.ObjectRef<CaptureImageEvent>,
    private val launcher: ActivityResultLauncher<Uri>
) : (CaptureImageEvent) -> Unit {
    override fun invoke(e: CaptureImageEvent) {
        Logger.log(e.toString())

        // Stored before launching so the result callback reading the same holder can find the
        // request that started it.
        event.element = e

        launcher.launch(e.uri)
    }
}
