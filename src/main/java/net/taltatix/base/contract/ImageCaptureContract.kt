/*
 * Camera contract: it launches an image-capture intent that writes to a caller-supplied Uri, and
 * it returns that same Uri on success or null otherwise.
 */
package net.taltatix.base.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class ImageCaptureContract : ActivityResultContract<Uri, Uri?>() {
    /**
     * Remembered because the camera writes the image to this Uri rather than returning it in the
     * result intent.
     */
    private var outputUri: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        outputUri = input

        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // The result intent is ignored, and any code other than RESULT_OK, such as cancel, gives
        // null.
        return if (resultCode == Activity.RESULT_OK) outputUri else null
    }

}
