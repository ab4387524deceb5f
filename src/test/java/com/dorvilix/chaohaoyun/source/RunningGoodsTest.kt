/*
 * Hosts RunningGoodsFragment in a bare AppCompatActivity and checks which waybills its list
 * adapter holds. commitNow makes the fragment's view exist at once, so its layout can be bound and
 * the list adapter read. The filter tests add two running waybills to the store, wait for the
 * appointed tab's first page, switch to the running tab, then deliver filter results straight to
 * onActivityResult, as the filter screen would. After each result they wait for the list size they
 * expect.
 */
package com.dorvilix.chaohaoyun.source

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.entity.RunningDetailBean
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceListBinding
import com.dorvilix.chaohaoyun.source.source.RunningGoodsFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The driver's running-goods tab. */
class RunningGoodsTest : BackendTest("13800000003") {

    @Test
    fun appointedTabListsTheWaybillAppointedToTheDriver() {
        // A plain activity is enough to host the fragment; no host screen is needed.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RunningGoodsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = LayoutSourceListBinding.bind(fragment.requireView()).rvContent.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.isNotEmpty() }
        // The default tab shows only the waybill appointed to this driver.
        assertEquals("YD1001", (adapter.data.single() as RunningDetailBean).waybillCode)
    }

    @Test
    fun runningTabIsNarrowedToTheWaybillNumberSearched() {
        // Two running waybills (status 1) on O1001 for driver D1003 are added; the waybill code is
        // "YD" plus the digits of the number.
        for (no in listOf("NO2001", "NO2002")) backend.store.add("waybills", null, JsonObject().apply {
            addProperty("waybillCode", "YD" + no.drop(2)); addProperty("waybillNo", no); addProperty("orderCode", "O1001"); addProperty("goodsCode", "G001")
            addProperty("driverCode", "D1003"); addProperty("licenseNumber", "鲁B67890"); addProperty("status", 1)
        })
        // The stored position is set before the fragment loads, so the distance in the list is
        // measured from it.
        KeyValueStore.putFloat("LOCATION_LONGITUDE_KEY", 117.0f)
        KeyValueStore.putFloat("LOCATION_LATITUDE_KEY", 36.6f)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RunningGoodsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = LayoutSourceListBinding.bind(fragment.requireView())
        val adapter = list.rvContent.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.isNotEmpty() } // the appointed tab's page first, so it can't land over the running tab's
        // Tab 1 is the running tab; the two waybills added above fill it.
        list.tabTop.getTabAt(1)!!.select()
        idleUntil { adapter.data.size == 2 }
        // the filter screen hands back the waybill number typed (WaybillFilterActivity)
        fragment.onActivityResult(8193, Activity.RESULT_OK, Intent().putExtra("FILTER_CONDITIONS_RESULT_KEY", hashMapOf<String, Any?>("waybillNo" to "NO2002")))
        idleUntil { adapter.data.size == 1 }
        // Only the waybill whose number was given is left in the list.
        assertEquals("NO2002", (adapter.data.single() as RunningDetailBean).waybillNo)
        assertEquals("12.1km", (adapter.data.single() as RunningDetailBean).distanceStr) // from the stored position to O1001's loading place
    }

    @Test
    fun aFilterConditionRemovedNoLongerNarrowsTheRunningTab() {
        for (no in listOf("NO2001", "NO2002")) backend.store.add("waybills", null, JsonObject().apply {
            addProperty("waybillCode", "YD" + no.drop(2)); addProperty("waybillNo", no); addProperty("orderCode", "O1001"); addProperty("goodsCode", "G001")
            addProperty("driverCode", "D1003"); addProperty("licenseNumber", "鲁B67890"); addProperty("status", 1)
        })
        // No position is stored in this test, so the distance is not checked.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RunningGoodsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = LayoutSourceListBinding.bind(fragment.requireView())
        val adapter = list.rvContent.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.isNotEmpty() }
        list.tabTop.getTabAt(1)!!.select()
        idleUntil { adapter.data.size == 2 }
        fragment.onActivityResult(8193, Activity.RESULT_OK, Intent().putExtra("FILTER_CONDITIONS_RESULT_KEY", hashMapOf<String, Any?>("waybillNo" to "NO2002")))
        // The first result narrows the list as in the previous test.
        idleUntil { adapter.data.size == 1 }
        // the waybill number is cleared on the filter screen and the plate kept
        fragment.onActivityResult(8193, Activity.RESULT_OK, Intent().putExtra("FILTER_CONDITIONS_RESULT_KEY", hashMapOf<String, Any?>("licenseNumber" to "鲁B67890")))
        // The second result replaces the conditions rather than adding to them: with only the
        // plate given, both waybills match again.
        idleUntil { adapter.data.size == 2 }
        // Both waybills come back, in the order the list receives them.
        assertEquals(listOf("NO2002", "NO2001"), adapter.data.map { (it as RunningDetailBean).waybillNo })
    }
}
