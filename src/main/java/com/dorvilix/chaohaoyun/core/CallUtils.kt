/*
 * Opens the dialer with a phone number filled in (ACTION_DIAL, so no call permission is needed).
 * A null or empty number, or a device that cannot dial, opens nothing.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Intent
import android.net.Uri

object CallUtils {

    fun call(activity: Activity, phone: String?) {
        if (phone.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    fun dial(activity: Activity, phone: String?) = call(activity, phone)
}
