/*
 * Opens the phone's dialer with a number filled in, so the user places the call.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.content.Intent
import android.net.Uri

object CallUtils {
    fun call(context: Context, phone: String?) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone ?: ""}")))
    }
}
