/*
 * Fetches a waybill's load and unload data off the main thread, turns it into one ShippingNoteInfo
 * and passes it to LocationClient to start location recording, or to stop it. Waybill tracking is
 * started or stopped separately through TrackLifecycleObserver. The launch and stop methods run the
 * fetch and the call in a lazily created Main scope and do not wait for them before turning
 * tracking on or off.
 */
package com.dorvilix.chaohaoyun.scan

import android.content.Context
import com.dorvilix.chaohaoyun.base.CoroutineErrorHandler
import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.lifecycle.TrackLifecycleObserver
import com.dorvilix.chaohaoyun.location.LocationClient
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.hdgq.locationlib.entity.ShippingNoteInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 处理运单轨迹和定位上传的类
class UploadLocationAndTrackDelegate(private val context: Context) {
    private val trackLifecycleObserver = TrackLifecycleObserver(context)

    /**
     * Created on first use; launched work starts on the main thread, and only the network call
     * moves to IO. A failed request goes to CoroutineErrorHandler instead of crashing the app.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main + CoroutineErrorHandler())
    }

    private val service: IService by lazy {
        NetWorkRequest.realService(IService::class.java)
    }

    // 获取运单装卸信息
    suspend fun getLoadUnloadBean(waybillCode: String): LoadUnloadBean? {
        // Returns null when the response has no data; an exception from the request is thrown on
        // to the caller.
        return withContext(Dispatchers.IO) {
            service.getLoadUnloadInfo(waybillCode).data
        }

    }

    // 上传定位
    fun uploadLocation(bean: LoadUnloadBean) {
        // The single note is the only shipment passed, and a null licence number or driver name
        // becomes an empty string.
        val shippingNoteInfo = buildShippingNoteInfo(bean)
        LocationClient.startRecording(
            context,
            bean.licenseNumber ?: "",
            bean.driverName ?: "",
            shippingNoteInfos = *arrayOf(shippingNoteInfo)
        )
    }

    fun buildShippingNoteInfo(info: LoadUnloadBean): ShippingNoteInfo {
        return ShippingNoteInfo().apply {
            shippingNoteNumber = info.waybillNo // 运单号
            serialNumber = "0000" //运单流水号
            startCountrySubdivisionCode = info.loadDistrictCode // 装车地行政区划
            // Longitude is read from index 0 and latitude from index 1, so a null list leaves both
            // null and a one-element list throws.
            startLongitude = info.loadLocation?.get(0) //起始地经度
            startLatitude = info.loadLocation?.get(1) //起始地纬度
            startLocationText = info.reportLoadAddress //起始地描述
            endCountrySubdivisionCode = info.unloadDistrictCode //卸车地行政区划
            endLongitude = info.unloadLocation?.get(0) //卸车地经度
            endLatitude = info.unloadLocation?.get(1) //卸车地纬度
            endLocationText = info.reportUnloadAddress //卸车地描述
        }
    }

    // 轨迹的启动
    fun startTrack(waybillCode: String) {
        trackLifecycleObserver.startWaybillTrack(waybillCode)
    }

    /**
     **  启动上传定位和轨迹
     */
    fun startUploadLocationAndTrack(waybillCode: String) {
        // launch returns at once, so tracking starts before the fetch ends; a null result skips
        // the upload.
        coroutineScope.launch {
            getLoadUnloadBean(waybillCode)?.let {
                uploadLocation(it)
            }
        }
        startTrack(waybillCode)
    }

    /**
     ** 获取装卸信息后停止上传定位，并停止轨迹
     */
    fun stopUploadLocationAndTrack(waybillCode: String) {
        coroutineScope.launch {
            getLoadUnloadBean(waybillCode)?.let {
                LocationClient.stopRecording(
                    context,
                    it.licenseNumber ?: "",
                    it.driverName ?: "",
                    shippingNoteInfos = *arrayOf(buildShippingNoteInfo(it))
                )
            }
        }
        trackLifecycleObserver.refreshTracking()
    }
}
