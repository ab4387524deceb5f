package com.dorvilix.chaohaoyun.source

import android.content.Intent
import com.dorvilix.chaohaoyun.source.activity.TransportDetailActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutWaybillDetailBinding
import com.dorvilix.chaohaoyun.source.fragment.TransportDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** A waybill's detail with its voucher buttons. */
class WaybillDetailTest : BackendTest("13800000003") {

    @Test
    fun detailShowsTheWaybillsNumber() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TransportDetailActivity::class.java).putExtra(" wayBill_code", "YD1001")
        val activity = Robolectric.buildActivity(TransportDetailActivity::class.java, intent).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is TransportDetailFragment && it.view != null } }
        val fragment = activity.supportFragmentManager.fragments.first { it is TransportDetailFragment }
        assertEquals("NO1001", LayoutWaybillDetailBinding.bind(fragment.requireView()).baseInfo.tvWaybillNo.binding.label.text.toString())
    }
}
