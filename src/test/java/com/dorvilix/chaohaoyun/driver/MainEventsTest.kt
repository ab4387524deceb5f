/*
 * Drives the main screen under Robolectric against a Backend from UserCentreRun, which setUp
 * prepares before each test and tearDown stops after it. Each test builds MainActivity, then polls
 * with waitFor for the result of an event that comes from outside the screen: an application
 * broadcast, an order refused on TakeOrderActivity, or a saved token of "expired". Results are
 * read from the fragment visible in the container view, or by draining the application's queue of
 * started activities.
 */
package com.dorvilix.chaohaoyun.driver

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.location.LocationManager
import android.os.Binder
import android.view.View
import backend.Backend
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.service.TrackService
import com.dorvilix.chaohaoyun.source.activity.TakeOrderActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutTakeOrderBinding
import com.dorvilix.chaohaoyun.source.source.RunningGoodsFragment
import com.dorvilix.chaohaoyun.transport.fragment.SettlementFragment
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

/**
 * Package-level shortcut to UserCentreRun.waitForRequests, so other tests in this package can call
 * it without the import.
 */
internal fun waitForRequests() = UserCentreRun.waitForRequests()

/** Events that reach the main screen from other screens: the tab jump, the bank-card refusal and an expired login. */
@RunWith(RobolectricTestRunner::class)
class MainEventsTest {

    // Assigned in setUp and handed back to UserCentreRun.stop in tearDown; tests edit its store
    // before building the screen, so the screen's first requests see the change.
    private lateinit var backend: Backend
    // A getter rather than a stored value, so it always reads the application of the test now
    // running.
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The run is reset first, then the backend and router are started; the order matters
        // because start returns the backend that tearDown must stop.
        UserCentreRun.newRun()
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
        // With this flag true, StartChecksTest shows the battery-optimisation settings page
        // opening at start, so it is switched off here before any activity is built.
        KeyValueStore.putBoolean("is_need_open_setting_background", false)
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    // setup() takes the activity through create, start, resume and visible, so its views and first
    // fragment transaction exist on return.
    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // singleOrNull on this list is null both when nothing is shown and when two fragments are
    // visible mid-switch, so waits built on it hold out until exactly one page remains.
    private fun MainActivity.shown() = supportFragmentManager.fragments.filter { it.isVisible && it.id == R.id.containerView }

    @Test
    fun jumpBroadcastSwitchesBackToRunningGoods() {
        val main = startMain()
        // The running-goods page only appears once the user is loaded, so the tab click below must
        // wait for it or the click could be lost.
        waitFor("running goods shown once the user is loaded") { main.shown().singleOrNull() is RunningGoodsFragment }
        main.findViewById<View>(R.id.table_bar_func_statistical).performClick()
        waitFor("statistics shown") { main.shown().singleOrNull() is SettlementFragment }
        // The broadcast goes to the whole application, so the action string must match what the
        // main screen registers for.
        app.sendBroadcast(Intent("JUMP_TO_RUNNING_GOODS"))
        waitFor("running goods shown") { main.shown().singleOrNull() is RunningGoodsFragment }
    }

    @Test
    fun orderRefusedForWantOfABankCardOpensCardBinding() {
        // The bank card of U1001 is taken out of the store before the main screen starts, so the
        // take-order request below is refused for want of a card.
        backend.store.remove("bankCards", backend.store.find("bankCards", "userCode", "U1001"))
        startMain()
        // Location permission and an enabled GPS provider are set up after the main screen starts
        // but before the order page is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // With the permission, the running-goods page binds the track service; the system names it on connecting.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TrackService::class.java), Binder())
        // The extra carries the order code O1001 that the take-order page loads.
        val take = Robolectric.buildActivity(TakeOrderActivity::class.java, Intent(app, TakeOrderActivity::class.java).putExtra("RUNNING_GOODS_ITEM_EXTRA_KEY", "O1001")).setup().get()
        // The first child of the content view is the layout the activity set, so the generated
        // binding can be attached to it after the fact.
        val form = LayoutTakeOrderBinding.bind(take.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        // The plate field is filled from the backend, so confirming before it starts with that
        // character would submit without a vehicle.
        waitFor("vehicle filled") { form.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text.startsWith("鲁") }
        form.takeOrderContractCheckbox.isChecked = true
        form.takeOrderProtocolCheckbox.isChecked = true
        // Both agreement boxes are ticked first; the confirm tap follows them.
        form.takeOrderTakeOrderConfirm.performClick()
        waitFor("card binding opened") {
            // Each poll drains started intents until the queue is empty; any stops at the first
            // match, and intents already consumed are not seen again by a later poll.
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == "com.dorvilix.chaohaoyun.bankcard.binding.BindingBankCardActivity" }
        }
    }

    @Test
    fun expiredLoginSendsToLoginWithTheTaskCleared() {
        // The token is saved before the screen starts, so the first user request already carries
        // it.
        AuthManager.saveToken("expired")
        val main = startMain()
        lateinit var login: Intent
        waitFor("login opened") {
            // The matching intent is kept through also; login is lateinit and only read once
            // waitFor has returned.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == "com.dorvilix.chaohaoyun.login.activity.LoginActivity" }?.also { login = it } != null
        }
        // Masking with the two flags ignores any others the intent carries, while still requiring
        // both to be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        waitFor("main closed") { main.isFinishing }
        // Besides opening login, the token must be gone, or the next start would use it again.
        assertTrue(AuthManager.getToken().isNullOrEmpty())
    }
}
