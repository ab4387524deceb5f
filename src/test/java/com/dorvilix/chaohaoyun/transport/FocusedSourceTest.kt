/*
 * A followed-source subscription: FocusedSourceDetailActivity saves the ticked goods category and
 * the return-swap choice to the backend and closes with RESULT_OK; opened on a saved subscription
 * (/source/focused with its code), it shows it, saves the change over it and deletes it.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.adapter.CategoryAdapter
import com.dorvilix.chaohaoyun.dialog.CommonAskDialog
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.transport.activity.FocusedSourceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class FocusedSourceTest {

    @Test
    fun savesTickedCategory() {
        val backend = UserCentreRun.start(userInfo = false)
        // With no intent extras the screen starts a new subscription rather than loading a saved
        // one.
        val activity = Robolectric.buildActivity(FocusedSourceDetailActivity::class.java).setup().get()
        val categories = activity.binding.sourceCategoryRecycler.adapter as CategoryAdapter
        // The category list comes from the backend, so it is empty until that load returns.
        waitFor { categories.data.isNotEmpty() }
        // The item's isCheck is set directly on the adapter data, which is what the save reads,
        // without tapping a row.
        categories.data.first { it.dictValue == "coal" }.isCheck = true
        activity.binding.sourceAddressExchangeToggle.isChecked = true
        activity.binding.sourceFocusedSave.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = backend.store.where("focusOrders", "userCode", "U1001").single()
        // goodsTypes is stored as a JSON array that holds only the ticked category's dictValue.
        assertEquals("[\"coal\"]", saved.get("goodsTypes").toString())
        UserCentreRun.stop(backend)
    }

    @Test
    fun savedSubscriptionIsShownChangedAndDeleted() {
        val backend = UserCentreRun.start(userInfo = false)
        UserCentreRun.startRouter()
        // A later check reads returnSwap from this returned object, so it expects the save to
        // change this stored object itself.
        val saved = backend.store.add("focusOrders", null, com.google.gson.JsonParser.parseString(
            """{"userCode":"U1001","focusCode":"GZ1","goodsTypes":["coal"],"goodsTypeNames":["煤炭"],"shipments":["SH1001"],
            "shipmentNames":["鲁中煤业有限公司"],"loadDetailAddress":"山东省济南市历下区","returnSwap":1}""").asJsonObject)
        // The screen is reached through the "/source/focused" route, which needs startRouter()
        // above. The intent the router started is taken from the application's shadow, and the
        // activity is built from it.
        fun edit(): FocusedSourceDetailActivity {
            ARouter.getInstance().build("/source/focused").withString("FOCUSED_CODE_GOODS_ITEM_EXTRA_KEY", "GZ1").navigation()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            return Robolectric.buildActivity(FocusedSourceDetailActivity::class.java, intent).setup().get()
        }
        val activity = edit()
        val categories = activity.binding.sourceCategoryRecycler.adapter as CategoryAdapter
        // returnSwap 1 in the record turns the toggle on, so a checked toggle marks the
        // subscription as loaded.
        waitFor("subscription shown") { activity.binding.sourceAddressExchangeToggle.isChecked }
        assertEquals("山东省济南市历下区", activity.binding.sourceFocusedLoadAddressValue.text.toString())
        assertEquals(listOf("coal"), categories.data.filter { it.isCheck }.map { it.dictValue })
        activity.binding.sourceAddressExchangeToggle.isChecked = false
        activity.binding.sourceFocusedSave.performClick()
        waitFor("saved") { activity.isFinishing }
        assertEquals(0, saved.get("returnSwap").asInt)
        // Saving over the subscription leaves one record for the user, and it keeps the shipments
        // that the screen did not change.
        assertEquals("[\"SH1001\"]", backend.store.where("focusOrders", "userCode", "U1001").single().get("shipments").toString())

        val again = edit()
        waitFor("subscription shown") { (again.binding.sourceCategoryRecycler.adapter as CategoryAdapter).data.any { it.isCheck } }
        // The subtitle view asks to delete, and it shows a CommonAskDialog that must be confirmed.
        again.getSubtitleView()!!.performClick()
        ShadowDialog.getShownDialogs().filterIsInstance<CommonAskDialog>().last().findViewById<android.view.View>(R.id.common_ask_dialog_confirm).performClick()
        waitFor("deleted") { again.isFinishing }
        // Deleting closes with RESULT_CANCELED, while saving closes with RESULT_OK.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).resultCode)
        assertEquals(emptyList<Any>(), backend.store.where("focusOrders", "userCode", "U1001"))
        UserCentreRun.stop(backend)
    }
}
