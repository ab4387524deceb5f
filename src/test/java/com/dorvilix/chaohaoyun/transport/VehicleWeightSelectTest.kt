/*
 * The option picker for a vehicle weight: the loading voucher's weight field opens
 * WasteOptionSelectActivity on the backend's vehicle-cube weights, and the ticked one comes back
 * into the field; ticking "其它" opens a keypad whose typed weight comes back with its unit.
 */
package com.dorvilix.chaohaoyun.transport

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import backend.Backend
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutGoodsVoucherBinding
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.optionselect.activity.WasteOptionSelectActivity
import com.dorvilix.chaohaoyun.source.activity.SourceLoadUnloadActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VehicleWeightSelectTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // Signs in with phone 13800000003; the router is started next, so the screens here can
        // open one another.
        backend = UserCentreRun.start("13800000003")
        UserCentreRun.startRouter()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun pickedWeightComesBackToTheLoadingVoucher() {
        val app = RuntimeEnvironment.getApplication()
        // The location permissions are granted before the loading screen is built, so they are
        // already in place when the screen is created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The extras mark the screen as the loading side of waybill YD1001.
        val intent = Intent(app, SourceLoadUnloadActivity::class.java)
            .putExtra("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
            .putExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY", "YD1001")
        val load = Robolectric.buildActivity(SourceLoadUnloadActivity::class.java, intent).setup().get()
        // The voucher layout is the first child of the content view, so it is bound from there.
        val voucher = LayoutGoodsVoucherBinding.bind(load.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The voucher's data arrives from the backend asynchronously; a filled loading time shows
        // that it has been applied.
        waitFor("voucher loaded") { voucher.silLoadingTime.binding.dropSelect.text.isNotEmpty() }
        // Clicking the weight field starts the picker for a result, which the next line reads.
        voucher.silWeight.binding.dropSelect.performClick()

        val opened = shadowOf(load).nextStartedActivityForResult
        // The picker is built from the requesting intent, so it opens on the page type the voucher
        // asked for.
        val picker = Robolectric.buildActivity(WasteOptionSelectActivity::class.java, opened.intent).setup().get()
        val list = picker.binding.wasteSelectCommonRecycler
        // the list's empty view stands at position 0 until the weights arrive
        waitFor("weights listed") { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<CheckBox>(R.id.category_check) != null }
        // Position 0 is the first vehicle-cube weight once the list has loaded.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.category_check).performClick()
        // Confirming sets the picker's result code and intent.
        picker.binding.optionSelectConfirmButton.performClick()

        // The picker's result is delivered by hand because the two activities were built
        // separately; the voucher then fills the field from it.
        shadowOf(load).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The first weight's label, 30 with the 方 unit, is the one that comes back into the field.
        assertEquals("30方", voucher.silWeight.binding.dropSelect.text.toString())
    }

    @Test
    fun otherWeightIsTypedOnTheKeypad() {
        // The 其它 option is added to the vehicleCube dict with dictValue 0; the wait below looks at
        // position 1, where the list shows it.
        backend.store.add("dicts", null, JsonObject().apply { addProperty("dictType", "vehicleCube"); addProperty("dictLabel", "其它"); addProperty("dictValue", "0") })
        val intent = Intent(RuntimeEnvironment.getApplication(), WasteOptionSelectActivity::class.java)
            .putExtra("EXTRA_SELECT_PAGE_TYPE", "OPTION_SELECT_PAGE_TYPE_CAR_WEIGHT")
        val picker = Robolectric.buildActivity(WasteOptionSelectActivity::class.java, intent).setup().get()
        val list = picker.binding.wasteSelectCommonRecycler
        waitFor("weights listed") { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<CheckBox>(R.id.category_check) != null }
        // Ticking 其它 opens the keypad dialog instead of choosing a value.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.category_check).performClick()
        val keypad = ShadowDialog.getLatestDialog()
        // The keys type 1, 2, the decimal point and 5, giving 12.5, and then confirm.
        listOf(R.id.btn_1, R.id.btn_2, R.id.btn_dot, R.id.btn_5, R.id.custom_key_board_confirm).forEach { keypad.findViewById<View>(it).performClick() }
        // The keypad's confirm sets the picker's result without the picker's own confirm button
        // being pressed.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The result is a CategoryItem serialized as JSON, under the waste-place key even on the
        // weight page.
        val typed = Gson().fromJson(shadowOf(picker).resultIntent.getStringExtra("OPTION_SELECT_PAGE_TYPE_WASTE_PLACE"), CategoryItem::class.java)
        // The typed value comes back with the 吨 unit appended.
        assertEquals("12.5吨", typed.dictLabel)
    }
}
