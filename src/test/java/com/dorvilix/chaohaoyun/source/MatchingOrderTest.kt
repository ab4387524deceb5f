/*
 * Drives the matching-source screens under Robolectric against the test backend, then checks what
 * the backend store holds afterwards. Each test builds one activity with its extras, waits with
 * idleUntil for the loaded data to reach the views, and acts by clicks or by calling the view
 * model as other screens would. Where a screen hands off to another, nextStarted captures the
 * started intent so its extras can be checked, or so the next activity can be built from it. Store
 * checks come last, once the screen has finished or the record has appeared.
 */
package com.dorvilix.chaohaoyun.source

import android.content.Intent
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.entity.PayFromBalanceRequest
import com.dorvilix.chaohaoyun.source.activity.CashierActivity
import com.dorvilix.chaohaoyun.source.activity.EditMatchingRouteActivity
import com.dorvilix.chaohaoyun.source.activity.MatchingSourceTakeOrderActivity
import com.dorvilix.chaohaoyun.source.activity.PayDepositActivity
import com.dorvilix.chaohaoyun.source.activity.detail.SourceDetailContainerActivity
import com.dorvilix.chaohaoyun.source.activity.detail.fragment.DetailAddressFragment
import com.dorvilix.chaohaoyun.source.activity.detail.fragment.DetailInfoFragment
import com.dorvilix.chaohaoyun.source.activity.detail.fragment.DetailSettlementFragment
import com.dorvilix.chaohaoyun.source.ui.matching.MatchingSettingsActivity
import com.dorvilix.chaohaoyun.source.vo.MatchingAddress
import com.dorvilix.chaohaoyun.source.vo.Vehicle
import com.dorvilix.chaohaoyun.widget.PasswordEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A matching source (grab order O1002, 500 deposit): its detail, the deposit step and the cashier; the driver's matching settings and routes. */
class MatchingOrderTest : BackendTest() {

    /**
     * ShadowApplication.nextStartedActivity removes the intent it returns from Robolectric's
     * queue, so the poll saves the first non-null one in next. Polling again would return a later
     * intent or null.
     */
    private fun nextStarted(): Intent? {
        var next: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun theDetailShowsTheOrdersAddressesGoodsAndSettlement() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceDetailContainerActivity::class.java).putExtra("sourceCode", "O1002")
        // Each section fragment is looked up by type; single() fails the test if a section is
        // missing or appears twice.
        val sections = Robolectric.buildActivity(SourceDetailContainerActivity::class.java, intent).setup().get().supportFragmentManager.fragments
        val address = sections.filterIsInstance<DetailAddressFragment>().single().binding
        val goods = sections.filterIsInstance<DetailInfoFragment>().single().binding
        val settlement = sections.filterIsInstance<DetailSettlementFragment>().single().binding
        // The deposit text is the sign that the order has loaded, so the other sections are only
        // read after it appears.
        idleUntil { settlement.sourceDetailDepositValue.text.toString() == "500.0元" }
        assertEquals("4800.0", settlement.detailSupportIncomeValue.text.toString()) // 150 元/吨 for a vehicle's 32 吨
        assertEquals("钢材库" to "物流园", address.detailLoadingAddressName.text.toString() to address.detailUnloadingAddressName.text.toString())
        // The distance gets its own wait rather than being assumed to be filled once the deposit
        // shows.
        idleUntil { address.unloadingDistance.text.toString() == "367.0km" } // Jinan to Beijing
        assertEquals("150.0元/吨", goods.detailInfoPrice.binding.label.text.toString())
        assertTrue(listOf(address.root, goods.root, settlement.root).all { it.isShown })
    }

    @Test
    fun grabbingFromTheDetailOpensTheDepositStep() {
        // This is changed in the store before the screen opens, so the detail reads it when it
        // loads.
        backend.store.find("drivers", "code", "D1001").addProperty("taxCertStatus", 1) // past the real-name gate
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceDetailContainerActivity::class.java).putExtra("sourceCode", "O1002")
        val detail = Robolectric.buildActivity(SourceDetailContainerActivity::class.java, intent).setup().get()
        // Clicking before this text appears would act on a screen whose order has not loaded yet.
        idleUntil { detail.binding.sourceDetailOpera.text.toString() == "立即接单" }
        detail.binding.sourceDetailOpera.performClick()
        // The !! fails the test if the click started nothing.
        val next = nextStarted()!!
        assertEquals(PayDepositActivity::class.java.name, next.component!!.className)
        assertEquals("O1002", next.getStringExtra("data"))
    }

    @Test
    fun anUnpaidDepositSendsTheGrabToTheCashier() {
        // type 1 is the grab path here; the bid tests below open the same screen with type 2.
        val intent = Intent(RuntimeEnvironment.getApplication(), PayDepositActivity::class.java).putExtra("data", "O1002").putExtra("type", 1)
        val screen = Robolectric.buildActivity(PayDepositActivity::class.java, intent).setup().get()
        // startsWith tolerates however the amount is formatted after 500.
        idleUntil { screen.binding.price.tvDeposit.text.startsWith("500") }
        val detail = screen.binding.detail
        assertEquals("2026-12-20 08:00:00~2026-12-31 18:00:00" to "13米/9.6米 平板车/厢式货车", detail.tvTime.binding.label.text.toString() to detail.tvCarModel.binding.label.text.toString())
        // The agreement box is ticked before the button is pressed.
        screen.binding.agreement.cbAgreement.isChecked = true
        screen.binding.bottom.btnSecond.performClick()
        val cashier = nextStarted()!!
        assertEquals(CashierActivity::class.java.name, cashier.component!!.className)
        // The cashier receives the whole request as a Parcelable under "data", not just the order
        // code.
        val request = cashier.getParcelableExtra<PayFromBalanceRequest>("data")!!
        assertEquals("O1002" to "snatch", request.orderCode to request.paymentType)
    }

    /**
     * Shared by the cashier tests: wait for the balance to load, pay from the balance, and type
     * the password into the dialog that the pay button opens. The helper only waits for the dialog
     * to close, whether or not the payment succeeded, so callers check the outcome in the store.
     * It needs the click to show a dialog, or getLatestDialog has nothing to return.
     */
    private fun payAtTheCashier(cashier: CashierActivity, password: String) {
        idleUntil { cashier.binding.tvBalance.text.isNotEmpty() }
        cashier.binding.rbBalance.isChecked = true
        cashier.binding.bottom.btnSecond.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Setting the text is the only input given to the dialog; no confirm button is pressed.
        dialog.findViewById<PasswordEditText>(R.id.et_password).setText(password)
        idleUntil { !dialog.isShowing }
    }

    @Test
    fun theCashierPaysTheDepositWithThePaymentPasswordAndTakesTheGrab() {
        val request = PayFromBalanceRequest(driverCode = "D1001", orderCode = "O1002", paymentType = "snatch", tranAmt = "500")
        val intent = Intent(RuntimeEnvironment.getApplication(), CashierActivity::class.java).putExtra("data", request)
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, intent).setup().get()
        payAtTheCashier(cashier, "654321")
        // The first password leaves no deposit record for the order.
        assertEquals(0, backend.store.where("deposits", "orderCode", "O1002").size)
        Thread.sleep(1100) // past the button's throttle
        payAtTheCashier(cashier, "123456")
        // After the second password succeeds the cashier closes, and the deposit, wallet and
        // waybill checks follow.
        idleUntil { cashier.isFinishing }
        assertEquals(1, backend.store.where("deposits", "orderCode", "O1002").size)
        // The balance is read from the user's wallet after the 500 deposit was taken.
        assertEquals(4700.5, backend.store.find("wallets", "userCode", "U1001").get("amount").asDouble, 0.001)
        assertEquals("D1001", waybillsOf("O1002").single { it.get("status").asInt == 1 }.get("driverCode").asString) // beside the seed's finished one
    }

    @Test
    fun aBidWhoseDepositIsPaidAtTheCashierIsPlaced() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayDepositActivity::class.java).putExtra("data", "O1002").putExtra("type", 2)
        val screen = Robolectric.buildActivity(PayDepositActivity::class.java, intent).setup().get()
        idleUntil { screen.binding.price.tvDeposit.text.startsWith("500") }
        screen.binding.bidding.etPrice.setText("158")
        screen.binding.agreement.cbAgreement.isChecked = true
        screen.binding.bottom.btnSecond.performClick()
        // The cashier is built from the intent the deposit screen started, so it runs with the
        // request that screen built for the bid.
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, nextStarted()).setup().get()
        payAtTheCashier(cashier, "123456")
        idleUntil { cashier.isFinishing }
        // The bid is stored with the price typed on the deposit screen.
        assertEquals(158.0, backend.store.find("bids", "orderCode", "O1002").get("biddingPrice").asDouble, 0.001)
    }

    @Test
    fun aBidWithNoDepositIsPlacedAtOnce() {
        // The order's deposit is set to zero in the store before the screen loads it.
        backend.store.find("orders", "orderCode", "O1002").getAsJsonObject("vgMatchExtra").addProperty("cashDeposit", 0.0)
        val intent = Intent(RuntimeEnvironment.getApplication(), PayDepositActivity::class.java).putExtra("data", "O1002").putExtra("type", 2)
        val screen = Robolectric.buildActivity(PayDepositActivity::class.java, intent).setup().get()
        // An exact match is used here, since "0.00元" is the zero-deposit display.
        idleUntil { screen.binding.price.tvDeposit.text.toString() == "0.00元" }
        screen.binding.bidding.etPrice.setText("158")
        screen.binding.agreement.cbAgreement.isChecked = true
        screen.binding.bottom.btnSecond.performClick()
        // No cashier is started in this case; the bid appears in the store straight from the
        // deposit screen.
        idleUntil { backend.store.where("bids", "orderCode", "O1002").isNotEmpty() }
        assertEquals(158.0, backend.store.find("bids", "orderCode", "O1002").get("biddingPrice").asDouble, 0.001)
    }

    @Test
    fun matchingSettingsAreSaved() {
        val screen = Robolectric.buildActivity(MatchingSettingsActivity::class.java).setup().get()
        // the saved settings applied (they set the vehicle), so that they don't overwrite what follows
        idleUntil { screen.binding.content.goodsTypes.findViewHolderForAdapterPosition(1) != null && screen.binding.content.loadingRanges.findViewHolderForAdapterPosition(1) != null && screen.viewModel.vehicle.value != null }
        // as the vehicle-type screen's result and the area picker hand them on
        screen.viewModel.setVehicle(Vehicle("1", "2", "平板", "9.6米"))
        // Only province-level addresses are given, as codes with names.
        screen.viewModel.setLoadingAddress(MatchingAddress("140000", "山西省"))
        screen.viewModel.setUnloadingAddress(MatchingAddress("130000", "河北省"))
        // The second goods type is clicked, as a user would, through its list row.
        screen.binding.content.goodsTypes.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.binding.content.loadingRanges.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // 载重 10-30吨
        // The clicks are checked in the view model's state before confirming, so confirm saves the
        // new choices.
        idleUntil { screen.viewModel.goodsTypes.value[1].checked && screen.viewModel.loadingRanges.value[1].checked }
        // Confirm saves the settings, and the screen then finishes.
        screen.binding.confirm.performClick()
        idleUntil { screen.isFinishing }
        val saved = backend.store.find("matchSettings", "driverCode", "D1001")
        // Each stored field is read back as a string: the two province codes from the addresses
        // set above, and the goods type and capacity range from the second row of each list.
        assertEquals(listOf("140000", "130000", "steel", "2"), listOf("loadProvinceCode", "landProvinceCode", "reportGoodsType", "loadCapacityRange").map { saved.get(it).asString })
    }

    @Test
    fun matchingSettingsCloseFromTheirTitleBar() {
        val screen = Robolectric.buildActivity(MatchingSettingsActivity::class.java).setup().get()
        screen.binding.ivBack.tap() // 返回, drawn at the bar's start (it was 0 px)
        // The check is made straight after the tap, with no wait, so closing must happen
        // synchronously.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNewMatchingRouteIsAdded() {
        val screen = Robolectric.buildActivity(EditMatchingRouteActivity::class.java).setup().get()
        // as the area picker hands them on
        screen.viewModel.setLoadLocation(CityVo(provinceCode = "140000", provinceName = "山西省"), null, null)
        // City and district are passed as null, so the route is saved at province level only.
        screen.viewModel.setLandLocation(CityVo(provinceCode = "130000", provinceName = "河北省"), null, null)
        screen.binding.bottom.btnSecond.performClick()
        idleUntil { screen.isFinishing }
        // single() requires that the driver have no other stored route.
        val route = backend.store.where("matchRoutes", "driverCode", "D1001").single()
        assertEquals("140000" to "130000", route.get("loadProvinceCode").asString to route.get("landProvinceCode").asString)
    }

    @Test
    fun theMatchingTakeOrderScreenTakesTheOrder() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchingSourceTakeOrderActivity::class.java).putExtra("data", "O1002")
        val screen = Robolectric.buildActivity(MatchingSourceTakeOrderActivity::class.java, intent).setup().get()
        // The order has to be loaded before the take button is pressed.
        idleUntil { screen.currentVo != null }
        screen.binding.bottom.btnSecond.performClick()
        // the screen's 接单成功 dialog, so that no answer is left in flight for the next test
        idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.widget.TextView>(R.id.applyDialogTitle)?.text?.toString() == "接单成功" } }
        // Exactly one taken waybill must belong to this driver.
        assertEquals("D1001", waybillsOf("O1002").single { it.get("status").asInt == 1 }.get("driverCode").asString)
    }
}
