/*
 * The map screens of a waybill: the track that the track service gathered while the waybill ran,
 * opened from the waybill's detail ("运输路径") and drawn on TrackMapActivity's map, which lets
 * the service go when closed, or the loading place marked when the track has no points; and the
 * geofence screen, started as the host starts it, with the fence circle at the fence address and
 * the device's marker.
 */
package com.dorvilix.chaohaoyun.map

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import backend.Backend
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.PolylineOptions
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.map.activity.GeoFenceActivity
import com.dorvilix.chaohaoyun.map.activity.TrackMapActivity
import com.dorvilix.chaohaoyun.service.TrackService
import com.dorvilix.chaohaoyun.source.activity.TransportDetailActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutWaybillDetailBinding
import com.dorvilix.chaohaoyun.source.fragment.TransportDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TrackMapTest {

    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()
    private val locations get() = shadowOf(app.getSystemService(LocationManager::class.java))
    private lateinit var page: ActivityController<TrackMapActivity>

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /** A fix taken minutes before now, since the track's query window ends when its page opens. */
    private fun fix(latitude: Double, longitude: Double, minute: Long) = Location(LocationManager.GPS_PROVIDER).also {
        it.latitude = latitude
        it.longitude = longitude
        it.time = System.currentTimeMillis() - (10 - minute) * 60_000
        it.elapsedRealtimeNanos = minute * 60_000_000_000
    }

    /** What the map stand-in holds: its markers, circles or lines. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> AMap.drawn(what: String) = AMap::class.java.getDeclaredField(what).apply { isAccessible = true }.get(this) as List<T>

    /** The waybill runs while the device passes the given places; then its detail's "运输路径" opens the track's map. */
    private fun trackMapAfter(vararg places: Pair<Double, Double>, unloadTime: Boolean = true): AMap {
        val waybill = backend.store.find("waybills", "waybillCode", "YD1001").apply {
            addProperty("driverCode", "D1001")
            addProperty("status", 2)
        }
        // The main screen's track service starts the running waybill's track, which gathers the positions.
        val service = Robolectric.buildService(TrackService::class.java).create().get()
        service.appendTrack()
        waitFor("track saved on the waybill") { waybill.has("track") }
        shadowOf(Looper.getMainLooper()).idle()
        places.forEachIndexed { i, (latitude, longitude) -> locations.simulateLocation(fix(latitude, longitude, i + 1L)) }
        shadowOf(Looper.getMainLooper()).idle()

        val detail = Robolectric.buildActivity(TransportDetailActivity::class.java,
            Intent(app, TransportDetailActivity::class.java).putExtra(" wayBill_code", "YD1001")).setup().get()
        waitFor("detail shown") { detail.supportFragmentManager.fragments.any { it is TransportDetailFragment && it.view != null } }
        val fragment = detail.supportFragmentManager.fragments.first { it is TransportDetailFragment }
        LayoutWaybillDetailBinding.bind(fragment.requireView()).transportDetailTrack.binding.tvRightText.performClick()

        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, TrackService::class.java), ComponentName(app, TrackService::class.java), service.onBind(null))
        val opened = shadowOf(app).nextStartedActivity.apply { if (!unloadTime) removeExtra("UNLOAD_TIME") }
        page = Robolectric.buildActivity(TrackMapActivity::class.java, opened).setup()
        return page.get().binding.trackMap.map
    }

    @Test
    fun gatheredTrackIsDrawnFromTheWaybillDetail() {
        val lines = trackMapAfter(36.65 to 117.12, 36.70 to 117.20).drawn<PolylineOptions>("polylines")
        waitFor("track drawn") { lines.isNotEmpty() }
        val points = lines.single().points
        assertEquals(2, points.size)
        assertEquals(36.70, points[1].latitude, 0.01)
        // closing the page lets the track service go
        val bound = shadowOf(app).boundServiceConnections.size
        page.pause().stop().destroy()
        assertEquals(bound - 1, shadowOf(app).boundServiceConnections.size)
    }

    @Test
    fun trackOpenedWithoutUnloadTimeRunsUntilNow() {
        val lines = trackMapAfter(36.65 to 117.12, 36.70 to 117.20, unloadTime = false).drawn<PolylineOptions>("polylines")
        waitFor("track drawn") { lines.isNotEmpty() }
        assertEquals(2, lines.single().points.size)
    }

    @Test
    fun trackWithoutPointsShowsTheLoadingPlace() {
        val markers = trackMapAfter().drawn<Marker>("markers")
        waitFor("loading place marked") { markers.isNotEmpty() }
        // the waybill's load location [117.12, 36.65] is longitude first
        assertEquals(listOf(36.65, 117.12), markers.single().position.let { listOf(it.latitude, it.longitude) })
    }

    @Test
    fun fenceIsDrawnAtTheAddressBesideTheDevicesPosition() {
        locations.simulateLocation(fix(36.66, 117.13, 1))
        // as a source's detail sends them: the device's position and the fence address's
        val intent = Intent(app, GeoFenceActivity::class.java)
            .putExtra("MAP_LOCATION_LAT_EXTRA", 36.66).putExtra("MAP_LOCATION_LON_EXTRA", 117.13)
            .putExtra("MAP_ADDRESS_LOCATION_LAT_EXTRA", 36.65).putExtra("MAP_ADDRESS_LOCATION_LON_EXTRA", 117.12)
            .putExtra("MAP_LOCATION_DISTANCE_EXTRA", 300)
        val map = Robolectric.buildActivity(GeoFenceActivity::class.java, intent).setup().get().binding.geoFenceMap.map
        waitFor("device marker") { map.drawn<Marker>("markers").size == 2 }
        val circle = map.drawn<CircleOptions>("circles").single()
        assertEquals(listOf(36.65, 117.12, 300.0), listOf(circle.center.latitude, circle.center.longitude, circle.radius))
        val fence = map.drawn<Marker>("markers").first().position
        assertEquals(listOf(36.65, 117.12), listOf(fence.latitude, fence.longitude))
    }
}
