package com.dorvilix.chaohaoyun.source

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.databinding.CommonAskDialogBinding
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.source.activity.SourceAssignedActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceAssignedBinding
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
        val binding = LayoutSourceAssignedBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val drivers = binding.assignedSearchContent.adapter as BaseQuickAdapter<*, *>
        idleUntil { drivers.data.isNotEmpty() }
        binding.assignedAllSelect.isChecked = true
        idleUntil { binding.assignedButtonAssigned.isEnabled }
        binding.assignedButtonAssigned.performClick()
        idleUntil { ShadowDialog.getLatestDialog() != null }
        CommonAskDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).commonAskDialogConfirm.performClick()
        idleUntil { waybillsOf("O1001").any { it.get("driverCode").asString == "D1001" } }
        assertEquals(1, waybillsOf("O1001").count { it.get("driverCode").asString == "D1001" && it.get("appoint").asInt == 1 })
    }
}
