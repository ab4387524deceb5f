/*
 * Ties the track service to a lifecycle owner: on create it starts the service when allowed, on
 * start it binds to it, and on stop it unbinds. Once bound, the LocalBinder yields the service.
 * The service is kept in trackService and asked to append a track, unless the user refused
 * location permission. The waybill and tracking methods forward to that reference and do nothing
 * while it is null, so they only take effect after the first successful binding.
 */
package com.dorvilix.chaohaoyun.lifecycle

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorvilix.chaohaoyun.map.NotificationUtil
import com.dorvilix.chaohaoyun.service.TrackService
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.ServiceStartChecker
import com.dorvilix.chaohaoyun.core.UserSession

/**
 * 监听生命周期，启动并绑定轨迹服务
 */
class TrackLifecycleObserver(val appContext: Context) : DefaultLifecycleObserver {

    /**
     * Set only in onServiceConnected. It is never cleared here, so after unbinding it still holds
     * the last bound instance.
     */
    var trackService: TrackService? = null

    private val connection =  object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A stored refusal of location permission skips both saving the service and appending
            // a track. The key reads as false when absent.
            if (KeyValueStore.get("is_refuse_location_permission", false) == false) {
                Logger.debug("onServiceConnected  ComponentName=${name}")
                if (service is TrackService.LocalBinder) {
                    trackService = service.getService().also {
                        it?.appendTrack()
                    }
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            Logger.debug("onServiceDisconnected  ComponentName=${name}")
        }
    }

    fun isCollectTrackForever(): Boolean{
        // A null config, params or flag all give false. toBoolean ignores case, so "True" gives
        // true and "1" gives false.
        return AppConfigManager.getConfig()?.systemParams?.isCollectTrackForever?.toBoolean() == true
    }

    fun hasLocationPermission(): Boolean{
        // Decided only by whether the session holds a token, not by a runtime permission check.
        return UserSession.hasToken()
    }

    fun startWaybillTrack(waybillCode :String){
        // startTrack needs the amap serviceId and terminalId from user info. Without them, only
        // the location worker starts.
        UserInfoManager.getUserInfo()?.amap?.run {
            trackService?.startTrack(serviceId, terminalId, waybillCode)
        }
        trackService?.startLocationWorker(waybillCode)
    }

    fun refreshTracking(){
        trackService?.stopTracking()
        // With a token and forever collection, the location worker keeps running after the track
        // stops. Otherwise it is stopped too.
        if (hasLocationPermission() && isCollectTrackForever()){
            return
        }
        trackService?.stopLocationWorker()
    }

    fun restartTracking(){
        // Does nothing once location permission was refused, matching the check on connect.
        if (KeyValueStore.get("is_refuse_location_permission", false) == false) {
            if (isCollectTrackForever()){ // 如果是配置为长期轨迹->停止之前的轨迹
                trackService?.stopTracking()
            }
            trackService?.appendTrack()
        }
    }

    fun startTrackService(){
        val service = Intent(appContext,TrackService::class.java)
        // The check comes after building the intent but before starting, so without location
        // permission no foreground start is attempted at all.
        if (!NotificationUtil.hasLocationPermission(appContext)) {
            Logger.warn("缺少启动前台服务所需的定位权限，跳过 startForeground。")
            return
        }
        ContextCompat.startForegroundService(appContext, service)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Only starts the service; binding waits for onStart.
        if (ServiceStartChecker.canStartService(appContext)) startTrackService()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        resumed = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumed = true
    }

    // Whether the host screen is in the foreground.
    private var resumed = false

    fun isFragmentResumed() = resumed

    /**
     * Once location permission is held, starts the service as onCreate does.
     */
    fun onFragmentCreated() {
        if (ServiceStartChecker.canStartService(appContext)) startTrackService()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        val intent = Intent(appContext,TrackService::class.java)
        // BIND_AUTO_CREATE creates the service even if onCreate did not start it. Each bind here
        // is paired with the unbind in onStop.
        appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        appContext.unbindService(connection)
    }
}
