/*
 * A goods-code folder: GoodCodeSourceActivity lists the open sources of the folder's shipper from
 * the backend; a row's follow button follows the source, and the list comes back with the source
 * followed and its follow button gone.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Application
import android.content.Intent
import android.view.View
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.GoodCodeBean
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.activity.GoodCodeSourceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoodCodeSourceTest {

    private fun openFolder(): GoodCodeSourceActivity {
        val folder = GoodCodeBean(null, null, null, "SH1001", null, null, null, 1, "2", "SH1001", "鲁中煤业", null, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodCodeSourceActivity::class.java).putExtra("data", folder)
        return Robolectric.buildActivity(GoodCodeSourceActivity::class.java, intent).setup().get()
    }

    @Test
    fun folderListsItsShippersSources() {
        val backend = UserCentreRun.start(userInfo = false)
        val activity = openFolder()
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> { activity.binding.rvSource }
        assertEquals(listOf("O1001", "O1002"), rows.mapNotNull { it.orderCode }.sorted())
        UserCentreRun.stop(backend)
    }

    @Test
    fun rowFollowsItsSource() {
        val backend = UserCentreRun.start(userInfo = false)
        val activity = openFolder()
        /** The follow button of the row that shows the source with the given follow flag. */
        fun button(follow: Int): View? {
            val rows = TransportEnv.rowsOf<TransportBean.SourceData> { activity.binding.rvSource }
            val at = rows.indexOfFirst { it.orderCode == "O1001" && it.driverFollow == follow }
            return if (at < 0) null else activity.binding.rvSource.findViewHolderForAdapterPosition(at)?.itemView?.findViewById(R.id.tvFocused)
        }
        waitFor("row shown") { button(0)?.isShown == true }
        button(0)!!.performClick()
        waitFor("listed as followed") { button(1)?.isShown == false }
        assertEquals(listOf("O1001"), backend.store.where("follows", "userCode", "U1001").map { it.get("orderCode").asString })
        UserCentreRun.stop(backend)
    }
}
