/*
 * The battery-optimisation state and its setting: whether the system already exempts the app, and
 * the system prompt that asks the user to exempt it so tracking keeps running in the background.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings

object PowerSettingUtils {

    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return false
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun openBackgroundSetting(activity: Activity) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
        // A system without the prompt gets the list of optimised apps instead.
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        else activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }
}
