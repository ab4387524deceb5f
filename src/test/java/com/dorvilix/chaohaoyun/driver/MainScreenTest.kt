/*
 * Starts MainActivity under Robolectric for users found in or added to the Backend's store,
 * issuing each a token and clearing the stored user info so the screen has to fetch it. mainFor
 * waits until that info is stored and either a page is visible in the container or another
 * activity has been started. The tests then check which navigation bar and page show, what tab
 * taps switch to, and what a waybill cancel, a user with no role, or a location fix lead to.
 * JinanGeocoder shadows Geocoder so any fix resolves to one fixed address.
 */
package com.dorvilix.chaohaoyun.driver

import android.Manifest
import android.content.ComponentName
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Binder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.databinding.CommonApplyDialogBinding
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.db.DataBaseProvider
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.service.LocationService
import com.dorvilix.chaohaoyun.service.TrackService
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceListBinding
import com.dorvilix.chaohaoyun.source.source.RunningGoodsFragment
import com.dorvilix.chaohaoyun.transport.TransportEnv
import com.dorvilix.chaohaoyun.transport.fragment.DispatchSourceSubFragment
import com.dorvilix.chaohaoyun.transport.fragment.FindGoodsNormalFragment
import com.dorvilix.chaohaoyun.transport.fragment.SettlementFragment
import com.dorvilix.chaohaoyun.transport.fragment.TransportFragment
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The main screen loads the logged-in user and settles the role: its tabs, or identity validation. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * Set in setUp and stopped in tearDown; tests read and add store records through it.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.serve() // the login comes with each test, the user info from the main screen
        // A later run in a new process: consent given, so the app starts its SDKs.
        UserCentreRun.newRun()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend) // a reply still coming in must not settle the next test's role

    /**
     * Takes a user record from the store and returns the main screen once its role has settled for
     * that user.
     */
    private fun mainFor(user: JsonObject): MainActivity {
        // The store issues a token for this very record, so the user info the screen fetches is
        // this user's.
        AuthManager.saveToken(backend.store.issueToken(user))
        UserInfoManager.saveUserInfo(null) // none known yet, as after a login
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The role settles on the main thread after the user info is stored: a tab is shown, or another screen opens.
        waitFor("role settled") { UserInfoManager.getUserInfo() != null && (activity.shown().isNotEmpty() || shadowOf(activity).peekNextStartedActivity() != null) }
        return activity
    }

    /**
     * Only visible fragments in the container count, so a page hidden behind another tab is left
     * out.
     */
    private fun MainActivity.shown() = supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.containerView }

    @Test
    fun driverGetsTheDriverTabs() {
        val activity = mainFor(backend.store.find("users", "phone", "13800000001"))
        // Paired so a single assertion checks both bars at once.
        val bars = activity.findViewById<View>(R.id.main_driver_navigation_bar) to activity.findViewById<View>(R.id.main_dispatch_navigation_bar)
        assertEquals(View.VISIBLE to View.GONE, bars.first.visibility to bars.second.visibility)
        assertTrue(activity.shown().single() is RunningGoodsFragment)
        activity.findViewById<View>(R.id.table_bar_func_statistical).performClick()
        // Idling the main looper lets the tab's fragment transaction commit before the assertion
        // reads the container.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown().single() is SettlementFragment)
        activity.findViewById<View>(R.id.table_bar_func_find_goods).performClick() // the sample driver is certified
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown().single() is TransportFragment)
    }

    @Test
    fun cancellingARunningWaybillSaysSoAtTheTop() {
        // A waybill for D1001 on order O1001 with status 1; the cancel below is expected to turn
        // that status into -1.
        backend.store.add("waybills", null, JsonObject().apply {
            addProperty("waybillCode", "YD2001"); addProperty("waybillNo", "NO2001"); addProperty("orderCode", "O1001"); addProperty("goodsCode", "G001")
            addProperty("driverCode", "D1001"); addProperty("licenseNumber", "鲁A12345"); addProperty("status", 1)
        })
        val activity = mainFor(backend.store.find("users", "phone", "13800000001"))
        // The running page's layout binding is attached to the fragment's existing root view.
        val running = LayoutSourceListBinding.bind((activity.shown().single() as RunningGoodsFragment).requireView())
        UserCentreRun.waitForRequests() // the appointed tab's page must not land over the running tab's
        // The tab at index 1 lists the added waybill; the wait below expects exactly one row in
        // its adapter.
        running.tabTop.getTabAt(1)!!.select()
        waitFor("row loaded") { (running.rvContent.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        running.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.dorvilix.chaohaoyun.base.R.id.btn_second).performClick() // "取消"
        val bars = mutableListOf<String>() // each slides in at the top of the window's content and away by itself
        // The listener is set after the cancel tap but before the confirm, so the bar added once
        // the cancel succeeds is recorded; children that are not TextViews are ignored.
        activity.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { (child as? TextView)?.let { bars += it.text.toString() } }
            override fun onChildViewRemoved(parent: View, child: View) = Unit
        })
        // The confirm dialog raised by the cancel tap is the latest dialog; its layout is bound
        // through the first child of its content view.
        CommonApplyDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).applyDialogConfirm.performClick()
        waitFor("bar shown") { "取消成功" in bars }
        // The backend record itself must show the cancel, not only the bar.
        assertEquals(-1, backend.store.find("waybills", "waybillCode", "YD2001").get("status").asInt)
    }

    @Test
    fun dispatcherGetsTheDispatcherTabs() {
        // Same path as the driver, for the store's second sample user.
        val activity = mainFor(backend.store.find("users", "phone", "13800000002"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.main_dispatch_navigation_bar).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.main_driver_navigation_bar).visibility)
        assertTrue(activity.shown().single() is DispatchSourceSubFragment)
        // Waiting for the requests and idling the looper lets any toast they would raise appear
        // before the null check below.
        UserCentreRun.waitForRequests()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast()) // no driver's check on the dispatcher's start
    }

    @Test
    fun userWithoutARoleIsSentToIdentityValidationOnce() {
        // A user record with only a userCode and no role fields.
        val user = backend.store.add("users", null, JsonObject().apply { addProperty("userCode", "U1009") })
        val activity = mainFor(user)
        assertEquals(
            "com.dorvilix.chaohaoyun.validate.ui.validateidentity.ValidateIdentityActivity",
            shadowOf(activity).nextStartedActivity.component?.className
        )
        // The main screen closes itself after sending the user on.
        assertTrue(activity.isFinishing)
        // A second start for the same user does not send it to validation again but shows the
        // driver bar.
        val again = mainFor(user)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.main_driver_navigation_bar).visibility)
    }

    @Test
    @Config(shadows = [JinanGeocoder::class])
    fun findGoodsReadsThePositionThatTheLocationServiceStores() {
        val app = RuntimeEnvironment.getApplication()
        // The foreground location service permission is granted along with the two location
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix carries the current time as its timestamp.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 36.65; longitude = 117.12; time = System.currentTimeMillis() })
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TrackService::class.java), Binder()) // the track service's part is TrackingTest's
        val activity = mainFor(backend.store.find("users", "phone", "13800000001"))
        // Robolectric only records startService calls, so the test waits for the record before
        // building the service itself.
        waitFor("location service started") { shadowOf(app).allStartedServices.any { it.component?.className == LocationService::class.java.name } }
        Robolectric.buildService(LocationService::class.java).create() // as the system runs it
        // The stored latitude reads 0f until the service has written a position, so nonzero means
        // it arrived.
        waitFor("position stored") { KeyValueStore.getFloat("LOCATION_LATITUDE_KEY") != 0f }
        activity.findViewById<View>(R.id.table_bar_func_find_goods).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The position text is the shadow geocoder's locality followed by its feature name.
        assertEquals("济南市泉城广场", (activity.shown().single() as TransportFragment).binding.tvPosition.text.toString())
        // The rows come from the find-goods list inside the FindGoodsNormalFragment that the
        // transport page holds.
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> { TransportEnv.childOf<FindGoodsNormalFragment>(activity)?.binding?.rvContent }
        // the backend measures each row's loading place from the position that the request carries
        assertEquals(listOf("O1001" to "0.5km", "O1002" to "7.5km"), rows.map { it.orderCode to it.distanceStr })
        runBlocking(Dispatchers.IO) { DataBaseProvider.getDataBase().clearAllTables() } // the fix's track must not reach a later test's upload
    }
}

/** The device's geocoder, naming the place at a fix (Robolectric's names none). */
@Implements(Geocoder::class)
class JinanGeocoder {
    /**
     * Ignores the coordinates and maxResults and always returns the same single address.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { locality = "济南市"; featureName = "泉城广场" })

    /**
     * Geocoder.isPresent is static, so its shadow sits in the companion with JvmStatic to compile
     * to a static method; returning true lets callers use the geocoder.
     */
    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
