/*
 * The goods codes list (/map/goodsCode): GoodsCodeActivity lists the backend's goods-collection
 * codes; a code shared from its row is one that the app's scanner takes.
 */
package com.dorvilix.chaohaoyun.map

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.core.GoodsCodeDialog
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.map.activity.GoodsCodeActivity
import com.dorvilix.chaohaoyun.map.entity.GoodsCodeEntity
import com.dorvilix.chaohaoyun.scan.activity.ScanActivity
import com.dorvilix.chaohaoyun.transport.TransportEnv
import com.dorvilix.chaohaoyun.transport.TransportTestApp
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Each test starts its own backend with UserCentreRun.start and stops it as its last step, so the
 * rows it expects come from that backend's store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class GoodsCodeListTest {

    /**
     * A row of the list yields a code image through its share button, and the scanner reads it
     * back. Reading that image from the gallery must re-add SH1001 to U1001's folders, after the
     * test has removed it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsTheCodesWhoseSharedQrCodeTheScannerTakes() {
        val backend = UserCentreRun.start(userInfo = false)
        UserCentreRun.startRouter()
        val activity = Robolectric.buildActivity(GoodsCodeActivity::class.java).setup().get()
        // The lambda hands rowsOf the list to read. The entities it returns are compared only by
        // cargoCodeName, so one seeded code means exactly one row.
        val rows = TransportEnv.rowsOf<GoodsCodeEntity> { activity.binding.goodsRecyclerView }
        assertEquals(listOf("动力煤5500"), rows.map { it.cargoCodeName })

        // the code shared from the row, scanned from the gallery, puts its shipper in the driver's folders
        backend.store.remove("shipmentFolders", backend.store.find("shipmentFolders", "userCode", "U1001"))
        // The share button is only reachable once position 0 has a bound view holder. Until the
        // row is laid out the lookup returns null, and the !! on the next line would throw.
        waitFor("row shown") { activity.binding.goodsRecyclerView.findViewHolderForAdapterPosition(0) != null }
        activity.binding.goodsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_goods_code_share).performClick()
        // The dialog is taken as the latest one shown. The cast fails if any other dialog opened
        // after the share click.
        val shared = ShadowDialog.getLatestDialog() as GoodsCodeDialog
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        // The bytes behind the dialog's imageUrl are written to a file in the scan activity's
        // cache dir. This gives the gallery result below a file Uri to point at.
        val image = File(scan.cacheDir, "goods.png").apply { writeBytes(URL(shared.imageUrl).readBytes()) }
        scan.binding.scanViewLocalImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click has started an activity for result, and idling the looper lets that start be
        // recorded. The test answers that same intent with RESULT_OK and the image's Uri, as a
        // gallery pick would.
        shadowOf(scan).receiveResult(shadowOf(scan).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The scan screen finishing is the signal that it has handled the code.
        waitFor("code added") { scan.isFinishing }
        // The folder entry was removed first, so the single SH1001 found here can only have come
        // from the scanned code.
        assertEquals(listOf("SH1001"), backend.store.where("shipmentFolders", "userCode", "U1001").map { it.get("shipmentCode").asString })
        UserCentreRun.stop(backend)
    }

    @Test
    fun aCodeTickedInItsRowIsTheOneChosen() {
        val backend = UserCentreRun.start(userInfo = false)
        // With the extra type set to 1, the screen's confirm button returns the ticked codes to
        // the caller.
        val activity = Robolectric.buildActivity(GoodsCodeActivity::class.java, Intent().putExtra("type", 1)).setup().get()
        // The rows returned here are not checked; the test relies on the row holder being present
        // below.
        TransportEnv.rowsOf<GoodsCodeEntity> { activity.binding.goodsRecyclerView }
        waitFor("row shown") { activity.binding.goodsRecyclerView.findViewHolderForAdapterPosition(0) != null }
        // the tick passes the tap to its row, which selects the code
        activity.binding.goodsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_goods_code_checked).tap()
        activity.binding.goodsConfirmBtn.tap()
        // The result carries the selection as a JSON array string under select_goods_code.
        // Fastjson parses it into maps, which are read by the cargoCodeName key.
        val chosen = JSON.parseArray(shadowOf(activity).resultIntent.getStringExtra("select_goods_code"))
        assertEquals(listOf("动力煤5500"), chosen.map { (it as Map<*, *>)["cargoCodeName"] })
        UserCentreRun.stop(backend)
    }
}
