/*
 * Rating a paid waybill: EvaluationActivity sends the stars and text to the backend and closes;
 * opened again to view, it shows the stored rating.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Application
import android.content.Intent
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.transport.activity.EvaluationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EvaluationTest {

    /**
     * edit true opens the rating form for YD1001; false opens the same waybill to view its stored
     * rating.
     */
    private fun open(edit: Boolean): EvaluationActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EvaluationActivity::class.java)
            .putExtra(" wayBill_code", "YD1001").putExtra("is_edit", edit)
        return Robolectric.buildActivity(EvaluationActivity::class.java, intent).setup().get()
    }

    @Test
    fun ratingIsSentThenShown() {
        val backend = UserCentreRun.start("13800000003", userInfo = false)
        val rating = open(true)
        rating.binding.srbEvaluationLevel.rating = 4f
        rating.binding.etContent.binding.etContent.setText("装卸顺利")
        rating.binding.bottom.btnSecond.performClick()
        // The screen closes only after the submit is handled, so waiting for isFinishing is what
        // orders the store check after the send.
        waitFor { rating.isFinishing }
        // single() fails if the submit stored no comment or more than one for the waybill.
        val stored = backend.store.where("comments", "waybillCode", "YD1001").single()
        assertEquals(4.0, stored.get("score").asDouble, 0.0)
        assertEquals("装卸顺利", stored.get("content").asString)

        val view = open(false)
        // The view screen fills the stars after loading, so the rating is polled rather than
        // asserted at once.
        waitFor { view.binding.srbEvaluationLevel.rating == 4f }
        UserCentreRun.stop(backend)
    }
}
