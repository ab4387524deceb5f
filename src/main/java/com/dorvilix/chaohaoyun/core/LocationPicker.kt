/*
 * Locates the device once when built, for the source lists' location button: the fix is stored
 * under the same keys that LocationService writes (formatted address, district code, longitude and
 * latitude), and the formatted address is handed to the callback on the main thread. A failed fix
 * hands on null and leaves the stored location as it was.
 */
package com.dorvilix.chaohaoyun.core

import android.app.Activity
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

class LocationPicker(activity: Activity, onResult: (String?) -> Unit) {

    private val client = AMapLocationClient(activity.applicationContext)

    init {
        client.setLocationOption(AMapLocationClientOption().apply {
            isOnceLocation = true
            isNeedAddress = true
        })
        client.setLocationListener { location ->
            client.onDestroy()
            if (location != null && location.errorCode == 0) {
                val address = location.city + location.aoiName
                KeyValueStore.putString("LOCATION_ADDRESS_FORMAT_KEY", address)
                KeyValueStore.putString("LOCATION_DICTCODE_KEY", location.adCode)
                KeyValueStore.putFloat("LOCATION_LONGITUDE_KEY", location.longitude.toFloat())
                KeyValueStore.putFloat("LOCATION_LATITUDE_KEY", location.latitude.toFloat())
                onResult(address)
            } else {
                onResult(null)
            }
        }
        client.startLocation()
    }
}
