/*
 * A followed-source subscription: FocusedSourceDetailActivity saves the ticked goods category and
 * the return-swap choice to the backend and closes with RESULT_OK.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Activity
import com.dorvilix.chaohaoyun.adapter.CategoryAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.transport.activity.FocusedSourceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class FocusedSourceTest {

    @Test
    fun savesTickedCategory() {
        val backend = UserCentreRun.start(userInfo = false)
        val activity = Robolectric.buildActivity(FocusedSourceDetailActivity::class.java).setup().get()
        val categories = activity.binding.sourceCategoryRecycler.adapter as CategoryAdapter
        waitFor { categories.data.isNotEmpty() }
        categories.data.first { it.dictValue == "coal" }.isCheck = true
        activity.binding.sourceAddressExchangeToggle.isChecked = true
        activity.binding.sourceFocusedSave.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = backend.store.where("focusOrders", "userCode", "U1001").single()
        assertEquals("[\"coal\"]", saved.get("goodsTypes").toString())
        UserCentreRun.stop(backend)
    }
}
