/*
 * The goods-owner search of a followed-source subscription: FocusedSourceDetailActivity opens
 * SearchGoodsOwnerActivity, the owner found by name and followed there comes back into the
 * subscription, and saving sends the owner's code to the backend.
 */
package com.dorvilix.chaohaoyun.transport

import android.view.inputmethod.EditorInfo
import android.widget.Button
import backend.Backend
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.transport.activity.FocusedSourceDetailActivity
import com.dorvilix.chaohaoyun.transport.activity.SearchGoodsOwnerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoodsOwnerSearchTest {

    /**
     * The backend that each test runs against; tearDown hands this same instance to
     * UserCentreRun.stop, so setUp must assign it before any test body runs.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // Started with UserCentreRun's defaults; the final assertion looks up the saved
        // subscription under userCode U1001.
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun followedOwnerIsSavedWithTheSubscription() {
        val focused = Robolectric.buildActivity(FocusedSourceDetailActivity::class.java).setup().get()
        // Clicking the display toggle starts the search screen for a result, and the next line
        // takes that request from the shadow, so nothing else may start an activity in between.
        focused.binding.sourceFocusedSourceDisplayToggle.performClick()
        val opened = shadowOf(focused).nextStartedActivityForResult
        // The search screen is built from the intent the subscription screen sent, so any extras
        // it carries reach the search.
        val search = Robolectric.buildActivity(SearchGoodsOwnerActivity::class.java, opened.intent).setup().get()
        search.binding.searchGoodsOwnerEdit.setText("鲁中")
        // Setting the text alone doesn't search; the search runs on the keyboard's search action.
        search.binding.searchGoodsOwnerEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.binding.searchGoodsOwnerRecycler
        // The search answer arrives asynchronously, so this polls until row 0 is bound with its
        // follow button; before that, findViewHolderForAdapterPosition returns null.
        waitFor("owners found") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<Button>(R.id.find_source_goods_owner_focused_btn) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Button>(R.id.find_source_goods_owner_focused_btn).performClick()
        search.binding.searchGoodsOwnerConfirm.performClick()

        // Robolectric doesn't pass results between activities that were built separately, so the
        // search screen's result code and intent are delivered by hand and matched to the original
        // request through opened.intent.
        shadowOf(focused).receiveResult(opened.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        focused.binding.sourceFocusedSave.performClick()
        // The test treats the screen's finishing as the sign that the save request has been
        // answered.
        waitFor("saved") { focused.isFinishing }
        // single() also requires exactly one focusOrders record for U1001, and its shipments field
        // must be a one-element JSON array holding the followed owner's code.
        assertEquals("[\"SH1001\"]", backend.store.where("focusOrders", "userCode", "U1001").single().get("shipments").toString())
    }
}
