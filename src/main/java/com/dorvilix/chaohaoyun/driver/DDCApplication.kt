/*
 * Starts the driver app's shared services when the process launches, and only starts third-party
 * SDKs here once the stored first-open flag is false. initModules stores the singleton, sets up
 * storage and context, pre-initializes privacy handling and dispatches a startup task. It then may
 * run initSdks and registers lifecycle callbacks. The callbacks count started activities and
 * remember the resumed one, switching the notification service's running flag as the app gains or
 * loses visible activities. initSdks checks a volatile flag and the main process, so calls after
 * the flag is set return early; it also needs instance set first.
 * initModules also starts ARouter with its route tables, before any screen can navigate.
 * WorkManager takes its configuration from here when the track workers first ask for it.
 */
package com.dorvilix.chaohaoyun.driver

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.work.Configuration
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.MapsInitializer
import com.amap.api.track.AMapTrackClient
import com.blankj.utilcode.util.ProcessUtils
import com.dorvilix.chaohaoyun.base.BaseApplication
import com.dorvilix.chaohaoyun.driver.service.NotificationService
import android.content.Intent
import com.dorvilix.chaohaoyun.location.LocationClient
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.igexin.sdk.PushManager
import com.dorvilix.chaohaoyun.core.AnalyticsManager
import com.dorvilix.chaohaoyun.core.ContextHolder
import com.dorvilix.chaohaoyun.core.DebugConfig
import com.dorvilix.chaohaoyun.core.InitTask
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.PrivacyManager
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.TaskDispatcher
import com.dorvilix.chaohaoyun.core.ToastUtil
import update.UpdateAppUtils

class DDCApplication : BaseApplication(), Configuration.Provider {
    /** WorkManager, which runs the track workers, starts on first use with its defaults. */
    override fun getWorkManagerConfiguration() = Configuration.Builder().build()

    /**
     * Counts activities between onStart and onStop. For example, A starts (1), B starts (2), then
     * A stops (1), so the app is still visible.
     */
    private var startedCount = 0
    /**
     * Cleared only when the paused activity is the recorded one, so a late pause from an earlier
     * activity cannot erase a newer one.
     */
    private var resumedActivity: Activity? = null

    /**
     * Set by NotificationService while it runs; it is started with the first visible activity.
     */
    var notificationService: NotificationService? = null

    override fun initModules() {
        // Assigned first because initSdks reads it through getApplication and returns early while
        // it is null.
        instance = this
        KeyValueStore.init(this)
        ContextHolder.init(this)
        initRouter()

        PrivacyManager.preInit(this, false)

        TaskDispatcher.dispatch(InitTask())

        // The flag defaults to true, so on a fresh install the SDKs are not started by this
        // method.
        val isFirstOpen = KeyValueStore.get("is_first_open", true)
        if (!isFirstOpen) {
            initSdks()
        }
        registerLifecycleCallbacks()
    }

    /**
     * ARouter's init finds the route tables that arouter-compiler generates (this app's, module
     * "driver", and ARouter's own) by scanning the installed APK's dex files. Where there are none,
     * as under Robolectric, it finds nothing, so they are registered by name first, as ARouter's
     * register plugin does; a scan that finds them only registers the same tables again.
     */
    private fun initRouter() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in listOf("Root\$\$driver", "Providers\$\$driver", "Root\$\$arouterapi", "Providers\$\$arouterapi")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$table")
        }
        ARouter.init(this)
    }

    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                startedCount++
                if (notificationService == null) {
                    startService(Intent(this@DDCApplication, NotificationService::class.java))
                }
                if (startedCount > 0) {
                    // Nothing happens while notificationService is null.
                    notificationService?.setRunning(true)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                resumedActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                if (resumedActivity === activity) resumedActivity = null
            }

            override fun onActivityStopped(activity: Activity) {
                startedCount--
                if (startedCount == 0) {
                    val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationService?.setRunning(false)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    companion object {
        private var instance: DDCApplication? = null

        /** 已执行过的 initSdks 标志，避免多次执行 */
        @Volatile
        private var sdkInitialized = false

        private fun logPush(api: String) {
            Logger.tag("PUSH_LOG").i(api)
        }

        fun getApplication(): DDCApplication? {
            return instance
        }

        /**
         * 初始化各个 SDK
         * 同意隐私协议后调用
         */
        fun initSdks() {
            // 防止重复执行
            if (sdkInitialized || !ProcessUtils.isMainProcess()) return
            val application = getApplication() ?: return
            // Set only after the null check, so a call made before instance exists can run again
            // later.
            sdkInitialized = true
            BaseApplication.initLocationClient()
            // amap
            MapsInitializer.updatePrivacyShow(application, true, true)
            MapsInitializer.updatePrivacyAgree(application, true)

            AMapTrackClient.updatePrivacyShow(application, true, true)
            AMapTrackClient.updatePrivacyAgree(application, true)

            LocationClient.init(application)

            //igetui
            PushManager.getInstance().initialize(application)
            // Sends push SDK debug output to the PUSH_LOG logger tag.
            PushManager.getInstance().setDebugLogger(application) { api: String -> logPush(api) }

            UpdateAppUtils.init(application)

            ServiceInitializer.init(application)

            //toast
            ToastUtil.init(application)

            //network
            NetWorkRequest.init(application, "https://api.freight-app.example")

            DebugConfig.setDebug(false)

            PrivacyManager.init(application, false)
            AnalyticsManager.init(application)
        }
    }
}
