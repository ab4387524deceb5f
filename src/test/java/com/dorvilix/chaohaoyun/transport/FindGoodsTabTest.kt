/*
 * The driver's find-goods tab: TransportFragment opens on the nearby list, which loads the open
 * sources from the backend into its rows; its last tab lists the driver's own sources (waybills).
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.addMine
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.fragment.FindGoodsNormalFragment
import com.dorvilix.chaohaoyun.transport.fragment.SourceMineFragment
import com.dorvilix.chaohaoyun.transport.fragment.TransportFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FindGoodsTabTest {

    @Test
    fun nearbyTabListsOpenSources() {
        val backend = UserCentreRun.start(userInfo = false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TransportFragment()).commitNow()
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> {
            TransportEnv.childOf<FindGoodsNormalFragment>(activity)?.binding?.rvContent
        }
        assertEquals(listOf("O1001", "O1002"), rows.mapNotNull { it.orderCode }.sorted())
        UserCentreRun.stop(backend)
    }

    @Test
    fun mySourcesTabListsTheDriversWaybills() {
        val backend = UserCentreRun.start(userInfo = false)
        backend.addMine("waybills", "waybillCode" to "YD2001", "orderCode" to "O1002", "driverCode" to "D1001", "status" to 1, "licenseNumber" to "鲁A12345")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TransportFragment()).commitNow()
        val tab = TransportEnv.childOf<TransportFragment>(activity)!!.binding
        tab.tabTop.getTabAt(3)!!.select()
        tab.vpContent.setCurrentItem(3, false) // the pager's smooth scroll to the tab's page takes frames that Robolectric doesn't run
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> {
            TransportEnv.childOf<SourceMineFragment>(activity)?.binding?.mineSourceRv
        }
        assertEquals(listOf("O1002" to "YD2001"), rows.map { it.orderCode to it.waybillCode })
        UserCentreRun.stop(backend)
    }
}
