/*
 * Runs as a foreground service that receives repeated location fixes from the AMap client and
 * stores each successful one. For every such fix, a coroutine on the main scope builds a Track on
 * the default dispatcher and inserts it through the DAO on the IO dispatcher. It then stores the
 * fix's city and AOI name, area code and coordinates in KeyValueStore as the latest location.
 * onCreate starts the client once, after the foreground notification; onDestroy stops and
 * destroys the client and cancels the scope.
 */
package com.dorvilix.chaohaoyun.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.dorvilix.chaohaoyun.db.DataBaseProvider
import com.dorvilix.chaohaoyun.map.NotificationUtil
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Track
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.TrackDao

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationService : Service() {

    /**
     * The privacy consent calls run before the client is constructed because the AMap SDK requires
     * consent first; the listener routes every fix to saveLocation.
     */
    private val locationClient : AMapLocationClient by lazy {

        AMapLocationClient.updatePrivacyShow(applicationContext,true,true);
        AMapLocationClient.updatePrivacyAgree(applicationContext,true);

        AMapLocationClient(applicationContext).apply {
            setLocationOption(createLocationOption())
            setLocationListener { location ->
                saveLocation(location)
            }
        }
    }

    /**
     * The config holds seconds and the client wants milliseconds, so "5" gives 5000. A missing
     * config, a missing field or an unparsable value such as "abc" falls back to 3000.
     */
    private val locationInterval: Long by lazy {
        val config = AppConfigManager.getConfig()
        val frequency = config?.systemParams?.trackCollectFrequency
        val seconds = frequency?.toLongOrNull()
        if (config == null || frequency == null || seconds == null) {
            3000L
        } else {
            seconds * 1000
        }
    }
    /**
     * Copied into every Track that buildTrack makes; resetLocation sets it back to empty.
     */
    private var address=""
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    private val trackDao: TrackDao by lazy {
        DataBaseProvider.getDataBase().trackDao()
    }
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Coroutines launched here start on the main thread, and onDestroy cancels them.
     */
    private val scope = MainScope()
    suspend fun insertTrack(track: Track) {
        withContext(ioDispatcher) {
            trackDao.insert(track)
        }
    }


    /**
     * Asks for continuous high-accuracy fixes with address fields, so city, aoiName and adCode are
     * filled for saveLocation.
     */
    private fun createLocationOption(): AMapLocationClientOption {
        return AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

            isOnceLocation = false

            isOnceLocationLatest = true
            interval = locationInterval


            isNeedAddress = true
            isMockEnable = false
            isLocationCacheEnable = false
        }
    }

    private fun saveLocation( location: AMapLocation){
        if (location.errorCode != AMapLocation.LOCATION_SUCCESS) return
        // The Track insert finishes before the key-value writes, so a failed insert skips them;
        // the coordinates are narrowed from Double to Float.
        scope.launch {
            val track = buildTrack(location)

            insertTrack(track)
                KeyValueStore.putString("LOCATION_ADDRESS_FORMAT_KEY", location.city + location.aoiName)
                KeyValueStore.putString("LOCATION_DICTCODE_KEY", location.adCode)
                KeyValueStore.putFloat("LOCATION_LONGITUDE_KEY",  location.longitude.toFloat())
                KeyValueStore.putFloat("LOCATION_LATITUDE_KEY", location.latitude.toFloat())
        }

    }

    private fun resetLocation() {
        address=""
        locationClient.stopLocation()
    }

    /**
     * Carries no methods and only gives binding clients a handle.
     */
    inner class LocationBinder : Binder()

    override fun onBind(intent: Intent): IBinder? {
        return LocationBinder()
    }

    override fun onCreate() {
        super.onCreate()
        with(NotificationUtil) { startServiceForeground() }
        locationClient.startLocation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is stopped before the scope is cancelled, and any save still in progress is
        // dropped.
        resetLocation()
        locationClient.onDestroy()
        scope.cancel() // 取消协程，避免资源泄漏
    }

    /**
     * The timestamp is the device's current time, not the fix time; the string and the millisecond
     * value both come from one Date.
     */
    private suspend fun buildTrack(aMapLocation: AMapLocation): Track =
        withContext(
            defaultDispatcher
        ){
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            // 获取当前时间并格式化
            val currentDate = Date()
            val formattedDateString = dateFormat.format(currentDate)

            Track(
                "android",
                formattedDateString,
                currentDate.time,
                aMapLocation.latitude,
                aMapLocation.longitude,
                address,
                null,
                null,
                UserInfoManager.getIdentityCode()
            )
        }
}
