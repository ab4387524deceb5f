/*
 * The option picker for a waste site: WasteOptionSelectActivity lists the backend's dump sites as
 * "name—goods name".
 */
package com.dorvilix.chaohaoyun.transport

import android.content.Intent
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.optionselect.activity.WasteOptionSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class WasteOptionSelectTest {

    @Test
    fun listsTheWasteSites() {
        val backend = UserCentreRun.start(userInfo = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), WasteOptionSelectActivity::class.java)
            .putExtra("EXTRA_SELECT_PAGE_TYPE", "OPTION_SELECT_PAGE_TYPE_WASTE_PLACE")
        val activity = Robolectric.buildActivity(WasteOptionSelectActivity::class.java, intent).setup().get()
        val rows = TransportEnv.rowsOf<CategoryItem> { activity.binding.wasteSelectCommonRecycler }
        assertEquals(listOf("东郊消纳场—建筑渣土"), rows.map { it.dictLabel })
        UserCentreRun.stop(backend)
    }
}
