/*
 * The driver's find-goods tab: TransportFragment opens on the nearby list, which loads the open
 * sources from the backend into its rows.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.fragment.FindGoodsNormalFragment
import com.dorvilix.chaohaoyun.transport.fragment.TransportFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FindGoodsTabTest {

    @Test
    fun nearbyTabListsOpenSources() {
        val backend = UserCentreRun.start(userInfo = false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TransportFragment()).commitNow()
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> {
            TransportEnv.childOf<FindGoodsNormalFragment>(activity)?.binding?.rvContent
        }
        assertEquals(listOf("O1001", "O1002"), rows.mapNotNull { it.orderCode }.sorted())
        UserCentreRun.stop(backend)
    }
}
