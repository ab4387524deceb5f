/*
 * Opens the dialer with a phone number filled in (ACTION_DIAL, so no call permission is needed).
 * A null or empty number, or a device that cannot dial, opens nothing.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.content.Intent
import android.net.Uri

object CallUtils {

    fun call(context: Context, phone: String?) {
        if (phone.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun dial(context: Context, phone: String?) = call(context, phone)
}
