/*
 * The option picker for a waste site: WasteOptionSelectActivity lists the backend's dump sites as
 * "name—goods name"; the site picked for an order is offered again as the last choice.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import backend.Backend
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.optionselect.activity.WasteOptionSelectActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class WasteOptionSelectTest {
    /**
     * Assigned inside each test, because the two tests start the backend with different arguments;
     * tearDown stops whichever was started.
     */
    private lateinit var backend: Backend
    /**
     * A getter, so each access builds a new Intent; the second test keeps one instance in forOrder
     * to build both screens from the same intent.
     */
    private val intent get() = Intent(RuntimeEnvironment.getApplication(), WasteOptionSelectActivity::class.java)
        .putExtra("EXTRA_SELECT_PAGE_TYPE", "OPTION_SELECT_PAGE_TYPE_WASTE_PLACE")

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun listsTheWasteSites() {
        // Started with userInfo = false.
        backend = UserCentreRun.start(userInfo = false)
        val activity = Robolectric.buildActivity(WasteOptionSelectActivity::class.java, intent).setup().get()
        // rowsOf waits until the backend's sites fill the list.
        val rows = TransportEnv.rowsOf<CategoryItem> { activity.binding.wasteSelectCommonRecycler }
        // Exactly one site is expected, labelled as its name and goods name joined by a dash.
        assertEquals(listOf("东郊消纳场—建筑渣土"), rows.map { it.dictLabel })
    }

    @Test
    fun sitePickedForAnOrderIsOfferedAgain() {
        // Started with the defaults, unlike the first test.
        backend = UserCentreRun.start()
        // The pick is remembered against order O1001, passed under this key.
        val forOrder = intent.putExtra("KEY_VALUE_WASTE_PLACE_LAST_SOURCE", "O1001")
        val first = Robolectric.buildActivity(WasteOptionSelectActivity::class.java, forOrder).setup().get()
        assertFalse(first.binding.wasteSelectLastCheckbox.isShown) // nothing picked for the order yet
        val list = first.binding.wasteSelectCommonRecycler
        // the list's empty view stands at position 0 until the sites arrive
        waitFor("sites listed") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<CheckBox>(R.id.category_check) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.category_check).performClick()
        // Confirming with a site ticked records it for the order; the second screen, built from
        // the same intent, offers it again.
        first.binding.optionSelectConfirmButton.performClick()

        val again = Robolectric.buildActivity(WasteOptionSelectActivity::class.java, forOrder).setup().get()
        assertTrue(again.binding.wasteSelectLastCheckbox.isShown)
        // The last-choice checkbox is ticked instead of a list row, and confirming returns the
        // remembered site.
        again.binding.wasteSelectLastCheckbox.performClick()
        again.binding.optionSelectConfirmButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        // The result is a CategoryItem serialized as JSON under the waste-place key.
        val picked = Gson().fromJson(shadowOf(again).resultIntent.getStringExtra("OPTION_SELECT_PAGE_TYPE_WASTE_PLACE"), CategoryItem::class.java)
        assertEquals("东郊消纳场—建筑渣土", picked.dictLabel)
    }
}
