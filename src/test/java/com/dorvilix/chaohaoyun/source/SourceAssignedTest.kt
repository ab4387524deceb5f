/*
 * Opens the assignment screen for order O1001 while logged in as a dispatcher and works its driver
 * list. The activity gives no binding of its own, so the layout is bound from the content view's
 * first child. Results are read from the store's waybills and from the list adapter's data. The
 * test uses select-all, the confirm dialog and end-of-list paging.
 */
package com.dorvilix.chaohaoyun.source

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.databinding.CommonAskDialogBinding
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.source.activity.SourceAssignedActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceAssignedBinding
import com.dorvilix.chaohaoyun.vo.DispatchAssignedVo
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A dispatcher assigns the team's drivers to an order. */
class SourceAssignedTest : BackendTest("13800000002", Identity.DISPATCHER) {

    @Test
    fun assigningAllDriversAppointsAWaybillToEach() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceAssignedActivity::class.java).putExtra("EXTRA_ORDER_CODE", "O1001")
        val activity = Robolectric.buildActivity(SourceAssignedActivity::class.java, intent).setup().get()
        // The screen's layout is the first child of android.R.id.content.
        val binding = LayoutSourceAssignedBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val drivers = binding.assignedSearchContent.adapter as BaseQuickAdapter<*, *>
        idleUntil { drivers.data.isNotEmpty() }
        binding.assignedAllSelect.isChecked = true
        // The assign button becomes enabled only once drivers are selected.
        idleUntil { binding.assignedButtonAssigned.isEnabled }
        binding.assignedButtonAssigned.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        // The confirm button of the ask dialog is pressed; no waybill is created before this.
        CommonAskDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).commonAskDialogConfirm.performClick()
        idleUntil { waybillsOf("O1001").any { it.get("driverCode").asString == "D1001" } }
        // Exactly one appointed waybill per driver: a duplicate would make the count 2.
        assertEquals(1, waybillsOf("O1001").count { it.get("driverCode").asString == "D1001" && it.get("appoint").asInt == 1 })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageOfDrivers() {
        val members = backend.store.find("teams", "code", "T1001").getAsJsonArray("driverCodes")
        // Twenty drivers are added to the store under the "DX" prefix, with phones 13900000000 to
        // 13900000019. The generated code of each is appended to the team, so the team has 21
        // members.
        repeat(20) { members.add(backend.store.add("drivers", "DX", JsonObject().apply { addProperty("name", "司机$it"); addProperty("phone", "139000000%02d".format(it)) }).get("code")) }
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceAssignedActivity::class.java).putExtra("EXTRA_ORDER_CODE", "O1001")
        val activity = Robolectric.buildActivity(SourceAssignedActivity::class.java, intent).setup().get()
        val binding = LayoutSourceAssignedBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val drivers = binding.assignedSearchContent.adapter as BaseQuickAdapter<*, *>
        idleUntil { drivers.data.size == 20 } // a full first page of the team's 21
        // Scrolling to the last row triggers loading of the next page.
        binding.assignedSearchContent.scrollToPosition(drivers.itemCount - 1)
        idleUntil { drivers.data.size == 21 }
        // All 21 codes are distinct, so the second page repeats none of the first.
        assertEquals(21, drivers.data.map { (it as DispatchAssignedVo).code }.distinct().size)
    }
}
