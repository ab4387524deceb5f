/*
 * Exercises the vehicle list, a driver's default vehicle and its QR code, a vehicle's affiliation
 * agreement pictures, and a dispatcher's list of a vehicle's drivers. Everything runs under
 * Robolectric against a Backend started in setUp and stopped in tearDown. Each test starts a
 * screen, finds its single fragment, binds the generated binding to its view, and polls with
 * waitFor until the asynchronous replies reach the list. Rows are reached through row(), which
 * lays the RecyclerView out by hand, and results are checked both on screen and in the backend's
 * store.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.validate.ui.license.affiliation.AffiliationFragment
import com.dorvilix.chaohaoyun.vehiclemanagement.ui.vehicle.VehicleManagementFragment
import org.robolectric.annotation.Config
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.AssociatedDriverItemBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.AssociatedDriversFragmentBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.ui.drivers.AssociatedDriversActivity
import com.dorvilix.chaohaoyun.vehiclemanagement.ui.drivers.AssociatedDriversFragment
import com.dorvilix.chaohaoyun.scan.activity.ScanActivity
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.dorvilix.chaohaoyun.vo.Vehicle
import java.io.File
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.validate.databinding.IncludeAffiliationLayoutBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.VehicleManagementFragmentBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.VehicleManagementItemBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.ui.affiliation.VehicleAffiliationActivity
import com.dorvilix.chaohaoyun.vehiclemanagement.ui.vehicle.VehicleManagementActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The vehicle list and a vehicle's affiliation agreements, in the app, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VehicleManagementTest {

    /**
     * Started in setUp before the router and used by every test to seed and check the store.
     */
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        // userInfo = false is passed through; the records read below (D1001, V1001, V1002, U1002)
        // are expected in the store it starts with.
        backend = UserCentreRun.start(userInfo = false)
        UserCentreRun.startRouter()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Returns the bound item view for an adapter position; findViewHolderForAdapterPosition gives
     * null for an unbound row, and the !! turns that into a failure.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position) // a user scrolls to the row: the list is as high as the screen, not as its rows
        // A zero spec is UNSPECIFIED mode with size zero, after which layout fixes the list at
        // 1080 by 4000 so the scrolled-to row is bound.
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun driverListsTheVehiclesAndUnbindsOne() {
        val activity = Robolectric.buildActivity(VehicleManagementActivity::class.java).setup().get()
        val list = VehicleManagementFragmentBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<VehicleManagementFragment>().single().requireView()).recyclerView
        // The driver has three vehicles, and the first row holds V1001's plate.
        waitFor { list.adapter!!.itemCount == 3 }
        val first = VehicleManagementItemBinding.bind(list.row(0))
        assertEquals("鲁A12345", first.title.text.toString())

        // Delete opens a confirm dialog; its button is found by the shared base resource id, and
        // the unbind must reach the backend before the list reloads to two rows.
        first.delete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.common_ask_dialog_confirm).performClick()
        waitFor { list.adapter!!.itemCount == 2 }
        // Unbinding empties V1001's driverCodes in the store, not only the row on screen.
        assertEquals(0, backend.store.find("vehicles", "code", "V1001").getAsJsonArray("driverCodes").size())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun driverMakesAnotherVehicleTheDefaultAndOpensItsQrCode() {
        val activity = Robolectric.buildActivity(VehicleManagementActivity::class.java).setup().get()
        val list = VehicleManagementFragmentBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<VehicleManagementFragment>().single().requireView()).recyclerView
        waitFor { list.adapter!!.itemCount == 3 }
        val second = VehicleManagementItemBinding.bind(list.row(1))
        assertEquals("鲁B67890", second.title.text.toString())
        // The default vehicle's row hides its set-default button, so row 0 is the default before
        // the change.
        assertEquals(View.GONE, VehicleManagementItemBinding.bind(list.row(0)).setDefault.visibility)

        second.setDefault.performClick()
        // Waits for the store to record V1002 as D1001's default vehicle before checking the
        // screen.
        waitFor { backend.store.find("drivers", "code", "D1001").get("defVehicleCode").asString == "V1002" }
        // the list's reload, which shows it as the default, lands before the row is tapped
        waitFor { VehicleManagementItemBinding.bind(list.row(1)).setDefault.visibility == View.GONE }
        // tap() comes from UserCentreRun; the dialog this opens is expected to be an ImageDialog.
        VehicleManagementItemBinding.bind(list.row(1)).ivQrCode.tap()
        waitFor { ShadowDialog.getLatestDialog() is ImageDialog }

        // the app's scanner reads the code the dialog shows and hands the vehicle back
        val shown = (ShadowDialog.getLatestDialog() as ImageDialog).imageView
        // The code is drawn asynchronously; until then the ImageView has no BitmapDrawable whose
        // bitmap could be saved.
        waitFor("QR code drawn") { shown.drawable is BitmapDrawable }
        // Camera and media permissions are granted before the scanner starts so it does not stop
        // to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // The dialog's bitmap is written as PNG into the scanner's cache directory, the file the
        // picked-image result points to.
        val image = File(scan.cacheDir, "vehicle.png").apply { outputStream().use { (shown.drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Tapping the local-image button starts a picker for a result; after idling, the test
        // answers that request with the file's URI, so the scanner decodes the saved picture.
        scan.binding.scanViewLocalImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(scan).receiveResult(shadowOf(scan).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        waitFor("vehicle handed back") { scan.isFinishing }
        // The result carries the vehicle as a DefaultVehicleVo under VEHICLE_SELECT_RESULT_EXTRA,
        // whose code must be the vehicle just made the default.
        assertEquals("V1002", shadowOf(scan).resultIntent.getParcelableExtra<DefaultVehicleVo>("VEHICLE_SELECT_RESULT_EXTRA")!!.code)
    }

    @Test
    fun affiliationShowsTheSavedPicturesAndSavesWhatIsLeft() {
        // Both picture URLs point at the backend's /obs/ path, so the screen loads them from the
        // same server.
        val (first, second) = listOf("a1.png", "a2.png").map { "${backend.url()}/obs/$it" }
        // affiliationAgreement holds the pictures as one comma-separated string, and the other two
        // agreements are empty.
        backend.store.find("vehicles", "code", "V1001").add(
            "agreement",
            JsonParser.parseString("""{"affiliationAgreement":"$first,$second","rentAgreement":"","buyCarAgreement":""}""")
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), VehicleAffiliationActivity::class.java)
            .putExtra("vehicleCode", "V1001")
        val activity = Robolectric.buildActivity(VehicleAffiliationActivity::class.java, intent).setup().get()
        val view = IncludeAffiliationLayoutBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<AffiliationFragment>().single().requireView())
        // Two pictures and the slot for a new one.
        waitFor { view.affiliationAgreementPic.adapter!!.itemCount == 3 }

        // Deletes the first picture; idling the main looper lets the adapter update before confirm
        // is pressed.
        view.affiliationAgreementPic.row(0).findViewById<View>(R.id.item_delete_picture_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(com.dorvilix.chaohaoyun.vehiclemanagement.R.id.confirm).performClick()
        waitFor { activity.isFinishing }
        val vehicle = backend.store.find("vehicles", "code", "V1001")
        // Only the second URL is left, so it is saved as the whole string, and isAffiliation
        // becomes 1.
        assertEquals(second, vehicle.get("affiliationAgreement").asString)
        assertEquals(1, vehicle.get("isAffiliation").asInt)
    }

    @Test
    fun dispatcherSeesTheDriversOfAVehicle() {
        // Switches from the session setUp started to user U1002 as a dispatcher, saving a
        // store-issued token and the identity before the screen opens.
        AuthManager.saveToken(backend.store.issueToken(backend.store.find("users", "userCode", "U1002")))
        IdentityManager.saveIdentity(Identity.DISPATCHER)
        // The vehicle is passed whole in the VEHICLE extra with its agreement fields null, and the
        // list is expected to show exactly one driver.
        val vehicle = Vehicle("V1001", "鲁A12345", affiliatedEnterprise = null, affiliationAgreement = null, rentAgreement = null, buyCarAgreement = null)
        val intent = Intent(RuntimeEnvironment.getApplication(), AssociatedDriversActivity::class.java).putExtra("VEHICLE", vehicle)
        val activity = Robolectric.buildActivity(AssociatedDriversActivity::class.java, intent).setup().get()
        val list = AssociatedDriversFragmentBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<AssociatedDriversFragment>().single().requireView()).recyclerView
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("张三", AssociatedDriverItemBinding.bind(list.row(0)).name.text.toString())
    }
}
