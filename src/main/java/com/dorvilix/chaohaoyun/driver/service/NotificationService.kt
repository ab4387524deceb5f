/*
 * Runs a sticky background service that keeps posting a reminder notification urging the user to
 * reopen the app, but only while its running flag is false. onCreate registers the notification
 * channel and starts a main-looper Handler loop. onStartCommand starts the loop again and returns
 * START_STICKY, so the system recreates the service if it is killed. The Handler and its Runnable
 * are shared state: startChecking replaces both, the Runnable reposts itself after each
 * notification, and stopChecking removes it. setRunning flips the flag and switches the loop off
 * or on.
 */
package com.dorvilix.chaohaoyun.driver.service

import com.dorvilix.chaohaoyun.driver.DDCApplication
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.dorvilix.chaohaoyun.driver.R
import com.dorvilix.chaohaoyun.driver.launch.LaunchActivity
import java.util.concurrent.TimeUnit

class NotificationService : Service() {
    private val notificationId = 1
    private val channelId = "my_channel_id"
    private val channelName = "My Channel"
    /**
     * 1800 seconds converts to 1,800,000 ms, used both as the first delay and as the repeat
     * period.
     */
    private val intervalMillis: Long = TimeUnit.SECONDS.toMillis(1800)
    private lateinit var handler: Handler
    private lateinit var notifyRunnable: Runnable
    /**
     * Starts as true, so the first scheduled run finds the app running and cancels the loop until
     * setRunning(false) is called.
     */
    private var isRunning: Boolean = true

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        (application as? DDCApplication)?.notificationService = this
        createNotificationChannel()
        startChecking()
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as? DDCApplication)?.notificationService = null
        stopChecking()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startChecking()
        return START_STICKY
    }

    private fun createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = android.app.NotificationChannel(channelId, channelName, importance).apply {
                description = "服务运行状态通知"
            }
            // 注册通道到系统
            val notificationManager = getSystemService(android.app.NotificationManager::class.java)
            // From Android 8.0 a notification posted to an unregistered channel is not shown, so
            // the channel is registered when the service is created.
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun showNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // 创建通知渠道 for Android 8.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so
            // repeating this on every reminder leaves one channel.
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // 创建PendingIntent以重新激活应用
        val intent = Intent(this, LaunchActivity::class.java)
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and
        // FLAG_UPDATE_CURRENT reuses the single intent with request code 0.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // 构建通知
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.push) // 设置小图标
            .setContentTitle("安途检测到您已长时间未操作")
            .setContentText("应相关政策监管要求，请及时打开app确认")
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setAutoCancel(true) // 点击后通知自动消失
            .build()

        // 显示通知
        notificationManager.notify(notificationId, notification)
    }

    fun setRunning(running: Boolean) {
        isRunning = running
        // True means the user is active, so reminders stop; false arms a new countdown that fires
        // after the full interval.
        if(isRunning){
            stopChecking()
        }else{
            startChecking()
        }
    }

    private fun startChecking() {
        // Each call removes the earlier runnable before replacing the handler and runnable
        // references, and stopChecking only removes the runnable referenced at that moment.
        stopChecking()
        handler = Handler(Looper.getMainLooper())
        notifyRunnable = object : Runnable {
            override fun run() {
                // 非运行状态下周期性提醒用户打开应用
                if(!isRunning) {
                    showNotification()
                    // Reposting this same Runnable makes the reminder repeat once per interval
                    // until the flag becomes true or stopChecking removes it.
                    handler.postDelayed(this, intervalMillis)
                }else{
                    stopChecking()
                }
            }
        }
        handler.postDelayed(notifyRunnable, intervalMillis)
    }

    private fun stopChecking() {
        // The isInitialized check keeps a call made before any startChecking from throwing on the
        // unset lateinit handler.
        if(::handler.isInitialized) {
            handler.removeCallbacks(notifyRunnable)
        }
    }
}
