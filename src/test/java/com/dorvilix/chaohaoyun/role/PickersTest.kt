/*
 * Drives each result-returning picker from the screen that opens it. A click on the opening screen
 * only records an intent; the test builds the picker from that recorded intent, picks a row and
 * confirms, then reads the result code and extras the picker set. setUp starts a backend before
 * each test, and most tests edit its store first to shape what the picker lists. Rows are clicked
 * through view holders found by adapter position, so each test waits until the adapter holds the
 * expected rows and the RecyclerView has laid out enough children. Results come back either as a
 * Parcelable or as a JSON string parsed with fastjson.
 */
package com.dorvilix.chaohaoyun.role

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.base.databinding.CommonAskDialogBinding
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.dialog.DefaultVehicleDialog
import com.dorvilix.chaohaoyun.driver.MainActivity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.role.adapter.SelectDriverAdapter
import com.dorvilix.chaohaoyun.role.adapter.VehicleAdapter
import com.dorvilix.chaohaoyun.role.driver.SelectDriverActivity
import com.dorvilix.chaohaoyun.role.driver.SingleSelectActivity
import com.dorvilix.chaohaoyun.role.vehicle.VehicleSelectActivity
import com.dorvilix.chaohaoyun.source.activity.ScanTakeOrderActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceListBinding
import com.dorvilix.chaohaoyun.source.source.RunningGoodsFragment
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.dorvilix.chaohaoyun.vo.SingleSelectBaseEntity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The pickers that return a result, opened where the app opens them: a vehicle or cancelling the default one, an order's dispatch group, driver or vehicle, drivers or one dispatcher. */
@RunWith(RobolectricTestRunner::class)
class PickersTest {
    /**
     * Set in setUp for each test, edited through its store before screens open, and passed to
     * UserCentreRun.stop in tearDown.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // The order is kept as newRun, start, startRouter; start returns the Backend whose store
        // the tests read and edit.
        UserCentreRun.newRun()
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun defaultCarOpensTheVehiclePickerWhichReturnsThePick() {
        // Drops D1001's default vehicle first; the last test shows that with it set, MainActivity
        // offers DefaultVehicleDialog on start.
        backend.store.find("drivers", "code", "D1001").remove("defVehicleCode")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fragment's view must exist before requireView below, so the test waits for it to be
        // visible rather than reading it right after setup.
        waitFor("running goods shown") { main.supportFragmentManager.fragments.any { it is RunningGoodsFragment && it.isVisible } }
        val running = main.supportFragmentManager.fragments.first { it is RunningGoodsFragment }
        // Binds the already inflated fragment view to reach the default-car control; Robolectric
        // records the intent the click starts instead of opening the picker.
        LayoutSourceListBinding.bind(running.requireView()).runningSourceDefaultCar.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VehicleSelectActivity::class.java.name, intent.component!!.className)
        // Built from the recorded intent so the picker gets the same extras the running-goods page
        // put in it.
        val picker = Robolectric.buildActivity(VehicleSelectActivity::class.java, intent).setup().visible().get()
        assertEquals("请输入车牌号搜索", picker.binding.vehicleSelectSearch.hint)
        val list = picker.binding.vehicleSelectContent
        val vehicles = (list.adapter as VehicleAdapter).data
        // Both vehicles must be in the adapter and laid out as children, or
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        waitFor("vehicles listed") { vehicles.size == 2 && list.childCount >= 2 }
        // The row is found by vehicle code, so the test does not depend on the order in which the
        // backend lists vehicles.
        list.findViewHolderForAdapterPosition(vehicles.indexOfFirst { it.code == "V1002" })!!.itemView.performClick()
        picker.binding.vehicleSelectConfirm.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The pick comes back as a DefaultVehicleVo parcel, and its plate must be the one stored
        // for V1002.
        assertEquals("鲁B67890", shadowOf(picker).resultIntent.getParcelableExtra<DefaultVehicleVo>("VEHICLE_SELECT_RESULT_EXTRA")!!.licenseNumber)
    }

    @Test
    fun dispatchGroupOfAScannedOrderIsPickedFromTheOrdersTeams() {
        // Gives order O1001 two team codes and adds the second team to the store, so the picker
        // below has exactly two rows to offer.
        backend.store.find("orders", "orderCode", "O1001").add("teamCodes", JsonArray().apply { add("T1001"); add("T1002") })
        backend.store.add("teams", null, JsonObject().apply { addProperty("code", "T1002"); addProperty("name", "安通车队"); addProperty("phone", "13900000009") })
        // ARouter starts the screen from the application, so the next line takes the intent from
        // the application's queue, not from an activity's.
        ARouter.getInstance().build("/takeOrder/ScanTakeOrderActivity").withString("EXTRA_ORDER_CODE", "O1001").navigation()
        val screen = Robolectric.buildActivity(ScanTakeOrderActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val group = screen.binding.scanTakeOrderDispatchGroup.commonLabelSpinnerLayoutValue
        // The label fills in once the order has loaded; waiting keeps the click from coming before
        // that.
        waitFor("order's team shown") { group.text.toString() == "顺达车队" }
        group.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(SingleSelectActivity::class.java.name, intent.component!!.className)
        val picker = Robolectric.buildActivity(SingleSelectActivity::class.java, intent).setup().visible().get()
        val list = picker.binding.rvContent
        // Two rows, one for each team code added to the order above.
        waitFor("teams listed") { picker.dispatchAdapter.data.size == 2 && list.childCount >= 2 }
        list.findViewHolderForAdapterPosition(picker.dispatchAdapter.data.indexOfFirst { it.content == "安通车队" })!!.itemView.performClick()
        picker.binding.bottom.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent
        // SingleSelectActivity returns even a team as a JSON string under SELECTED_DRIVER;
        // fastjson parses it to read the team's code, T1002.
        assertEquals("T1002", JSON.parseObject(picked.getStringExtra("SELECTED_DRIVER"), SingleSelectBaseEntity::class.java).code)
        // Hands the result back to the scan screen with the intent its click started, as the
        // system would; the label must then show the picked team's name.
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, picked)
        assertEquals("安通车队", group.text.toString())
    }

    @Test
    fun driverPickerReturnsThePickedDriver() {
        // IS_SELECT_DISPATCHER false puts the picker in driver mode; without the extra it lists
        // dispatchers, which the next test relies on.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectDriverActivity::class.java).putExtra("IS_SELECT_DISPATCHER", false)
        val picker = Robolectric.buildActivity(SelectDriverActivity::class.java, intent).setup().visible().get()
        assertEquals("请输入司机姓名或手机号", picker.binding.driverSelectSearchEdit.hint)
        val list = picker.binding.driverSelectListCooperation
        val adapter = list.adapter as SelectDriverAdapter
        waitFor("drivers listed") { adapter.data.size == 2 && list.childCount >= 1 } // the reply replaces the adapter's list
        // Taken after the wait so drivers[0] is the driver whose row, child 0 of the freshly laid
        // out list, is clicked next.
        val drivers = adapter.data
        // The status button on a row is the control that selects it; its id comes from the base
        // module's resources.
        val status = list.getChildAt(0).findViewById<Button>(com.dorvilix.chaohaoyun.base.R.id.item_driver_status)
        assertNull(status.backgroundTintList) // the theme's blue would hide the adapter's colours
        status.performClick()
        picker.binding.driverSelectConfirmBtn.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The returned Undertaker parcel must be the first listed driver, compared by phone
        // number.
        assertEquals(drivers[0].phonenumber, shadowOf(picker).resultIntent.getParcelableExtra<Undertaker>("SELECTED_DRIVER")!!.phonenumber)
    }

    @Test
    fun dispatcherPickerHoldsOneDispatcher() {
        // A second team led by U1003 gives the dispatcher list its second entry.
        backend.store.add("teams", null, JsonObject().apply { addProperty("code", "T1002"); addProperty("name", "安通车队"); addProperty("teamLeader", "U1003") })
        val picker = Robolectric.buildActivity(SelectDriverActivity::class.java).setup().visible().get() // dispatcher mode unless told otherwise
        val list = picker.binding.driverSelectListCooperation
        val adapter = list.adapter as SelectDriverAdapter
        waitFor("dispatchers listed") { adapter.data.size == 2 && list.childCount >= 1 }
        // Without this only one row may be laid out, and getChildAt(1) below would return null.
        list.layout(0, 0, 1080, 1920) // room for both rows
        val dispatchers = adapter.data
        (0..1).forEach { list.getChildAt(it).findViewById<Button>(com.dorvilix.chaohaoyun.base.R.id.item_driver_status).performClick() }
        // Clicking the second row after the first is refused with this toast.
        assertEquals("仅可选择一名调度者", ShadowToast.getTextOfLatestToast())
        picker.binding.driverSelectConfirmBtn.performClick()
        val picked = shadowOf(picker).resultIntent.getParcelableExtra<Undertaker>("SELECTED_DRIVER")!!
        // type 1 and the first dispatcher's userCode as driverInfoCode show that the first click
        // held and the second was dropped.
        assertEquals(listOf(1, dispatchers[0].userCode), listOf(picked.type, picked.driverInfoCode))
    }

    /** The single picker's driver and vehicle pages for an order, as a dispatcher picks a team driver and then one of the driver's vehicles (nothing in the app opens them yet). */
    @Test
    fun orderDriverAndTheDriversVehicleArePicked() {
        // Logs in as another user from the store by saving a token the store issues for that user,
        // before any picker page sends its requests.
        AuthManager.saveToken(backend.store.issueToken(backend.store.find("users", "phone", "13800000002")))
        // Opens a new SingleSelectActivity for order O1001 with the given intent, clicks the row
        // whose content equals row, confirms and parses the returned JSON.
        fun pick(intent: Intent, row: String): SingleSelectBaseEntity {
            val picker = Robolectric.buildActivity(SingleSelectActivity::class.java, intent.putExtra("ORDER_CODE_EXTRA", "O1001")).setup().visible().get()
            val list = picker.binding.rvContent
            // Waits until the wanted row exists and every row has a child view, so the view holder
            // lookup below cannot be null.
            waitFor("rows listed") { picker.dispatchAdapter.data.any { it.content == row } && list.childCount >= picker.dispatchAdapter.data.size }
            list.findViewHolderForAdapterPosition(picker.dispatchAdapter.data.indexOfFirst { it.content == row })!!.itemView.performClick()
            picker.binding.bottom.performClick()
            return JSON.parseObject(shadowOf(picker).resultIntent.getStringExtra("SELECTED_DRIVER"), SingleSelectBaseEntity::class.java)
        }
        val app = RuntimeEnvironment.getApplication()
        // The driver page comes first because its result's code feeds the vehicle page.
        val driver = pick(Intent(app, SingleSelectActivity::class.java).putExtra("PAGE_TYPE_EXTRA", "PAGE_TYPE_OF_DRIVER"), "张三")
        assertEquals("D1001", driver.code)
        // The vehicle page gets the picked driver's code and team T1001 as dispatcher, and the
        // plate row must return V1002.
        val vehicle = pick(Intent(app, SingleSelectActivity::class.java).putExtra("PAGE_TYPE_EXTRA", "PAGE_TYPE_OF_VEHICLE")
            .putExtra("DRIVER_CODE_EXTRA", driver.code).putExtra("DISPATCHER_CODE_EXTRA", "T1001"), "鲁B67890")
        assertEquals("V1002", vehicle.code)
    }

    @Test
    fun changingTheDefaultVehicleCanCancelTheDefault() {
        // Unlike the first test, the driver keeps defVehicleCode here, so MainActivity offers
        // DefaultVehicleDialog.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("default vehicle offered") { main.supportFragmentManager.fragments.any { it is DefaultVehicleDialog && it.dialog?.isShowing == true } }
        val offer = main.supportFragmentManager.fragments.first { it is DefaultVehicleDialog } as DefaultVehicleDialog
        // The dialog's change-vehicle view opens the vehicle picker with the current default's
        // code, V1001, in VEHICLE_SELECT_INFO_EXTRA.
        offer.dialog!!.findViewById<View>(com.dorvilix.chaohaoyun.base.R.id.default_vehicle_change_vehicle).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("V1001", intent.getStringExtra("VEHICLE_SELECT_INFO_EXTRA"))
        val picker = Robolectric.buildActivity(VehicleSelectActivity::class.java, intent).setup().visible().get()
        // Cancel asks for confirmation first; the ask dialog is found as the latest dialog and
        // bound through its content view.
        picker.binding.vehicleSelectCancel.performClick()
        CommonAskDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            .commonAskDialogConfirm.performClick()
        // The picker finishes some time after the confirm, so the test waits before checking the
        // result and the store.
        waitFor("default cancelled") { picker.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
        // The cancel reached the backend: D1001's record no longer has a default vehicle.
        assertFalse(backend.store.find("drivers", "code", "D1001").has("defVehicleCode"))
    }
}
