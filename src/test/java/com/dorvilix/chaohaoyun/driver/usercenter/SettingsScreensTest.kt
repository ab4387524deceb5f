/*
 * Exercises the about page, the update check, feedback and the account cancellation request
 * against a Backend started for each test, checking screen text and the rows written to the store
 * under "U1001". The cancellation test simulates a photo pick by passing a selection result
 * straight to the screen's base-class result handler. It then waits for the upload before it
 * submits.
 */
package com.dorvilix.chaohaoyun.driver.usercenter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import backend.Backend
import com.dorvilix.chaohaoyun.base.CorePhotoActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.driver.usercenter.activity.AboutActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.AddFeedbackActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.ApplicationDownloadActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.LogoutApplyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** About, feedback and the account cancellation request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreensTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun aboutShowsVersionHotlineAndDownloads() {
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The expected version text is read from the store's app object rather than fixed, so the
        // check follows whatever the starting data holds.
        val version = backend.store.obj("app").getAsJsonObject("version").get("version").asString
        waitFor("version shown") { screen.binding.tvVersionService.text.toString() == version }
        assertEquals("400-000-0000", screen.binding.tvPhone.binding.label.text.toString())
        screen.binding.applicationDownloadView.binding.label.performClick()
        val downloads = Robolectric.buildActivity(ApplicationDownloadActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The download page must show exactly one entry in its Android layout.
        assertEquals(1, downloads.binding.androidLayout.childCount)
    }

    @Test
    fun checkForUpdateHandsTheNewerVersionsDownloadToTheInstaller() {
        // versionNum is set to 999 so that the backend reports a newer version and the update
        // check goes on to the download.
        backend.store.obj("app").getAsJsonObject("version").addProperty("versionNum", 999)
        val screen = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        screen.binding.llUpdate.performClick()
        // The sample's file is no package signed as this app, so the installer step refuses it.
        waitFor("download checked") { ShadowToast.getTextOfLatestToast() == "拒绝安装未通过签名校验的 APK" }
    }

    @Test
    fun feedbackIsSubmitted() {
        val screen = Robolectric.buildActivity(AddFeedbackActivity::class.java).setup().get()
        val content = screen.binding.etContent.binding.etContent
        content.setText("装货地址有误")
        // The content field is given focus before the submit click, as it would have after the
        // user typed in it.
        shadowOf(screen).setCurrentFocus(content)
        screen.binding.bottom.btnSecond.performClick()
        waitFor("feedback sent") { screen.isFinishing }
        // single() requires exactly one feedback row for the user.
        val sent = backend.store.where("feedbacks", "userCode", "U1001").single()
        assertEquals("装货地址有误", sent.get("content").asString)
    }

    @Test
    fun cancellationRequestCarriesTheUploadedPhoto() {
        val screen = Robolectric.buildActivity(LogoutApplyActivity::class.java).setup().get()
        screen.binding.bottom.btnSecond.performClick()
        // Without a photo the submit sends nothing, so no logoutApplies row exists.
        waitFor("no request without a photo") { backend.store.where("logoutApplies", "userCode", "U1001").isEmpty() }
        val photo = File.createTempFile("photo", ".png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The selection carries one LocalMedia whose path is the photo's file Uri string.
        val picked = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(LocalMedia().apply { path = Uri.fromFile(photo).toString() }))
        // onActivityResult is declared on CorePhotoActivity, so it is looked up there, made
        // accessible and then called on the screen with request code 8192 and the selection.
        CorePhotoActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(screen, 8192, Activity.RESULT_OK, picked)
        // The view model holds the uploaded picture's URL once the upload has finished.
        waitFor("photo uploaded") { screen.viewModel.getDriverImageUrl() != null }
        Thread.sleep(1100)
        screen.binding.bottom.btnSecond.performClick()
        waitFor("request sent") { screen.isFinishing }
        // The saved request must carry the uploaded picture in driverImg.
        assertTrue(backend.store.where("logoutApplies", "userCode", "U1001").single().get("driverImg").asString.isNotEmpty())
        val again = Robolectric.buildActivity(LogoutApplyActivity::class.java).setup().get()
        // A fresh screen loads the pending request and must show the status "审核中".
        waitFor("status shown") { again.binding.tvStatus.text.toString() == "审核中" }
    }
}
