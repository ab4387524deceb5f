/*
 * Opens the profile screen the way the user-center tab does, then checks what it shows and the
 * changes it leads to: the avatar, logout, account cancellation, the login password and the phone
 * number. openProfile hosts the tab fragment in a bare activity, clicks its top area and builds
 * UserInfoActivity from the Intent that click started. Each test then follows further screens by
 * reading started Intents through next(). Results are checked in the store's users row for
 * "U1001", in its tokens and SMS codes, and in AuthManager.
 */
package com.dorvilix.chaohaoyun.driver.usercenter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.dialog.CommonAskDialog
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.usercenter.activity.LogoutApplyActivity
import com.google.gson.JsonObject
import com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.ChangePasswordActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.UserInfoActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.phone.ChangePhoneActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.phone.NewPhoneFragment
import com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.phone.OldPhoneFragment
import com.dorvilix.chaohaoyun.driver.usercenter.fragment.UserCenterMainFragment
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.dorvilix.chaohaoyun.vo.Result
import com.yalantis.ucrop.UCrop
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The profile page from the tab: QR code, avatar, logout, and the login password and phone changes it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * The !! makes a test fail at once if the users row for "U1001" is missing.
     */
    private fun user() = backend.store.find("users", "userCode", "U1001")!!

    /**
     * Takes the next started Intent from the application's shadow; every screen change in this
     * class is followed through it.
     */
    private fun next(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun openProfile(): UserInfoActivity {
        // The router is started before the tab is clicked, and the Intent from that click is then
        // read through next().
        UserCentreRun.startRouter()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = UserCenterMainFragment()
        // commitNow attaches the fragment right away, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.binding.userCenterTopLayout.performClick()
        return Robolectric.buildActivity(UserInfoActivity::class.java, next()).setup().get()
    }

    @Test
    fun profileShowsTheUserAndTheQrCode() {
        val screen = openProfile()
        // The real name "张师傅" and contact "13800000001" come from the backend's starting user.
        assertEquals("张师傅", screen.binding.userInfoRealNameValue.text.toString())
        assertEquals("13800000001", screen.binding.userInfoContactValue.text.toString())
        screen.binding.userInfoIdCardLabel.performClick()
        // Clicking the ID card label must leave a dialog showing.
        waitFor("QR code shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun avatarFromTheAlbumIsCroppedUploadedAndSaved() {
        // The camera and media-read permissions are granted before the album option is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val screen = openProfile()
        val photo = File(screen.cacheDir, "album.png")
        // The 8 by 8 PNG written to the cache directory is the picture the album pick returns.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Option 0 "album" starts the picker; idling the main looper lets that start request go
        // out before it is read back.
        screen.onOptionSelected(0, "album")
        shadowOf(Looper.getMainLooper()).idle()
        // Answers the pick request with the photo's file Uri, after which the screen starts the
        // UCrop activity.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        val output = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // Copies the photo to the crop's output path, so that the file crop would have written
        // exists when its result comes back.
        photo.copyTo(File(output.path!!))
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        // The upload is complete once the user's row has an avatar field.
        waitFor("avatar saved") { user().has("avatar") }
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        val screen = openProfile()
        // The token is kept before logout so the test can check that the backend dropped that
        // exact token.
        val token = AuthManager.token!!
        screen.binding.userInfoExitOut.performClick()
        (ShadowDialog.getLatestDialog() as CommonAskDialog).findViewById<android.view.View>(R.id.common_ask_dialog_confirm).performClick()
        waitFor("login opened") { screen.isFinishing }
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
        // Both sides must end the session: the backend no longer knows the token, and AuthManager
        // holds none.
        assertTrue(!backend.store.tokens.containsKey(token))
        assertTrue(AuthManager.token.isNullOrEmpty())
    }

    @Test
    fun cancellationOpensItsApplicationOnlyWithoutARunningWaybill() {
        // A waybill for driver "D1001" with status 1 is unfinished, so the first cancellation
        // attempt must be refused.
        val running = JsonObject().apply { addProperty("driverCode", "D1001"); addProperty("status", 1) }
        backend.store.add("waybills", null, running)
        val screen = openProfile()
        // Each attempt clicks the cancel button and then confirms the apply dialog.
        fun ask() {
            screen.binding.btnCancelAccount.performClick()
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.applyDialogConfirm).performClick()
        }
        ask()
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "还有未处理完成的货意,无法注销" }
        // Status 5 is set on the object that was handed to store.add; the second attempt must then
        // pass the check.
        running.addProperty("status", 5)
        Thread.sleep(1100)
        ask()
        // peek leaves the Intent in place, so next() can still take it for the class check.
        waitFor("application opened") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(LogoutApplyActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun loginPasswordChangeNeedsTheRuleAndTheOldPassword() {
        val profile = openProfile()
        profile.binding.userInfoChangePassword.performClick()
        val screen = Robolectric.buildActivity(ChangePasswordActivity::class.java, next()).setup().get()
        // again defaults to new, so a call with two arguments puts the same text in the new and
        // confirm fields.
        fun submit(old: String, new: String, again: String = new) {
            screen.binding.changePasswordOldInputLabel.binding.label.setText(old)
            screen.binding.changePasswordNewInputLabel.binding.label.setText(new)
            screen.binding.changePasswordConfirmInputLabel.binding.label.setText(again)
            Thread.sleep(1100)
            screen.binding.changePasswordConfirmBtn.performClick()
        }
        // "abcdefgh" has no digit, uppercase letter or special character, so the rule toast must
        // appear.
        submit("abc123456", "abcdefgh")
        assertEquals("请输入8-16位字符，需包含数字、大写字母、小写字母、特殊字符", ShadowToast.getTextOfLatestToast())
        submit("wrong-old", "Abc@12345")
        // A wrong old password is refused: the view model's result turns to Result.Error and the
        // stored password stays "abc123456".
        waitFor("old password refused") { screen.viewModel.pswResult.value is Result.Error }
        assertEquals("abc123456", user().get("password").asString)
        submit("abc123456", "Abc@12345")
        waitFor("password changed") { screen.isFinishing }
        // With the right old password and a new one that meets the rule, the stored password
        // changes and the login screen opens.
        assertEquals("Abc@12345", user().get("password").asString)
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun phoneChangeChecksTheOldPhoneCodeThenTheNewPhoneCode() {
        val profile = openProfile()
        profile.binding.clPhone.performClick()
        val screen = Robolectric.buildActivity(ChangePhoneActivity::class.java, next()).setup().get()
        // Both steps live in a navigation host, and its primary navigation fragment is the step
        // currently shown.
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val old = host.childFragmentManager.primaryNavigationFragment as OldPhoneFragment
        old.binding.BtnSendSms.performClick()
        // The backend keeps sent codes by phone number, which lets the test read the real code.
        waitFor("old phone's code sent") { backend.store.smsCodes["13800000001"] != null }
        // "1" is a wrong code and must be refused with a toast.
        old.binding.etSms.setText("1")
        screen.binding.bottom.btnSecond.performClick()
        waitFor("wrong code refused") { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        old.binding.etSms.setText(backend.store.smsCodes["13800000001"])
        Thread.sleep(1100)
        screen.binding.bottom.btnSecond.performClick()
        // The next step is NewPhoneFragment, and the shared bottom button is relabelled "提交".
        waitFor("new phone step") { host.childFragmentManager.primaryNavigationFragment is NewPhoneFragment && screen.binding.bottom.btnSecond.text == "提交" }
        val new = host.childFragmentManager.primaryNavigationFragment as NewPhoneFragment
        new.binding.etPhone.setText("13900000009")
        new.binding.BtnSendSms.performClick()
        waitFor("new phone's code sent") { backend.store.smsCodes["13900000009"] != null }
        new.binding.etSms.setText(backend.store.smsCodes["13900000009"])
        screen.binding.bottom.btnSecond.performClick()
        waitFor("phone changed") { screen.isFinishing }
        // Once both codes match, the user's phone is replaced and the user is sent to the login
        // screen.
        assertEquals("13900000009", user().get("phone").asString)
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
    }
}
