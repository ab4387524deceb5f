/*
 * The goods codes list (/map/goodsCode): GoodsCodeActivity lists the backend's goods-collection
 * codes.
 */
package com.dorvilix.chaohaoyun.map

import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.map.activity.GoodsCodeActivity
import com.dorvilix.chaohaoyun.map.entity.GoodsCodeEntity
import com.dorvilix.chaohaoyun.transport.TransportEnv
import com.dorvilix.chaohaoyun.transport.TransportTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class GoodsCodeListTest {

    @Test
    fun listsTheCodes() {
        val backend = UserCentreRun.start(userInfo = false)
        val activity = Robolectric.buildActivity(GoodsCodeActivity::class.java).setup().get()
        val rows = TransportEnv.rowsOf<GoodsCodeEntity> { activity.binding.goodsRecyclerView }
        assertEquals(listOf("动力煤5500"), rows.map { it.cargoCodeName })
        UserCentreRun.stop(backend)
    }
}
