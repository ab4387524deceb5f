/*
 * The dispatcher's source hall: DispatchSourceSubFragment opens on the nearby sources, which
 * TransportHomeFragment loads from the backend.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.fragment.DispatchSourceSubFragment
import com.dorvilix.chaohaoyun.transport.fragment.TransportHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SourceHallTest {

    @Test
    fun nearbyTabListsOpenSources() {
        val backend = UserCentreRun.start("13800000002", Identity.DISPATCHER, false)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DispatchSourceSubFragment()).commitNow()
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> {
            TransportEnv.childOf<TransportHomeFragment>(activity)?.binding?.rvContent
        }
        assertEquals(listOf("O1001", "O1002"), rows.mapNotNull { it.orderCode }.sorted())
        UserCentreRun.stop(backend)
    }
}
