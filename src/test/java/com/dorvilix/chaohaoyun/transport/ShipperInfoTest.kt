/*
 * A scanned shipper code ("sf;hz;") opens the shipper centre, whose information tab (ShipperActivity's
 * second tab) shows the shipper's name and waybill count from the backend.
 */
package com.dorvilix.chaohaoyun.transport

import backend.Backend
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.scan.activity.ScanActivity
import com.dorvilix.chaohaoyun.transport.shipper.ShipperActivity
import com.dorvilix.chaohaoyun.transport.shipper.ShipperFragment
import com.dorvilix.chaohaoyun.transport.shipper.ShipperInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShipperInfoTest {

    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = UserCentreRun.start()
        // Called after start, so the backend and the router are both up before the scan screen is
        // built.
        UserCentreRun.startRouter()
    }

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    @Test
    fun scannedShipperCodeOpensTheShippersInformation() {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // The scanned text carries the "sf;hz;" prefix ahead of the shipper code SH1001, and
        // handling it starts an activity rather than returning a result.
        scan.onScanQRCodeSuccess("sf;hz;SH1001")
        // Robolectric records the start without launching anything, so the test reads the recorded
        // intent, checks its target class, and builds the activity from it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ShipperActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(ShipperActivity::class.java, intent).setup().get()
        // The shipper fragment appears only after the activity has set up its content, so the test
        // waits before it touches the pager.
        waitFor("tabs shown") { TransportEnv.childOf<ShipperFragment>(activity) != null }
        // Page 1 is the information tab; its fragment exists only once the pager has created it,
        // and the wait below covers that.
        TransportEnv.childOf<ShipperFragment>(activity)!!.binding.viewPage.currentItem = 1
        waitFor("shipper shown") {
            // On a null chain, toString yields "null", so the condition stays false until the
            // title's label holds the shipper's name.
            TransportEnv.childOf<ShipperInfoFragment>(activity)?.binding?.content?.title?.binding?.label?.text.toString() == "鲁中煤业"
        }
        val content = TransportEnv.childOf<ShipperInfoFragment>(activity)!!.binding.content
        // The waybill count of 2 is shown with the 单 unit appended.
        assertEquals("2单", content.waybillCountContent.binding.label.text.toString())
        assertEquals("运单数量", content.waybillCountContent.binding.labelName.text.toString()) // the row says what it counts
    }
}
