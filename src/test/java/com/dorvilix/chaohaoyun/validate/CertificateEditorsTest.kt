/*
 * Drives the certificate editors, the driver sign-up and the certificate camera on Robolectric
 * against the backend, filling screens as a user would and then checking the JSON kept in
 * backend.store. setUp starts the backend and the router and marks driver D1001 as not sent for
 * review (authStatus 0) before every test, and tearDown stops the backend. openEditor goes through
 * the certificate overview and rebuilds whatever activity the tapped row started; form finds a
 * fragment one level down the tree; takePhoto and pickDate work the photo menu and the date
 * picker. The face-check tests change the AppConfigManager config and set it back in finally.
 */
package com.dorvilix.chaohaoyun.validate

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dorvilix.chaohaoyun.bankcard.binding.BindingBankCardFragment
import com.dorvilix.chaohaoyun.bankcard.databinding.BindingBankCardFragmentBinding
import com.dorvilix.chaohaoyun.camera.CameraPlateHelper
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.validate.databinding.IdentityCardContentBinding
import com.dorvilix.chaohaoyun.validate.databinding.ValidateDriverFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.license.identitycard.IdentityCardFragment
import com.dorvilix.chaohaoyun.validate.ui.validateidentity.ValidateDriverFragment
import com.dorvilix.chaohaoyun.validate.ui.validateidentity.ValidateIdentityActivity
import com.dorvilix.chaohaoyun.validate.databinding.ValidateVehicleFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.validatevehicle.ValidateVehicleActivity
import com.dorvilix.chaohaoyun.validate.ui.validatevehicle.ValidateVehicleFragment
import com.dorvilix.chaohaoyun.validate.ui.validatevehiclelicense.ValidateVehicleLicenseActivity
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.vo.FaceResult
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.DrivingLicenseLayoutBinding
import com.dorvilix.chaohaoyun.validate.databinding.LayoutDriverCertificationBinding
import com.dorvilix.chaohaoyun.validate.databinding.ValidateQualificationLicenseFragmentBinding
import com.dorvilix.chaohaoyun.validate.databinding.ValidateTransportationLicenseFragmentBinding
import com.dorvilix.chaohaoyun.validate.databinding.VehicleLicenseFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.authentication.AuthenticationActivity
import com.dorvilix.chaohaoyun.validate.ui.authentication.DriverCertificationFragment
import com.dorvilix.chaohaoyun.validate.ui.camera.CertificateCameraActivity
import com.dorvilix.chaohaoyun.validate.ui.license.driving.DrivingLicenseFragment
import com.dorvilix.chaohaoyun.validate.ui.license.vehicle.VehicleLicenseFragment
import com.dorvilix.chaohaoyun.validate.ui.validatequalificationlicense.ValidateQualificationLicenseFragment
import com.dorvilix.chaohaoyun.validate.ui.validatetransportationlicense.ValidateTransportationLicenseFragment
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The certificate editors as the overview or the vehicle page opens them, the driver sign-up, the certificate camera and the module shell, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateEditorsTest {

    private lateinit var backend: Backend
    /**
     * Looked up again on every read, so edits made through the backend are always seen.
     */
    private val driver get() = backend.store.find("drivers", "code", "D1001")
    /**
     * A fresh 64×40 bitmap on each read, so every photo handed to a form is its own object.
     */
    private val photo get() = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888)

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
        // Certificates not yet sent for review open editable.
        driver.addProperty("authStatus", 0)
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Set by openEditor; a test that calls it twice keeps only the latest overview.
     */
    private lateinit var overview: AuthenticationActivity

    /** Opens the overview, taps a row's edit and starts the editor that the tap asked for. */
    private fun openEditor(row: (LayoutDriverCertificationBinding) -> View): FragmentActivity {
        overview = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        val page = overview.supportFragmentManager.fragments.filterIsInstance<DriverCertificationFragment>().single()
        // The row taps depend on loaded certificate states (the road licence row, for one, is
        // refused without a vehicle licence), so they wait for certificateStatus first.
        waitFor("licences loaded") { page.viewModel.certificateStatus.value != null }
        row(LayoutDriverCertificationBinding.bind(page.requireView())).performClick()
        val started = shadowOf(overview).nextStartedActivityForResult.intent
        // The activity is built from whatever class the tap named, with the same Intent and so the
        // same extras, such as EDITABLE.
        return Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<FragmentActivity>, started).setup().get()
    }

    private inline fun <reified F : Fragment> FragmentActivity.form(): F =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<F>().single()

    /** Taps the picture where it is drawn, which opens the photo menu, then the photo arrives as the camera or album hands it on. */
    private fun takePhoto(picture: View, form: BaseFragment<*, *>) {
        // Tapping where the picture is drawn opens the photo menu; the menu is then dismissed and
        // the bitmap handed straight to onBitmapReady, as the camera or album would hand it.
        picture.tap()
        waitFor("photo menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        form.onBitmapReady(photo)
    }

    /** Taps a date field where it is drawn and sets the date in the picker that opens. */
    private fun pickDate(field: View, year: Int, month: Int, day: Int) {
        field.tap()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker counts months from 0, hence month - 1: pickDate(…, 2020, 3, 1) sets March and
        // the editor saves "2020-03-01".
        picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the picker's listener before the caller reads the field.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun FragmentActivity.save() = findViewById<View>(R.id.confirm).performClick()

    private fun saved(editor: Activity) {
        waitFor("editor closed") { editor.isFinishing }
        // An editor that saved finishes with RESULT_OK; waitFor alone would also pass for an
        // editor closed any other way.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun drivingLicenceEditorSavesThePhotoAndTypedFields() {
        val editor = openEditor { it.infoLayout.driverLicenseLayout.tvEdit }
        val form = editor.form<DrivingLicenseFragment>()
        val view = DrivingLicenseLayoutBinding.bind(form.requireView())
        takePhoto(view.driverImage, form)
        waitFor("photo shown") { form.viewModel.image.value != null }
        view.numberLayout.content.setText("370102199001011234")
        pickDate(view.effectiveDateLayout.content, 2020, 3, 1)
        // Checking long term is what saves validPeriodAlways as 1.
        view.longTermLayout.content.isChecked = true
        view.issuingAuthorityLayout.content.setText("济南市公安局交通警察支队")
        view.driverLicenseTypeLayout.content.setText("A2")
        editor.save()
        saved(editor)
        // The driving licence is kept on driver D1001 under licenses.drivingLicense.
        val licence = driver.getAsJsonObject("licenses").getAsJsonObject("drivingLicense")
        assertEquals("370102199001011234", licence.get("driverLicense").asString)
        assertEquals("2020-03-01", licence.get("validPeriodFrom").asString)
        assertEquals(1, licence.get("validPeriodAlways").asInt)
        assertTrue(licence.get("driverLicenseImage").asString.isNotEmpty())
    }

    /** Fills a new vehicle licence as a user does: its front photo, typed fields and dates; the colour picked from its list (黄色 first). */
    private fun fillVehicleLicence(vehicle: VehicleLicenseFragment, plate: String) {
        val travel = VehicleLicenseFragmentBinding.bind(vehicle.requireView())
        takePhoto(travel.frontImage, vehicle)
        waitFor("vehicle licence") { vehicle.viewModel.frontImage.value != null }
        travel.vinLayout.content.setText("LFWADRJF0J1000009")
        travel.numberLayout.content.setText(plate)
        travel.colorLayout.content.tap()
        // The dialog's list is never laid out on its own here, so it is laid out by hand at
        // 1080×1920 to create view holders; the lambda reads the latest dialog again on each call.
        val colours = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recyclerView)?.apply { layout(0, 0, 1080, 1920) } }
        waitFor("colours listed") { colours()?.findViewHolderForAdapterPosition(0) != null }
        // Position 0 is 黄色, which the new-vehicle test asserts; the dialog's confirm button then
        // applies the pick.
        colours()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_confirm).performClick()
        travel.grossMassLayout.content.setText("25")
        travel.approvedLoadLayout.content.setText("18")
        // Registration and issue dates one day apart: 2019-05-01 and 2019-05-02.
        pickDate(travel.registerDateLayout.content, 2019, 5, 1)
        pickDate(travel.issuingDateLayout.content, 2019, 5, 2)
        travel.ownerTypeLayout.content.setText("王五")
        travel.brandLayout.content.setText("解放")
        travel.natureOfUseLayout.content.setText("货运")
        travel.issuingAuthorityLayout.content.setText("济南市公安局交通警察支队")
    }

    @Test
    fun newVehicleGetsItsLicenceAndTheVerificationPageItsCode() {
        // The vehicle list's "add" opens the verification page without a vehicle.
        val verification = Robolectric.buildActivity(ValidateVehicleActivity::class.java,
            Intent().putExtra("AFFILIATION_SHOWN", true)).setup().get()
        val page = verification.form<ValidateVehicleFragment>()
        // Tapping the vehicle-licence card starts the licence editor for a result.
        ValidateVehicleFragmentBinding.bind(page.requireView()).vehicleLicense.root.performClick()
        val started = shadowOf(verification).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(ValidateVehicleLicenseActivity::class.java, started.intent).setup().get()
        fillVehicleLicence(editor.form(), "鲁A54321")
        editor.save()
        saved(editor)
        // Saving a licence for a plate that is not yet listed creates a new vehicle with that
        // plate.
        val vehicle = backend.store.find("vehicles", "licenseNumber", "鲁A54321")
        assertTrue(vehicle.getAsJsonObject("vehicleLicense").get("driverOtherLicenseImage").asString.isNotEmpty())
        assertEquals("黄色", vehicle.getAsJsonObject("vehicleLicense").get("driverLicenseCarColor").asString)
        assertEquals("柴油", vehicle.getAsJsonObject("vehicleLicense").get("vehicleEnergyType").asString) // the energy types' first
        // Handing the editor's result back is what gives the verification page the new vehicle's
        // code.
        shadowOf(verification).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        assertEquals(vehicle.get("code").asString, page.viewModel.vehicleCode)
    }

    @Test
    fun listedVehicleWithoutALicenceIsCompletedByItNotListedTwice() {
        // A row of the vehicle list opens the verification page with the vehicle's code.
        val verification = Robolectric.buildActivity(ValidateVehicleActivity::class.java, Intent().putExtra("VEHICLE_CODE", "V1001")).setup().get()
        ValidateVehicleFragmentBinding.bind(verification.form<ValidateVehicleFragment>().requireView()).vehicleLicense.root.performClick()
        // With a vehicle code given, the editor is started without asking for a result.
        val editor = Robolectric.buildActivity(ValidateVehicleLicenseActivity::class.java, shadowOf(verification).nextStartedActivity).setup().get()
        fillVehicleLicence(editor.form(), "鲁A12345")
        editor.save()
        waitFor("editor closed") { editor.isFinishing }
        // Exactly one vehicle holds plate 鲁A12345, and it is V1001: the licence completed the
        // listed vehicle and no second vehicle was created.
        assertEquals(listOf("V1001"), backend.store.where("vehicles", "licenseNumber", "鲁A12345").map { it.get("code").asString })
        assertTrue(backend.store.find("vehicles", "code", "V1001").has("vehicleLicense"))
    }

    @Test
    fun roadTransportEditorSavesTheNumberOnTheVehicleOfTheVehicleLicence() {
        // V1001 is given a vehicle licence first; without one the overview refuses the road
        // licence row (see the overview test).
        backend.store.find("vehicles", "code", "V1001")
            .add("vehicleLicense", JsonParser.parseString("""{"code":"V1001","driverLicenseCarNumber":"鲁A12345"}"""))
        val editor = openEditor { it.infoLayout.roadLayout.tvEdit }
        val form = editor.form<ValidateTransportationLicenseFragment>()
        val view = ValidateTransportationLicenseFragmentBinding.bind(form.requireView())
        takePhoto(view.imageLayout.imageView, form)
        waitFor("photo shown") { form.viewModel.imageLiveData.value != null }
        view.infoLayout.licenseNumber.content.setText("370100123456")
        editor.save()
        saved(editor)
        // The road transport number is saved on V1001, the vehicle whose licence was added above,
        // not on the driver.
        val licence = backend.store.find("vehicles", "code", "V1001").getAsJsonObject("roadTransportCertificate")
        assertEquals("370100123456", licence.get("transportPermitNo").asString)
        assertTrue(licence.get("transportPermitImage").asString.isNotEmpty())
    }

    @Test
    fun qualificationEditorSavesTheNumberAndDueDate() {
        val editor = openEditor { it.infoLayout.qualificationLayout.tvEdit }
        val form = editor.form<ValidateQualificationLicenseFragment>()
        val view = ValidateQualificationLicenseFragmentBinding.bind(form.requireView())
        takePhoto(view.imageLayout.imageView, form)
        waitFor("photo shown") { form.viewModel.bitmapLiveData.value != null }
        view.infoLayout.firstLayout.content.setText("370102199001011234")
        pickDate(view.infoLayout.secondLayout.content, 2032, 6, 30)
        editor.save()
        saved(editor)
        // The qualification licence is kept on the driver, not on a vehicle.
        val licence = driver.getAsJsonObject("licenses").getAsJsonObject("qualificationCertificateCard")
        assertEquals("370102199001011234", licence.get("workLicense").asString)
        assertEquals("2032-06-30", licence.get("workLicenseDueDate").asString)
    }

    @Test
    fun certificateCameraTakesOnePhotoForTheForm() {
        // The camera and media permissions are granted up front so that choosing 拍照 goes on to
        // start the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val editor = openEditor { it.infoLayout.driverLicenseLayout.tvEdit }
        val form = editor.form<DrivingLicenseFragment>()
        DrivingLicenseLayoutBinding.bind(form.requireView()).driverImage.performClick()
        // Re-read on each call, as the menu dialog may not be showing at the first poll.
        val menu = { ShadowDialog.getLatestDialog()?.window?.decorView }
        waitFor("photo menu") { menu()?.hasText("拍照") == true }
        menu()!!.withText("拍照").performClick()
        waitFor("camera started") { shadowOf(editor).peekNextStartedActivityForResult() != null }
        val started = shadowOf(editor).nextStartedActivityForResult
        assertEquals(CertificateCameraActivity::class.java.name, started.intent.component?.className)

        val camera = Robolectric.buildActivity(CertificateCameraActivity::class.java, started.intent).setup().get()
        // Without a running preview there is nothing to take (the shutter is tapped where it is drawn).
        camera.findViewById<View>(com.dorvilix.chaohaoyun.base.R.id.ivTake).tap()
        assertEquals("拍照失败", ShadowToast.getTextOfLatestToast())
        assertFalse(camera.isFinishing)
        // The preview starts once the surface has its size, as on a device.
        val surface = (camera.findViewById<View>(com.dorvilix.chaohaoyun.base.R.id.preview) as android.view.ViewGroup).getChildAt(0) as android.view.SurfaceView
        // Feeds each surface callback a 1080×1440 size, which is what starts the preview.
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceChanged(surface.holder, 0, 1080, 1440) }
        camera.findViewById<View>(com.dorvilix.chaohaoyun.base.R.id.ivTake).performClick()
        assertTrue(camera.isFinishing)
        val picture = shadowOf(camera).resultIntent.getStringExtra("data")!!
        assertTrue(picture.startsWith("file://"))
        // The form gets the file's picture back, decoded on the disk thread.
        java.io.File(android.net.Uri.parse(picture).path!!).outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        waitFor("photo shown") { form.viewModel.image.value != null }
    }

    /** A new user on the sign-up page as a driver, every certificate and the bank card filled in. */
    private fun fillDriverSignUp(): ValidateIdentityActivity {
        // Signs in as user U1003 with a fresh token, and the identity is set to NONE so the page
        // opens as a sign-up.
        AuthManager.saveToken(backend.store.issueToken(backend.store.find("users", "userCode", "U1003")))
        IdentityManager.saveIdentity(Identity.NONE)
        val activity = Robolectric.buildActivity(ValidateIdentityActivity::class.java).setup().get()
        val id = activity.form<IdentityCardFragment>()
        val card = IdentityCardContentBinding.bind(id.requireView())
        takePhoto(card.frontImage, id)
        waitFor("emblem side") { id.viewModel.frontImage.value != null }
        takePhoto(card.backImage, id)
        waitFor("portrait side") { id.viewModel.backImage.value != null }
        card.nameLayout.content.setText("王五")
        card.numberLayout.content.setText("370102199001011234")
        // The start of validity is set on the view model directly instead of through a picker.
        id.viewModel.currentCard.validFrom = "2020-01-01"

        val driving = activity.form<DrivingLicenseFragment>()
        val licence = DrivingLicenseLayoutBinding.bind(driving.requireView())
        takePhoto(licence.driverImage, driving)
        waitFor("driving licence") { driving.viewModel.image.value != null }
        licence.numberLayout.content.setText("370102199001011234")
        pickDate(licence.effectiveDateLayout.content, 2020, 3, 1)
        licence.issuingAuthorityLayout.content.setText("济南市公安局交通警察支队")
        licence.driverLicenseTypeLayout.content.setText("A2")

        // Plate 鲁A99999 is checked later as a vehicle that the sign-up created.
        fillVehicleLicence(activity.form(), "鲁A99999")

        val bank = activity.form<BindingBankCardFragment>()
        val form = BindingBankCardFragmentBinding.bind(bank.requireView())
        form.bankCardNumberContent.setText("6222020200112233445")
        form.ownerNameContent.setText("王五")
        form.phoneNumberContent.setText("13800000003")
        // The bank and the place as their pick lists give them.
        bank.viewModel.setBankName("中国工商银行")
        bank.viewModel.selectedProvince = CityVo(provinceCode = "370000", provinceName = "山东省")
        bank.viewModel.selectedCity = CityVo(cityCode = "370100", cityName = "济南市")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    private fun ValidateIdentityActivity.bottom() =
        ValidateDriverFragmentBinding.bind(form<ValidateDriverFragment>().requireView()).bottomLayout

    /**
     * Null until the backend holds a driver for U1003 with licenses, which is how the tests tell
     * that no sign-up was sent.
     */
    private val signedUp get() = backend.store.find("drivers", "userCode", "U1003").getAsJsonObject("licenses")

    @Test
    fun newUserSignsUpAsDriverWithEveryCertificateTheTeamAndTheBankCard() {
        val activity = fillDriverSignUp()
        ValidateDriverFragmentBinding.bind(activity.form<ValidateDriverFragment>().requireView()).joinTeamItem.root.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The team picker's result is replayed by hand with the dispatcher of team T1001.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("SELECTED_DRIVER",
            Undertaker(nickName = "李调度", phonenumber = "13800000002", teamInfoCode = "T1001")))
        // The qualification form sits in the sign-up without a save bar of its own.
        assertFalse(ValidateQualificationLicenseFragmentBinding.bind(activity.form<ValidateQualificationLicenseFragment>().requireView())
            .bottomLayout.root.isShown)
        val bottom = activity.bottom()
        bottom.confirm.performClick()
        // A tap without the agreement ticked is refused with a toast and sends nothing.
        assertEquals("请勾选同意即可提交审核", ShadowToast.getTextOfLatestToast())
        bottom.cbAgree.isChecked = true
        Thread.sleep(1100) // the button takes one tap a second
        bottom.confirm.performClick()
        // Waits for the bank card, then checks that one sign-up carried the ID card, the driving
        // licence, the bank card and the team together.
        waitFor("sign-up sent") { signedUp?.has("BankCard") == true }
        assertEquals("王五", signedUp.getAsJsonObject("idCard").get("name").asString)
        assertEquals("A2", signedUp.getAsJsonObject("drivingLicense").get("driverLicenseType").asString)
        assertEquals("6222020200112233445", signedUp.getAsJsonObject("BankCard").get("account").asString)
        assertEquals("T1001", signedUp.get("teamCode").asString)
        assertTrue(backend.store.find("vehicles", "licenseNumber", "鲁A99999") != null)
        // A finished sign-up goes on to the driver main screen.
        waitFor("main screen") { shadowOf(activity).nextStartedActivity?.component?.className == "com.dorvilix.chaohaoyun.driver.MainActivity" }
    }

    @Test
    fun signUpWaitsForAFaceCheckThatSucceeds() {
        val config = AppConfigManager.getConfig()!!
        // The copy turns on the real-person check; the saved config is set back in finally so
        // later tests run without it.
        AppConfigManager.setConfig(config.copy(systemParams = config.systemParams.copy(enable_real_person_authentication = true)))
        try {
            faceCheckThenSignUp()
        } finally {
            AppConfigManager.setConfig(config)
        }
    }

    private fun faceCheckThenSignUp() {
        val activity = fillDriverSignUp()
        activity.bottom().cbAgree.isChecked = true
        activity.bottom().confirm.performClick()
        waitFor("face check") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val face = shadowOf(activity).nextStartedActivityForResult
        // A face result with code 1003 shows the failure toast and sends nothing.
        shadowOf(activity).receiveResult(face.intent, Activity.RESULT_OK, Intent().putExtra("data", FaceResult(code = 1003)))
        assertEquals("人脸认证失败，请重试", ShadowToast.getTextOfLatestToast())
        assertEquals(null, signedUp)

        // The same face request is answered again, this time with code 1000, which sends the
        // sign-up with its face result.
        shadowOf(activity).receiveResult(face.intent, Activity.RESULT_OK, Intent().putExtra("data", FaceResult(code = 1000, msg = "ok")))
        waitFor("sign-up sent") { signedUp?.has("faceAuth") == true }
        assertEquals(1000, signedUp.getAsJsonObject("faceAuth").get("faceAuthResultCode").asInt)
    }

    @Test
    fun signUpStopsWhenThePictureOfAPassedFaceCheckDoesNotUpload() {
        val config = AppConfigManager.getConfig()!!
        AppConfigManager.setConfig(config.copy(systemParams = config.systemParams.copy(enable_real_person_authentication = true)))
        try {
            val activity = fillDriverSignUp()
            activity.bottom().cbAgree.isChecked = true
            activity.bottom().confirm.performClick()
            waitFor("face check") { shadowOf(activity).peekNextStartedActivityForResult() != null }
            val face = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(face.intent, Activity.RESULT_OK,
                Intent().putExtra("data", FaceResult(code = 1000, msg = "ok", img = backend.url() + "/obs/face/gone.jpg")))
            // the failed upload asks for the face check again on the next tap
            waitFor("upload failed") { activity.form<ValidateDriverFragment>().viewModel.enableRealPersonAuth }
            // Lets any request still under way finish, so a sign-up sent late could not slip past
            // the null check.
            UserCentreRun.waitForRequests()
            assertEquals(null, signedUp)
        } finally {
            AppConfigManager.setConfig(config)
        }
    }

    @Test
    fun overviewOpensTheEditorsReadOnlyWhileInReviewButAnExpiredOneEditableAndTheRoadLicenceOnlyAfterTheVehicleLicence() {
        // authStatus 1 means in review, which opens editors read-only; the driving licence's date
        // 2020-01-01 marks it expired, which opens that editor editable anyway.
        driver.addProperty("authStatus", 1)
        driver.getAsJsonObject("documents").addProperty("driverLicense", "2020-01-01")
        val qualification = openEditor { it.infoLayout.qualificationLayout.tvEdit }
        // Defaults to true, so this only passes when the overview sent EDITABLE as false.
        assertFalse(qualification.intent.getBooleanExtra("EDITABLE", true))
        assertFalse(ValidateQualificationLicenseFragmentBinding.bind(qualification.form<ValidateQualificationLicenseFragment>().requireView())
            .bottomLayout.root.isShown)
        val driving = openEditor { it.infoLayout.driverLicenseLayout.tvEdit }
        // Defaults to false, so this only passes when the overview sent EDITABLE as true.
        assertTrue(driving.intent.getBooleanExtra("EDITABLE", false))

        val page = overview.supportFragmentManager.fragments.filterIsInstance<DriverCertificationFragment>().single()
        // V1001 has no vehicle licence in this test, so the road row shows a toast and starts
        // nothing.
        LayoutDriverCertificationBinding.bind(page.requireView()).infoLayout.roadLayout.tvEdit.performClick()
        assertEquals("请先填写行驶证", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(overview).nextStartedActivityForResult)
    }

    @Test
    fun editorsKeepTheCertificateUntilItsRequiredPartsAreGiven() {
        val driving = openEditor { it.infoLayout.driverLicenseLayout.tvEdit }
        driving.save()
        // An editor saved without a photo shows a toast naming the missing photo.
        assertEquals("驾驶证图片未上传", waitForToast())

        val qualification = openEditor { it.infoLayout.qualificationLayout.tvEdit }
        val qualificationForm = qualification.form<ValidateQualificationLicenseFragment>()
        val view = ValidateQualificationLicenseFragmentBinding.bind(qualificationForm.requireView())
        takePhoto(view.imageLayout.imageView, qualificationForm)
        waitFor("photo shown") { qualificationForm.viewModel.bitmapLiveData.value != null }
        view.infoLayout.firstLayout.content.setText("370102199001011234")
        qualification.save()
        // Photo and number alone are not enough; without the due date the editor refuses to save.
        assertEquals("到期时间为空", waitForToast())
        assertFalse(driving.isFinishing || qualification.isFinishing)
        // Neither editor closed and nothing was stored for the qualification.
        assertEquals(null, driver.getAsJsonObject("licenses")?.get("qualificationCertificateCard"))
    }

    @Test
    fun idCardOfAMinorIsRefused() {
        val editor = openEditor { it.infoLayout.idCardLayout.tvEdit }
        val form = editor.form<IdentityCardFragment>()
        val card = IdentityCardContentBinding.bind(form.requireView())
        takePhoto(card.frontImage, form)
        waitFor("emblem side") { form.viewModel.frontImage.value != null }
        takePhoto(card.backImage, form)
        waitFor("portrait side") { form.viewModel.backImage.value != null }
        card.nameLayout.content.setText("张小三")
        // The birth year is set ten years back from now, so the card's number belongs to a
        // ten-year-old and the check refuses it.
        val year = java.time.LocalDate.now().year - 10
        card.numberLayout.content.setText("370102${year}0101123X")
        form.viewModel.currentCard.validFrom = "2020-01-01"
        editor.save()
        assertEquals("身份信息核验失败，未成年人不允许注册！", waitForToast())
        assertFalse(editor.isFinishing)
    }

    @Test
    fun moduleShellAndPlateCameraRunWhenStarted() {
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(shell.findViewById<View>(R.id.container) != null)
        val plate = CameraPlateHelper.getInstance(shell)
        // Starts the plate camera on a fresh surface holder; per the asserts, the preview runs
        // with display orientation 90, and releaseCamera drops the camera to null.
        plate.startCamera(android.view.SurfaceView(shell).holder, 0, 1080, 1920, 1920, 1080)
        assertTrue(plate.previewing)
        assertEquals(90, shadowOf(plate.camera).displayOrientation)
        plate.releaseCamera()
        assertEquals(null, plate.camera)
    }

    private fun waitForToast(): String? {
        // Runs the posted work that shows the toast before reading it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Collects the views under this one that findViewsWithText matches for the text; withText
     * takes the first and throws when there is none.
     */
    private fun View.matches(text: String): List<View> = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    private fun View.hasText(text: String) = matches(text).isNotEmpty()
    private fun View.withText(text: String) = matches(text).first()
}
