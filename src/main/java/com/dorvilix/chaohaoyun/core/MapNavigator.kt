/*
 * Navigation to a point in the AMap app through its "androidamap://navi" link: the intent carries
 * the calling app's name, the place name, the latitude and longitude, dev (1 when the point is in
 * GPS coordinates that AMap must convert, 0 when it is already in AMap's) and the route style.
 * navigate starts it at once, or tells the user that AMap is not installed.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.content.Intent
import android.net.Uri

object MapNavigator {
    fun navigationIntent(
        appName: String,
        applicationId: String?,
        endLatitude: String,
        endLongitude: String,
        dev: String,
        style: String
    ): Intent {
        val uri = Uri.parse("androidamap://navi").buildUpon()
            .appendQueryParameter("sourceApplication", appName)
            .appendQueryParameter("poiname", applicationId ?: "")
            .appendQueryParameter("lat", endLatitude)
            .appendQueryParameter("lon", endLongitude)
            .appendQueryParameter("dev", dev)
            .appendQueryParameter("style", style)
            .build()
        return Intent(Intent.ACTION_VIEW, uri).setPackage("com.autonavi.minimap")
    }

    fun navigate(context: Context, name: String, latitude: String, longitude: String) {
        val intent = navigationIntent("", name, latitude, longitude, "0", "2")
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtil.show("很抱歉,您还未安装高德地图")
        }
    }
}
