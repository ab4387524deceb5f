/*
 * Scanning: ScanActivity takes a goods-collection code ("hjf;") and adds its shipper to the
 * driver's goods-code folders on the backend, then closes; a carrier code ("cym;") of an order
 * opens taking it, of a taken waybill its loading page; a driver code opens the driver's own
 * detail and refuses another's; a vehicle code hands the driver's vehicle back to the caller and
 * refuses one the driver may not use; a shipper's phone number opens that shipper; a gallery
 * image is decoded and its code followed; an unknown code's 二维码无效 stays long enough to read.
 */
package com.dorvilix.chaohaoyun.scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.Backend
import com.dorvilix.chaohaoyun.dispatch.ui.driverdetail.DriverDetailActivity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.scan.activity.ScanActivity
import com.dorvilix.chaohaoyun.source.activity.SourceLoadUnloadActivity
import com.dorvilix.chaohaoyun.source.activity.TakeOrderActivity
import com.dorvilix.chaohaoyun.transport.TransportTestApp
import com.dorvilix.chaohaoyun.transport.shipper.ShipperActivity
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class ScanTest {

    /**
     * Each test sets this before tearDown reads it, either directly or through scan.
     */
    private lateinit var backend: Backend

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /**
     * Starts the backend and router only if the test has not started one, so a test can log in as
     * a different user first. The text goes straight to onScanQRCodeSuccess, skipping the camera;
     * null leaves the scanner waiting, as the gallery test needs.
     */
    private fun scan(text: String? = null): ScanActivity {
        if (!::backend.isInitialized) backend = UserCentreRun.start().also { UserCentreRun.startRouter() }
        return Robolectric.buildActivity(ScanActivity::class.java).setup().get().also { if (text != null) it.onScanQRCodeSuccess(text) }
    }

    /**
     * Takes and removes the next intent started from the application, where the scanner's
     * navigation is recorded; null means nothing more was started.
     */
    private fun opened() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun goodsCollectionCodeAddsItsShippersFolder() {
        // Starts as a different user with userInfo false before scan, which then reuses this
        // backend; the folder check below uses that user's code, U1003.
        backend = UserCentreRun.start("13800000003", userInfo = false)
        val activity = scan("hjf;CC1001")
        waitFor { activity.isFinishing }
        // Exactly one folder row for U1003, holding SH1001, the shipper of collection CC1001.
        assertEquals(listOf("SH1001"), backend.store.where("shipmentFolders", "userCode", "U1003").map { it.get("shipmentCode").asString })
    }

    @Test
    fun carrierCodeOfAnOrderOpensTakingIt() {
        // An order code after cym; leads to TakeOrderActivity with the code as its extra, and the
        // scanner finishes once it has navigated.
        val activity = scan("cym;O1001")
        waitFor("take order opened") { activity.isFinishing }
        val intent = opened()
        assertEquals(TakeOrderActivity::class.java.name, intent.component!!.className)
        assertEquals("O1001", intent.getStringExtra("RUNNING_GOODS_ITEM_EXTRA_KEY"))
    }

    @Test
    fun carrierCodeOfATakenWaybillOpensItsLoading() {
        // A waybill code after the same prefix leads to the loading page with the loading flag
        // set.
        val activity = scan("cym;YD1001")
        waitFor("loading opened") { activity.isFinishing }
        val intent = opened()
        assertEquals(SourceLoadUnloadActivity::class.java.name, intent.component!!.className)
        assertEquals("YD1001", intent.getStringExtra("WAY_BILL_CODE_ITEM_EXTRA_KEY"))
        assertTrue(intent.getBooleanExtra("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false))
    }

    @Test
    fun ownDriverCodeOpensTheDriversDetail() {
        // sf;sj; carries a driver code; D1001 is the user's own driver and opens the detail page.
        val own = scan("sf;sj;D1001")
        waitFor("own driver opened") { own.isFinishing }
        val intent = opened()
        assertEquals(DriverDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("D1001", intent.getStringExtra("DRIVER_CODE"))
    }

    @Test
    fun anotherDriversCodeIsRefused() {
        val other = scan("sf;sj;D1003")
        // Runs all queued main-looper work so any navigation the scan might start has happened
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(other.isFinishing)
        // generateSequence stops at the first null from opened, so this drains every recorded
        // intent and checks that none targets the detail page.
        assertNull(generateSequence { opened() }.find { it.component?.className == DriverDetailActivity::class.java.name })
    }

    @Test
    fun vehicleCodeHandsBackTheDriversVehicle() {
        // sf;cl; carries a vehicle code; for a vehicle the driver may use, the scanner sets
        // RESULT_OK with that vehicle and finishes.
        val own = scan("sf;cl;V1002")
        waitFor("vehicle returned") { own.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(own).resultCode)
        assertEquals("V1002", shadowOf(own).resultIntent.getParcelableExtra<DefaultVehicleVo>("VEHICLE_SELECT_RESULT_EXTRA")!!.code)
    }

    @Test
    fun vehicleTheDriverMayNotUseIsRefused() {
        val other = scan("sf;cl;V9999")
        // Lets the backend requests complete and then the main looper run, so the refusal is
        // checked after the reply has been handled.
        UserCentreRun.waitForRequests()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(other.isFinishing)
        // RESULT_CANCELED is an activity's result when none is set, so this shows the scanner
        // handed nothing back.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
    }

    @Test
    fun unknownCodeIsSaidLongEnoughToRead() {
        val activity = scan("not a code")
        // Searches the whole window for a view showing the text, so the snackbar is found wherever
        // it is attached.
        fun said() = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "二维码无效", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        // After 2 s the text must still show and after 4 s in all it must be gone, bounding its
        // time on screen between 2 and 4 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(said()) // a long snackbar stays about 2.75 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(said())
    }

    @Test
    fun shippersPhoneNumberOpensTheShipper() {
        // A bare phone number with no prefix opens the shipper that owns it, SH1001.
        val activity = scan("13900000001")
        waitFor("shipper opened") { activity.isFinishing }
        val intent = opened()
        assertEquals(ShipperActivity::class.java.name, intent.component!!.className)
        assertEquals("SH1001", intent.getStringExtra("SHIPPER_CODE"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun galleryImageIsDecodedAndItsCodeFollowed() {
        // Granted before scan() so the screen starts with camera and media access already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val activity = scan()
        // Encodes the shipper code as a 240 by 240 QR matrix.
        val matrix = QRCodeWriter().encode("sf;hz;SH1001", BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // One pixel per matrix cell: set cells become black (0) and the rest white (0xFFFFFF).
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // Written to the activity's cache directory so the file Uri handed back below points at a
        // readable image.
        val file = File(activity.cacheDir, "code.png").also { ImageIO.write(image, "png", it) }
        activity.binding.scanViewLocalImage.performClick()
        // Lets the click start its image-pick request, which the next line answers.
        shadowOf(Looper.getMainLooper()).idle()
        // Answers that request as the gallery would, with RESULT_OK and the PNG's file Uri as
        // data.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor("shipper opened") { activity.isFinishing }
        // The shipper code read from the image must reach the shipper screen the scanner opened.
        assertEquals("SH1001", opened().getStringExtra("SHIPPER_CODE"))
    }
}
