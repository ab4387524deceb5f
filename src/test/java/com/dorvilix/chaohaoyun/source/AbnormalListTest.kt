package com.dorvilix.chaohaoyun.source

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.source.activity.AbnormalListActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutAbnormalListBinding
import com.dorvilix.chaohaoyun.source.entity.AbnormalListVo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The driver's abnormal waybills. */
class AbnormalListTest : BackendTest("U1001") {

    @Test
    fun firstTabListsTheDriversUnhandledAbnormalWaybills() {
        val activity = Robolectric.buildActivity(AbnormalListActivity::class.java).setup().get()
        val binding = LayoutAbnormalListBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        val adapter = binding.rvContent.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals(listOf("AB1001"), adapter.data.map { (it as AbnormalListVo).waybillAbnormalCode })
    }
}
