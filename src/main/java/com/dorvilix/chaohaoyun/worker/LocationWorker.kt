/*
 * Records the device's location at a fixed interval as Track rows tied to a waybill, in a
 * WorkManager background job. startTracking cancels earlier tagged work and enqueues one request
 * that carries the waybill code. doWork asks for foreground status, stores the code, then hands
 * control to startAmapLocation. That loop reads the AMap client's latest fix each turn, builds a
 * Track on the default dispatcher and writes it through the DAO on the IO dispatcher. The job ends
 * through cancellation, after which the finally block releases the client.
 */
package com.dorvilix.chaohaoyun.worker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.dorvilix.chaohaoyun.db.DataBaseProvider
import com.dorvilix.chaohaoyun.map.NotificationUtil
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Track
import com.dorvilix.chaohaoyun.core.Logger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class LocationWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Set in doWork before any Track is built; if the input lacks WAYBILL_CODE it stays empty, and
     * every row gets that value.
     */
    private var waybillCode: String = ""
    /**
     * The config value is seconds as text, so "5" becomes 5000 ms. A missing config or field, or
     * text that isn't a number, gives 3000 ms. Both the client interval and the loop delay use
     * this value.
     */
    private val locationInterval: Long by lazy {
        AppConfigManager.getConfig()?.systemParams?.trackCollectFrequency
            ?.toLongOrNull()
            ?.times(1000)
            ?: 3000L
    }

    private val trackDao by lazy { DataBaseProvider.getDataBase().trackDao() }
    override suspend fun doWork(): Result {
        // Runs NotificationUtil's setForegroundSafely extension on this worker before the long
        // loop starts.
        with(NotificationUtil) { setForegroundSafely() }
        inputData.getString(WAYBILL_CODE)?.let { waybillCode = it }
        // Suspends until cancelled, so success is returned only if the loop uses up all its turns.
        startAmapLocation()
        return Result.success()
    }
    private val ioDispatcher = Dispatchers.IO
    /**
     * Created on first use in startAmapLocation; buildClientOption reads locationInterval at that
     * point.
     */
    private val locationClient by lazy {
        AMapLocationClient(applicationContext).apply {
            setLocationOption(buildClientOption())
        }
    }
    /**
     * Converts raw GPS-frame coordinates from Android's LocationManager into AMap's coordinate
     * system.
     */
    private val coordinateConverter by lazy {
        CoordinateConverter(applicationContext)
            .from(CoordinateConverter.CoordType.GPS)
    }

    /**
     * Returns null without querying if neither fine nor coarse permission is granted. Otherwise it
     * returns the first non-null cached fix, in provider order.
     */
    private fun findLastKnownLocation(locationManager: LocationManager): Location? {
        // 检查一下权限
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Logger.log("")
            return null
        }

        // 获取所有提供商
        val providers = locationManager.allProviders

        // 优先级 1: GPS Provider
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            Logger.log("")
            val gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (gpsLocation != null) {
                return gpsLocation
            }
            // 如果GPS刚启动，可能没有缓存，继续尝试下一个
        }

        // 优先级 2: Network Provider
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            Logger.log("")
            val networkLocation =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (networkLocation != null) {
                return networkLocation
            }
        }

        // 优先级 3: Passive Provider (被动监听其他App的位置)
        Logger.log("")
        // The passive provider is queried without checking the provider list.
        return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) // 返回最后的尝试结果，即使是null
    }

    /**
     * Moves the DAO write onto the IO dispatcher so the database call leaves the worker's own
     * context.
     */
    private suspend fun insertTrack(track: Track) {
        withContext(ioDispatcher) {
            trackDao.insert(track)
        }
    }

    private fun getLocationManager(): LocationManager? {
        return applicationContext.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }

    private fun buildClientOption(): AMapLocationClientOption {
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


    private suspend fun startAmapLocation() {
        Logger.log("")
        // The client keeps locating at the interval, so each turn reads a fresh fix; when the
        // worker is cancelled, the client is stopped and destroyed.
        locationClient.startLocation()
        try {
            // delay is the cancellation point. A turn with no fix still waits a full interval, so
            // at 3000 ms this gives at most about one row every three seconds.
            for (i in 0 until Int.MAX_VALUE) {
                locationClient.lastKnownLocation?.let {
                    Logger.log("")
                    insertTrack(track(it))
                }

                delay(locationInterval)

            }
        } finally {
            locationClient.stopLocation()
            locationClient.onDestroy()
        }
    }

    /**
     * Uses the same loop shape, fed by the system LocationManager. It returns at once if that
     * service can't be obtained.
     */
    private suspend fun startLocalLocation() {
        Logger.log("")
        val lm = getLocationManager() ?: return
        for (i in 0 until Int.MAX_VALUE) {
            findLastKnownLocation(lm)?.let {
                Logger.log("")
                // Each fix is converted before storing, so rows hold AMap-frame coordinates.
                val latLng = coordinateConverter.coord(DPoint(it.latitude, it.longitude)).convert()
                insertTrack(track(latLng.latitude, latLng.longitude))
            }
            delay(locationInterval)
        }
    }


    private val defaultDispatcher = Dispatchers.Default

    /**
     * Uses only latitude and longitude; other Location fields are dropped.
     */
    private suspend fun track(location: Location): Track =
        withContext(defaultDispatcher) {
            track(location.latitude, location.longitude)
        }

    private suspend fun track(lat: Double, lng: Double): Track {
        return withContext(defaultDispatcher) {
            // A new formatter is made per call because SimpleDateFormat instances aren't
            // thread-safe. Both time fields come from one Date, so they always agree.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            val currentDate = Date()
            Track(
                collectTime = dateFormat.format(currentDate),
                collectTimestamp = currentDate.time,
                lat = lat,
                lng = lng,
                waybillCode = waybillCode,
                userCode = UserInfoManager.getIdentityCode()
            )
        }
    }

    companion object {
        private const val WAYBILL_CODE = "WAYBILL_CODE"
        private const val TAG = "LocationWorker"
        /**
         * Cancelling the tagged job stops the loop at its delay and runs its finally block.
         */
        fun cancelTracking(context: Context) {
            WorkManager.getInstance(context.applicationContext).cancelAllWorkByTag(TAG)
        }

        fun startTracking(context: Context, waybillCode: String) {
            val workManager = WorkManager.getInstance(context.applicationContext)
            // Clears earlier tracking first, so a new waybill replaces the old job instead of
            // running alongside it.
            workManager.cancelAllWorkByTag(TAG)
            val workRequest =
                OneTimeWorkRequestBuilder<LocationWorker>()
                    .addTag(TAG)
                    .setInputData(workDataOf(WAYBILL_CODE to waybillCode))
                    .build()
            // 执行一次任务就ok，因为内部有无限while循环
            workManager.enqueue(workRequest)
        }
    }
}
