/*
 * The waybill lists by state: the dispatcher's (SchedulerTransportFragment) and the driver's
 * (SettlementFragment) first pages load the accepted waybills of the team or driver from the backend,
 * with the count of each state on its tab; a source chosen in the source hall, a plate and the
 * waybill filter's conditions narrow the list.
 */
package com.dorvilix.chaohaoyun.transport

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.activity.WaybillFilterActivity
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean
import com.dorvilix.chaohaoyun.transport.fragment.SchedulerTransportFragment
import com.dorvilix.chaohaoyun.transport.fragment.SchedulerTransportTabFragment
import com.dorvilix.chaohaoyun.transport.fragment.SettlementFragment
import com.dorvilix.chaohaoyun.transport.fragment.SettlementTabFragment
import com.dorvilix.chaohaoyun.utils.SourceListSelectedManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class WaybillListsTest {

    /**
     * Hosts the fragment in a bare AppCompatActivity that setup() has already taken to resumed;
     * commitNow attaches it at once, so its views and child pages can be looked up as soon as this
     * returns.
     */
    private fun open(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** The count badge on the page's tab of the given state. */
    private fun badge(tabs: TabLayout, tab: Int): TextView = tabs.getTabAt(tab)!!.customView!!.findViewById(com.dorvilix.chaohaoyun.base.R.id.tvNum)

    /** The waybill codes that the resumed dispatcher's page shows. */
    private fun shown(activity: AppCompatActivity): List<String?>? {
        // Several SchedulerTransportTabFragment instances can sit in the tree once another top tab
        // has been chosen, so only the resumed one counts; with none resumed yet the result is
        // null and a waitFor around it keeps polling.
        val page = TransportEnv.all(activity.supportFragmentManager.fragments).filterIsInstance<SchedulerTransportTabFragment>().firstOrNull { it.isResumed }
        // Reads the adapter's data, not the drawn rows, so the codes are there before any layout
        // pass; a null anywhere in the chain makes the whole result null rather than throwing.
        return (page?.binding?.rvContent?.adapter as? BaseQuickAdapter<*, *>)?.data?.map { (it as WaybillBean).waybillCode }
    }

    /** A second waybill of the team's, on the other source, another plate and another waybill number. */
    private fun Backend.addSecondWaybill(status: Int) {
        // deepCopy keeps the copy's edits off the stored YD1001, which stays the team's first
        // waybill.
        val waybill = store.find("waybills", "waybillCode", "YD1001").deepCopy()
        // Every field the lists narrow by differs from YD1001's: code, waybill number (NO1002,
        // which the filter test tells apart from NO1001), order code and the plate 鲁A12345 that
        // the plate search later hits with "鲁A".
        listOf("waybillCode" to "YD1002", "waybillNo" to "NO1002", "orderCode" to "O1002", "licenseNumber" to "鲁A12345").forEach { (k, v) -> waybill.addProperty(k, v) }
        waybill.addProperty("status", status)
        // Both waybills get the same status so they fall under the same state tab; status 4, for
        // example, puts both on the list the cost-page test reads.
        store.find("waybills", "waybillCode", "YD1001").addProperty("status", status)
        store.add("waybills", null, waybill)
    }

    @Test
    fun dispatcherListsTheTeamsAcceptedWaybills() {
        // Signs in as the dispatcher 13800000002; the backend handle is kept only to stop it at
        // the end.
        val backend = UserCentreRun.start("13800000002", Identity.DISPATCHER, false)
        val activity = open(SchedulerTransportFragment())
        // The lambda looks the child page up again on each call, since the page may not exist yet
        // when rowsOf first asks for the list.
        val rows = TransportEnv.rowsOf<WaybillBean> {
            TransportEnv.childOf<SchedulerTransportTabFragment>(activity)?.binding?.rvContent
        }
        assertEquals(listOf("YD1001"), rows.map { it.waybillCode })
        val page = TransportEnv.childOf<SchedulerTransportTabFragment>(activity)!!
        // The count is polled rather than read once, because it can land after the rows; the first
        // state tab reads "1" for the single accepted YD1001.
        waitFor("accepted counted") { badge(page.binding.tabTop, 0).text.toString() == "1" }
        // A state with no waybills keeps its badge hidden instead of showing 0.
        assertEquals(View.GONE, badge(page.binding.tabTop, 1).visibility)
        UserCentreRun.stop(backend)
    }

    @Test
    fun chosenSourceAndPlateNarrowTheDispatchersList() {
        val backend = UserCentreRun.start("13800000002", Identity.DISPATCHER, false)
        // Status 1 for both, so without any narrowing both sit on the first state tab.
        backend.addSecondWaybill(1)
        // The source is chosen before the page opens, so the page's first load is already limited
        // to main order ZD20261201001 and shows only YD1001.
        SourceListSelectedManager.setSelected(Gson().fromJson("""{"mainOrderNumber":"ZD20261201001","goodNames":["动力煤"]}""", TransportBean.SourceData::class.java))
        val activity = open(SchedulerTransportFragment())
        waitFor("the chosen source's waybill") { shown(activity) == listOf("YD1001") }
        val page = TransportEnv.childOf<SchedulerTransportTabFragment>(activity)!!
        assertEquals("ZD20261201001", page.binding.tvSourceNo.text.toString())

        // Closing the source card both hides the card and drops the source narrowing; the list
        // then holds both waybills, YD1002 first as the backend returns them.
        page.binding.ivSourceInfoClose.performClick()
        waitFor("all the team's waybills") { shown(activity) == listOf("YD1002", "YD1001") }
        assertEquals(View.GONE, page.binding.clSourceInfo.visibility)
        page.binding.etSearchCarNum.setText("鲁A")
        // The search is fired through the editor action, as the keyboard's search key would fire
        // it; "鲁A" leaves only YD1002, whose plate is 鲁A12345.
        page.binding.etSearchCarNum.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the plate's waybill") { shown(activity) == listOf("YD1002") }
        UserCentreRun.stop(backend)
    }

    @Test
    fun filterConditionsNarrowTheDispatchersCostPage() {
        val backend = UserCentreRun.start("13800000002", Identity.DISPATCHER, false)
        UserCentreRun.startRouter()
        // Status 4 puts both waybills on the list behind the host's second top tab.
        backend.addSecondWaybill(4)
        val host = SchedulerTransportFragment()
        val activity = open(host)
        // Waits for the first page and its requests to finish before switching, so a late answer
        // for the first tab cannot overwrite the list of the tab chosen next.
        waitFor { TransportEnv.childOf<SchedulerTransportTabFragment>(activity) != null }
        UserCentreRun.waitForRequests()
        // This is the host's own tab row, which changes the page, unlike the page's tabTop whose
        // tabs carry the state badges.
        host.binding.tabTop.getTabAt(1)!!.select()
        waitFor("the reviewed waybills") { shown(activity) == listOf("YD1002", "YD1001") }

        // Looked up again after the switch, since the page found by childOf before it may be
        // another instance than the resumed cost page.
        val cost = TransportEnv.all(activity.supportFragmentManager.fragments).filterIsInstance<SchedulerTransportTabFragment>().first { it.isResumed }
        cost.binding.tvFilter.performClick()
        // The filter is started for a result, so its Intent and requestCode are taken from the
        // shadow to replay the round trip by hand.
        val opened = shadowOf(activity).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(WaybillFilterActivity::class.java, opened.intent).setup().get()
        // Only the waybill-number condition is set; NO1001 matches YD1001 but not the copy, whose
        // number was changed to NO1002.
        filter.binding.tvWaybillNo.binding.label.setText("NO1001")
        filter.binding.findSourceConfirm.performClick()
        waitFor { filter.isFinishing }
        // Robolectric does not route the finished filter's result back, so the host is called
        // directly with the same requestCode and the filter's result code and Intent.
        host.onActivityResult(opened.requestCode, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        waitFor("the filtered waybill") { shown(activity) == listOf("YD1001") }
        // One condition was set, so the filter badge reads "1".
        assertEquals("1", cost.binding.tvFilterNumber.text.toString())
        UserCentreRun.stop(backend)
    }

    @Test
    fun driverListsOwnAcceptedWaybills() {
        // Signs in as the driver 13800000003 with no identity argument, unlike the dispatcher
        // tests.
        val backend = UserCentreRun.start("13800000003", userInfo = false)
        val activity = open(SettlementFragment())
        val rows = TransportEnv.rowsOf<WaybillBean> {
            TransportEnv.childOf<SettlementTabFragment>(activity)?.binding?.rvContent
        }
        assertEquals(listOf("YD1001"), rows.map { it.waybillCode })
        // Same badge check as the dispatcher's, here on the driver page's own state tabs.
        waitFor("accepted counted") { badge(TransportEnv.childOf<SettlementTabFragment>(activity)!!.binding.tabTop, 0).text.toString() == "1" }
        UserCentreRun.stop(backend)
    }
}
