/*
 * The waybill lists by state: the dispatcher's (SchedulerTransportFragment) and the driver's
 * (SettlementFragment) first pages load the accepted waybills of the team or driver from the backend.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean
import com.dorvilix.chaohaoyun.transport.fragment.SchedulerTransportFragment
import com.dorvilix.chaohaoyun.transport.fragment.SchedulerTransportTabFragment
import com.dorvilix.chaohaoyun.transport.fragment.SettlementFragment
import com.dorvilix.chaohaoyun.transport.fragment.SettlementTabFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaybillListsTest {

    private fun open(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun dispatcherListsTheTeamsAcceptedWaybills() {
        val backend = UserCentreRun.start("13800000002", Identity.DISPATCHER, false)
        val activity = open(SchedulerTransportFragment())
        val rows = TransportEnv.rowsOf<WaybillBean> {
            TransportEnv.childOf<SchedulerTransportTabFragment>(activity)?.binding?.rvContent
        }
        assertEquals(listOf("YD1001"), rows.map { it.waybillCode })
        UserCentreRun.stop(backend)
    }

    @Test
    fun driverListsOwnAcceptedWaybills() {
        val backend = UserCentreRun.start("13800000003", userInfo = false)
        val activity = open(SettlementFragment())
        val rows = TransportEnv.rowsOf<WaybillBean> {
            TransportEnv.childOf<SettlementTabFragment>(activity)?.binding?.rvContent
        }
        assertEquals(listOf("YD1001"), rows.map { it.waybillCode })
        UserCentreRun.stop(backend)
    }
}
