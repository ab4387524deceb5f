package com.dorvilix.chaohaoyun.source

import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.entity.RunningDetailBean
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceListBinding
import com.dorvilix.chaohaoyun.source.source.RunningGoodsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The driver's running-goods tab. */
class RunningGoodsTest : BackendTest("13800000003") {

    @Test
    fun appointedTabListsTheWaybillAppointedToTheDriver() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RunningGoodsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = LayoutSourceListBinding.bind(fragment.requireView()).rvContent.adapter as BaseQuickAdapter<*, *>
        idleUntil { adapter.data.isNotEmpty() }
        assertEquals("YD1001", (adapter.data.single() as RunningDetailBean).waybillCode)
    }
}
