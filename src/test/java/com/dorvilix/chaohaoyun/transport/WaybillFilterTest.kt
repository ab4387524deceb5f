/*
 * The waybill filter: WaybillFilterActivity hands the typed waybill number back to the list as a
 * filter condition, and drops a field that was cleared.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Activity
import android.content.Intent
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.transport.activity.WaybillFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class WaybillFilterTest {

    @Test
    fun returnsTheTypedConditions() {
        // The backend is started inside the test as the dispatcher with phone 13800000002, and the
        // test's last line stops it.
        val backend = UserCentreRun.start("13800000002", Identity.DISPATCHER, false)
        val intent = Intent(RuntimeEnvironment.getApplication(), WaybillFilterActivity::class.java)
            .putExtra("data", """{"driverName":"王五"}""")
        val activity = Robolectric.buildActivity(WaybillFilterActivity::class.java, intent).setup().get()
        activity.binding.tvWaybillNo.binding.label.setText("NO1001")
        // The driver name, filled from the extra, is cleared so the result must leave it out.
        activity.binding.tvDriverName.binding.label.setText("")
        activity.binding.findSourceConfirm.performClick()
        // The screen finishes once it has set its result, so the result is read only after that.
        waitFor { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The conditions come back as a serializable map with only waybillNo; the cleared
        // driverName key is absent.
        assertEquals(hashMapOf("waybillNo" to "NO1001"), result.resultIntent.getSerializableExtra("FILTER_CONDITIONS_RESULT_KEY"))
        UserCentreRun.stop(backend)
    }
}
