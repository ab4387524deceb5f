/*
 * Picking an address on the map: MapActivity, from the device's fix, lists the places around it
 * and hands the tapped one back to its caller; opened from a new common address, a place searched
 * by keyword (anywhere, not only around the fix) fills the address.
 */
package com.dorvilix.chaohaoyun.map

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.usercenter.activity.address.CommonlyNewAddressActivity
import com.dorvilix.chaohaoyun.map.activity.MapActivity
import com.dorvilix.chaohaoyun.transport.TransportEnv
import com.dorvilix.chaohaoyun.transport.TransportTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Every test begins from the GPS fix that locate() simulates. The places listed around that point
 * are what the screens show first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class MapPickerTest {

    /**
     * This runs before each test. The last test then denies the permission granted here, to take
     * away the fix.
     */
    @Before
    fun locate() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The GPS provider is enabled before the fix is simulated.
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9207; longitude = 116.5378 })
    }

    @Test
    fun pickedPlaceGoesBackToTheCaller() {
        val screen = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        val rows = TransportEnv.rowsOf<PoiItem> { screen.binding.addressBottomAddressList }
        assertEquals("朝阳物流园", rows.first().title)
        // The first row's view must already be bound. Its name label is checked as well as the
        // entity, so the adapter's text binding is covered.
        val row = screen.binding.addressBottomAddressList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("朝阳物流园", row.findViewById<TextView>(R.id.item_address_list_name).text.toString())
        row.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The tapped row goes back as a PoiItem parcelable under the key bundle.
        assertEquals("P0001", shadowOf(screen).resultIntent.getParcelableExtra<PoiItem>("bundle")!!.poiId)
    }

    @Test
    fun searchedPlaceFillsTheNewAddress() {
        UserCentreRun.startRouter()
        val edit = Robolectric.buildActivity(CommonlyNewAddressActivity::class.java).setup().get()
        val card = edit.binding.commonlyNewAddressCardView.binding
        card.labelAddress.performClick()
        // The map screen is built from the very intent the address card started for a result. This
        // way MapActivity gets the extras the new-address screen sent, which make it fill that
        // address.
        val opened = shadowOf(edit).nextStartedActivityForResult
        val map = Robolectric.buildActivity(MapActivity::class.java, opened.intent).setup().get()
        val list = map.binding.addressBottomAddressList
        // The keyword search is only issued after the nearby rows have loaded.
        TransportEnv.rowsOf<PoiItem> { list } // the places around the fix first
        map.binding.addressBottomAddressSearchEt.setText("加油站")
        // A key-down Enter on the search field starts the keyword search.
        map.binding.addressBottomAddressSearchEt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // The lambda re-reads the adapter's data on every poll, because the search replaces the
        // list.
        val rows = { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as PoiItem).title } }
        // While 浦东加油站 is missing, indexOf gives -1 and findViewHolderForAdapterPosition(-1) gives
        // null. far() therefore stays null until that row is both listed and laid out.
        val far = { list.findViewHolderForAdapterPosition(rows().indexOf("浦东加油站")) } // beyond the 5 km around the fix
        // Every title must contain the keyword, so no row from the earlier nearby list may remain.
        waitFor("the keyword's places") { rows().all { "加油站" in it } && far() != null }
        far()!!.itemView.performClick()
        // Picking the place fills the card asynchronously, so the test waits on the category label
        // before checking the door plate.
        waitFor("the address filled") { card.categoryLabel.binding.label.text.toString() == "浦东加油站" }
        assertEquals("浦东新区龙东大道2000号", card.doorPlate.binding.label.text.toString())
    }

    @Test
    fun searchBeforeAFixLeavesTheScreenOpen() {
        // Denying the permission that setup granted means the screen never gets a fix.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = Robolectric.buildActivity(MapActivity::class.java).setup().get()
        // Idling the main looper lets the location failure toast post before its text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("定位失败,12 : 缺少定位权限", ShadowToast.getTextOfLatestToast())
        map.binding.addressBottomAddressSearchEt.setText("加油站")
        map.binding.addressBottomAddressSearchEt.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        // A search sent with no fix must leave the activity running.
        assertFalse(map.isFinishing) // the Enter key waits for a fix instead of crashing
    }
}
