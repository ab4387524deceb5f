/*
 * Drives the dispatcher's dispatch screens in Robolectric against an in-process backend whose
 * store the tests both seed and inspect. Each test signs in as a dispatcher with team T1001
 * holding one application, from D1003, and stops the run afterwards. Screens are reached either
 * through the main activity's dispatch tab or opened directly with string extras. waitFor then
 * polls until asynchronous replies reach the views, and results are checked on screen and in the
 * store's team record. Repeated taps on one button are spaced by sleeps over a second.
 */
package com.dorvilix.chaohaoyun.dispatch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dorvilix.chaohaoyun.base.databinding.CommonAskDialogBinding
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dispatch.databinding.RequisitionSettingDialogFragmentBinding
import com.dorvilix.chaohaoyun.dispatch.ui.distribution.DistributionProportionActivity
import com.dorvilix.chaohaoyun.dispatch.ui.driverdetail.DriverDetailActivity
import com.dorvilix.chaohaoyun.dispatch.ui.driverdetail.DriverDetailFragment
import com.dorvilix.chaohaoyun.dispatch.ui.invite.InviteDriversActivity
import com.dorvilix.chaohaoyun.dispatch.ui.invite.InviteDriversFragment
import com.dorvilix.chaohaoyun.dispatch.ui.main.DispatchMainFragment
import com.dorvilix.chaohaoyun.dispatch.ui.managedriver.ManageDriverFragment
import com.dorvilix.chaohaoyun.dispatch.ui.requisition.DriverRequisitionActivity
import com.dorvilix.chaohaoyun.dispatch.ui.requisition.DriverRequisitionFragment
import com.dorvilix.chaohaoyun.dispatch.ui.requisition.setting.RequisitionSettingDialogFragment
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.dispatchteam.ui.dispatcher.DispatcherDetailActivity
import com.dorvilix.chaohaoyun.driver.MainActivity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.scan.activity.ScanActivity
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.google.gson.JsonArray
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The dispatcher's dispatch tab: the team's drivers (also after the vehicle tab), a driver's detail, inviting, the applications and the clearing ratio. */
@RunWith(RobolectricTestRunner::class)
class DispatchTest {
    /**
     * Assigned in setUp from UserCentreRun.start and handed back to stop in tearDown; its store is
     * the source the tests read and change.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // newRun is called before start, which takes the phone and identity and returns the
        // backend used by every helper below.
        UserCentreRun.newRun()
        backend = UserCentreRun.start("13800000002", Identity.DISPATCHER)
        // This single entry is the one pending application the tests expect: the requisition list
        // waits for one row, and the tab's requisition button for a count ending in "(1)".
        team().add("applyCodes", JsonArray().apply { add("D1003") })
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Looked up anew on each call; tests both change the returned JSON to seed data and read it to
     * check what a screen saved through the backend.
     */
    private fun team() = backend.store.find("teams", "code", "T1001")

    /**
     * Each pair becomes a string extra on an explicit intent, and setup drives the activity
     * through create, start and resume before it is returned.
     */
    private fun <A : AppCompatActivity> open(type: Class<A>, vararg extras: Pair<String, String>): A =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply { extras.forEach { putExtra(it.first, it.second) } })
            .setup().get()

    /**
     * first throws NoSuchElementException when no fragment of type F is attached yet, so this is
     * used only after setup has added the screen's content.
     */
    private inline fun <reified F : Fragment> AppCompatActivity.content() = supportFragmentManager.fragments.first { it is F } as F

    /** The texts of the snackbars that the screen shows from now on (each slides away by itself). */
    private fun barsShownOn(screen: Activity) = mutableListOf<String>().also { texts ->
        (screen.window.decorView as android.view.ViewGroup).setOnHierarchyChangeListener(object : android.view.ViewGroup.OnHierarchyChangeListener {
            // Only direct children of the decor view are seen, and only TextViews add their text;
            // anything added before the listener is set is missed, so the ratio test calls this
            // right after opening the screen.
            override fun onChildViewAdded(parent: View, child: View) { (child as? TextView)?.let { texts += it.text.toString() } }
            // Removals are ignored, so a text stays in the list after its bar slides away and a
            // later waitFor can still find it.
            override fun onChildViewRemoved(parent: View, child: View) = Unit
        })
    }

    /**
     * The index counts laid-out children, not adapter positions; rows outside the viewport are not
     * reachable this way, which is why the scroll checks use findViewHolderForAdapterPosition.
     */
    private fun RecyclerView.row(i: Int) = getChildAt(i)

    /**
     * Binds the ask layout to the first child of the latest dialog's content view and presses
     * confirm; it is valid only right after the tap that opened that dialog.
     */
    private fun confirmAsk() = CommonAskDialogBinding.bind(
        ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
    ).commonAskDialogConfirm.performClick()

    @Test
    fun dispatchTabListsTheTeamsDriversAndItsButtonsOpenTheirScreens() {
        // The activity is built without extras; the test polls the dispatcher bar's visibility
        // because it changes after setup returns, and the dispatch item it taps sits in that bar.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("dispatcher bar") { main.findViewById<View>(com.dorvilix.chaohaoyun.driver.R.id.main_dispatch_navigation_bar).visibility == View.VISIBLE }
        main.findViewById<View>(com.dorvilix.chaohaoyun.driver.R.id.dispatch_table_navigation_dispatch).performClick()
        waitFor("tab shown") { main.supportFragmentManager.fragments.any { it is DispatchMainFragment && it.isVisible } }
        // single() asserts the tab hosts exactly one child fragment at this point, the driver
        // list; the vehicle page joins it only once its tab is selected.
        val list = main.content<DispatchMainFragment>().childFragmentManager.fragments.single() as ManageDriverFragment
        // Both parts must hold: one listed driver, and the requisition button showing the one
        // application seeded in setUp.
        waitFor("drivers listed") { list.binding.recyclerView.childCount == 1 && list.binding.newRequisitions.text.endsWith("(1)") }
        assertEquals("张三", list.binding.recyclerView.row(0).findViewById<TextView>(R.id.name).text.toString())
        list.binding.driverSearchContent.setText("李")
        list.binding.driverSearchBtn.performClick()
        // With only 张三 listed, searching for 李 leaves no rows.
        waitFor("search applied") { list.binding.recyclerView.childCount == 0 }

        list.binding.driverSearchContent.setText("")
        // Clearing the text and searching again lists everyone; the sleep puts this tap more than
        // a second after the previous search tap.
        Thread.sleep(1100)
        list.binding.driverSearchBtn.performClick()
        waitFor("all again") { list.binding.recyclerView.childCount == 1 }
        list.binding.recyclerView.row(0).performClick()
        val detail = shadowOf(main).nextStartedActivity
        // Comparing pairs checks the started class and its DRIVER_CODE extra in a single
        // assertion.
        assertEquals(DriverDetailActivity::class.java.name to "D1001", detail.component!!.className to detail.getStringExtra("DRIVER_CODE"))
        // The three buttons are tapped in this order, and the class each one started is collected
        // for the ordered comparison below.
        val screens = listOf(list.binding.invite, list.binding.newRequisitions, list.binding.driverManagerAboutClearScoreBtn).map {
            Thread.sleep(1100) // the buttons drop taps within a second of the last
            it.performClick()
            shadowOf(main).nextStartedActivity.component!!.className
        }
        assertEquals(listOf(InviteDriversActivity::class.java, DriverRequisitionActivity::class.java, DistributionProportionActivity::class.java).map { it.name }, screens)
        // A second driver is reached by scrolling the list on the tab.
        team().getAsJsonArray("driverCodes").add("D1003")
        // Adding D1003 to the store does not change the screen by itself; refreshing with an empty
        // filter reloads every driver.
        list.refreshDriverList("")
        // Adapter items are counted rather than children, because the second row may lie outside
        // the viewport and not be laid out.
        waitFor("second driver listed") { (list.binding.recyclerView.adapter as RecyclerView.Adapter<*>).itemCount == 2 }
        list.binding.recyclerView.scrollToPosition(1)
        // getGlobalVisibleRect is true only when part of the view is on screen, so this proves the
        // scroll brought the second driver into view; the safe calls give null, not true, while
        // the holder is unbound.
        waitFor("second driver on screen") { list.binding.recyclerView.findViewHolderForAdapterPosition(1)?.itemView?.getGlobalVisibleRect(android.graphics.Rect()) == true }
    }

    @Test
    fun vehicleTabShowsTheTeamsVehicleAboveTheAddRowAndOpensIt() {
        // The router is started before the activity is built, so taps that open other modules'
        // screens can be routed.
        UserCentreRun.startRouter()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("dispatcher bar") { main.findViewById<View>(com.dorvilix.chaohaoyun.driver.R.id.main_dispatch_navigation_bar).visibility == View.VISIBLE }
        main.findViewById<View>(com.dorvilix.chaohaoyun.driver.R.id.dispatch_table_navigation_dispatch).performClick()
        waitFor("tab shown") { main.supportFragmentManager.fragments.any { it is DispatchMainFragment && it.isVisible } }
        main.content<DispatchMainFragment>().binding.tabLayout.getTabAt(1)!!.select()
        val tabs = main.content<DispatchMainFragment>().childFragmentManager // the driver list stays beside it, hidden
        // A lambda rather than a value, because the visible child and its view can change between
        // polls; it yields null until the vehicle page is visible and has a view.
        val list = { tabs.fragments.firstOrNull { it.isVisible }?.view?.findViewById<RecyclerView>(com.dorvilix.chaohaoyun.vehiclemanagement.R.id.recyclerView) }
        // Two items: the team's one vehicle and the add row after it.
        waitFor("vehicle listed") { list()?.adapter?.itemCount == 2 }
        // The list opens on the vehicle's row, above the "添加车辆" row.
        val row = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        // Position 0 must be bound and at least partly on screen as loaded, without any scrolling,
        // before it is tapped.
        assertTrue(row.getGlobalVisibleRect(android.graphics.Rect()))
        row.tap()
        val vehicle = shadowOf(main).nextStartedActivity
        // Only the VEHICLE_CODE extra is checked here, not the class of the started screen.
        assertEquals("V1001", vehicle.getStringExtra("VEHICLE_CODE"))
        list()!!.scrollToPosition(1) // the vehicle's row takes most of the tab
        // findViewHolderForAdapterPosition returns null until layout has run after the scroll, so
        // the test polls for it.
        waitFor("add row shown") { list()!!.findViewHolderForAdapterPosition(1) != null }
        assertEquals("添加车辆", list()!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(com.dorvilix.chaohaoyun.vehiclemanagement.R.id.add).text.toString())
    }

    @Test
    fun driverDetailShowsTheDriverAndRemovesHimFromTheTeam() {
        val screen = open(DriverDetailActivity::class.java, "DRIVER_CODE" to "D1001")
        val detail = screen.content<DriverDetailFragment>()
        // The detail loads asynchronously, so the test waits on the name before reading other
        // fields.
        waitFor("driver shown") { detail.binding.content.name.text.toString() == "张三" }
        // The title carries the driver's vehicle count, here 2.
        assertEquals("承运车辆2", detail.binding.content.vehicleTitle.text.toString())
        detail.binding.remove.performClick()
        // Removing asks first; nothing changes in the store until its confirm is pressed.
        confirmAsk()
        // The screen finishes once the removal reply arrives, and only then is the store checked.
        waitFor("removed") { screen.isFinishing }
        assertFalse(team().getAsJsonArray("driverCodes").toString().contains("D1001"))
    }

    @Test
    fun driverListStillSearchesAfterTheVehicleTab() {
        // Added before the activity is built, so the first load already lists two drivers.
        team().getAsJsonArray("driverCodes").add("D1003")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("dispatcher bar") { main.findViewById<View>(com.dorvilix.chaohaoyun.driver.R.id.main_dispatch_navigation_bar).visibility == View.VISIBLE }
        main.findViewById<View>(com.dorvilix.chaohaoyun.driver.R.id.dispatch_table_navigation_dispatch).performClick()
        waitFor("tab shown") { main.supportFragmentManager.fragments.any { it is DispatchMainFragment && it.isVisible } }
        val tabs = main.content<DispatchMainFragment>()
        val list = tabs.childFragmentManager.fragments.single() as ManageDriverFragment
        waitFor("drivers listed") { list.binding.recyclerView.adapter?.itemCount == 2 }
        tabs.binding.tabLayout.getTabAt(1)!!.select() // 车辆管理
        // Both conditions are awaited, the driver list hidden and another child visible, so the
        // switch has completed before switching back.
        waitFor("vehicles shown") { !list.isVisible && tabs.childFragmentManager.fragments.any { it !== list && it.isVisible } }
        tabs.binding.tabLayout.getTabAt(0)!!.select()
        waitFor("drivers again") { list.isVisible }
        list.binding.driverSearchContent.setText("张")
        list.binding.driverSearchBtn.performClick()
        // The search narrows two drivers to one, showing the list still filters after being hidden
        // and shown again.
        waitFor("search applied") { list.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("张三", list.binding.recyclerView.row(0).findViewById<TextView>(R.id.name).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun inviteSearchesDriversOutsideTheTeamInvitesOneAndSavesAndShowsTheQrCode() {
        val screen = open(InviteDriversActivity::class.java)
        val invite = screen.content<InviteDriversFragment>()
        invite.binding.searchText.setText("王")
        invite.binding.search.performClick()
        // The search is expected to return one driver outside the team, whose row carries the
        // invite button.
        waitFor("found") { invite.binding.recyclerView.childCount == 1 }
        invite.binding.recyclerView.row(0).findViewById<View>(R.id.invite).performClick()
        waitFor("invited") { ShadowToast.getTextOfLatestToast() == "邀请成功" }
        // The invite is stored in the team's inviteCodes, not in driverCodes.
        assertTrue(team().getAsJsonArray("inviteCodes").toString().contains("D1003"))
        // Each sleep below spaces a tap more than a second after the one before it.
        Thread.sleep(1100)
        invite.binding.download.performClick() // the code is fetched first, then its image goes to the gallery
        waitFor("QR code saved") { ShadowToast.getTextOfLatestToast() == "图片保存成功" }
        val gallery = RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)
        // Exactly one image must be in the external gallery after the save; use closes the cursor.
        assertEquals(1, gallery!!.use { it.count })
        Thread.sleep(1100)
        invite.binding.qrCode.performClick()
        // Tapping the code shows it enlarged in an ImageDialog.
        waitFor("QR code shown") { ShadowDialog.getLatestDialog() is ImageDialog }

        // the app's scanner reads the code from the gallery and opens the team's card
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        UserCentreRun.startRouter() // the scanner routes on the application, this test's
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // The image is fetched from the view model's qrCodeUrl and written into the scanner's
        // cache, ready to be returned as the picked file.
        val image = File(scan.cacheDir, "team.png").apply { writeBytes(URL(invite.viewModel.qrCodeUrl).readBytes()) }
        scan.binding.scanViewLocalImage.performClick()
        // Tapping the local-image button starts a picker for a result; idling the main looper lets
        // that start happen before the test answers it.
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is answered with RESULT_OK and the file's Uri, as though a user had chosen
        // the saved image.
        shadowOf(scan).receiveResult(shadowOf(scan).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor("team card opened") { scan.isFinishing }
        // The started screen is read from the application's shadow, since the scanner does not
        // start it on itself.
        val card = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The card opened is T1001's, under the DISPATCHER_CODE extra.
        assertEquals(DispatcherDetailActivity::class.java.name to "T1001", card.component!!.className to card.getStringExtra("DISPATCHER_CODE"))
    }

    @Test
    fun applicationsAreAgreedAndTheApplySettingSaved() {
        val screen = open(DriverRequisitionActivity::class.java)
        val list = screen.content<DriverRequisitionFragment>()
        waitFor("applications listed") { list.binding.recyclerView.childCount == 1 }
        // The header checkbox selects every listed application; the count text confirms the tick
        // reached the one row.
        list.binding.checkbox.isChecked = true
        waitFor("all ticked") { list.binding.checkedCount.text.toString() == "（共选中1人）" }
        list.binding.agree.performClick()
        // Agreed applications leave the list, and the driver joins the team's driverCodes.
        waitFor("agreed") { list.binding.recyclerView.childCount == 0 }
        assertTrue(team().getAsJsonArray("driverCodes").toString().contains("D1003"))

        // Rebinds on every call, so each use reaches the dialog currently attached rather than a
        // dismissed one.
        fun setting() = RequisitionSettingDialogFragmentBinding.bind(screen.content<RequisitionSettingDialogFragment>().requireView())
        screen.showSettingDialog()
        setting().checkbox.isChecked = false
        screen.content<RequisitionSettingDialogFragment>().dismiss() // closed unsaved: opened again, it shows the saved setting
        // Idling lets the dismissal finish and remove the old dialog from the fragment manager
        // before the next show; otherwise content could return the dismissed instance.
        shadowOf(Looper.getMainLooper()).idle()
        screen.showSettingDialog()
        assertTrue(setting().checkbox.isChecked) // the team answers applications first (driverApplyType 1)
        setting().checkbox.isChecked = false
        setting().confirm.performClick()
        // The saved setting is awaited in the signed-in user's info before the store is checked.
        waitFor("saved") { UserInfoManager.getUserInfo()?.dispatcher?.driverApplyType == 0 }
        assertEquals(0, team().get("driverApplyType").asInt)
    }

    @Test
    fun clearingRatioIsSwitchedOnAndSavedWithItsRule() {
        val screen = open(DistributionProportionActivity::class.java)
        val switch = screen.findViewById<android.widget.Switch>(R.id.swIsDistribution)
        // Set up before anything is saved, so no snackbar is missed.
        val bars = barsShownOn(screen)
        // The screen loads with the first rule ticked, which marks that the saved setting has
        // arrived.
        waitFor("loaded: rule 1") { screen.findViewById<android.widget.RadioButton>(R.id.distributionProportionOption1).isChecked }
        screen.findViewById<View>(R.id.distributionProportionSave).performClick()
        // Saving with the switch off is refused with a snackbar, and the screen stays open.
        waitFor("refused while off") { "请先开启清分设置" in bars }
        switch.isChecked = true
        // Turning the switch on writes isDistribution 1 to the store by itself, before any save.
        waitFor("switched on") { team().get("isDistribution").asInt == 1 }
        // Option 2 selects rule 2, which the final assertion reads back as distributionRule.
        screen.findViewById<View>(R.id.distributionProportionOption2).performClick()
        // A lone point is no number: the save is refused with a message.
        screen.findViewById<TextView>(R.id.distributionProportionValue).text = "."
        // The sleeps keep each save tap more than a second after the previous one.
        Thread.sleep(1100)
        screen.findViewById<View>(R.id.distributionProportionSave).performClick()
        waitFor("refused: no number") { "请输入正确的清分数值" in bars }
        screen.findViewById<TextView>(R.id.distributionProportionValue).text = "50"
        Thread.sleep(1100)
        screen.findViewById<View>(R.id.distributionProportionSave).performClick()
        // A valid save closes the screen; the store then holds 50.0 as the percent and 2 as the
        // rule.
        waitFor("saved") { screen.isFinishing }
        assertEquals(50.0 to 2, team().get("distributionPercent").asDouble to team().get("distributionRule").asInt)
    }
}
