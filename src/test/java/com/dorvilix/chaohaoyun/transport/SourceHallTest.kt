/*
 * The dispatcher's source hall: DispatchSourceSubFragment opens on the nearby sources, which
 * TransportHomeFragment loads from the backend; the filter's result narrows them, a row's status
 * badge takes the source for the team, and an assigned source is accepted from its row.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.source.activity.SourceFilterActivity
import com.dorvilix.chaohaoyun.transport.adapter.AssignSourceAdapter
import com.dorvilix.chaohaoyun.transport.fragment.DispatchSourceSubFragment
import com.dorvilix.chaohaoyun.transport.fragment.TransportHomeFragment
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SourceHallTest {

    private lateinit var backend: Backend
    private lateinit var activity: AppCompatActivity
    private val hall get() = TransportEnv.childOf<DispatchSourceSubFragment>(activity)!!
    private val list get() = TransportEnv.childOf<TransportHomeFragment>(activity)?.binding?.rvContent

    @Before
    fun setUp() {
        backend = UserCentreRun.start("13800000002", Identity.DISPATCHER, false)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DispatchSourceSubFragment()).commitNow()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    private fun nearby() = TransportEnv.rowsOf<TransportBean.SourceData> { list }.mapNotNull { it.orderCode }.sorted()

    /** The row's view once the list has laid it out. */
    private fun rowView(position: Int, id: Int): View {
        list!!.scrollToPosition(position)
        waitFor("row $position laid out") { list?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(id) != null }
        return list!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun nearbyTabListsOpenSources() {
        assertEquals(listOf("O1001", "O1002"), nearby())
    }

    @Test
    fun filterOpensTheFilterScreenAndItsResultNarrowsTheList() {
        UserCentreRun.startRouter()
        nearby()
        UserCentreRun.waitForRequests() // the opening loads (initData's and onResume's) must not land after the filtered one
        hall.binding.findSourceFilterBtn.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SourceFilterActivity::class.java.name, started.intent.component?.className)
        // MainActivity hands the filter screen's result (request 8196) on to its fragments
        val conditions = hashMapOf<String, Any>("mainOrderNumber" to "ZD20261201001")
        hall.onActivityResult(started.requestCode, Activity.RESULT_OK, Intent().putExtra("FILTER_CONDITIONS_RESULT_KEY", conditions))
        waitFor("filtered list") { nearby() == listOf("O1001") }
        assertEquals("1", hall.binding.findSourceFilterNumber.text.toString())
    }

    @Test
    fun statusBadgeTakesTheSourceForTheTeam() {
        val position = TransportEnv.rowsOf<TransportBean.SourceData> { list }.indexOfFirst { it.orderCode == "O1002" }
        rowView(position, R.id.item_near_source_detail).performClick()
        val teams = { backend.store.find("orders", "orderCode", "O1002").getAsJsonArray("teamCodes") }
        waitFor("source taken for the team") { teams().contains(JsonPrimitive("T1001")) }
    }

    @Test
    fun acceptOnAnAssignedSourceEndsTheAppointment() {
        nearby()
        TransportEnv.childOf<TransportHomeFragment>(activity)!!.binding.tabTopSubTitle.getTabAt(3)!!.select()
        waitFor("assigned sources listed") { ((list?.adapter as? AssignSourceAdapter)?.data?.size ?: 0) > 0 }
        assertEquals("YD1001", (list!!.adapter as AssignSourceAdapter).data[0].recordCode)
        rowView(0, R.id.btn_accept).performClick()
        waitFor("appointment accepted") { backend.store.find("waybills", "waybillCode", "YD1001").get("appoint").asInt == 0 }
    }
}
