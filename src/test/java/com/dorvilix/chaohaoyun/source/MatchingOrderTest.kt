package com.dorvilix.chaohaoyun.source

import android.content.Intent
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.PayFromBalanceRequest
import com.dorvilix.chaohaoyun.source.activity.CashierActivity
import com.dorvilix.chaohaoyun.source.activity.PayDepositActivity
import com.dorvilix.chaohaoyun.source.activity.detail.SourceDetailContainerActivity
import com.dorvilix.chaohaoyun.widget.PasswordEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A matching source (grab order O1002, 500 deposit): its detail, the deposit step and the cashier. */
class MatchingOrderTest : BackendTest("U1001") {

    private fun nextStarted(): Intent? {
        var next: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun grabbingFromTheDetailOpensTheDepositStep() {
        backend.store.find("drivers", "code", "D1001").addProperty("taxCertStatus", 1) // past the real-name gate
        val intent = Intent(RuntimeEnvironment.getApplication(), SourceDetailContainerActivity::class.java).putExtra("sourceCode", "O1002")
        val detail = Robolectric.buildActivity(SourceDetailContainerActivity::class.java, intent).setup().get()
        idleUntil { detail.binding.sourceDetailOpera.text.toString() == "立即接单" }
        detail.binding.sourceDetailOpera.performClick()
        val next = nextStarted()!!
        assertEquals(PayDepositActivity::class.java.name, next.component!!.className)
        assertEquals("O1002", next.getStringExtra("data"))
    }

    @Test
    fun anUnpaidDepositSendsTheGrabToTheCashier() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PayDepositActivity::class.java).putExtra("data", "O1002").putExtra("type", 1)
        val screen = Robolectric.buildActivity(PayDepositActivity::class.java, intent).setup().get()
        idleUntil { screen.binding.price.tvDeposit.text.startsWith("500") }
        screen.binding.agreement.cbAgreement.isChecked = true
        screen.binding.bottom.btnSecond.performClick()
        val cashier = nextStarted()!!
        assertEquals(CashierActivity::class.java.name, cashier.component!!.className)
        val request = cashier.getParcelableExtra<PayFromBalanceRequest>("data")!!
        assertEquals("O1002" to "snatch", request.orderCode to request.paymentType)
    }

    @Test
    fun theCashierPaysTheDepositFromTheWallet() {
        val request = PayFromBalanceRequest(driverCode = "D1001", orderCode = "O1002", paymentType = "snatch", tranAmt = "500")
        val intent = Intent(RuntimeEnvironment.getApplication(), CashierActivity::class.java).putExtra("data", request)
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, intent).setup().get()
        idleUntil { cashier.binding.tvBalance.text.isNotEmpty() }
        cashier.binding.rbBalance.isChecked = true
        cashier.binding.bottom.btnSecond.performClick()
        ShadowDialog.getLatestDialog().findViewById<PasswordEditText>(R.id.et_password).setText("123456")
        idleUntil { cashier.isFinishing }
        assertEquals(1, backend.store.where("deposits", "orderCode", "O1002").size)
        assertEquals(4700.5, backend.store.find("wallets", "userCode", "U1001").get("amount").asDouble, 0.001)
    }
}
