/*
 * Contract that opens an ACTION_PICK chooser filtered by the given MIME type and returns the
 * picked item's Uri.
 */
package net.taltatix.base.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class PickContract : ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_PICK).apply {
            type = input
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Gives null when no intent comes back. The result code is not checked.
        return intent?.data
    }
}
