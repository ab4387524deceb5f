/*
 * Exercises a driver's dispatch-team screens in Robolectric, with a run started with no arguments
 * and the router running. setUp adds a second team, T1002, with no members and D1001 in its
 * inviteCodes, giving the driver one team to find, join and leave and one invitation to answer.
 * Tests reach the team home through the user centre's tool list, the team card through the scanner
 * and the team picker directly. Membership is checked in the store's driverCodes text, and each
 * join first passes an agreement dialog whose confirm is pressed after idling past its countdown.
 */
package com.dorvilix.chaohaoyun.dispatchteam

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dorvilix.chaohaoyun.base.databinding.AgreementDialogBinding
import com.dorvilix.chaohaoyun.base.databinding.CommonAskDialogBinding
import com.dorvilix.chaohaoyun.dialog.AgreementDialog
import com.dorvilix.chaohaoyun.dispatchteam.databinding.DispatchTeamAccessionItemBinding
import com.dorvilix.chaohaoyun.dispatchteam.databinding.DispatchTeamInvitationItemBinding
import com.dorvilix.chaohaoyun.dispatchteam.ui.dispatcher.DispatcherDetailActivity
import com.dorvilix.chaohaoyun.dispatchteam.ui.dispatcher.DispatcherDetailFragment
import com.dorvilix.chaohaoyun.dispatchteam.ui.invitation.InvitationFragment
import com.dorvilix.chaohaoyun.dispatchteam.ui.join.AccessionFragment
import com.dorvilix.chaohaoyun.dispatchteam.ui.main.MainActivity
import com.dorvilix.chaohaoyun.dispatchteam.ui.main.MainFragment
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.CompanyManageAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.fragment.UserCenterMainFragment
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.role.adapter.DispatchManageAdapter
import com.dorvilix.chaohaoyun.role.dispatch.DispatchManageActivity
import com.dorvilix.chaohaoyun.role.driver.databinding.ItemMemberListBinding
import com.dorvilix.chaohaoyun.scan.activity.ScanActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog

/** A driver's dispatch teams: the team home from the user centre (joined, search and join, leave, invitations). */
@RunWith(RobolectricTestRunner::class)
class DispatchTeamTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
        // T1002 gets no driverCodes array, so until someone joins, members returns an empty
        // string.
        backend.store.add("teams", null, JsonObject().apply {
            addProperty("code", "T1002"); addProperty("name", "安通车队"); addProperty("phone", "13900000009")
            addProperty("teamLeader", "U1002"); addProperty("driverApplyType", 0)
            add("inviteCodes", JsonArray().apply { add("D1001") })
        })
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Returns the driverCodes array as JSON text, or an empty string when the team has no such
     * array, so callers test membership by substring.
     */
    private fun members(team: String) = backend.store.find("teams", "code", team).getAsJsonArray("driverCodes")?.toString().orEmpty()

    /**
     * Both first calls throw if MainFragment or the page is not attached yet, so callers wait
     * before using a page that appears later.
     */
    private inline fun <reified F> AppCompatActivity.page(): F = supportFragmentManager.fragments.first { it is MainFragment }
        .childFragmentManager.fragments.first { it is F } as F

    /**
     * Binds only laid-out children, so a row outside the viewport is not in the list.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { DispatchTeamAccessionItemBinding.bind(getChildAt(it)) }

    /** The agreement's confirm, enabled after its three-second countdown. */
    private fun agree(screen: AppCompatActivity) {
        val dialog = screen.supportFragmentManager.fragments.first { it is AgreementDialog } as AgreementDialog
        // Advancing the main looper four seconds carries the dialog past its three-second
        // countdown, with a second to spare, so confirm is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        AgreementDialogBinding.bind(dialog.requireView()).applyDialogConfirm.performClick()
    }

    private fun openHomeFromTheUserCentre(): MainActivity {
        // A bare AppCompatActivity hosts the user centre tab, so the test builds only that
        // fragment.
        val centre = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = UserCenterMainFragment()
        // commitNow attaches the fragment synchronously, so its binding is ready on the next line.
        centre.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val tools = tab.binding.userCenterBusinessTool
        waitFor("tools shown") { tools.childCount > 0 }
        // The tool is found by its name in the adapter's data; findViewHolderForAdapterPosition
        // gives null if that item is not laid out, and the !! then throws.
        tools.findViewHolderForAdapterPosition((tools.adapter as CompanyManageAdapter).data.indexOfFirst { it.name == "调度组" })!!.itemView.performClick()
        val intent = shadowOf(centre).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The home is built from the very intent the user centre started, so it gets the same
        // extras.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun teamHomeListsJoinedTeamsSearchesJoinsAndLeaves() {
        val home = openHomeFromTheUserCentre()
        // One joined team is expected, before any search.
        waitFor("joined teams") { home.page<AccessionFragment>().binding.recyclerView.childCount == 1 }
        val joins = home.page<AccessionFragment>().binding
        assertEquals("顺达车队", joins.recyclerView.rows().single().title.text.toString())

        joins.searchView.setText("安通")
        // The IME search action starts the search as the keyboard's search key would.
        joins.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("found") { joins.recyclerView.rows().singleOrNull()?.title?.text?.toString() == "安通车队" }
        joins.recyclerView.rows().single().join.performClick()
        // Join opens the agreement; membership changes only after its confirm.
        agree(home)
        waitFor("joined") { "D1001" in members("T1002") }
        // Once joined, the row offers exit in place of join.
        waitFor("row shows it") { joins.recyclerView.rows().single().exit.visibility == View.VISIBLE }

        // The sleep spaces the exit tap more than a second from the join tap.
        Thread.sleep(1100)
        joins.recyclerView.rows().single().exit.performClick()
        CommonAskDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
            .commonAskDialogConfirm.performClick()
        // After the ask is confirmed, the team leaves the list and the store.
        waitFor("left") { joins.recyclerView.childCount == 0 }
        assertFalse("D1001" in members("T1002"))
    }

    @Test
    fun invitationTabAgreesToATeamsInvitation() {
        val home = openHomeFromTheUserCentre()
        val main = home.supportFragmentManager.fragments.first { it is MainFragment } as MainFragment
        // Selecting page 1 makes the pager create the invitation page.
        main.binding.viewPage.currentItem = 1
        waitFor("invitation page") {
            // Each poll idles the looper 100 ms so the pager can attach the page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            main.childFragmentManager.fragments.any { it is InvitationFragment } }
        val list = home.page<InvitationFragment>().binding.recyclerView
        waitFor("invited") { list.childCount == 1 }
        val row = DispatchTeamInvitationItemBinding.bind(list.getChildAt(0))
        assertEquals("安通车队", row.name.text.toString())
        // Agreeing removes the invitation row and adds the driver to T1002.
        row.joinView.performClick()
        waitFor("answered") { list.childCount == 0 }
        assertTrue("D1001" in members("T1002"))
    }

    @Test
    fun scannedTeamCodeOpensTheTeamsCardThatJoinsAndLeaves() {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // The scanned text is fed straight to the success callback, without the camera.
        scan.onScanQRCodeSuccess("sf;ddz;T1002")
        waitFor("scan done") { scan.isFinishing }
        // The card is started on the application, so it is read from the application's shadow.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DispatcherDetailActivity::class.java.name, intent.component!!.className)
        val card = Robolectric.buildActivity(DispatcherDetailActivity::class.java, intent).setup().visible().get()
        val page = card.supportFragmentManager.fragments.first { it is DispatcherDetailFragment } as DispatcherDetailFragment
        // The card loads asynchronously; the team's phone number marks that it has arrived.
        waitFor("card shown") { page.binding.content.phoneNumber.text.toString() == "13900000009" }
        page.binding.confirm.performClick()
        // Joining from the card also passes through the agreement.
        agree(card)
        waitFor("joined") { "D1001" in members("T1002") }
        // After joining, the same button switches to leaving.
        waitFor("card shows it") { page.binding.confirm.text.toString() == "退出车队" }
        page.binding.confirm.performClick() // leaving from the card asks nothing
        // Both the store and the button's text are awaited, since the reply updates them
        // separately.
        waitFor("left") { "D1001" !in members("T1002") && page.binding.confirm.text.toString() == "申请加入" }
    }

    @Test
    fun dispatchTeamPickerReturnsTheTickedTeam() {
        val picker = Robolectric.buildActivity(DispatchManageActivity::class.java).setup().visible().get()
        val list = picker.binding.rvContent
        val adapter = list.adapter as DispatchManageAdapter
        waitFor("teams listed") { list.childCount > 1 && adapter.data.any { it.teamName == "安通车队" } } // the reply replaces the adapter's list
        val teams = adapter.data
        // the tick at the row's end, where a user taps it: the row takes the tap and picks the team
        ItemMemberListBinding.bind(list.findViewHolderForAdapterPosition(teams.indexOfFirst { it.teamName == "安通车队" })!!.itemView).selectStatusBox.tap()
        // The bottom button finishes the picker with the ticked team as its result.
        picker.binding.bottom.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result carries an Undertaker parcel under SELECTED_DRIVER, whose teamInfoCode is the
        // picked team's code.
        assertEquals("T1002", shadowOf(picker).resultIntent.getParcelableExtra<Undertaker>("SELECTED_DRIVER")!!.teamInfoCode)
    }
}
