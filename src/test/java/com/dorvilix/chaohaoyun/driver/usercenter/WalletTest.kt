/*
 * Tests the wallet screens against the backend's seeded wallet for user U1001. Each screen is
 * built either directly or from the intent the previous screen started, so a chain of screens is
 * walked one activity at a time. Where a test needs extra records, it adds them with addMine
 * before opening the screen that lists them. Outcomes are read either from views, after polling
 * with waitFor, or straight from the backend store: the wallet record, the stored payment password
 * and the issued SMS codes. A repeated click on the same button is kept more than a second after
 * the previous one.
 */
package com.dorvilix.chaohaoyun.driver.usercenter

import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.addMine
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.usercenter.activity.RechargeActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.PaymentListActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.PaymentSecurityActivity
import com.dorvilix.chaohaoyun.entity.PayFromBalanceRequest
import com.dorvilix.chaohaoyun.source.activity.CashierActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.ResetPasswordActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.SetPasswordActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.WithdrawalListActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.WithdrawalDetailActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.WithdrawalDetailListActivity
import com.dorvilix.chaohaoyun.driver.usercenter.fragment.PasswordFragment
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.UserAccountActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.WithdrawalActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit.DepositManageActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.oil.OilBillDetailActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.oil.OilBillListActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.oil.OilManagementActivity
import com.dorvilix.chaohaoyun.driver.usercenter.fragment.UserCenterMainFragment
import com.dorvilix.chaohaoyun.widget.PasswordEditText
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My wallet: balance, withdrawal, the payment password, records, deposits and the oil card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletTest {
    /**
     * Replaced for each test by setUp and stopped by tearDown.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * The expected stored form of the new payment password, compared verbatim with the
     * payPasswords record in both password-change tests.
     */
    private val sha654321 = "481f6cc0511143ccdd7e2d1b1b94faf0a700a8b49cd13922a70b5ae28acaa8c5"

    /**
     * Looked up again on every call, so it reflects changes the screens made; null if the store
     * has no wallet for the user.
     */
    private fun wallet() = backend.store.find("wallets", "userCode", "U1001")

    @Test
    fun walletShowsAvailableBalance() {
        val screen = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        // The screen formats the available balance with a currency prefix and thousands separator,
        // so the match is on the exact string.
        waitFor("balance shown") { screen.binding.tvAllMoney.text.toString() == "¥ 5,000.5" }
    }

    @Test
    fun withdrawFromTheTabWithThePaymentPasswordWithinTheBalance() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = UserCenterMainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The tab's balance appearing shows the wallet has loaded, so the withdraw button acts on
        // loaded data.
        waitFor("wallet loaded") { tab.binding.userCenterBalance.text.toString() == "5200.5" }
        tab.binding.userCenterWithdrawBtn.performClick()
        // The withdraw button starts the screen from the host, so its intent is taken from the
        // host's shadow.
        val screen = Robolectric.buildActivity(WithdrawalActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor("card and balance shown") { screen.binding.bankCardInfo.title.text.toString() == "中国工商银行" && screen.binding.tvAmount.text.contains("5,000.5") }
        // 99999 is far above the 5,000.5 shown, so the request must be refused with the toast
        // below.
        screen.binding.etWithdrawalAmount.setText("99999")
        screen.binding.withdrawalBalanceWithdrawalBtn.performClick()
        waitFor("amount over balance refused") { ShadowToast.getTextOfLatestToast() == "提现金额不能大于账户余额" }
        // Keeps the second click on the withdraw button more than a second after the first.
        Thread.sleep(1100)
        screen.binding.etWithdrawalAmount.setText("100")
        screen.binding.withdrawalBalanceWithdrawalBtn.performClick()
        // Only the six digits are typed and nothing is confirmed, so filling the field is what
        // sends the withdrawal.
        ShadowDialog.getLatestDialog().findViewById<PasswordEditText>(R.id.et_password).setText("123456")
        waitFor("withdrawal sent") { screen.isFinishing }
        // Checked on the backend's wallet record, not on screen; the delta absorbs double
        // rounding.
        assertEquals(300.0, wallet()!!.get("freezeAmount").asDouble, 0.001)
    }

    @Test
    fun resetPaymentPasswordBySms() {
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        screen.binding.BtnSendSms.performClick()
        waitFor("code sent") { backend.store.smsCodes["13800000001"] != null }
        // The code only exists in the backend's smsCodes map keyed by phone, so the test reads it
        // back from there.
        screen.binding.etSms.setText(backend.store.smsCodes["13800000001"])
        screen.binding.etPassword.setText("654321")
        screen.binding.etPasswordAgain.setText("654321")
        screen.binding.btnConfirm.performClick()
        waitFor("password set") { screen.isFinishing }
        // The screen sets RESULT_OK before finishing, so its caller can tell that the password was
        // changed.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(sha654321,
            backend.store.find("payPasswords", "userCode", "U1001")!!.get("password").asString)
    }

    @Test
    fun paymentSecurityOffersItsTwoPasswordScreensByName() {
        val account = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        // Waits for the wallet to load before clicking, so the click acts on a loaded screen.
        waitFor("wallet loaded") { account.binding.tvAllMoney.text.isNotEmpty() }
        account.binding.userAccountPaySecurity.performClick()
        val screen = Robolectric.buildActivity(PaymentSecurityActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        val rows = arrayListOf<android.view.View>()
        // Collects every view whose text contains the label; single() then fails if the row is
        // missing or appears twice.
        screen.window.decorView.findViewsWithText(rows, "忘记支付密码", android.view.View.FIND_VIEWS_WITH_TEXT)
        // tap hits the row only where it is drawn and on top, unlike performClick.
        rows.single().tap()
        assertEquals(ResetPasswordActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun changePaymentPasswordStepByStep() {
        val screen = Robolectric.buildActivity(SetPasswordActivity::class.java).setup().get()
        // Each password step is a page of this navigation host; its primaryNavigationFragment is
        // the page currently shown.
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        fun step(password: String) {
            waitFor("step shown") { host.childFragmentManager.primaryNavigationFragment?.view != null }
            (host.childFragmentManager.primaryNavigationFragment as PasswordFragment).binding.etPassword.setText(password)
            // The view model flags the typed password as checked before the operate button is
            // meant to be clicked.
            waitFor("step accepted") { screen.viewModel.passwordChecked }
            UserCentreRun.waitForRequests() // a confirmed old password opens the next page by itself, before or after the tap
            Thread.sleep(1100)
            screen.binding.btnOperate.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Three pages in order: the current password, the new one, then the new one again.
        step("123456")
        step("654321")
        step("654321")
        waitFor("password changed") { screen.isFinishing }
        assertEquals(sha654321, backend.store.find("payPasswords", "userCode", "U1001")!!.get("password").asString)
    }

    @Test
    fun withdrawalRecordsAreListedFromTheWallet() {
        // The withdrawal record is made through the real withdrawal flow instead of being seeded,
        // so the list shows what the app sent.
        val withdrawal = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        waitFor("card and balance shown") { withdrawal.binding.bankCardInfo.title.text.isNotEmpty() && withdrawal.binding.tvAmount.text.isNotEmpty() }
        withdrawal.binding.etWithdrawalAmount.setText("100")
        withdrawal.binding.withdrawalBalanceWithdrawalBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<PasswordEditText>(R.id.et_password).setText("123456")
        waitFor("withdrawal sent") { withdrawal.isFinishing }
        val account = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        account.binding.tvApplyWithdrawalList.performClick()
        val screen = Robolectric.buildActivity(WithdrawalListActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        val list = screen.binding.rvContent
        // Exactly one row is expected, the withdrawal just made, and its holder must be laid out
        // before it is read.
        waitFor("record listed") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 && list.findViewHolderForAdapterPosition(0) != null }
        // The list shows the amount as "100.0元", while the detail screen shows the same amount as
        // "100.00".
        assertEquals("100.0元", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_amount).text.toString())
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        lateinit var open: Intent
        // nextStartedActivity is consumed on read, so the intent is kept through also inside the
        // poll.
        waitFor("detail opened") { shadowOf(screen).nextStartedActivity?.also { open = it } != null }
        val detail = Robolectric.buildActivity(WithdrawalDetailActivity::class.java, open).setup().get()
        waitFor("detail shown") { detail.binding.tvAmount.text.toString() == "100.00" }
        assertEquals("中国工商银行（6222020200001234567）张三", detail.binding.bank.tvContent.text.toString()) // the card's holder, as sent
    }

    @Test
    fun aWithdrawalPaidInTwoTransfersListsEachAmount() {
        // Two records share the code TX1, with amounts 60 and 40 and different statuses, as one
        // withdrawal paid in two transfers.
        backend.addMine("withdrawals", "code" to "TX1", "amount" to 60.0, "status" to 2, "bankName" to "中国工商银行", "bankNumber" to "6222")
        backend.addMine("withdrawals", "code" to "TX1", "amount" to 40.0, "status" to 1, "bankName" to "中国工商银行", "bankNumber" to "6222")
        val account = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        account.binding.tvApplyWithdrawalList.performClick()
        val records = Robolectric.buildActivity(WithdrawalListActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        // The record list keeps one row per record, so both show; the first row's click opens the
        // transfers for its code.
        waitFor("records listed") { (records.binding.rvContent.adapter as BaseQuickAdapter<*, *>).data.size == 2 && records.binding.rvContent.findViewHolderForAdapterPosition(0) != null }
        records.binding.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        lateinit var open: Intent
        waitFor("transfers opened") { shadowOf(records).nextStartedActivity?.also { open = it } != null }
        val screen = Robolectric.buildActivity(WithdrawalDetailListActivity::class.java, open).setup().get()
        val list = screen.binding.recyclerView
        waitFor("transfers listed") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 && list.findViewHolderForAdapterPosition(1) != null }
        fun row(i: Int, id: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()
        // Transfers keep the order they were added and are formatted with two decimals, so 60.0
        // shows as "¥60.00".
        assertEquals(listOf("¥60.00", "¥40.00"), (0..1).map { row(it, R.id.tvPrice) })
        // The bank row joins the bank name and the card number in full-width brackets.
        assertEquals("中国工商银行（6222）", row(0, R.id.tvBank))
    }

    @Test
    fun rechargeChosenAmountGoesToTheCashier() {
        // Recharge opens through the router, which needs its route tables registered.
        UserCentreRun.startRouter()
        val account = Robolectric.buildActivity(UserAccountActivity::class.java).setup().get()
        account.binding.tvAccountRecharge.performClick()
        lateinit var open: Intent
        // The router starts activities from the application context, so the intent is taken from
        // the application's shadow and not the account screen's.
        waitFor("recharge opened") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { open = it } != null }
        val screen = Robolectric.buildActivity(RechargeActivity::class.java, open).setup().get()
        // The second amount option; the cashier must receive "100" as its amount.
        screen.binding.rvAddPrice.getChildAt(1).performClick()
        screen.binding.bottom.btnSecond.performClick()
        lateinit var cashier: Intent
        waitFor("cashier opened") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { cashier = it } != null }
        assertEquals(CashierActivity::class.java.name, cashier.component!!.className)
        // The request reaches the cashier as a Parcelable extra named "data", with tranAmt holding
        // the amount as a string.
        assertEquals("100", cashier.getParcelableExtra<PayFromBalanceRequest>("data")!!.tranAmt)
    }

    @Test
    fun paymentRecordsAreListedFromTheDayPicked() {
        // Two payments on consecutive days; picking the later day as the start must drop the
        // earlier one.
        backend.addMine("payments", "amount" to 120.0, "type" to 1, "updateTime" to "2026-11-30 08:00:00")
        backend.addMine("payments", "amount" to 80.0, "type" to 1, "updateTime" to "2026-12-01 08:00:00")
        val screen = Robolectric.buildActivity(PaymentListActivity::class.java).setup().get()
        val rows = screen.binding.rvContent.adapter as BaseQuickAdapter<*, *>
        // Both records must show before filtering, so the later drop to one comes from the picked
        // day.
        waitFor("records listed") { rows.data.size == 2 }
        screen.binding.timeFilter.tvLeftTime.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 11, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("earlier record left out") { rows.data.size == 1 }
    }

    @Test
    fun depositAmountsAreSummedAndTheDepositsListed() {
        backend.addMine("deposits", "amount" to 500.0, "status" to 1) // 待退还
        backend.addMine("deposits", "amount" to 80.0, "status" to 2) // 已退还
        val screen = Robolectric.buildActivity(DepositManageActivity::class.java).setup().get()
        // Status 1 sums into the waiting total and status 2 into the refunded total; with one
        // deposit each, the totals are 500.00 and 80.00.
        waitFor("amounts shown") { screen.binding.depositAwait.text.toString() == "500.00" }
        assertEquals("80.00", screen.binding.depositAlready.text.toString())
        waitFor("deposits listed") { (screen.binding.deposits.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
    }

    @Test
    fun depositsPageOnAfterAFullPage() {
        // Twelve deposits with amounts 10 to 21, two more than the first page of ten holds.
        repeat(12) { backend.addMine("deposits", "amount" to 10.0 + it, "status" to 1) }
        val screen = Robolectric.buildActivity(DepositManageActivity::class.java).setup().get()
        val rows = { (screen.binding.deposits.adapter as BaseQuickAdapter<*, *>).data.size }
        waitFor("first page listed") { rows() >= 10 }
        screen.binding.deposits.scrollToPosition(10) // down to the footer below the rows
        waitFor("the rest paged in") { rows() == 12 } // a full first page of 10 is not the last
    }

    @Test
    fun oilCardBalanceBillsAndBillDetail() {
        // The bill is dated in the current month, built from the clock, so the test does not
        // depend on the day it runs.
        val month = SimpleDateFormat("yyyy-MM").format(Date())
        backend.addMine("oilBills", "paidFeeType" to 1, "thirdOrderSn" to "OS1", "orderSn" to "JY1", "consumeTime" to "$month-01 08:00:00")
        val card = Robolectric.buildActivity(OilManagementActivity::class.java).setup().get()
        // Seeding a bill leaves the card balance at zero, formatted as "¥ 0.00".
        waitFor("oil balance shown") { card.binding.tvOil.text.toString() == "¥ 0.00" }
        card.binding.tvConsume.performClick()
        val bills = Robolectric.buildActivity(OilBillListActivity::class.java, shadowOf(card).nextStartedActivity).setup().get()
        val list = bills.binding.rvContent
        waitFor("bill listed") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(OilBillDetailActivity::class.java, shadowOf(bills).nextStartedActivity).setup().get()
        // The order number row shows orderSn, not thirdOrderSn.
        waitFor("detail shown") { detail.binding.tvOrderNo.binding.label.text.toString() == "JY1" }
        assertEquals("订单编号", detail.binding.tvOrderNo.binding.labelName.text.toString()) // each row says what it holds
    }
}
