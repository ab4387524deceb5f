/*
 * Tests the login module's screens on a fresh app run each time: newRun clears what earlier tests
 * stored, start(null) fetches the config and public key without logging anyone in, and startRouter
 * lets screens navigate. Slide checks are passed by calling the dialog's successCallback directly.
 * For flows that need an SMS code, the secure-check web page's part is played by calling fetchSms
 * on the real service and delivering RESULT_OK back to the activity; the code is then read from
 * the backend store. Checks look at the saved token, the backend's tokens and users, toasts and
 * the intents the screens start.
 */
package com.dorvilix.chaohaoyun.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.LoginHistoryUtils
import com.dorvilix.chaohaoyun.dialog.AgreementDialog
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.login.activity.ForgetPasswordActivity
import com.dorvilix.chaohaoyun.login.activity.ForgetPasswordValidationActivity
import com.dorvilix.chaohaoyun.login.activity.InitPasswordActivity
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.dorvilix.chaohaoyun.login.activity.LoginBySmsActivity
import com.dorvilix.chaohaoyun.login.activity.RegisterActivity
import com.dorvilix.chaohaoyun.login.activity.RegisterDriverActivity
import com.dorvilix.chaohaoyun.login.activity.RegisterPasswordActivity
import com.dorvilix.chaohaoyun.login.dialog.NumberCheckDialog
import com.dorvilix.chaohaoyun.login.viewmodel.NumberCheckViewModel
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.taltatix.captcha.image.PicCaptchaDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The login jobs against the backend stand-in: password and SMS login, sign-up, forgotten and default
 * passwords, the company form and the digit captcha, then the rules that they check on the way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginJobsTest {

    /**
     * Recreated for each test by setUp and stopped by tearDown.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        UserCentreRun.newRun(consented = false) // the store is kept across tests
        backend = UserCentreRun.start(null) // no one logged in; the server's public key fetched, as the launch screen does
        UserCentreRun.startRouter()
    }

    /**
     * stop also clears ToastUtil's context, the stored location and the app.server property, so
     * none reaches the next test.
     */
    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /** Fills the password form and taps login; gives the slide check when the screen opens one. */
    private fun passwordLogin(phone: String, password: String, agree: Boolean = true): Pair<LoginActivity, PicCaptchaDialog?> {
        // A new screen on every call, so repeated calls within one test start with empty fields.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginPhoneInputEdit.setText(phone)
        activity.binding.loginPasswordInputEdit.setText(password)
        if (agree) activity.binding.registerPasswordAgree.tap() // below the buttons, where the screen scrolls to
        activity.binding.loginBtn.performClick()
        // Idles the looper so a captcha dialog shown by the click is committed before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the screen refused the form before opening the slide check.
        return activity to activity.supportFragmentManager.findFragmentByTag("校验") as PicCaptchaDialog?
    }

    @Test
    fun passwordLoginStoresTheServersTokenAndLeavesTheScreen() {
        val (activity, captcha) = passwordLogin("13800000001", "abc123456")
        // Calling the callback stands for a passed slide check, letting the login request go out.
        captcha!!.successCallback!!.invoke()
        waitFor { !AuthManager.getToken().isNullOrEmpty() }
        // The backend maps each issued token to its user code, so this proves the saved token
        // belongs to the logged-in account.
        assertEquals("U1001", backend.store.tokens[AuthManager.getToken()])
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRememberedPasswordFillsTheNextLoginButStaysOutOfTheAccountHistory() {
        passwordLogin("13800000001", "abc123456").second!!.successCallback!!.invoke()
        waitFor { !AuthManager.getToken().isNullOrEmpty() }
        // The account history keeps the phone as its first entry.
        assertEquals("13800000001", LoginHistoryUtils.fetchAccountHistory().first().text)
        // The raw history string must not contain the password anywhere.
        assertFalse(KeyValueStore.getString("LOGIN_ACCOUNT_HISTORY")!!.contains("abc123456"))
        val next = Robolectric.buildActivity(LoginBySmsActivity::class.java).setup().get()
        // A fresh SMS-login screen shows the remembered password in its password field.
        assertEquals("abc123456", next.binding.loginPasswordInputEdit.text.toString())
    }

    @Test
    fun loginAsksForAgreementPhoneAndEightCharactersBeforeTheSlideCheck() {
        // Three refusals before any slide check: no agreement, an empty phone, and a password of
        // seven characters.
        assertNull(passwordLogin("13800000001", "abc123456", agree = false).second)
        assertNull(passwordLogin("", "abc123456").second)
        assertNull(passwordLogin("13800000001", "abc1234").second)
    }

    @Test
    fun missingKeyIsFetchedAfterTheFailedLoginAndAWrongPasswordIsRefused() {
        // An empty public key makes the first attempt fail locally.
        AppKeyManager.saveAppKey("")
        passwordLogin("13800000001", "wrong1234").second!!.successCallback!!.invoke()
        // That failure triggers a new key fetch, which must have completed by here.
        waitFor { !AppKeyManager.publicKey().isNullOrEmpty() }
        assertEquals("登录失败,请刷新页面后重试", ShadowToast.getTextOfLatestToast())
        // With the key back, the second attempt reaches the server and is refused as a wrong
        // password.
        passwordLogin("13800000001", "wrong1234").second!!.successCallback!!.invoke()
        waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertTrue(AuthManager.getToken().isNullOrEmpty())
    }

    @Test
    fun defaultPasswordDropsTheTokenAndLeadsToItsReplacement() {
        // For this account, login is expected to answer with the default-password prompt instead
        // of a session.
        val (activity, captcha) = passwordLogin("13800000003", "12345678")
        captcha!!.successCallback!!.invoke()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(BaseR.id.applyDialogConfirm) != null } // not a loading dialog before it
        // The token from that login is not kept.
        assertTrue(AuthManager.getToken().isNullOrEmpty())
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.applyDialogConfirm).performClick()
        // The replacement screen is started from the application context, so it is read from the
        // application's shadow.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(InitPasswordActivity::class.java.name, next.component!!.className)
        // The phone is passed in the "data" extra, which InitPasswordActivity reads.
        assertEquals("13800000003", next.getStringExtra("data"))
        // The login screen stays open behind the replacement screen.
        assertFalse(activity.isFinishing)
    }

    /**
     * A getter, so each use asks NetWorkRequest for the service again.
     */
    private val service get() = NetWorkRequest.realService(IService::class.java)

    @Test
    fun smsLoginSendsTheCodeThroughTheSecureCheckPageAndLogsIn() {
        val phone = "13800000002"
        // The phone arrives as an extra, so the field is already filled.
        val controller = Robolectric.buildActivity(LoginBySmsActivity::class.java, Intent().putExtra("LOGIN_PHONE_NUMBER_EXTRA", phone))
        val activity = controller.setup().get()
        activity.binding.loginSmsSendBtn.performClick()
        val page = shadowOf(activity).nextStartedActivityForResult
        // The secure-check page is started for a result with request code 4096.
        assertEquals(4096, page.requestCode)
        // The page's URL must point at the backend this test started.
        assertTrue(page.intent.getStringExtra("web_url_key")!!.startsWith(backend.url()))
        // the page's part: it has the code sent, then closes with OK
        runBlocking { service.fetchSms(hashMapOf("telno" to phone, "type" to "login")) }
        // receiveResult delivers onActivityResult, as the closing page would.
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, null)
        // After the OK result the send button is disabled.
        assertFalse(activity.binding.loginSmsSendBtn.isEnabled)
        activity.binding.loginSmsInputEdit.setText(backend.store.smsCodes[phone])
        // Checked directly instead of tapped, unlike in passwordLogin.
        activity.binding.registerPasswordAgree.isChecked = true
        activity.binding.loginBtn.performClick()
        waitFor { !AuthManager.getToken().isNullOrEmpty() }
        assertEquals("U1002", backend.store.tokens[AuthManager.getToken()])
        assertTrue(activity.isFinishing)
    }

    /** Opens the secure-check page from the button, plays the page's part (it has the code sent, then closes with OK) and gives the code. */
    private fun secureCheck(activity: Activity, send: View, phone: String, type: String, requestCode: Int): String {
        // The page may only be started after a reply, so it is polled for before being read.
        send.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = shadowOf(activity).nextStartedActivityForResult
        assertEquals(requestCode, page.requestCode)
        assertTrue(page.intent.getStringExtra("web_url_key")!!.startsWith(backend.url()))
        runBlocking { service.fetchSms(hashMapOf("telno" to phone, "type" to type)) }
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, null)
        return backend.store.smsCodes[phone]!!
    }

    /**
     * Null when no user has the phone; the password is compared as typed, so the backend must
     * store the value the app sent.
     */
    private fun password(phone: String) = backend.store.find("users", "phone", phone)?.get("password")?.asString

    @Test
    fun signUpChecksTheCodeThenSetsThePassword() {
        val phone = "13900000009"
        // A phone with no account, so the sign-up can go ahead.
        val activity = Robolectric.buildActivity(RegisterDriverActivity::class.java, Intent().putExtra("REGISTER_LOGIN_PHONE_NUMBER_EXTRA", phone)).setup().get()
        activity.binding.checkProtocol.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val agreement = activity.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single()
        // Confirming the agreement dialog is what checks the agreement box.
        agreement.dialog!!.findViewById<View>(BaseR.id.applyDialogConfirm).performClick()
        assertTrue(activity.binding.registerPasswordAgree.isChecked)
        // Sign-up sends the code with type "register" under request code 4097.
        activity.binding.loginSmsInputEdit.setText(secureCheck(activity, activity.binding.loginSmsSendBtn, phone, "register", 4097))
        activity.binding.loginBtn.performClick()
        // The password screen is started for a result, so it is read from that queue.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val next = shadowOf(activity).nextStartedActivityForResult.intent
        val setPassword = Robolectric.buildActivity(RegisterPasswordActivity::class.java, next).setup().get()
        setPassword.binding.registerPasswordInputEdit.setText("Abc@12345")
        setPassword.binding.registerPasswordStartRegisterBtn.performClick()
        waitFor { setPassword.isFinishing }
        assertEquals("Abc@12345", password(phone))
        assertFalse(activity.isFinishing) // it waits for the password screen's result, to switch to password login
    }

    @Test
    fun deletingTheLastSavedAccountEmptiesTheDropDown() {
        // One saved account, with no password.
        LoginHistoryUtils.saveAccount("13800000001", null)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.loginPhoneInputCheckbox.isChecked = true // the saved accounts drop down under the phone field
        // The drop-down is the latest ListPopupWindow known to the application's shadow.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!
        // getView builds a standalone row just to reach its delete button.
        list.adapter.getView(0, null, list).findViewById<View>(BaseR.id.item_history_account_delete).performClick()
        // Deleting asks first; confirming removes the account.
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.common_ask_dialog_confirm).performClick()
        assertTrue(LoginHistoryUtils.fetchAccountHistory().isEmpty())
        // The open drop-down's adapter empties as well as the stored history.
        assertTrue(list.adapter.isEmpty)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        val phone = "13800000001"
        val activity = Robolectric.buildActivity(ForgetPasswordValidationActivity::class.java).setup().get()
        activity.binding.forgetPasswordPhone.includeNormalInputEdit.setText(phone)
        // The reset flow sends type "reset" under request code 4096, the same code SMS login uses.
        activity.binding.forgetPasswordValidationCodeEdit.setText(secureCheck(activity, activity.binding.forgetPasswordValidationCodeSend, phone, "reset", 4096))
        activity.binding.forgetPasswordValidationNext.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val reset = Robolectric.buildActivity(ForgetPasswordActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        reset.binding.inputNormalPasswordLayout.includeNormalInputEdit.setText("New@12345")
        reset.binding.forgetPasswordConfirm.performClick()
        waitFor { reset.isFinishing }
        assertEquals("New@12345", password(phone))
    }

    @Test
    fun defaultPasswordIsReplacedBySmsCode() {
        val phone = "13800000001"
        // The phone comes in the "data" extra, the same one the default-password prompt passes.
        val activity = Robolectric.buildActivity(InitPasswordActivity::class.java, Intent().putExtra("data", phone)).setup().get()
        activity.binding.BtnSendSms.performClick()
        // This screen sends the code itself, with no secure-check page, so the test only waits for
        // the code to appear in the store.
        waitFor { backend.store.smsCodes[phone] != null }
        activity.binding.etSms.setText(backend.store.smsCodes[phone])
        activity.binding.etPassword.setText("New@12345")
        activity.binding.etPasswordAgain.setText("New@12345")
        activity.binding.includeBottom.btnSecond.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("New@12345", password(phone))
    }

    @Test
    fun companyFormRowsFollowFocus() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Focusing a row's field checks that row's box and leaves the others unchecked.
        activity.cCompanyNameEditText.requestFocus()
        assertTrue(activity.cCompanyNameCheckBox.isChecked)
        assertFalse(activity.cContactCheckBox.isChecked)
    }

    @Test
    fun digitCaptchaClosesOnceTheDigitsAreTappedInTheImageOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var passed = false
        // The flag records whether the dialog runs its caller's callback.
        val dialog = NumberCheckDialog().apply { successCallback = { passed = true } }
        dialog.show(activity.supportFragmentManager, "check")
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's view model is private, so it is read through reflection.
        val model = NumberCheckDialog::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(dialog) as NumberCheckViewModel
        // The tiles arrive asynchronously; four are expected.
        waitFor { model.codeCharsFlow.value.size == 4 }
        // Exactly one image code must have been issued; its value gives the order the digits must
        // be tapped in.
        val order = backend.store.obj("imageCodes").entrySet().single().value.asString
        val tiles = model.codeCharsFlow.value.toMutableList()
        // Each character picks the first unused tile with that text and removes it, so a repeated
        // digit maps to different tiles.
        model.onImageCodeCheckedChange(order.map { c -> tiles.first { it.first == c.toString() }.also { tiles.remove(it) } })
        // Passing the check dismisses the dialog.
        waitFor { !dialog.isAdded }
        assertTrue(passed) // the caller's follow-up runs
    }

    @Test
    fun newPasswordMustFollowTheRuleAndBeTypedTwice() {
        // Builds a new screen each time and returns the latest toast; the SMS field only needs
        // something filled in.
        fun submit(password: String, again: String): String? {
            val activity = Robolectric.buildActivity(InitPasswordActivity::class.java, Intent().putExtra("data", "13800000001")).setup().get()
            activity.binding.etSms.setText("123456")
            activity.binding.etPassword.setText(password)
            activity.binding.etPasswordAgain.setText(again)
            activity.binding.includeBottom.btnSecond.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        // Nine characters without an uppercase letter or a special character break the rule.
        assertEquals("请输入8-16位字符，需包含数字、大写字母、小写字母、特殊字符", submit("abcdefgh1", "abcdefgh1"))
        assertEquals("两次输入的密码不一致", submit("New@12345", "New@12346"))
        // A mixed but five-character password gets the string resource's tip instead.
        assertEquals(RuntimeEnvironment.getApplication().getString(BaseR.string.str_change_password_tip), submit("New@1", "New@1"))
    }

    @Test
    fun signUpRefusesAPhoneThatHasAnAccount() {
        // A phone that already has an account in the seed, the same one used for password login.
        val activity = Robolectric.buildActivity(RegisterDriverActivity::class.java, Intent().putExtra("REGISTER_LOGIN_PHONE_NUMBER_EXTRA", "13800000001")).setup().get()
        activity.binding.registerPasswordAgree.isChecked = true
        activity.binding.loginSmsSendBtn.performClick()
        // The existence check fails, and the view model publishes that as Result.Error.
        waitFor { activity.viewModel.checkExistLiveData.value is Result.Error }
        // No secure-check page is opened for a phone that is already taken.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }
}
