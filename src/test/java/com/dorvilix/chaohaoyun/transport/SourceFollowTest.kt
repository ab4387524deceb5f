/*
 * Following a source from the dispatcher's source hall: the row's "关注" button on the nearby
 * list adds the dispatcher's follow of that source on the backend; "取消关注" on the followed
 * tab's row, once confirmed, removes it.
 */
package com.dorvilix.chaohaoyun.transport

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.databinding.CommonAskDialogBinding
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.fragment.DispatchSourceSubFragment
import com.dorvilix.chaohaoyun.transport.fragment.TransportHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SourceFollowTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // Signs in with phone 13800000002; the follow stored by the first test is expected under
        // that user's code, U1002.
        backend = UserCentreRun.start("13800000002")
        // The dispatcher identity is saved before either test builds the hall fragment.
        IdentityManager.saveIdentity(Identity.DISPATCHER)
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun followedSourceIsStoredForTheDispatcher() {
        // A plain AppCompatActivity hosts the hall, which is added straight into the content view;
        // commitNow makes its view exist before the first lookup.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DispatchSourceSubFragment()).commitNow()
        // The list is a lambda rather than a value because the page fragment is created later by
        // the hall; each call looks it up again.
        val list = { TransportEnv.childOf<TransportHomeFragment>(activity)?.binding?.rvContent }
        waitFor("nearby sources listed") { list()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tvFocused) != null }
        @Suppress("UNCHECKED_CAST")
        val source = (list()!!.adapter as BaseQuickAdapter<TransportBean.SourceData, *>).data[0]
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFocused).performClick()
        // Following is a backend request, so the store is polled until a follow for that order
        // code appears.
        waitFor("follow stored") { backend.store.where("follows", "orderCode", source.orderCode).isNotEmpty() }
        // single() also requires exactly one follow for the source.
        assertEquals("U1002", backend.store.where("follows", "orderCode", source.orderCode).single().get("userCode").asString)
    }

    @Test
    fun unfollowOnTheFollowedTabRemovesTheFollow() {
        // The follow is seeded in the store before the hall is built, so the followed tab's first
        // load already includes O1001 for U1002.
        backend.store.add("follows", null, com.google.gson.JsonObject().apply { addProperty("userCode", "U1002"); addProperty("orderCode", "O1001") })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DispatchSourceSubFragment()).commitNow()
        val hall = TransportEnv.childOf<DispatchSourceSubFragment>(activity)!!.binding
        // Selecting the tab alone doesn't bring the page into view under Robolectric; the next
        // line moves the pager without animation.
        hall.tabTop.getTabAt(1)!!.select()
        hall.vpContent.setCurrentItem(1, false) // the pager's smooth scroll to the tab's page takes frames that Robolectric doesn't run
        // the followed tab's list is the second source list the hall holds
        val list = { TransportEnv.all(activity.supportFragmentManager.fragments).filterIsInstance<TransportHomeFragment>().lastOrNull { it.view != null }?.binding?.rvContent }
        // isShown, not just presence, so the wait passes only once the row is on screen.
        waitFor("followed sources listed") { list()?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tvFocused)?.isShown == true }
        list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvFocused).performClick()
        // The ask dialog's layout is the first child of its content view; binding it yields the
        // confirm button, and the unfollow is sent only once that is pressed.
        CommonAskDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).commonAskDialogConfirm.performClick()
        // Removal is a backend request, so the store is polled until no follow remains for O1001.
        waitFor("follow removed") { backend.store.where("follows", "orderCode", "O1001").isEmpty() }
    }
}
