/*
 * Drives the certification screens under Robolectric against a Backend that UserCentreRun starts.
 * Each test seeds the backend's store with JSON before a screen opens, then reads the store
 * afterwards to check what the screen sent. setUp starts the router before each test, each test
 * assigns backend itself through UserCentreRun.start, and tearDown stops it, so a test that never
 * assigns backend makes the lateinit read in tearDown throw. A screen is reached by starting its
 * activity, finding its single fragment, binding the generated view binding to that fragment's
 * view, and polling with waitFor until the asynchronous replies have filled the views.
 */
package com.dorvilix.chaohaoyun.validate

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import backend.Backend
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.validate.databinding.AuthenticationFragmentBinding
import com.dorvilix.chaohaoyun.validate.databinding.LayoutDriverCertificationBinding
import com.dorvilix.chaohaoyun.validate.databinding.IdentityCardContentBinding
import com.dorvilix.chaohaoyun.validate.databinding.ValidateVehicleFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.authentication.AuthenticationActivity
import com.dorvilix.chaohaoyun.validate.ui.authentication.AuthenticationFragment
import com.dorvilix.chaohaoyun.validate.ui.authentication.DriverCertificationFragment
import com.dorvilix.chaohaoyun.validate.ui.identitycard.ValidateIdentityCardFragment
import com.dorvilix.chaohaoyun.validate.ui.validatevehicle.ValidateVehicleFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dorvilix.chaohaoyun.validate.ui.identitycard.ValidateIdentityCardActivity
import com.dorvilix.chaohaoyun.validate.ui.license.identitycard.IdentityCardFragment
import com.dorvilix.chaohaoyun.validate.ui.validatevehicle.ValidateVehicleActivity
import com.dorvilix.chaohaoyun.validate.ui.validateidentity.ValidateDispatcherFragment
import com.dorvilix.chaohaoyun.validate.ui.validateidentity.ValidateIdentityActivity
import com.dorvilix.chaohaoyun.validate.databinding.ValidateDispatcherFragmentBinding
import android.graphics.Bitmap
import android.view.View
import com.dorvilix.chaohaoyun.validate.vo.IdCard
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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

/** The certificate screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificationTest {

    /**
     * Set by each test, which starts the backend with its own arguments; tearDown passes it to
     * UserCentreRun.stop.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() = UserCentreRun.startRouter()

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Collects every descendant whose text matches and requires exactly one: single() throws when
     * the text is missing or appears on several views, so the test fails instead of tapping an
     * arbitrary one.
     */
    private fun View.findViewWithText(text: String): View {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.single()
    }

    /**
     * Parses a JSON object literal used to seed store records; text that is not an object makes
     * asJsonObject throw.
     */
    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /**
     * Returns the root view of the activity's only fragment of type F; single() fails when none or
     * several are attached, and requireView throws if that fragment has no view yet.
     */
    private inline fun <reified F : Fragment> FragmentActivity.content() =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    /**
     * Points the intent at the given class in the Robolectric application, then setup() takes the
     * activity through create, start, post-create, resume and visible, so its fragments exist when
     * the test looks them up.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

    @Test
    fun driverOverviewShowsTheCardsAndSendsThemForReviewAfterAnEdit() {
        backend = UserCentreRun.start(userInfo = false)
        val driver = backend.store.find("drivers", "code", "D1001")
        driver.addProperty("authStatus", 1) // in review
        // The id-card licence is added to the driver record before the screen opens, so the
        // overview's first request already returns it.
        driver.add("licenses", json("""{"idCard":{"name":"张三","identificationNumber":"370102199001011234"}}"""))
        val activity = start(AuthenticationActivity::class.java)
        val view = LayoutDriverCertificationBinding.bind(activity.content<DriverCertificationFragment>())
        // The card arrives asynchronously, so the test polls until the number row shows the seeded
        // number before checking the tip text shown for authStatus 1.
        waitFor { view.infoLayout.idCardLayout.info1.tvValue.text.toString() == "370102199001011234" }
        assertEquals("您的证件正在审核中，请耐心等待", view.tipView.text.toString())

        // Tapping edit starts the id-card editor for a result; Robolectric only records the start,
        // so the test hands back RESULT_OK itself as if the editor had saved.
        view.infoLayout.idCardLayout.tvEdit.performClick()
        val editor = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ValidateIdentityCardActivity::class.java.name, editor.intent.component?.className)
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, Intent())
        // The agreement box is ticked before confirm; confirming then submits and the activity is
        // expected to finish.
        view.bottomLayout.cbAgree.isChecked = true
        view.bottomLayout.confirm.performClick()
        waitFor { activity.isFinishing }
        // Submitting stamps an authTime on the driver and sets vehicle V1001 to authStatus 1 in
        // the store.
        assertTrue(driver.has("authTime"))
        assertEquals(1, backend.store.find("vehicles", "code", "V1001").get("authStatus").asInt)
    }

    @Test
    fun dispatcherOverviewShowsTheTeamsIdCard() {
        // Starts as phone number 13800000002 with the dispatcher identity; only team T1001 is
        // seeded with an id card, so the overview must read it from the team.
        backend = UserCentreRun.start("13800000002", Identity.DISPATCHER, false)
        backend.store.find("teams", "code", "T1001")
            .add("licenses", json("""{"idCard":{"identificationNumber":"370102198505051234"}}"""))
        val activity = start(AuthenticationActivity::class.java)
        val view = AuthenticationFragmentBinding.bind(activity.content<AuthenticationFragment>())
        // The wait is the whole check here: it passes only when the team's number reaches the
        // first row.
        waitFor { view.infoLayout.firstLayout.content.text.toString() == "370102198505051234" }
    }

    @Test
    fun idCardEditorSavesTheTypedNameForTheDriver() {
        backend = UserCentreRun.start(userInfo = false)
        // The card goes in as the ID_CARD extra with EDITABLE true, so the editor opens filled and
        // its fields accept input.
        val card = IdCard(
            name = "张三", number = "370102199001011234", frontImage = "/obs/a.png", backImage = "/obs/b.png",
            validFrom = "2020-01-01", validTo = "2040-01-01"
        )
        val activity = start(
            ValidateIdentityCardActivity::class.java,
            Intent().putExtra("ID_CARD", card).putExtra("EDITABLE", true)
        )
        // The form is a child fragment of the host fragment, so it is found through the host's
        // childFragmentManager rather than the activity's.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<ValidateIdentityCardFragment>().single()
        val form = host.childFragmentManager.fragments.filterIsInstance<IdentityCardFragment>().single()
        IdentityCardContentBinding.bind(form.requireView()).nameLayout.content.setText("张三丰")
        // Confirm saves the card and finishes with RESULT_OK; the store is then read to see the
        // typed name, not the one passed in the extra.
        activity.findViewById<android.view.View>(com.dorvilix.chaohaoyun.validate.R.id.confirm).performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = backend.store.find("drivers", "code", "D1001").getAsJsonObject("licenses").getAsJsonObject("idCard")
        assertEquals("张三丰", saved.get("name").asString)
    }

    @Test
    fun vehicleVerificationShowsTheVehicleLicenceFromTheServer() {
        backend = UserCentreRun.start(userInfo = false)
        // The vehicle licence is seeded under V1001, and VEHICLE_CODE tells the screen which
        // vehicle to load.
        backend.store.find("vehicles", "code", "V1001")
            .add("vehicleLicense", json("""{"driverLicenseCarNumber":"鲁A12345","vehicleType":"重型半挂牵引车"}"""))
        val activity = start(ValidateVehicleActivity::class.java, Intent().putExtra("VEHICLE_CODE", "V1001"))
        val view = ValidateVehicleFragmentBinding.bind(activity.content<ValidateVehicleFragment>())
        waitFor { view.vehicleLicense.numberLayout.content.text.toString() == "鲁A12345" }
        assertEquals("重型半挂牵引车", view.vehicleLicense.vehicleType.content.text.toString())
    }

    @Test
    fun newUserSignsUpAsDispatcherWithTheIdCard() {
        backend = UserCentreRun.start("13800000003", Identity.NONE, false)
        val activity = start(ValidateIdentityActivity::class.java)
        // Taps the only view with that text, then idles the main looper so the fragment change it
        // triggers has run before the dispatcher page is looked up.
        activity.window.decorView.findViewWithText("我是调度者").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ValidateDispatcherFragment>().single()
        val form = page.identityCardFragment
        val card = IdentityCardContentBinding.bind(form.requireView())
        // Each side: tap the picture, then the photo arrives as the camera or album hands it on.
        for ((side, photo) in listOf(card.frontImage to form.viewModel.frontImage, card.backImage to form.viewModel.backImage)) {
            side.performClick()
            // onBitmapReady is called directly with a blank 64 by 40 bitmap; the wait for that
            // side's view-model value keeps each photo on the side just tapped before the next
            // tap.
            form.onBitmapReady(Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888))
            waitFor { photo.value != null }
        }
        card.nameLayout.content.setText("王五")
        card.numberLayout.content.setText("370102199001011234")
        // The valid-from date is set on the view model's card directly, without opening a date
        // picker.
        form.viewModel.currentCard.validFrom = "2020-01-01"
        val bottom = ValidateDispatcherFragmentBinding.bind(page.requireView()).bottomLayout
        bottom.cbAgree.isChecked = true
        bottom.confirm.performClick()
        // A lambda, so every poll reads the store anew; the team is found by teamLeader U1003, and
        // find may return null until the team exists.
        val team = { backend.store.find("teams", "teamLeader", "U1003") }
        // the stand-in stores the team before its licences: wait for the card itself
        waitFor { team()?.getAsJsonObject("licenses")?.getAsJsonObject("idCard") != null }
        // team() is called again after the wait, when the licence is known to be present.
        assertEquals("王五", team().getAsJsonObject("licenses").getAsJsonObject("idCard").get("name").asString)
    }
}
