/*
 * Picking an address on the map: MapActivity, from the device's fix, lists the places around it
 * and hands the tapped one back to its caller.
 */
package com.dorvilix.chaohaoyun.map

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import com.amap.api.services.core.PoiItem
import com.dorvilix.chaohaoyun.map.activity.MapActivity
import com.dorvilix.chaohaoyun.transport.TransportEnv
import com.dorvilix.chaohaoyun.transport.TransportTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class MapPickerTest {

    @Test
    fun pickedPlaceGoesBackToTheCaller() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9207; longitude = 116.5378 })

        val screen = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        val rows = TransportEnv.rowsOf<PoiItem> { screen.binding.addressBottomAddressList }
        assertEquals("朝阳物流园", rows.first().title)
        screen.binding.addressBottomAddressList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("P0001", shadowOf(screen).resultIntent.getParcelableExtra<PoiItem>("bundle")!!.poiId)
    }
}
