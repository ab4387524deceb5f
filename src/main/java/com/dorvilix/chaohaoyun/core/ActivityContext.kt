/*
 * The activity behind a context, found through its ContextWrapper chain (null when there is
 * none), and the app's page in the system settings, where the user grants what was refused.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings

fun getActivity(context: Context?): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

fun openAppSettings(context: Context?) {
    context?.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
    )
}
