/*
 * Tests the user-centre tab fragment hosted in a bare AppCompatActivity, with a local backend and
 * the default driver's session set up fresh for each test. Each test changes the backend or stored
 * user first where it needs to, then calls showTab, so the tab reads those changes when it is
 * created. Results arrive on other threads, so checks go through waitFor, which idles the main
 * looper between polls. tapEntry finds a named entry in one of the tab's CompanyManageAdapter
 * grids, clicks its row and hands back whatever activity the host started.
 */
package com.dorvilix.chaohaoyun.driver.usercenter

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.usercenter.activity.StatisticalActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.address.CommonlyAddressActivity
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.CompanyManageAdapter
import com.dorvilix.chaohaoyun.statistical.fragment.StatisticalFragment
import com.dorvilix.chaohaoyun.driver.usercenter.fragment.UserCenterMainFragment
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The "我的" tab: the profile, the wallet balance and the banner from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserCenterTabTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // start logs in the default phone as a driver and saves its user info, so the tab opens
        // with a session and a profile.
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Set only by showTab, so a test that reads activity or tab before calling it fails on the
     * uninitialized lateinit.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var tab: UserCenterMainFragment

    private fun showTab() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        tab = UserCenterMainFragment()
        // commitNow attaches the fragment synchronously, so tab.binding exists by the time showTab
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    }

    /**
     * If no entry has the name, indexOfFirst gives -1, no holder ever appears, and the test fails
     * after waitFor's timeout with "entry shown".
     */
    private fun tapEntry(name: String, grid: RecyclerView = tab.binding.userCenterCommonlyFunction): Intent? {
        // Entries come from an asynchronous load, so the grid has no children until the adapter
        // has rows.
        waitFor("entries shown") { grid.childCount > 0 }
        val position = (grid.adapter as CompanyManageAdapter).data.indexOfFirst { it.name == name }
        grid.scrollToPosition(position)
        // The scroll is only laid out on a later looper turn, so the holder is polled for rather
        // than read at once.
        waitFor("entry shown") { grid.findViewHolderForAdapterPosition(position) != null }
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Returns null when the click opened a dialog rather than an activity, and consumes the
        // intent, so each call sees only its own click.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun tabShowsProfileAndBalance() {
        showTab()
        waitFor("balance shown") { tab.binding.userCenterBalance.text.toString() == "5200.5" }
        waitFor("banner shown") { tab.binding.banner.visibility == android.view.View.VISIBLE }
        assertEquals("张师傅", tab.binding.userCenterName.text.toString())
        assertEquals("示例物流有限公司", tab.binding.userCenterCompanyName.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tabShowsTheUsersAvatar() {
        // An 8×8 bitmap filled with red and encoded as PNG, so any pixel of the decoded image is
        // red.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        backend.store.files["upload/U1001/avatar.png"] = photo.toByteArray()
        // The saved user info is changed in memory before showTab, so the tab builds the avatar
        // URL from this value, under the backend's /obs/ path.
        UserInfoManager.getUserInfo()!!.user!!.avatar = "${backend.url()}/obs/upload/U1001/avatar.png"
        showTab()
        // Reads the centre pixel of the decoded bitmap; real pixel data is why the test runs in
        // native graphics mode.
        waitFor("avatar shown") { (tab.binding.userCenterAvatar.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == Color.RED }
    }

    @Test
    fun roleSwitchShowsTheDispatcherEntries() {
        showTab()
        tab.binding.userCenterSwitchRole.tap() // where the tab draws it, not under another view
        waitFor("dispatcher entries") { tab.binding.userCenterSwitchRole.text.toString() == "切换司机" }
        assertTrue((tab.binding.userCenterCommonlyFunction.adapter as CompanyManageAdapter).data.any { it.name == "货集码" })
    }

    @Test
    fun entriesOpenTheirScreens() {
        // Registers the route tables, so taps on entries become activity intents instead of
        // failing to resolve.
        UserCentreRun.startRouter()
        showTab()
        assertEquals(CommonlyAddressActivity::class.java.name, tapEntry("地址管理")!!.component!!.className)
        val statistics = tapEntry("运输统计")
        assertEquals(StatisticalActivity::class.java.name, statistics!!.component!!.className)
        // Building the statistics screen from the intent the tab started checks that it hosts the
        // statistics fragment in its content container.
        val page = Robolectric.buildActivity(StatisticalActivity::class.java, statistics).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.base_content) is StatisticalFragment)
    }

    @Test
    fun contactServiceListsItsWaysAboveCancel() {
        showTab()
        // The business-tool grid is passed explicitly; the returned intent is ignored because this
        // entry opens a popup dialog.
        tapEntry("联系客服", tab.binding.userCenterBusinessTool)
        val popup = ShadowDialog.getLatestDialog()
        val options = popup.findViewById<RecyclerView>(R.id.bottom_popup_window_rv)
        val cancel = popup.findViewById<Button>(R.id.bottom_popup_window_cancel)
        assertEquals(listOf("客服电话", "在线客服"), (options.adapter as BaseQuickAdapter<*, *>).data)
        assertEquals("取消", cancel.text.toString())
        cancel.tap() // at the foot, below the options
        // Read after the tap's layout pass, so the positions are the laid-out ones: the cancel
        // button must start at or below the options list's bottom.
        assertTrue(cancel.top >= options.bottom)
        assertFalse(popup.isShowing)
    }
}
