/*
 * Starts route navigation in the phone's AMap app (package com.autonavi.minimap) to a point given
 * as latitude and longitude text: navigationIntent builds the intent of the app's route URI with
 * the coordinate system (dev) and travel mode (t) that the callers pass; navigate starts it to a
 * named point, or warns when the app is not installed.
 */
package com.dorvilix.chaohaoyun.core

import android.content.Context
import android.content.Intent
import android.net.Uri

object MapNavigator {
    private const val MAP_PACKAGE = "com.autonavi.minimap"

    fun navigationIntent(
        appName: String,
        applicationId: String?,
        endLatitude: String,
        endLongitude: String,
        dev: String,
        t: String,
        endName: String = ""
    ): Intent {
        val uri = Uri.parse("amapuri://route/plan/").buildUpon()
            .appendQueryParameter("sourceApplication", appName.ifEmpty { applicationId ?: "" })
            .appendQueryParameter("dlat", endLatitude)
            .appendQueryParameter("dlon", endLongitude)
            .appendQueryParameter("dname", endName)
            .appendQueryParameter("dev", dev)
            .appendQueryParameter("t", t)
            .build()
        return Intent(Intent.ACTION_VIEW, uri).setPackage(MAP_PACKAGE).addCategory(Intent.CATEGORY_DEFAULT)
    }

    fun navigate(context: Context, name: String, latitude: String, longitude: String) {
        val intent = navigationIntent("", context.packageName, latitude, longitude, "0", "0", name)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            ToastUtil.show("很抱歉,您还未安装高德地图")
        }
    }
}
