/*
 * Checks the app's handling of callbacks from the push SDK and from WeChat, in Robolectric with a
 * run begun without consent and the router running. The push test starts the SDKs itself, builds
 * the callback service from the intent the SDK started, then logs in. It checks that the stored
 * client id reaches the user's record and that an arrival is published on the event bus. The
 * WeChat test pays from the cashier through a mini program, then feeds a response to the callback
 * activity, which closes the cashier.
 */
package com.dorvilix.chaohaoyun.driver

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.NotificationArrivedEvent
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.wxapi.WXEntryActivity
import com.dorvilix.chaohaoyun.entity.PayFromBalanceRequest
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.taltatix.captcha.image.PicCaptchaDialog
import com.dorvilix.chaohaoyun.source.activity.CashierActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutCashierBinding
import com.igexin.sdk.message.GTNotificationMessage
import com.taltatix.push.DDCGTIntentService
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import net.taltatix.base.util.observeEvent
import org.junit.After
import union.SPayManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Callbacks from the push and WeChat SDKs. */
@RunWith(RobolectricTestRunner::class)
class CallbacksTest {

    private lateinit var backend: Backend
    /**
     * Read anew on each use rather than stored in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The run starts without consent; the push test then calls initSdks itself.
        UserCentreRun.newRun(consented = false)
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun pushClientIdIsBoundAtLoginAndArrivalsArePassedOn() {
        // Consent given: the SDKs start, and the push SDK starts the app's callback service.
        DDCApplication.initSdks()
        // generateSequence pulls started services until none remain; first throws if the callback
        // service is not among them.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == DDCGTIntentService::class.java.name }
        // startCommand passes flags 0 and start id 1, so the service is created and started before
        // its callbacks are used.
        val callbacks = Robolectric.buildService(DDCGTIntentService::class.java, started).create().startCommand(0, 1).get()
        // !! requires the client id to be stored by the time the service has started.
        val cid = KeyValueStore.getString("KEY_VALUE_GE_TUI_CID_KEY")!!
        // Clearing the token makes the login below go through the backend.
        AuthManager.clearToken()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginPhoneInputEdit.setText("13800000001")
        login.binding.loginPasswordInputEdit.setText("abc123456")
        login.binding.registerPasswordAgree.isChecked = true
        login.binding.loginBtn.performClick()
        waitFor("slide check") { login.supportFragmentManager.findFragmentByTag("校验") != null }
        (login.supportFragmentManager.findFragmentByTag("校验") as PicCaptchaDialog).successCallback!!.invoke()
        // Login binds the stored client id to U1001's record as pushCid.
        waitFor("client id bound") { backend.store.find("users", "userCode", "U1001").get("pushCid")?.asString == cid }

        val heard = mutableListOf<Any>()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().observeEvent(NotificationArrivedEvent::class.java) { heard += it }
        // The bus starts listening on its own thread; arrivals before that go unheard.
        waitFor("arrival heard") { callbacks.onNotificationMessageArrived(app, GTNotificationMessage()); heard.isNotEmpty() }
        // The event is a single object, so the first heard item equals it.
        assertEquals(NotificationArrivedEvent, heard.first())
    }

    @Test
    fun weChatCallbackReportsTheMiniProgramPaymentToTheCashier() {
        val request = PayFromBalanceRequest(driverCode = "D1001", paymentType = "deposit", tranAmt = "50")
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, Intent().putExtra("type", 1).putExtra("data", request)).setup().get()
        // The cashier's layout is bound from the first child of the content view.
        val binding = LayoutCashierBinding.bind(cashier.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // Cleared so the assertion after the tap shows the tap set the id.
        SPayManager.appId = null
        assertTrue(binding.rbWx.getGlobalVisibleRect(android.graphics.Rect())) // the payment options lie on the screen
        binding.rbWx.isChecked = true
        binding.bottom.btnSecond.tap() // 充值 50元, where the screen draws it
        assertEquals("YOUR_WECHAT_APP_ID", SPayManager.appId) // the mini program was asked for
        // WeChat answers through the app's callback screen; WeChat itself is not on this machine.
        val callback = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // The response's extMsg is JSON with amount 50, code 200 and type deposit, matching the
        // request above.
        callback.onResp(WXLaunchMiniProgram.Resp().apply { extMsg = """{"amount":"50","code":200,"msg":"支付成功","type":"deposit"}""" })
        waitFor("cashier closed") { cashier.isFinishing }
        // The callback screen closes itself as well once it has passed the result on.
        assertTrue(callback.isFinishing)
    }
}
