/*
 * Checks position tracking for waybill YD1001 from the outside. setUp turns track collection on in
 * the store's system params with both frequencies at 1, marks the waybill as loaded for driver
 * D1001 and vehicle V1001, gives order O1001 report parameters, and fetches the app config after
 * those edits. One test lets MainActivity bind TrackService and waits for a stored track and a
 * succeeded ReportLocationSendWorker job; another starts and stops the report through
 * UploadLocationAndTrackDelegate and polls the platform's list; the last starts and cancels
 * LocationWorker and watches the LocationManager listeners. tearDown stops all of these, whichever
 * test ran.
 */
package com.dorvilix.chaohaoyun.service

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.Backend
import com.dorvilix.chaohaoyun.driver.MainActivity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.location.SendWorker
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.scan.UploadLocationAndTrackDelegate
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.worker.LocationWorker
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.hdgq.locationlib.listener.OnResultListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** While a loaded waybill runs, the main screen's track service samples the position, uploads it and reports it to the freight-monitoring platform; both stop when it ends. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    private lateinit var backend: Backend
    /**
     * Read again on each use rather than held in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The shipping note NO1001, shared by the report started in the first test and the stop in
     * tearDown.
     */
    private val note = ShippingNoteInfo().apply { shippingNoteNumber = "NO1001" }

    @Before
    fun setUp() {
        UserCentreRun.newRun()
        backend = UserCentreRun.start()
        // The params are strings: collection switched on, with 1 as both the collect and the
        // report frequency.
        backend.store.obj("app").getAsJsonObject("systemParams").apply {
            addProperty("is_collect_track", "true")
            addProperty("track_collect_frequency", "1")
            addProperty("track_report_frequency", "1")
        }
        // Status 2 is what the loading tests leave after a load voucher, so the waybill counts as
        // loaded for D1001 and V1001.
        backend.store.find("waybills", "waybillCode", "YD1001").apply {
            addProperty("driverCode", "D1001")
            addProperty("vehicleCode", "V1001")
            addProperty("status", 2)
        }
        // financialOption 1 with report parameters in taxTypeReportPara; inTransport authenticates
        // with the same values.
        backend.store.find("orders", "orderCode", "O1001").apply {
            addProperty("financialOption", 1)
            addProperty("taxTypeReportPara", """{"appId":"A1","appSecurity":"S1","enterpriseSenderCode":"E1","environment":"debug"}""")
        }
        // Fetched after the store edits so the config holds them; checkVersion is a suspend call,
        // hence runBlocking.
        AppConfigManager.setConfig(runBlocking { NetWorkRequest.realService(IService::class.java).checkVersion().data })
    }

    @After
    fun tearDown() {
        // Cancels location tracking, the upload work by tag, the sender and the platform report in
        // turn.
        LocationWorker.cancelTracking(app)
        WorkManager.getInstance(app).cancelAllWorkByTag("UploadTrackWorker")
        SendWorker.stop()
        // Uses the same note as the start in the first test, so that report is the one ended.
        LocationOpenApi.stop(app, "", "", "", arrayOf(note), object : OnResultListener {
            override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) {}
            override fun onFailure(p0: String?, p1: String?) {}
        })
        UserCentreRun.stop(backend)
    }

    @Test
    fun positionsAreStoredUploadedAndReportedWhileTheWaybillRuns() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        // The shadow LocationManager gets GPS switched on and one fix, so the service has a
        // position to store.
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.65; longitude = 117.12; time = System.currentTimeMillis() })
        // The loading screen started the report for this waybill earlier.
        LocationOpenApi.start(app, "鲁A12345", "张三", "", arrayOf(note), object : OnResultListener {
            override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) {}
            override fun onFailure(p0: String?, p1: String?) {}
        })
        // The system binds the main screen to the track service.
        val service = Robolectric.buildService(TrackService::class.java).create().get()
        // Makes bindService for TrackService hand back this service's binder, so the bind from
        // MainActivity reaches an already created service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, TrackService::class.java), ComponentName(app, TrackService::class.java), service.onBind(null))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits for the store's tracks list to gain a row; that first row must belong to YD1001
        // and have been uploaded by U1001.
        waitFor("positions uploaded") { backend.store.list("tracks").size() > 0 }
        val fix = backend.store.list("tracks")[0].asJsonObject
        assertEquals(listOf("YD1001", "U1001"), listOf(fix.get("waybillCode").asString, fix.get("uploadedBy").asString))
        // Reporting runs as WorkManager work tagged ReportLocationSendWorker; one SUCCEEDED run is
        // enough.
        waitFor("position reported") {
            WorkManager.getInstance(app).getWorkInfosByTag("ReportLocationSendWorker").get().any { it.state == WorkInfo.State.SUCCEEDED }
        }
    }

    /** The waybill numbers that the freight-monitoring platform holds in transport. */
    private fun inTransport() = mutableListOf<String?>().also { numbers ->
        LocationOpenApi.auth(app, "A1", "S1", "E1", "debug", object : OnResultListener {
            // Collects each returned shipping note number; each call asks the platform again, so
            // the waits below poll fresh answers.
            override fun onSuccess(p0: MutableList<ShippingNoteInfo>?) { p0?.forEach { numbers.add(it.shippingNoteNumber) } }
            // A failure leaves the list empty, which reads as nothing in transport.
            override fun onFailure(p0: String?, p1: String?) {}
        })
    }

    @Test
    fun endingTheWaybillStopsItsReport() {
        // Starting through the delegate must put NO1001, the shipping note number of YD1001, on
        // the platform's list, and stopping must take it off.
        val delegate = UploadLocationAndTrackDelegate(app)
        delegate.startUploadLocationAndTrack("YD1001")
        waitFor("waybill reported") { "NO1001" in inTransport() }
        delegate.stopUploadLocationAndTrack("YD1001")
        waitFor("report stopped") { "NO1001" !in inTransport() }
    }

    @Test
    fun cancelledTrackingStopsLocating() {
        // Fine location and the foreground-service permission are granted before tracking starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        LocationWorker.startTracking(app, "YD1001")
        // Tracking shows as registered update listeners: at least one after startTracking and none
        // after cancelTracking.
        waitFor("locating") { locations.locationUpdateListeners.isNotEmpty() }
        LocationWorker.cancelTracking(app)
        waitFor("locating stopped") { locations.locationUpdateListeners.isEmpty() }
    }
}
