/*
 * Builds the intent that hands a destination to the AMap app's navigation: its navi address with
 * the destination's name and coordinates, the route style and the navigation mode.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Intent
import android.net.Uri

object NavigationIntents {

    fun build(poiName: String, sourcePoi: String?, lat: String, lon: String, style: String, naviMode: String): Intent {
        val uri = Uri.Builder().scheme("androidamap").authority("navi")
            .appendQueryParameter("sourceApplication", sourcePoi ?: "")
            .appendQueryParameter("poiname", poiName)
            .appendQueryParameter("lat", lat)
            .appendQueryParameter("lon", lon)
            .appendQueryParameter("dev", "0")
            .appendQueryParameter("style", style)
            .appendQueryParameter("t", naviMode)
            .build()
        return Intent(Intent.ACTION_VIEW, uri).setPackage("com.autonavi.minimap")
    }
}
