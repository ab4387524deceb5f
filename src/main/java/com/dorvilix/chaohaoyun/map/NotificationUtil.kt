/*
 * Builds the ongoing driver notification and uses it to put either a WorkManager CoroutineWorker
 * or a Service into the foreground, declaring the location foreground-service type on Android Q
 * and later. Both paths call createNotificationBuilder, which registers the channel before
 * building, and both use the same notification id 106. The Service path checks permissions first
 * and stops itself when they are missing. The worker path instead catches and logs any failure
 * from setForeground.
 */
package com.dorvilix.chaohaoyun.map

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import com.dorvilix.chaohaoyun.core.ErrorLogger

object NotificationUtil {
    /**
     * Any exception from setForeground is logged and swallowed, so the worker keeps running
     * without foreground status instead of failing.
     */
    suspend fun CoroutineWorker.setForegroundSafely() {
        val context = applicationContext
        val notification = createNotificationBuilder(context).build()
        val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(106, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            ForegroundInfo(106, notification)
        }
        try {
            setForeground(foregroundInfo)
        } catch (e: Exception) {
            ErrorLogger.error("设置前台服务失败，可能是缺少权限或其他错误", e)
        }
    }

    fun Service.startServiceForeground() {
        val context = applicationContext
        // On Android 14 and later, starting a location-type foreground service without these
        // permissions throws a SecurityException, so the service stops itself and returns instead.
        if (!hasLocationPermission(context)) {
            ErrorLogger.logError("缺少启动前台服务所需的定位权限，跳过 startForeground。")
            stopSelf()
            return
        }
        val notification = createNotificationBuilder(context).build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(106, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(106, notification)
        }
    }


    /**
     * Returns true only when fine location is granted and, on API 34 and later,
     * FOREGROUND_SERVICE_LOCATION is also granted.
     */
    fun hasLocationPermission(context: Context): Boolean {
        val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val foregroundLocation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        } else {
            PackageManager.PERMISSION_GRANTED // 低版本无此权限，直接视为已授予
        }
        return fineLocation == PackageManager.PERMISSION_GRANTED &&
                foregroundLocation == PackageManager.PERMISSION_GRANTED
    }


    /**
     * The channel is created on every call on O and later. Below O, the same id string goes to the
     * builder, which ignores it there. setOngoing(true) keeps the user from swiping the
     * notification away.
     */
    fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("com.dorvilix.chaohaoyun.driver", "示例物流司机",
                NotificationManager.IMPORTANCE_HIGH)
            NotificationManagerCompat.from(context).createNotificationChannel(channel)
            channel.id
        } else {
            "com.dorvilix.chaohaoyun.driver"
        }

        return NotificationCompat.Builder(context, channelId)
            .setContentTitle(context.getText(R.string.notification_title))
            .setContentText(context.getText(R.string.notification_message))
            .setTicker(context.getText(R.string.notification_title))
            .setSmallIcon(R.drawable.ic_launcher)
            .setOngoing(true)
    }
}
