/*
 * Scanning: ScanActivity takes a goods-collection code ("hjf;") and adds its shipper to the
 * driver's goods-code folders on the backend, then closes.
 */
package com.dorvilix.chaohaoyun.scan

import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.scan.activity.ScanActivity
import com.dorvilix.chaohaoyun.transport.TransportTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class ScanTest {

    @Test
    fun goodsCollectionCodeAddsItsShippersFolder() {
        val backend = UserCentreRun.start("13800000003", userInfo = false)
        val activity = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        activity.onScanQRCodeSuccess("hjf;CC1001")
        waitFor { activity.isFinishing }
        assertEquals(listOf("SH1001"), backend.store.where("shipmentFolders", "userCode", "U1003").map { it.get("shipmentCode").asString })
        UserCentreRun.stop(backend)
    }
}
