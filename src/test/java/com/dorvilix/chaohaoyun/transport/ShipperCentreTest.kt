/*
 * The shipper centre: ShipperActivity, opened with a shipper's code as a scan opens it, lists that
 * shipper's open sources from the backend and their count on the sources tab.
 */
package com.dorvilix.chaohaoyun.transport


import android.content.Intent
import android.widget.TextView
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.shipper.ShipperActivity
import com.dorvilix.chaohaoyun.transport.shipper.ShipperFragment
import com.dorvilix.chaohaoyun.transport.shipper.ShipperSourceFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class ShipperCentreTest {

    @Test
    fun listsTheShippersSources() {
        // The backend is started with userInfo = false, inside the test itself, because the class
        // has no setUp or tearDown; the test's last line stops it.
        val backend = UserCentreRun.start(userInfo = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), ShipperActivity::class.java).putExtra("SHIPPER_CODE", "SH1001")
        // The activity is built straight from an intent carrying the shipper's code under
        // SHIPPER_CODE.
        val activity = Robolectric.buildActivity(ShipperActivity::class.java, intent).setup().get()
        // rowsOf polls this lambda until the list has rows, and the lambda looks the fragment up
        // again on each call, because the sources page and its binding exist only once the pager
        // has created them.
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> {
            TransportEnv.childOf<ShipperSourceFragment>(activity)?.binding?.recyclerView
        }
        // The codes are sorted because only which order codes appear is checked, not their order;
        // mapNotNull drops any row with no order code.
        assertEquals(listOf("O1001", "O1002"), rows.mapNotNull { it.orderCode }.sorted())
        val tab = TransportEnv.childOf<ShipperFragment>(activity)!!.binding.tabLayout.getTabAt(0)!!.customView!!
        // The count badge is in the base module's resources, hence the fully qualified R; "2"
        // matches the two sources listed above.
        assertEquals("2", tab.findViewById<TextView>(com.dorvilix.chaohaoyun.base.R.id.tvNum).text.toString())
        UserCentreRun.stop(backend)
    }
}
