/*
 * Opens the system's settings page of this app, where the user grants the permissions that were
 * refused.
 */
package com.dorvilix.chaohaoyun.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class PermissionSetting(private val context: Context) {

    fun start() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
