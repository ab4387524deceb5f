/*
 * Opens the abnormal-waybill list and the appeal screen against the backend BackendTest starts,
 * checking what the first tab lists and shows and what an appeal writes back to abnormal record
 * AB1001.
 */
package com.dorvilix.chaohaoyun.source

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import com.dorvilix.chaohaoyun.source.activity.AbnormalListActivity
import com.dorvilix.chaohaoyun.source.activity.SubmitAppealActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutAbnormalListBinding
import com.dorvilix.chaohaoyun.source.entity.AbnormalListVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The driver's abnormal waybills and an appeal on one. */
class AbnormalListTest : BackendTest() {

    @Test
    fun firstTabListsTheDriversUnhandledAbnormalWaybills() {
        val activity = Robolectric.buildActivity(AbnormalListActivity::class.java).setup().get()
        // The activity's layout is reached by binding the first child of the content view.
        val binding = LayoutAbnormalListBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val adapter = binding.rvContent.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("AB1001"), adapter.data.map { (it as AbnormalListVo).waybillAbnormalCode })
        // Waits until the first row is visible on screen so its view holder and text are in place.
        idleUntil { binding.rvContent.findViewHolderForAdapterPosition(0)?.itemView?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        val row = binding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("鲁中煤业 | 鲁中煤业有限公司", row.findViewById<android.widget.TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun appealReachesTheAbnormalRecord() {
        // data carries the abnormal code and is_edit is set to true.
        val intent = Intent(RuntimeEnvironment.getApplication(), SubmitAppealActivity::class.java).putExtra("data", "AB1001").putExtra("is_edit", true)
        val screen = Robolectric.buildActivity(SubmitAppealActivity::class.java, intent).setup().get()
        // Waits for the record's detail before entering the remark and submitting.
        idleUntil { screen.viewModel.detail != null }
        screen.binding.etRemark.binding.etContent.setText("重量是磅房的读数")
        screen.binding.bottom.btnSecond.performClick()
        idleUntil { screen.isFinishing }
        val record = backend.store.find("abnormals", "code", "AB1001")
        // The appeal sets appealStatus 1 and stores the remark as the first record's
        // operationDetail.
        assertEquals(1 to "重量是磅房的读数", record.get("appealStatus").asInt to record.getAsJsonArray("records")[0].asJsonObject.get("operationDetail").asString)
    }
}
