/*
 * Keeping the app running in the background: whether the system already leaves it out of battery
 * optimization, and the system page where the user can leave it out.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings

object PowerSettingUtils {
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun openBackgroundSetting(context: Context) {
        context.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }
}
