/*
 * Checks the prompts that MainActivity raises at start for the driver D1001, against a Backend
 * whose store each test edits before startMain. The shown helper polls the fragment manager for
 * the top showing DialogFragment and dismisses any of another type until one of the wanted type
 * shows, so a test can reach a later prompt without answering the earlier ones. quiet settles the
 * abnormality record and the battery-prompt flag so those prompts stay away. opened drains the
 * main screen's queue of started activities, so each call returns only what started since the last
 * call. Results are read back from the store or from dialog views.
 */
package com.dorvilix.chaohaoyun.driver

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.Backend
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.dialog.AbnormalTipDialog
import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.dialog.CertificateExpireDialog
import com.dorvilix.chaohaoyun.dialog.DefaultVehicleDialog
import com.dorvilix.chaohaoyun.dialog.NotificationDialog
import com.dorvilix.chaohaoyun.dialog.PartyQuestionDialog
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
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
import org.robolectric.shadows.ShadowDialog

/** The main screen's start-up checks for the sample driver: each prompt, one at a time, and where it leads. */
@RunWith(RobolectricTestRunner::class)
class StartChecksTest {
    /**
     * Class name of the authentication page, compared against opened() twice in the certificate
     * test.
     */
    private companion object {
        const val AUTHENTICATION = "com.dorvilix.chaohaoyun.validate.ui.authentication.AuthenticationActivity"
    }

    private lateinit var backend: Backend
    /**
     * Set by startMain and replaced after a recreate; shown, click targets and opened all read it.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // A later run with consent given, as MainScreenTest starts it.
        UserCentreRun.newRun()
        backend = UserCentreRun.start()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Looked up again on each use, so edits and checks go through the record the store returns at
     * that moment.
     */
    private val driver get() = backend.store.find("drivers", "code", "D1001")

    /**
     * also stores the activity in main while still returning the controller, so a test can later
     * call recreate on it.
     */
    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it.get() }

    /** Waits for the prompt, closing any other that stands before it in the queue. */
    private inline fun <reified T : DialogFragment> shown(): T {
        waitFor("${T::class.simpleName} shown") {
            // Only dialogs actually showing count; the first in fragment order is taken as the top
            // one.
            val top = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            // Dismissing the prompt of the wrong type lets the queue bring up the next one on a
            // later poll.
            if (top != null && top !is T) top.dismiss()
            top is T
        }
        // Once the wait passes, a fragment of type T exists, so first() finds it.
        return main.supportFragmentManager.fragments.filterIsInstance<T>().first()
    }

    /**
     * dialog!! throws if the fragment has no dialog, failing the test at the tap.
     */
    private fun DialogFragment.click(id: Int) = dialog!!.findViewById<View>(id).performClick()

    /** The screens and settings pages opened so far, by class or action. */
    private fun opened() = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className ?: it.action }.toList()

    /** No open abnormality and no battery prompt: the prompts under test come after the default vehicle's. */
    private fun quiet() {
        // Status 1 marks the abnormality AB1001 as settled; the e-sign test sets it back to 0 to
        // bring its reminder back.
        backend.store.find("abnormals", "code", "AB1001").addProperty("status", 1)
        KeyValueStore.putBoolean("is_need_open_setting_background", false)
    }

    @Test
    fun defaultVehiclePromptSetsThePickedVehicle() {
        startMain()
        val prompt = shown<DefaultVehicleDialog>()
        // The prompt first names the driver's current default vehicle.
        assertEquals("鲁A12345", prompt.dialog!!.findViewById<TextView>(BaseR.id.defaultVehicleLicensePlate).text.toString())
        prompt.click(BaseR.id.default_vehicle_change_vehicle)
        val pick = shadowOf(main).nextStartedActivityForResult
        // The vehicle picker is started for a result under request code 512.
        assertEquals(512, pick.requestCode)
        // The picked vehicle comes back as a DefaultVehicleVo extra, as the picker would return
        // it.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("VEHICLE_SELECT_RESULT_EXTRA", DefaultVehicleVo(code = "V1002", licenseNumber = "鲁B67890", isTeam = 0)))
        waitFor("picked vehicle shown") { prompt.dialog!!.findViewById<TextView>(BaseR.id.defaultVehicleLicensePlate).text.toString() == "鲁B67890" }
        prompt.click(BaseR.id.default_vehicle_confirm)
        // The confirm goes to the backend, so the store is polled until the driver's default
        // vehicle code changes.
        waitFor("default vehicle set") { driver.get("defVehicleCode").asString == "V1002" }
    }

    @Test
    fun missingAndExpiredCertificatesLeadToTheCertificateOverview() {
        quiet()
        driver.remove("defVehicleCode") // the certificates of no vehicle are missing
        // The identity card's expiry is written into the driver's documents so it counts as
        // expired.
        driver.getAsJsonObject("documents").addProperty("idCard", "2020-01-01")
        startMain()
        val expiry = shown<CertificateExpireDialog>()
        // only the flagged sections show: the identity card's expiry, never the transport permit's
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(BaseR.id.includeIdentityCard, BaseR.id.includeTransport).map { expiry.dialog!!.findViewById<View>(it).visibility })
        expiry.click(BaseR.id.btnSubmit)
        // contains rather than equality, because other screens may have started along with the
        // authentication page.
        assertTrue(opened().contains(AUTHENTICATION))
        shown<CertificateCheckDialog>().click(BaseR.id.btnSubmit)
        // That earlier call drained the queue, so only the start caused by the certificate check
        // remains.
        assertEquals(listOf(AUTHENTICATION), opened())
    }

    @Test
    fun dailyESignPromptOpensTheSigningPageAndAbnormalReminderTheList() {
        quiet()
        // Status 0 reopens the abnormality, and the signAuthOpen flag in the app record turns on
        // the e-sign prompt.
        backend.store.find("abnormals", "code", "AB1001").addProperty("status", 0)
        backend.store.obj("app").addProperty("signAuthOpen", true)
        startMain()
        // The e-sign prompt is a plain Dialog, not a DialogFragment, so it is found through
        // ShadowDialog by its title.
        waitFor("e-sign prompt") { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(BaseR.id.applyDialogTitle)?.text?.toString() == "电子签章" } }
        val sign = ShadowDialog.getShownDialogs().first { it.findViewById<TextView>(BaseR.id.applyDialogTitle)?.text?.toString() == "电子签章" }
        sign.findViewById<View>(BaseR.id.applyDialogConfirm).performClick()
        lateinit var page: Intent
        // The started intent is kept through also; page is lateinit and read only after the wait.
        waitFor("signing page") { shadowOf(main).nextStartedActivity?.also { page = it } != null }
        // The signing URL ends with the driver's code as a query parameter.
        assertTrue(page.getStringExtra("web_url_key")!!.endsWith("driverCode=D1001"))
        assertEquals("电子签约云平台", page.getStringExtra("web_title_key"))
        // The signing page was taken from the queue above, so opened returns only the abnormal
        // list started by the reminder.
        shown<AbnormalTipDialog>().click(BaseR.id.btnSubmit)
        assertEquals(listOf("com.dorvilix.chaohaoyun.source.activity.AbnormalListActivity"), opened())
    }

    @Test
    fun partyQuestionnaireChecksTheDatesThenSubmits() {
        quiet()
        // These two driver fields bring up the party questionnaire once the main screen starts.
        driver.addProperty("authStatus", 3)
        driver.addProperty("isShowedPartyQuestion", 0)
        startMain()
        val form = shown<PartyQuestionDialog>()
        val view = form.requireView()
        view.findViewById<View>(BaseR.id.rbPartyMember).performClick()
        view.findViewById<TextView>(BaseR.id.tvJoinPartyTimePartyMember).text = "2020-07-01"
        // The positive date is set earlier than the join date, so the first submit keeps the form
        // open.
        view.findViewById<TextView>(BaseR.id.tvPositiveDatePartyMember).text = "2019-07-01"
        view.findViewById<TextView>(BaseR.id.etPartyRelationPartyMember).text = "示例物流党支部"
        form.click(BaseR.id.tvSubmitPartyQuestion)
        assertEquals(true, form.dialog?.isShowing)
        // A positive date after the join date passes the check.
        view.findViewById<TextView>(BaseR.id.tvPositiveDatePartyMember).text = "2021-07-01"
        Thread.sleep(1100) // the submit button takes one tap a second
        form.click(BaseR.id.tvSubmitPartyQuestion)
        // the answers and the done mark go in two requests
        waitFor("questionnaire saved") { driver.get("isShowedPartyQuestion").asInt == 1 && backend.store.find("partyMembers", "userCode", "U1001") != null }
        val member = backend.store.find("partyMembers", "userCode", "U1001")
        // The member radio button is saved as type "1", with both dates as entered.
        assertEquals(listOf("1", "2020-07-01", "2021-07-01"), listOf("partyMemberType", "joinDate", "positiveDate").map { member.get(it).asString })
    }

    @Test
    fun permissionStatesAreReportedWithTheNotificationGuideAndBatteryPrompt() {
        val notifications = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notifications are switched off before start, so their state is reported as -1 and the
        // notification guide shows.
        shadowOf(notifications).setNotificationsEnabled(false)
        quiet()
        // The battery prompt is turned back on after quiet() switched it off.
        KeyValueStore.putBoolean("is_need_open_setting_background", true)
        val screen = startMain()
        waitFor("states reported") { backend.store.find("users", "userCode", "U1001").has("permissions") }
        val states = backend.store.find("users", "userCode", "U1001").getAsJsonArray("permissions").map { it.asJsonObject.get("permission").asString to it.asJsonObject.get("status").asInt }
        // All five states are reported -1, in this order.
        assertEquals(listOf("IGNORE_BATTERY_OPTIMIZATIONS" to -1, "NOTIFICATION" to -1, "ACCESS_COARSE_LOCATION" to -1, "ACCESS_FINE_LOCATION" to -1, "ACCESS_BACKGROUND_LOCATION" to -1), states)
        // The battery prompt opens the system settings page by action, since it has no component.
        assertEquals(listOf("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), opened())
        shown<NotificationDialog>()
        main = screen.recreate().get() // turned while the guide shows: the guide comes back built anew
        // main now points at the rebuilt activity, so shown and opened read the new screen.
        shown<NotificationDialog>().click(BaseR.id.btn_notification_confirm_sure)
        assertEquals(listOf("android.settings.APP_NOTIFICATION_SETTINGS"), opened())
    }
}
