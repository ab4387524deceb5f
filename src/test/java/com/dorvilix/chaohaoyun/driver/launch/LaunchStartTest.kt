/*
 * Runs the launch path under the app's own Application: LaunchActivity with its consent dialog on
 * a fresh install, WelcomeActivity, and the launch screen of a later run, with a Backend from
 * UserCentreRun stopped after each test. setUp resets to a run without consent; consented marks
 * the first open as done and starts the SDKs, as the app does once consent exists. nextScreen
 * alternates idling the main looper with short sleeps, since replies arrive on other threads.
 * Outcomes are read from started activities and services, the first-open flag, the stored public
 * key and posted notifications.
 */
package com.dorvilix.chaohaoyun.driver.launch

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.AppKeyManager
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.dialog.ProtocolDialog
import com.dorvilix.chaohaoyun.driver.DDCApplication
import com.dorvilix.chaohaoyun.driver.MainActivity
import com.dorvilix.chaohaoyun.driver.service.NotificationService
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import backend.Backend
import java.io.File
import java.time.Duration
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
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start from its launcher under its own Application: the consent dialog of a fresh
 * install, then the welcome pages or, on later runs, the launch screen, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchStartTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.serve()
        UserCentreRun.newRun(consented = false) // each test is a fresh install
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Runs every task queued on the main looper that is due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the requests run on their threads until the activity starts its next screen. */
    private fun nextScreen(activity: Activity): Intent {
        // 500 tries with 20 ms sleeps give about ten seconds before the test fails.
        repeat(500) {
            idle()
            // repeat is inline, so this return leaves nextScreen itself with the intent.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no next screen")
    }

    private fun consent(): Pair<LaunchActivity, ProtocolDialog> {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        idle()
        // single() fails if the consent dialog is missing or added twice.
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ProtocolDialog>().single()
    }

    /** A later run: consent given before, so the app starts its SDKs when it starts. */
    private fun consented() {
        KeyValueStore.putBoolean("is_first_open", false)
        // The first-open flag is cleared before the SDKs start.
        DDCApplication.initSdks()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun freshInstallAsksForConsentFirst() {
        val (activity, dialog) = consent()
        assertTrue(dialog.dialog!!.isShowing)
        // Nothing may start before the user answers.
        assertNull(shadowOf(activity).nextStartedActivity)
        // Both answers lie on the 470 dp screen: the long text scrolls above them.
        val decor = dialog.dialog!!.window!!.decorView
        for (answer in listOf(R.id.applyDialogCancel, R.id.applyDialogConfirm).map { decor.findViewById<View>(it) }) {
            val at = IntArray(2).also { answer.getLocationInWindow(it) }
            // Each answer must have a height and its bottom must lie inside the dialog window's
            // height.
            assertTrue(answer.height > 0 && at[1] + answer.height <= decor.height)
        }
        // Saves the screen as a user sees it, the dialog's window over the launch screen (README).
        val screen = activity.window.decorView
        val window = dialog.dialog!!.window!!.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // The dialog window is drawn centred over the screen: a 320 px screen with a 280 px window
        // shifts it by 20 px.
        canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
        window.draw(canvas)
        // The path is relative to the working directory the tests run in.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun acceptStartsTheSdksAndOpensTheWelcomePages() {
        val (activity, dialog) = consent()
        dialog.dialog!!.findViewById<View>(R.id.applyDialogConfirm).performClick()
        idle()
        // The default true means a missing key would also fail this check, so accepting must write
        // false.
        assertFalse(KeyValueStore.getBoolean("is_first_open", true))
        assertEquals(WelcomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // The push SDK, started with the others, hands its client id to the app's intent service.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val services = generateSequence { app.nextStartedService }.map { it.component?.className }.toList()
        // The assertion message lists every started service, so a failure shows what did start.
        assertTrue(services.toString(), "com.taltatix.push.DDCGTIntentService" in services)
    }

    @Test
    fun declineClosesTheApp() {
        val (activity, dialog) = consent()
        var exitStatus: Int? = null
        // The security manager in place is kept so the finally block can restore it.
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            // Records the exit status and throws, so the test JVM does not exit when the decline
            // closes the app.
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit $status")
            }
        })
        try {
            dialog.dialog!!.findViewById<View>(R.id.applyDialogCancel).performClick()
        } finally {
            System.setSecurityManager(previous)
        }
        assertEquals(0, exitStatus)
        assertTrue(activity.isFinishing)
        // Declining leaves the flag unset, so the next start asks again.
        assertTrue(KeyValueStore.getBoolean("is_first_open", true))
    }

    @Test
    fun welcomeChecksTheVersionAndKeyThenOpensLogin() {
        consented()
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        activity.findViewById<View>(com.dorvilix.chaohaoyun.driver.R.id.tvSkip).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen(activity).component?.className)
        // The key is fetched beside the version check, so it may arrive after login opens.
        UserCentreRun.waitFor("public key stored") { !AppKeyManager.publicKey().isNullOrEmpty() }
    }

    @Test
    fun laterRunShowsTheLaunchBannerThenTheMainScreenForAStoredLogin() {
        consented()
        // A token saved before launch makes this a stored login.
        AuthManager.saveToken("token-1")
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextScreen(activity).component?.className)
        assertEquals(View.VISIBLE, activity.findViewById<View>(com.dorvilix.chaohaoyun.driver.R.id.ivLaunch).visibility)
        // By the time the main screen is started, the public key has been stored.
        assertFalse(AppKeyManager.publicKey().isNullOrEmpty())
    }

    @Test
    fun leavingTheAppArmsTheInactivityReminder() {
        val app = RuntimeEnvironment.getApplication()
        // The controller is kept so the activity can be paused and stopped later.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
        assertTrue(started.toString(), NotificationService::class.java.name in started)
        // Robolectric only records that the service was started, so it is built and given a start
        // command here.
        Robolectric.buildService(NotificationService::class.java).create().startCommand(0, 1)
        launch.pause().stop()
        // Advancing the looper clock by thirty minutes runs the delayed tasks that fall due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is posted in that time.
        assertEquals(1, notifications.size)
    }
}
