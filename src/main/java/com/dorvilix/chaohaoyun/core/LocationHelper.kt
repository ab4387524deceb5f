/*
 * Asks AMap's location client for one fix and hands it to the callback on the main thread: the
 * AMapLocation, or null when the fix failed. The option may be null, for a one-shot fix with the
 * address. The companion reads positions: an AMap "longitude,latitude" text as a LatLng, the
 * last fix that LocationService stored, Beijing as the map's fallback centre, and a one-shot fix
 * handed to a screen that listens for it.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng

class LocationHelper(context: Context, option: AMapLocationClientOption?) {

    private val client = AMapLocationClient(context.applicationContext).apply {
        setLocationOption(option ?: AMapLocationClientOption().apply {
            isOnceLocation = true
            isNeedAddress = true
        })
    }

    fun startLocation(callback: (AMapLocation?) -> Unit) {
        client.setLocationListener { location ->
            client.onDestroy()
            callback(if (location != null && location.errorCode == 0) location else null)
        }
        client.startLocation()
    }

    companion object {
        /** Tiananmen, where the map opens when no fix is known. */
        fun getDefaultBeijingLatLng(): LatLng = LatLng(39.908823, 116.39747)

        /** Null for a missing or malformed "longitude,latitude" text. */
        fun toLatLng(location: String?): LatLng? {
            val parts = location?.split(",")?.mapNotNull { it.trim().toDoubleOrNull() }
            return if (parts?.size == 2) LatLng(parts[1], parts[0]) else null
        }

        /** The last stored fix, or null while none was stored (both keys read 0). */
        fun currentLatLng(): LatLng? {
            val latitude = KeyValueStore.getFloat("LOCATION_LATITUDE_KEY").toDouble()
            val longitude = KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY").toDouble()
            return if (latitude == 0.0 && longitude == 0.0) null else LatLng(latitude, longitude)
        }

        /** One fix for the listener, failures included, as AMap reports them. */
        fun <T> startLocation(listener: T) where T : Context, T : AMapLocationListener {
            val client = AMapLocationClient(listener.applicationContext)
            client.setLocationOption(AMapLocationClientOption().apply {
                isOnceLocation = true
                isNeedAddress = true
            })
            client.setLocationListener { location ->
                client.onDestroy()
                listener.onLocationChanged(location)
            }
            client.startLocation()
        }
    }
}
