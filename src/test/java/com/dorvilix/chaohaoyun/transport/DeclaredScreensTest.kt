/*
 * The two transport screens that nothing in the app opens, started as the host would start them
 * from their manifest entries: ExpensesAccountingActivity shows its expenses page under the
 * waybill-detail title, and OldFindGoodsListActivity with type 2 lists the driver's goods-code
 * folders from the backend.
 */
package com.dorvilix.chaohaoyun.transport

import android.content.Intent
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.entity.GoodCodeBean
import com.dorvilix.chaohaoyun.transport.activity.ExpensesAccountingActivity
import com.dorvilix.chaohaoyun.transport.activity.OldFindGoodsListActivity
import com.dorvilix.chaohaoyun.transport.fragment.ExpenseAccountingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class DeclaredScreensTest {

    @After
    fun tearDown() {
        ToastUtil.context = null
    }

    @Test
    fun expensesAccountingShowsItsPage() {
        val screen = Robolectric.buildActivity(ExpensesAccountingActivity::class.java).setup().get()
        assertTrue(screen.supportFragmentManager.fragments.single() is ExpenseAccountingFragment)
        assertEquals("运单详情", screen.barTitle?.text.toString())
    }

    @Test
    fun oldFindGoodsListsTheCodeFolders() {
        val backend = UserCentreRun.start(userInfo = false)
        val intent = Intent(RuntimeEnvironment.getApplication(), OldFindGoodsListActivity::class.java).putExtra("type", 2)
        val screen = Robolectric.buildActivity(OldFindGoodsListActivity::class.java, intent).setup().get()
        val rows = TransportEnv.rowsOf<GoodCodeBean> { screen.binding.rvContent }
        assertEquals(listOf("SH1001"), rows.map { it.shipmentCode })
        UserCentreRun.stop(backend)
    }
}
