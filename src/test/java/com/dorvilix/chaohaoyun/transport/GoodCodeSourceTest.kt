/*
 * A goods-code folder: GoodCodeSourceActivity lists the open sources of the folder's shipper from
 * the backend.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Application
import android.content.Intent
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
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

    @Test
    fun folderListsItsShippersSources() {
        val backend = UserCentreRun.start(userInfo = false)
        val folder = GoodCodeBean(null, null, null, "SH1001", null, null, null, 1, "2", "SH1001", "鲁中煤业", null, null)
        val intent = Intent(RuntimeEnvironment.getApplication(), GoodCodeSourceActivity::class.java).putExtra("data", folder)
        val activity = Robolectric.buildActivity(GoodCodeSourceActivity::class.java, intent).setup().get()
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> { activity.binding.rvSource }
        assertEquals(listOf("O1001", "O1002"), rows.mapNotNull { it.orderCode }.sorted())
        UserCentreRun.stop(backend)
    }
}
