/*
 * The dispatcher's source hall: DispatchSourceSubFragment opens on the nearby sources, which
 * TransportHomeFragment loads from the backend, each row with its distance to the loading place
 * once the phone has a fix; the filter's result narrows them, a row's status
 * badge takes the source for the team, and an assigned source is accepted from its row. The own
 * sources open their detail and hand a row to the transport tab; a goods code is deleted once
 * confirmed.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.dorvilix.chaohaoyun.base.databinding.CommonAskDialogBinding
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.source.activity.SourceFilterActivity
import com.dorvilix.chaohaoyun.source.source.SourceDetailActivity
import com.dorvilix.chaohaoyun.transport.adapter.AssignSourceAdapter
import com.dorvilix.chaohaoyun.transport.adapter.QrCodePackageAdapter
import com.dorvilix.chaohaoyun.transport.adapter.TransportHomeAdapter
import com.dorvilix.chaohaoyun.transport.fragment.DispatchSourceSubFragment
import com.dorvilix.chaohaoyun.transport.fragment.TransportHomeFragment
import com.dorvilix.chaohaoyun.utils.SourceListSelectedManager
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SourceHallTest {

    private lateinit var backend: Backend
    /**
     * Some tests rebuild or recreate the screen and reassign this, so the getters below always
     * search the current activity.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * A getter, re-evaluated on each access; !! fails at once if the hall isn't attached to the
     * current activity.
     */
    private val hall get() = TransportEnv.childOf<DispatchSourceSubFragment>(activity)!!
    /**
     * Nullable, so waits can poll it before the page fragment or its binding exists.
     */
    private val list get() = TransportEnv.childOf<TransportHomeFragment>(activity)?.binding?.rvContent

    @Before
    fun setUp() {
        // Starts as the dispatcher with phone 13800000002, with false as the third argument; every
        // test then begins with a fresh hall on its first tab.
        backend = UserCentreRun.start("13800000002", Identity.DISPATCHER, false)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow makes the hall's view exist before any test looks up its children.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DispatchSourceSubFragment()).commitNow()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * rowsOf waits for the first rows, so calling nearby() also serves as a wait for the opening
     * load; the codes are sorted, so only which sources appear matters.
     */
    private fun nearby() = TransportEnv.rowsOf<TransportBean.SourceData> { list }.mapNotNull { it.orderCode }.sorted()

    /** The row's view once the list has laid it out. */
    private fun rowView(position: Int, id: Int): View {
        // RecyclerView binds holders only for rows near the screen, so the test scrolls first and
        // then polls until the row and the requested child view exist.
        list!!.scrollToPosition(position)
        waitFor("row $position laid out") { list?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(id) != null }
        return list!!.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun nearbyTabListsOpenSources() {
        assertEquals(listOf("O1001", "O1002"), nearby())
    }

    @Test
    fun nearbyRowsShowTheDistanceToTheLoadingPlaceOnceThePhoneHasAFix() {
        // The row is found by order code, because row order isn't fixed; indexOfFirst gives -1 if
        // O1001 is missing, and then the wait in rowView never passes.
        fun distanceOf(orderCode: String) = (rowView(TransportEnv.rowsOf<TransportBean.SourceData> { list }.indexOfFirst { it.orderCode == orderCode }, R.id.tv_distance) as TextView).text.toString()
        assertEquals("暂无距离", distanceOf("O1001")) // opened before the first fix
        // The coordinates are stored under the keys the hall reads as the phone's last fix, before
        // a new screen is built below.
        KeyValueStore.putFloat("LOCATION_LONGITUDE_KEY", 117.0f)
        KeyValueStore.putFloat("LOCATION_LATITUDE_KEY", 36.6f)
        // A fresh screen is built, so its list loads with the fix already stored; the one opened
        // in setUp keeps the text shown before the fix.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DispatchSourceSubFragment()).commitNow()
        assertEquals("距离装货地12.1km", distanceOf("O1001"))
    }

    @Test
    fun filterOpensTheFilterScreenAndItsResultNarrowsTheList() {
        // The router must be up for the filter button to start SourceFilterActivity.
        UserCentreRun.startRouter()
        nearby()
        // Without this wait, an opening load could answer after the filtered one and put both
        // sources back.
        UserCentreRun.waitForRequests() // the opening loads (initData's and onResume's) must not land after the filtered one
        hall.binding.findSourceFilterBtn.performClick()
        // The filter screen is started for a result; its request code is read here and passed back
        // to onActivityResult below.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SourceFilterActivity::class.java.name, started.intent.component?.className)
        // MainActivity hands the filter screen's result (request 8196) on to its fragments
        val conditions = hashMapOf<String, Any>("mainOrderNumber" to "ZD20261201001")
        // The result is delivered to the hall directly, carrying a map with a single condition.
        hall.onActivityResult(started.requestCode, Activity.RESULT_OK, Intent().putExtra("FILTER_CONDITIONS_RESULT_KEY", conditions))
        waitFor("filtered list") { nearby() == listOf("O1001") }
        // One condition key gives a badge count of "1".
        assertEquals("1", hall.binding.findSourceFilterNumber.text.toString())
    }

    @Test
    fun afterTheScreenIsRecreatedTheFilterStillNarrowsTheShownList() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DispatchSourceSubFragment()).commitNow()
        nearby()
        UserCentreRun.waitForRequests()
        // recreate tears the activity down and restores its fragments from the saved state; the
        // hall getter then finds the restored hall in the new activity.
        activity = controller.recreate().get() // the pages come back from the saved state, not from createFragment
        nearby()
        UserCentreRun.waitForRequests()
        val conditions = hashMapOf<String, Any>("mainOrderNumber" to "ZD20261201001")
        // 8196 is the filter screen's request code, used as a literal because no start is recorded
        // after recreation to read it from.
        hall.onActivityResult(8196, Activity.RESULT_OK, Intent().putExtra("FILTER_CONDITIONS_RESULT_KEY", conditions))
        waitFor("filtered list") { nearby() == listOf("O1001") }
    }

    @Test
    fun statusBadgeTakesTheSourceForTheTeam() {
        // The row is found by order code, not by a fixed position.
        val position = TransportEnv.rowsOf<TransportBean.SourceData> { list }.indexOfFirst { it.orderCode == "O1002" }
        rowView(position, R.id.item_near_source_detail).performClick()
        // A lambda, so each poll reads the order's current teamCodes from the store.
        val teams = { backend.store.find("orders", "orderCode", "O1002").getAsJsonArray("teamCodes") }
        // Taking the source adds the team code T1001 to the order's teamCodes array.
        waitFor("source taken for the team") { teams().contains(JsonPrimitive("T1001")) }
    }

    @Test
    fun acceptOnAnAssignedSourceEndsTheAppointment() {
        nearby()
        UserCentreRun.waitForRequests()
        // Tab 3 swaps an AssignSourceAdapter into the same RecyclerView; the wait checks the
        // adapter's type, because the previous adapter still holds nearby rows until the swap.
        TransportEnv.childOf<TransportHomeFragment>(activity)!!.binding.tabTopSubTitle.getTabAt(3)!!.select()
        waitFor("assigned sources listed") { ((list?.adapter as? AssignSourceAdapter)?.data?.size ?: 0) > 0 }
        assertEquals("YD1001", (list!!.adapter as AssignSourceAdapter).data[0].recordCode)
        rowView(0, R.id.btn_accept).performClick()
        // Accepting sets the waybill's appoint field to 0 in the store.
        waitFor("appointment accepted") { backend.store.find("waybills", "waybillCode", "YD1001").get("appoint").asInt == 0 }
    }

    @Test
    fun ownSourcesOpenTheirDetailAndHandTheRowToTheTransportTab() {
        UserCentreRun.startRouter()
        var jumped = false
        // The listener must be set before the row is clicked; the flag records that the hand-over
        // happened.
        hall.setOnJumpTransportListener { jumped = true }
        nearby()
        UserCentreRun.waitForRequests()
        TransportEnv.childOf<TransportHomeFragment>(activity)!!.binding.tabTopSubTitle.getTabAt(1)!!.select()
        // Tab 1 also uses a TransportHomeAdapter, so type == 4 is what tells the own-sources state
        // apart from the nearby one before its rows are checked.
        waitFor("own sources listed") { (list?.adapter as? TransportHomeAdapter)?.type == 4 && (list!!.adapter as TransportHomeAdapter).data.isNotEmpty() }
        assertEquals("YD1001", (list!!.adapter as TransportHomeAdapter).data[0].waybillCode)
        rowView(0, R.id.tvDetail).performClick()
        // The detail screen is started from the application context, so the recorded start is read
        // from the application's shadow rather than the activity's.
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SourceDetailActivity::class.java.name to "O1001", detail.component?.className to detail.getStringExtra("order_code"))
        // A click on the whole row, not one of its buttons, selects the source and calls the jump
        // listener.
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the transport tab filters its waybills by the chosen source's main order number
        assertEquals(true to "ZD20261201001", jumped to SourceListSelectedManager.getSelected()?.mainOrderNumber)
        // SourceListSelectedManager keeps the selection outside the test's activity, so it is
        // cleared here and later tests don't see it.
        SourceListSelectedManager.clearSelected()
    }

    @Test
    fun aGoodsCodeIsDeletedOnceConfirmed() {
        // The goods-code folder entry is seeded for U1002 before the tab loads, so the first load
        // lists it.
        backend.store.add("shipmentFolders", null, JsonObject().apply { addProperty("userCode", "U1002"); addProperty("shipmentCode", "SH1001") })
        nearby()
        UserCentreRun.waitForRequests()
        TransportEnv.childOf<TransportHomeFragment>(activity)!!.binding.tabTopSubTitle.getTabAt(2)!!.select()
        waitFor("goods codes listed") { ((list?.adapter as? QrCodePackageAdapter)?.data?.size ?: 0) > 0 }
        assertEquals("鲁中煤业", (list!!.adapter as QrCodePackageAdapter).data[0].shipmentName)
        rowView(0, R.id.item_qr_code_package_delete).performClick()
        CommonAskDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).commonAskDialogConfirm.performClick()
        // After deletion the tab reloads its list, so the wait ends once the adapter is empty.
        waitFor("goods code deleted and the list reloaded") { (list!!.adapter as QrCodePackageAdapter).data.isEmpty() }
        // The store must also hold no folder entries left for the user.
        assertEquals(0, backend.store.where("shipmentFolders", "userCode", "U1002").size)
    }
}
