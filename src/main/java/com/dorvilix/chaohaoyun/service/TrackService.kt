/*
 * Keeps a driver's in-progress waybill tied to a trajectory record and drives background location
 * from a foreground service. Bound clients get the instance through LocalBinder and call
 * appendTrack. appendTrack fetches the current waybill, then either resumes its existing track or
 * creates one and saves the new id, then starts the location worker and requests authorization for
 * the waybill. With no waybill, tracking stops, and the worker also stops unless the
 * collect-forever flag is true. All launched work shares one MainScope, which onDestroy cancels
 * after stopping the track.
 */
package com.dorvilix.chaohaoyun.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.amap.api.track.query.entity.Track
import com.dorvilix.chaohaoyun.entity.DriverIngWayEntity
import com.dorvilix.chaohaoyun.location.LocationClient
import com.dorvilix.chaohaoyun.map.NotificationUtil
import com.dorvilix.chaohaoyun.map.TrackHelper
import com.dorvilix.chaohaoyun.map.vo.WaybillTrack
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.utils.requestAction
import com.dorvilix.chaohaoyun.utils.requestData
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.worker.LocationWorker
import com.dorvilix.chaohaoyun.core.FinancialAuthFactory
import com.dorvilix.chaohaoyun.core.TrackApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 后台定位服务，用于轨迹记录和位置更新
 */
class TrackService : Service() {
    /**
     * Cancelled in onDestroy, so pending requests and saves launched here end with the service.
     */
    private val scope = MainScope()
    private val dispatcher = Dispatchers.IO
    private val trackApi: TrackApi
        get() = NetWorkRequest.realService(TrackApi::class.java)
    /**
     * Every bind hands out one of these, and each one returns the same service instance.
     */
    inner class LocalBinder : Binder() {
        // 声明方法，返回本 Service 的实例
        fun getService(): TrackService {
            return this@TrackService
        }
    }

    /**
     * 记录轨迹
     */
    fun appendTrack() {
        // Runs on IO; a non-Success result falls to the empty else branch and leaves the track and
        // worker state unchanged.
        scope.launch(dispatcher){
            val result = requestData {
                trackApi.getDriverIngWaybill()
            }
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    if (data != null) {
                        // Each id falls back from the waybill's value to the user's stored amap
                        // value and then to 0L. For example, a null serviceCode with a stored
                        // serviceId of 5 gives 5.
                        val trackId = data.trackCode ?: 0L
                        val serviceId =
                            data.serviceCode ?: UserInfoManager.userInfo?.amap?.serviceId
                            ?: 0L
                        val terminalId =
                            data.terminalCode ?: UserInfoManager.userInfo?.amap?.terminalId
                            ?: 0L
                        // A non-zero track code resumes that track. A code of 0 creates a new
                        // track, writes the returned id into the entity and saves it to the
                        // server.
                        if (trackId != 0L) {
                            trackHelper.appendTrack(
                                serviceId,
                                terminalId,
                                trackId
                            )
                        } else {
                            trackHelper.addTrack(serviceId, terminalId) { trackId ->
                                data.trackCode = trackId
                                this@TrackService.saveTrackIdOfEntity(data)
                            }
                        }
                        // 开启定位
                        startLocationWorker(data.waybillCode ?: "")
                        data.waybillCode?.let {
                            auth(it)
                        } ?: run {
                            stopTracking()
                            if(!isCollectTrackForever){
                                stopLocationWorker()
                            }
                        }
                    } else {
                        stopTracking()
                        if(!isCollectTrackForever){
                            stopLocationWorker()
                        }

                    }
                }

                else -> {}
            }
        }

    }

    /**
     * 获取货运鉴权信息
     */
    suspend fun auth(waybillCode: String) {
        // Location auth starts only when the result is Success with non-null data and a non-null
        // financialOption. The option goes through toInt, and a null from FinancialAuthFactory
        // skips LocationClient.authAndStart.
        val result = requestData {
            trackApi.getLoadUnloadInfo(waybillCode)
        }
        when (result) {
            is Result.Success -> {
                val data = result.data
                data?.let {
                    val financialOption = result.data?.financialOption
                    financialOption?.let {
                        val authInfo = FinancialAuthFactory.create(it.toInt(), data.taxTypeReportPara)
                        authInfo?.let {
                            LocationClient.authAndStart(this@TrackService, it)
                        }

                    }

                }

            }

            else -> {}
        }
    }

    /**
     * Lazy, so it is built with this service on first use; onDestroy's stopTrack call also
     * triggers construction if nothing used it earlier.
     */
    private val trackHelper: TrackHelper by lazy {
        TrackHelper(
            this@TrackService
        )
    }

    fun queryTerminalTrack(serviceId:Long,terminalId:Long, startTime: Long, endTime: Long, trackId:Long, pageSize:Int, queryTerminalTrackSuccess: (List<Track>) -> Unit){
        // Forwards all arguments unchanged; the callback receives the queried tracks.
        trackHelper.queryTerminalTrack(serviceId,terminalId, startTime, endTime, trackId,pageSize,queryTerminalTrackSuccess)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return LocalBinder() // 返回 IBinder 实例
    }

    override fun onCreate() {
        super.onCreate()
        // Foreground promotion is repeated in onCreate, onStart and onStartCommand so every start
        // path posts the notification.
        with(NotificationUtil) { startServiceForeground() }
    }

    lateinit var locationChange: () -> Unit

    override fun onDestroy() {
        super.onDestroy()
        trackHelper.stopTrack()
        scope.cancel()
    }

    override fun onStart(intent: Intent?, startId: Int) {
        with(NotificationUtil) { startServiceForeground() }
        super.onStart(intent, startId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        with(NotificationUtil) { startServiceForeground() }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Defaults to a no-op until a caller assigns it.
     */
    var refresh:()->Unit = {

    }

    fun saveTrackId(trackId:Long, waybillCode:String){
        scope.launch(dispatcher){
            // Nothing is sent when the user info or its amap block is null. The stored amap key,
            // serviceId and terminalId are used together with the given trackId.
            UserInfoManager.userInfo?.amap?.let {
                val waybillTrack = WaybillTrack(
                    waybillCode,it.key
                    ,it.serviceId
                    ,it.terminalId
                    ,trackId)
                requestAction {
                    trackApi.saveWaybillTrack(waybillTrack)
                }
            }
        }
    }

    private val isCollectTrackForever:Boolean get() {
        val collectTrackForever = AppConfigManager.config?.systemParams?.isCollectTrackForever
            ?: return false
        // toBooleanStrictOrNull accepts only the exact strings "true" and "false". A missing value
        // or any other text, such as "TRUE", yields false.
        return collectTrackForever.toBooleanStrictOrNull()?: false
    }

    private val isCollectTrack:Boolean get() {
        // Reads systemParams directly from AppConfigManager and parses it the same strict way as
        // isCollectTrackForever.
        val collectTrack = AppConfigManager.systemParams?.isCollectTrack
            ?: return false
        return collectTrack.toBooleanStrictOrNull()?: false
    }

    fun saveTrackIdOfEntity(entity: DriverIngWayEntity){
        scope.launch(dispatcher){
            // Uses the same fallback chain as appendTrack. The key falls back to the stored amap
            // key and then to an empty string, and a null waybillCode becomes an empty string.
            val trackId = entity.trackCode ?: 0L
            val serviceId = entity.serviceCode ?: UserInfoManager.userInfo?.amap?.serviceId
            ?: 0L
            val terminalId = entity.terminalCode ?: UserInfoManager.userInfo?.amap?.terminalId
            ?: 0L
            val key = entity.key ?: UserInfoManager.userInfo?.amap?.key ?: ""
            val waybillTrack = WaybillTrack(
                entity.waybillCode?:""
                ,key
                ,serviceId
                ,terminalId
                ,trackId)
            requestAction {
                trackApi.saveWaybillTrack(waybillTrack)
            }
        }
    }

    /**
     * 启动定位 worker
     */
    fun startLocationWorker(waybillCode: String = "") {
        // Does nothing when isCollectTrack is false, so the worker never starts without that
        // config flag.
        if(isCollectTrack){
            LocationWorker.startTracking(this, waybillCode)
        }
    }

    /**
     * 开启行程轨迹
     */
    fun startTrack(serviceId: Long, terminalId: Long,waybillCode: String){
        // Uses MainScope's default dispatcher rather than IO. The callback saves the returned
        // track id against waybillCode through saveTrackId.
        scope.launch {
            trackHelper.addTrack(
                serviceId,
                terminalId
            ){
                saveTrackId(it,waybillCode)
            }
        }
    }

    /**
     * 停止定位
     */
    fun stopLocationWorker() {
        // Stops the worker whatever the collect flags are; the flag checks belong to the callers.
        LocationWorker.cancelTracking(this)
    }

    /**
     * 停止行程轨迹
     */
    fun stopTracking(){
        // Stops only the track; the location worker keeps running.
        trackHelper.stopTrack()
    }
}
