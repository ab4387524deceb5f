/*
 * Covers the source detail screens and the three ways of taking an order: the plain take screen,
 * the waste take screen, and the scan screen that takes and loads at once. The take tests grant
 * location permissions and enable GPS first, wait for a plate beginning with "鲁" to show that the
 * driver's vehicle has loaded, tick both agreement boxes, then confirm and check the waybills in
 * the store. The SubsidiesAdapter tests rebind a row's view holder to another position with
 * bindViewHolder to imitate recycling. They check that edits and displays follow the fee now bound
 * rather than the one the row first showed.
 */
package com.dorvilix.chaohaoyun.source

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.base.databinding.DialogSourceBiddingLayoutBinding
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.entity.DictionaryBean
import com.dorvilix.chaohaoyun.entity.FreightBo
import com.dorvilix.chaohaoyun.source.activity.ScanTakeOrderActivity
import com.dorvilix.chaohaoyun.source.activity.TakeOrderActivity
import com.dorvilix.chaohaoyun.source.activity.WasteTakeOrderActivity
import com.dorvilix.chaohaoyun.source.activity.detail.SourceDetailContainerActivity
import com.dorvilix.chaohaoyun.source.activity.detail.fragment.DetailRecommendFragment
import com.dorvilix.chaohaoyun.source.adapter.SubsidiesAdapter
import com.dorvilix.chaohaoyun.source.databinding.LayoutSourceDetailBinding
import com.dorvilix.chaohaoyun.source.databinding.LayoutTakeOrderBinding
import com.dorvilix.chaohaoyun.source.source.SourceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A normal source's detail, and taking it (also a waste order, and by scanning, taken and loaded in one step). */
class TakeOrderTest : BackendTest() {

    @Test
    fun detailListsTheSourcesLoadAndUnloadAddresses() {
        // The order code is passed under "order_code".
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceDetailActivity::class.java).putExtra("order_code", "O1001")
        val activity = Robolectric.buildActivity(SourceDetailActivity::class.java, intent).setup().get()
        val addresses = LayoutSourceDetailBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).rvAddress
        idleUntil { (addresses.adapter?.itemCount ?: 0) > 0 }
        // Two address rows: the order's loading and unloading places.
        assertEquals(2, addresses.adapter?.itemCount)
        // The layout is bound again from the content view to read the base info's waybill number.
        assertEquals("ZD20261201001", LayoutSourceDetailBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).baseInfo.tvWaybillNo.binding.label.text.toString())
    }

    @Test
    fun detailsFareCardShowsAVehiclesFaresWithNoBlankFeeRows() {
        // the main screen stores the units at start; the detail's own three dictionary loads race on one LiveData
        SPUtils.getInstance().put("new_measurementType", backend.store.where("dicts", "dictType", "new_measurementType").toString())
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceDetailActivity::class.java).putExtra("order_code", "O1001")
        val activity = Robolectric.buildActivity(SourceDetailActivity::class.java, intent).setup().get()
        // Waiting for the deduction list to hold one entry shows that the fares have been laid out
        // into the card.
        idleUntil { activity.findViewById<RecyclerView>(R.id.outcome_content)?.adapter?.itemCount == 1 }
        val card = activity.findViewById<View>(R.id.cl_main)
        assertEquals("3840.0元", card.findViewById<TextView>(R.id.sub_item_single_car_fare_value).text.toString()) // 120 元/吨 for 32 吨
        // the freight price entry is neither a subsidy nor a deduction: both lists take no room for it
        idleUntil { card.isLaidOut }
        // Both lists are measured after layout; a height of 0 means neither lays out a row for the
        // freight price entry.
        assertEquals(listOf(0, 0), listOf(R.id.income_content, R.id.outcome_content).map { card.findViewById<View>(it).height })
    }

    @Test
    fun aRecycledFeeRowWritesOnlyIntoTheFeeItNowShows() {
        // two plain fees, then two ranges, edited as the price adjustment does
        val fees = listOf(1 to "5", 1 to "8", 2 to "[1,2]", 2 to "[3,4]").mapTo(ArrayList()) { (kind, value) -> fee(kind, value) }
        val list = feeList(fees)
        val plain = list.findViewHolderForAdapterPosition(0)!!
        val range = list.findViewHolderForAdapterPosition(2)!!
        list.adapter!!.bindViewHolder(plain, 1) // the first row of each kind recycled for the second
        list.adapter!!.bindViewHolder(range, 3)
        // The edit goes through the recycled row and must change the second plain fee, not the
        // first.
        plain.itemView.findViewById<EditText>(R.id.rule_type_normal_input_edit).setText("9")
        range.itemView.findViewById<EditText>(R.id.rule_type_area_input_font_edit).setText("7")
        // Only digits and commas are compared, so bracket formatting does not matter. The first
        // fee keeps 5 and the second takes 9. The first range is unchanged, and the second has its
        // front value 3 replaced by 7, giving 7,4.
        assertEquals(listOf("5", "9", "1,2", "7,4"), fees.map { fee -> fee.ruleValue!!.filter { it.isDigit() || it == ',' } })
    }

    @Test
    fun aRangeFeeWithNoValueShowsAnEmptyRange() {
        // One range fee has an empty value and the other a null one; the row for the null value is
        // checked.
        val list = feeList(arrayListOf(fee(2, ""), fee(2, null)))
        val range = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, range.findViewById<View>(R.id.sub_item_area_input).visibility)
        // A null value still shows the range input, with nothing in it.
        assertEquals("", range.findViewById<EditText>(R.id.rule_type_area_input_font_edit).text.toString())
    }

    @Test
    fun aRecycledRadioRowShowsOnlyTheOptionsOfTheFeeItNowShows() {
        // Two options: "是" with value a and "否" with value b.
        val options = listOf("是" to "a", "否" to "b").map { (label, value) -> DictionaryBean(false, "", "", false, 0, label, 0, 0, "", value, 0, "0") }
        // Three radio-type fees (showType 4) with values b, a and b, each with the same options.
        val fees = listOf("b", "a", "b").mapTo(ArrayList()) { value -> fee(4, value).also { it.dictList = options } }
        val list = feeList(fees)
        val row = list.findViewHolderForAdapterPosition(0)!!
        val group = row.itemView.findViewById<RadioGroup>(R.id.rule_type_radio_button)
        // the first row recycled for the third fee (the same option), then for the second
        val shown = listOf(2, 1).map { position -> list.adapter!!.bindViewHolder(row, position); group.children.map { (it as RadioButton).text.toString() + it.isChecked }.toList() }
        // When bound to value b, "否" is the checked option; when bound to a, "是" is. Each time,
        // only the two options of that fee are shown.
        assertEquals(listOf(listOf("是false", "否true"), listOf("是true", "否false")), shown)
        // Rebinding the radio row must not write any checked state back into the fees.
        assertEquals(listOf("b", "a", "b"), fees.map { it.ruleValue })
    }

    @Test
    fun aRecycledRowShowsNothingOfADeductionInTheSubsidyList() {
        // The second fee is the same plain kind but has type "2".
        val list = feeList(arrayListOf(fee(1, "5"), fee(1, "7", type = "2")))
        val row = list.findViewHolderForAdapterPosition(0)!!
        list.adapter!!.bindViewHolder(row, 1)
        // Bound to the type "2" fee, the recycled row hides its plain input.
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.sub_item_normal).visibility)
    }

    /**
     * Builds a fee for the adapter tests: showType picks the row kind, type defaults to "1", and
     * the name is fixed.
     */
    private fun fee(showType: Int, value: String?, type: String = "1") = FreightBo().also { it.type = type; it.showType = showType; it.cnName = "补贴"; it.ruleValue = value }

    /** The fees as a subsidy list on a screen, every row bound, editable as the price adjustment does. */
    private fun feeList(fees: ArrayList<FreightBo>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Edit mode and price adjustment are both on, so the rows take input.
        list.adapter = SubsidiesAdapter(-1, -1, fees, true, editMode = true, priceAdjustment = true)
        activity.setContentView(list)
        // Every fee must have a row laid out, so that findViewHolderForAdapterPosition finds a
        // holder for each position.
        idleUntil { list.childCount == fees.size }
        return list
    }

    @Test
    fun aRecommendedBiddingSourceTakesABidFromItsOfferButton() {
        backend.store.find("orders", "orderCode", "O1001").addProperty("orderSource", 2) // recommended beside the grab source O1002, bidding open
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceDetailContainerActivity::class.java).putExtra("sourceCode", "O1002")
        val detail = Robolectric.buildActivity(SourceDetailContainerActivity::class.java, intent).setup().get()
        idleUntil { detail.findViewById<RecyclerView>(R.id.sourceDetailRecommendRv)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.itemSourceListReceive) != null } // not the empty view shown before the list arrives
        // The take button of the first recommended source is pressed.
        detail.findViewById<RecyclerView>(R.id.sourceDetailRecommendRv).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.itemSourceListReceive).performClick()
        val recommend = detail.supportFragmentManager.fragments.filterIsInstance<DetailRecommendFragment>().single()
        // The bid dialog held by the recommendation fragment must show.
        idleUntil { recommend.offerDialog.dialog?.isShowing == true }
        assertNull(ShadowToast.getTextOfLatestToast()) // not told that the bidding has ended
        DialogSourceBiddingLayoutBinding.bind(recommend.offerDialog.requireView()).apply { biddingDialogInput.setText("155"); btnSubmit.performClick() }
        idleUntil { backend.store.where("bids", "orderCode", "O1001").isNotEmpty() } // the bid is on the tapped source
    }

    @Test
    fun receiverTakesTheOrderWithTheDetailsTakeButton() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceDetailActivity::class.java)
            .putExtra("order_code", "O1001").putExtra("is_receiver_order", true)
        val activity = Robolectric.buildActivity(SourceDetailActivity::class.java, intent).setup().get()
        // With is_receiver_order set, the third button is the take button.
        val take = LayoutSourceDetailBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).btnThird
        assertEquals("接单", take.text.toString())
        take.tap()
        // peekNextStartedActivityForResult does not consume the queued start, so the read on the
        // next line still finds it.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertEquals(TakeOrderActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }

    @Test
    fun takingAnOrderCreatesTheDriversWaybill() {
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted and the GPS provider enabled before the screen opens, as
        // taking an order reads the location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val intent = Intent(app, TakeOrderActivity::class.java).putExtra("RUNNING_GOODS_ITEM_EXTRA_KEY", "O1001")
        val activity = Robolectric.buildActivity(TakeOrderActivity::class.java, intent).setup().get()
        val binding = LayoutTakeOrderBinding.bind(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        idleUntil { binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text.startsWith("鲁") }
        binding.takeOrderContractCheckbox.isChecked = true
        binding.takeOrderProtocolCheckbox.isChecked = true
        // The count before confirming lets the wait notice the new waybill without assuming how
        // many waybills the order already has.
        val before = waybillsOf("O1001").size
        binding.takeOrderTakeOrderConfirm.performClick()
        idleUntil { waybillsOf("O1001").size > before }
        // Exactly one waybill for this driver: taking once creates no duplicate.
        assertEquals(1, waybillsOf("O1001").count { it.get("driverCode").asString == "D1001" })
    }

    @Test
    fun scanningTakesAndLoadsTheOrderInOneStep() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The screen is opened by route path, and the intent ARouter starts is taken from the
        // application's shadow. The activity is then built from that intent, so it gets the routed
        // extra.
        ARouter.getInstance().build("/takeOrder/ScanTakeOrderActivity").withString("EXTRA_ORDER_CODE", "O1001").navigation()
        val intent = shadowOf(app).nextStartedActivity
        val screen = Robolectric.buildActivity(ScanTakeOrderActivity::class.java, intent).setup().get()
        idleUntil { screen.binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.text.startsWith("鲁") }
        assertEquals("49.0", screen.binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.text.toString()) // the goods' load, offered
        assertTrue(screen.binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.getGlobalVisibleRect(Rect())) // on the screen, not below it
        // The offered load is replaced with the weight actually loaded.
        screen.binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.setText("28")
        screen.binding.scanTakeOrderContractCheckbox.isChecked = true
        screen.binding.scanTakeOrderProtocolCheckbox.isChecked = true
        screen.binding.scanTakeOrderTakeOrderConfirm.tap()
        idleUntil { screen.isFinishing }
        val waybill = waybillsOf("O1001").single { it.get("driverCode").asString == "D1001" }
        // The waybill has status 2, not the status 1 a plain take leaves elsewhere in these tests,
        // and it records the weight typed.
        assertEquals(2 to "28", waybill.get("status").asInt to waybill.get("loadWeight").asString)
    }

    @Test
    fun takingAWasteOrderCreatesTheDriversWaybill() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val intent = Intent(app, WasteTakeOrderActivity::class.java).putExtra("RUNNING_GOODS_ITEM_EXTRA_KEY", "O1001")
        val screen = Robolectric.buildActivity(WasteTakeOrderActivity::class.java, intent).setup().get()
        idleUntil { screen.binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text.startsWith("鲁") }
        screen.binding.takeOrderContractCheckbox.isChecked = true
        screen.binding.takeOrderProtocolCheckbox.isChecked = true
        screen.binding.takeOrderTakeOrderConfirm.performClick()
        idleUntil { waybillsOf("O1001").any { it.get("driverCode").asString == "D1001" } } // the screen closes only from its dialog
        // The waybill records the team T1001 as its dispatcher.
        assertEquals("T1001", waybillsOf("O1001").single { it.get("driverCode").asString == "D1001" }.get("dispatcherCode")?.asString)
    }
}
