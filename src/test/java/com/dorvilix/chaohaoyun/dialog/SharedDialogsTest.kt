/*
 * The shared dialogs where the screens open them, against the backend stand-in: the appointed
 * order's answer (with the loading dialog meanwhile), the rejected account's tip held back for
 * the rest of the day, the bid, the question before a second grab, the load time from the date
 * and time pickers, the permission description while the camera is asked for, and the payment
 * password that waits for the SMS code when the wallet asks for one.
 */
package com.dorvilix.chaohaoyun.dialog

import android.Manifest
import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.DialogAssignmentBinding
import com.dorvilix.chaohaoyun.base.databinding.DialogSourceBiddingLayoutBinding
import com.dorvilix.chaohaoyun.base.databinding.DialogSourceReceiveLayoutBinding
import com.dorvilix.chaohaoyun.base.databinding.DialogTipsWithTimeNoShowBinding
import com.dorvilix.chaohaoyun.base.databinding.LayoutGoodsVoucherBinding
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.WithdrawalActivity
import com.dorvilix.chaohaoyun.driver.usercenter.fragment.UserCenterMainFragment
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.scan.activity.ScanActivity
import com.dorvilix.chaohaoyun.source.activity.PayDepositActivity
import com.dorvilix.chaohaoyun.source.activity.SourceLoadUnloadActivity
import com.dorvilix.chaohaoyun.source.activity.detail.SourceDetailContainerActivity
import com.dorvilix.chaohaoyun.source.source.RunningGoodsFragment
import com.dorvilix.chaohaoyun.validate.databinding.LayoutDriverCertificationBinding
import com.dorvilix.chaohaoyun.validate.ui.authentication.AuthenticationActivity
import com.dorvilix.chaohaoyun.widget.PasswordEditText
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedDialogsTest {

    /**
     * tearDown stops this backend, so every test must call start, directly or through
     * matchingSource, or tearDown throws UninitializedPropertyAccessException.
     */
    private lateinit var backend: Backend
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start(phone: String) {
        Utils.init(app)
        SPUtils.getInstance().clear(true) // the day's tip flag of an earlier test
        backend = UserCentreRun.start(phone)
        UserCentreRun.startRouter()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Returns the first DialogFragment of type D whose dialog is showing right now. A dismissed
     * dialog counts as absent, so waiting for null means it has closed. Only the activity's own
     * fragment manager is searched, not child managers.
     */
    private inline fun <reified D : DialogFragment> FragmentActivity.shown(): D? =
        supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull { it.dialog?.isShowing == true }

    /** The last screen opened, to rotate it. */
    private var opened: ActivityController<*>? = null

    /**
     * The intent is pointed at the activity class. The controller is kept in opened so a test can
     * recreate that screen later.
     */
    private fun <T : FragmentActivity> open(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().also { opened = it }.get()

    @Test
    fun theAppointedWaybillIsAcceptedFromItsDialog() {
        start("13800000003")
        val activity = open(AppCompatActivity::class.java)
        val tab = RunningGoodsFragment()
        // commitNow attaches RunningGoodsFragment before the wait, so its load of the appointed
        // waybill is already under way.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor("assignment shown") { activity.shown<AssignmentDialog>() != null }
        val dialog = DialogAssignmentBinding.bind(activity.shown<AssignmentDialog>()!!.requireView())
        assertEquals("接受", dialog.applyDialogConfirm.text.toString())
        // The title is checked against the projectName stored for order O1001, so it follows the
        // fixture rather than a fixed string.
        assertEquals(backend.store.find("orders", "orderCode", "O1001").get("projectName").asString, dialog.tvTitle.text.toString())
        dialog.applyDialogConfirm.performClick()
        val waybill = backend.store.find("waybills", "waybillCode", "YD1001")
        // Waits for both conditions: the stored waybill YD1001 has appoint 0 and the dialog is
        // gone. A close without the answer would not pass.
        waitFor("accepted and closed") { waybill.get("appoint").asInt == 0 && activity.shown<AssignmentDialog>() == null }
        // the loading dialog shown while the answer went out is closed with it
        waitFor("loading closed") { tab.childFragmentManager.findFragmentByTag("LoadingDialog")?.isAdded != true }
    }

    @Test
    fun theRejectionTipIsHeldBackForTheDayOnceTicked() {
        start("13800000001")
        // authStatus 2 and the remark are set on driver D1001 before the screen opens, so its
        // first load sees a rejected account.
        backend.store.find("drivers", "code", "D1001").apply { addProperty("authStatus", 2); addProperty("authRemark", "照片模糊") }
        val first = open(AuthenticationActivity::class.java)
        waitFor("tip shown") { first.shown<TipWithTimeNoShowDialog>() != null }
        val tip = DialogTipsWithTimeNoShowBinding.bind(first.shown<TipWithTimeNoShowDialog>()!!.requireView())
        assertEquals("您的帐号审核未通过，原因为：照片模糊！", tip.tvContent.text.toString())
        tip.cbReminder.isChecked = true
        tip.ivClose.performClick()
        waitFor("tip closed") { first.shown<TipWithTimeNoShowDialog>() == null }
        // The ticked box stores ReminderFlags.currentValue() under DRIVER_CERTIFICATION_TIP, which
        // the second screen reads.
        assertEquals(ReminderFlags.currentValue(), SPUtils.getInstance().getString("DRIVER_CERTIFICATION_TIP"))

        val again = open(AuthenticationActivity::class.java)
        val page = LayoutDriverCertificationBinding.bind(again.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Waits until the page shows the rejection, so the missing "TIP" fragment below means the
        // tip was held back, not that the screen had not loaded yet.
        waitFor("rejection loaded") { page.tipView.text.contains("照片模糊") }
        assertNull(again.supportFragmentManager.findFragmentByTag("TIP"))
    }

    /** The driver (past the real-name gate) on source O1002, made a bidding or grab source, with its deposit paid and any bid of theirs. */
    private fun matchingSource(orderSource: Int, bid: Double? = null): SourceDetailContainerActivity {
        start("13800000001")
        backend.store.find("drivers", "code", "D1001").addProperty("taxCertStatus", 1)
        val order = backend.store.find("orders", "orderCode", "O1002")
        order.addProperty("orderSource", orderSource)
        order.getAsJsonObject("vgMatchExtra").apply { addProperty("minExpectedPrice", "140"); addProperty("maxExpectedPrice", "160") }
        backend.store.add("deposits", null, JsonObject().apply { addProperty("userCode", "U1001"); addProperty("orderCode", "O1002") })
        if (bid != null) backend.store.add("bids", "BJ", JsonObject().apply { addProperty("orderCode", "O1002"); addProperty("userCode", "U1001"); addProperty("biddingPrice", bid) })
        return open(SourceDetailContainerActivity::class.java, Intent().putExtra("sourceCode", "O1002"))
    }

    /** [matchingSource] as a bidding source, its price dialog opened from the button once it reads [button]. */
    private fun priceDialogOn(button: String, bid: Double? = null): SourceDetailContainerActivity {
        // orderSource 2 makes O1002 a bidding source. The button reads "立即出价" with no bid and
        // "已出价150" with a bid of 150.
        val detail = matchingSource(2, bid)
        waitFor("bid button") { detail.binding.sourceDetailOpera.text.toString() == button }
        detail.binding.sourceDetailOpera.performClick()
        waitFor("price dialog shown") { detail.shown<OfferPriceDialog>() != null }
        return detail
    }

    @Test
    fun aBidIsOfferedFromThePriceDialog() {
        val detail = priceDialogOn("立即出价")
        val dialog = DialogSourceBiddingLayoutBinding.bind(detail.shown<OfferPriceDialog>()!!.requireView())
        // The suggestion is built from the stored minimum and maximum: 140 and 160 give
        // "140-160元/吨".
        assertEquals("140-160元/吨", dialog.biddingDialogSuggestPrice.text.toString())
        assertFalse(dialog.btnGiveUp.isShown) // no bid yet to withdraw
        dialog.biddingDialogInput.setText("155")
        dialog.btnSubmit.performClick()
        waitFor("bid stored") { backend.store.where("bids", "orderCode", "O1002").isNotEmpty() }
        // The stored price is compared as a double within 0.001.
        assertEquals(155.0, backend.store.find("bids", "orderCode", "O1002").get("biddingPrice").asDouble, 0.001)
    }

    @Test
    fun theOpenPriceDialogComesBackAfterARotation() {
        priceDialogOn("立即出价")
        // recreate acts on the controller that open stored. The new activity's fragment manager
        // must bring the price dialog back by itself.
        val rotated = opened!!.recreate().get() as SourceDetailContainerActivity
        waitFor("price dialog restored") { rotated.shown<OfferPriceDialog>() != null }
    }

    @Test
    fun aStandingBidIsShownAndWithdrawnAfterTheQuestion() {
        val detail = priceDialogOn("已出价150", bid = 150.0)
        val dialog = DialogSourceBiddingLayoutBinding.bind(detail.shown<OfferPriceDialog>()!!.requireView())
        // A standing bid of 150 pre-fills the input with "150".
        assertEquals("150", dialog.biddingDialogInput.text.toString())
        dialog.btnGiveUp.performClick()
        // Give-up first asks a question. The latest dialog is that question, and its confirm
        // button performs the withdrawal.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.applyDialogConfirm).performClick()
        waitFor("bid withdrawn and dialog closed") { backend.store.where("bids", "orderCode", "O1002").isEmpty() && detail.shown<OfferPriceDialog>() == null }
    }

    @Test
    fun aSecondGrabIsAskedForBeforeTheReceiveStep() {
        // orderSource 1 makes O1002 a grab source.
        val detail = matchingSource(1)
        // a grab of the driver's on this source is still running
        backend.store.add("waybills", "YD", JsonObject().apply {
            addProperty("waybillCode", "YD9001"); addProperty("orderCode", "O1002"); addProperty("driverCode", "D1001"); addProperty("userCode", "U1001"); addProperty("status", 1)
        })
        waitFor("grab button") { detail.binding.sourceDetailOpera.text.toString() == "立即接单" }
        detail.binding.sourceDetailOpera.performClick()
        waitFor("receive question shown") { detail.shown<ReceiveSourceDialog>() != null }
        DialogSourceReceiveLayoutBinding.bind(detail.shown<ReceiveSourceDialog>()!!.requireView()).stillReceiveBtn.performClick()
        var next: Intent? = null
        // nextStartedActivity is consumed by each read, so the wait keeps the first non-null
        // intent in next.
        waitFor("receive step opened") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(PayDepositActivity::class.java.name, next!!.component!!.className)
        // Choosing to go on closes the question dialog as the deposit step opens.
        assertNull(detail.shown<ReceiveSourceDialog>())
    }

    @Test
    fun theLoadTimeIsTakenFromTheDateThenTheTimePicker() {
        start("13800000003")
        // The extras open the load/unload form focused on waybill YD1001.
        val screen = open(SourceLoadUnloadActivity::class.java, Intent().putExtra("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true).putExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY", "YD1001"))
        val form = LayoutGoodsVoucherBinding.bind(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Waits for the form to load so the click opens the date picker with the waybill's data in
        // place.
        waitFor("form loaded") { form.silLoadingTime.binding.dropSelect.text.isNotEmpty() }
        form.silLoadingTime.binding.dropSelect.performClick()
        // Idling the main looper between steps lets each picker show before it is fetched as the
        // latest dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2026, 10, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(7, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The date then the time combine to "2026-11-15 07:05"; updateTime(7, 5) is padded to
        // 07:05.
        assertEquals("2026-11-15 07:05", form.silLoadingTime.binding.dropSelect.text.toString())
    }

    @Test
    fun theCameraRequestIsExplainedUntilItIsAnswered() {
        start("13800000003")
        val scan = open(ScanActivity::class.java)
        // Takes the last shown dialog that has a permission title view, which is the description
        // shown while the camera is being requested.
        val popup = ShadowDialog.getShownDialogs().last { it.findViewById<TextView>(R.id.tvPermissionTitle) != null }
        assertEquals("超好运申请获取相机权限", popup.findViewById<TextView>(R.id.tvPermissionTitle).text.toString())
        assertTrue(popup.isShowing)
        // The permission is granted before the result is delivered, so any recheck on the result
        // sees it granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The result is delivered directly to the scan screen. The description must close once the
        // request is answered.
        scan.onRequestPermissionsResult(4177, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertFalse(popup.isShowing)
    }

    @Test
    fun withTheSmsCheckOnThePaymentPasswordWaitsForTheCode() {
        start("13800000001")
        // isNeedSmsCheck 1 on wallet U1001 makes the payment password dialog ask for an SMS code
        // too.
        backend.store.find("wallets", "userCode", "U1001").addProperty("isNeedSmsCheck", 1)
        val host = open(AppCompatActivity::class.java)
        val tab = UserCenterMainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        waitFor("wallet loaded") { tab.binding.userCenterBalance.text.toString() == "5200.5" }
        tab.binding.userCenterWithdrawBtn.performClick()
        // WithdrawalActivity is built from the intent the user centre tab started.
        val screen = Robolectric.buildActivity(WithdrawalActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        waitFor("card shown") { screen.binding.bankCardInfo.title.text.isNotEmpty() }
        screen.binding.etWithdrawalAmount.setText("100")
        screen.binding.withdrawalBalanceWithdrawalBtn.performClick()
        // the password dialog, whichever prompt of the user centre opened after it
        val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.et_password) != null }
        dialog.findViewById<PasswordEditText>(R.id.et_password).setText("123456")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        // Submitting with only the password shows this error and sends nothing.
        assertEquals("验证码不能为空", dialog.findViewById<TextView>(R.id.tvError).text.toString())
        dialog.findViewById<View>(R.id.btnSendSms).performClick()
        waitFor("code sent") { backend.store.smsCodes["13800000001"] != null }
        dialog.findViewById<EditText>(R.id.etSms).setText(backend.store.smsCodes["13800000001"])
        // Waits past the submit button's one-second throttle, so the second click is not dropped.
        Thread.sleep(1100) // past the submit button's throttle
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor("withdrawal sent") { screen.isFinishing }
        assertNull(backend.store.smsCodes["13800000001"]) // the code went with it
        // After the withdrawal of 100 is sent, the stored wallet's freezeAmount must read 300.
        assertEquals(300.0, backend.store.find("wallets", "userCode", "U1001").get("freezeAmount").asDouble, 0.001)
    }
}
