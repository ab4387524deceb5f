/*
 * Asks AMap's location client for one fix and hands it to the callback on the main thread: the
 * AMapLocation, or null when the fix failed. The option may be null, for a one-shot fix with the
 * address.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

class LocationClientHelper(context: Context, option: AMapLocationClientOption?) {

    private val client = AMapLocationClient(context.applicationContext).apply {
        setLocationOption(option ?: AMapLocationClientOption().apply {
            isOnceLocation = true
            isNeedAddress = true
        })
    }

    fun requestLocation(callback: (AMapLocation?) -> Unit) {
        client.setLocationListener { location ->
            client.onDestroy()
            callback(if (location != null && location.errorCode == 0) location else null)
        }
        client.startLocation()
    }
}
