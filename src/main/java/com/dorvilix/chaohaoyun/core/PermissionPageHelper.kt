/*
 * Opens this app's page of the system settings, where a permission the user refused for good can
 * be granted.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionPageHelper {

    fun openSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
