/*
 * The driver's find-goods tab: TransportFragment opens on the nearby list, which loads the open
 * sources from the backend into its rows, and a row's "接单" opens taking the order; the matching
 * tab shows the driver's settings and routes and lists the sources of the route picked, each with
 * its distance from the stored position, and
 * deletes a route once confirmed; the assigned tab lists the sources appointed to the driver; the
 * last tab lists the driver's own sources (waybills), without follow buttons, whose status badge
 * shows the waybill's code.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.base.databinding.CommonApplyDialogBinding
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.dialog.ImageDialog
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.addMine
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.source.activity.TakeOrderActivity
import com.dorvilix.chaohaoyun.transport.fragment.FindGoodsMatchFragment
import com.dorvilix.chaohaoyun.transport.fragment.FindGoodsNormalFragment
import com.dorvilix.chaohaoyun.transport.fragment.SourceMineFragment
import com.dorvilix.chaohaoyun.transport.fragment.TransportFragment
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.SourceItemVo
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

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

    @Test
    fun mySourcesTabListsTheDriversWaybills() {
        val backend = UserCentreRun.start(userInfo = false)
        backend.addMine("waybills", "waybillCode" to "YD2001", "orderCode" to "O1002", "driverCode" to "D1001", "status" to 1, "licenseNumber" to "鲁A12345")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TransportFragment()).commitNow()
        val tab = TransportEnv.childOf<TransportFragment>(activity)!!.binding
        tab.tabTop.getTabAt(3)!!.select()
        tab.vpContent.setCurrentItem(3, false) // the pager's smooth scroll to the tab's page takes frames that Robolectric doesn't run
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> {
            TransportEnv.childOf<SourceMineFragment>(activity)?.binding?.mineSourceRv
        }
        assertEquals(listOf("O1002" to "YD2001", "O1002" to "YD0999"), rows.map { it.orderCode to it.waybillCode }) // beside the seed's finished one
        // the tab turns the follow buttons off, unfollowed rows included
        val list = TransportEnv.childOf<SourceMineFragment>(activity)!!.binding.mineSourceRv
        assertEquals(View.GONE, rowView(list, 0, R.id.tvFocused).visibility)
        UserCentreRun.stop(backend)
    }

    /** The find-goods tab with the given tab's page shown. */
    private fun openTab(position: Int): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, TransportFragment()).commitNow()
        val tab = TransportEnv.childOf<TransportFragment>(activity)!!.binding
        tab.tabTop.getTabAt(position)!!.select()
        tab.vpContent.setCurrentItem(position, false) // the pager's smooth scroll to the tab's page takes frames that Robolectric doesn't run
        return activity
    }

    /** The row's view once the list has laid it out. */
    private fun rowView(list: RecyclerView, position: Int, id: Int): View {
        list.scrollToPosition(position)
        waitFor("row $position laid out") { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(id) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun acceptOnANearbyRowOpensTakingTheOrder() {
        val backend = UserCentreRun.start(userInfo = false)
        UserCentreRun.startRouter()
        val activity = openTab(0)
        val list = { TransportEnv.childOf<FindGoodsNormalFragment>(activity)?.binding?.rvContent }
        val position = TransportEnv.rowsOf<TransportBean.SourceData> { list() }.indexOfFirst { it.orderCode == "O1001" }
        rowView(list()!!, position, com.dorvilix.chaohaoyun.base.R.id.btnAccept).performClick()
        // the carriage info comes first, then the take-order screen opens for a result
        waitFor("take-order screen started") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TakeOrderActivity::class.java.name to 4117, started.intent.component?.className to started.requestCode)
        assertEquals("O1001", started.intent.getStringExtra("RUNNING_GOODS_ITEM_EXTRA_KEY"))
        UserCentreRun.stop(backend)
    }

    @Test
    fun matchTabListsTheSourcesOfThePickedRoute() {
        val backend = UserCentreRun.start(userInfo = false)
        backend.store.add("matchSettings", null, JsonObject().apply { addProperty("driverCode", "D1001"); addProperty("reportGoodsType", "steel") })
        backend.store.add("matchRoutes", "LX", JsonObject().apply {
            addProperty("driverCode", "D1001"); addProperty("loadCityCode", "370100"); addProperty("landCityCode", "110100")
        })
        KeyValueStore.putFloat("LOCATION_LONGITUDE_KEY", 117.0f)
        KeyValueStore.putFloat("LOCATION_LATITUDE_KEY", 36.6f)
        val activity = openTab(1)
        waitFor("match tab shown") { TransportEnv.childOf<FindGoodsMatchFragment>(activity) != null }
        val match = TransportEnv.childOf<FindGoodsMatchFragment>(activity)!!
        // a pull-to-refresh before a route is picked asks for one
        FindGoodsMatchFragment::class.java.getDeclaredMethod("onRefresh").apply { isAccessible = true }.invoke(match)
        assertEquals("请先选择一条订阅路线", ShadowToast.getTextOfLatestToast())
        waitFor("settings and routes shown") { match.binding.type.tvType.text.toString() == "钢材" && match.binding.route.tvSum.text.toString() == "1/3" }
        rowView(match.binding.route.rvContent, 0, R.id.tvLoad)
        match.binding.route.rvContent.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // O1002 runs from Jinan to Beijing; O1001 unloads in Qingdao
        waitFor("the route's sources listed") { ((match.binding.rvContent.adapter as BaseQuickAdapter<*, *>).data).isNotEmpty() }
        assertEquals(listOf("O1002"), (match.binding.rvContent.adapter as BaseQuickAdapter<*, *>).data.map { (it as SourceItemVo).orderCode })
        // the row reads its distance from the stored position to its loading place
        assertEquals("10.0km", (rowView(match.binding.rvContent, 0, R.id.toLoadingDistance) as TextView).text.toString())
        assertEquals("150元/吨", (rowView(match.binding.rvContent, 0, R.id.itemSourcePrice) as TextView).text.toString())
        UserCentreRun.stop(backend)
    }

    @Test
    fun aMatchingRouteIsDeletedOnceConfirmed() {
        val backend = UserCentreRun.start(userInfo = false)
        backend.store.add("matchRoutes", "LX", JsonObject().apply { addProperty("driverCode", "D1001"); addProperty("loadProvinceCode", "370000"); addProperty("landProvinceCode", "370000") })
        val activity = openTab(1)
        waitFor("match tab shown") { TransportEnv.childOf<FindGoodsMatchFragment>(activity) != null }
        val route = TransportEnv.childOf<FindGoodsMatchFragment>(activity)!!.binding.route
        waitFor("routes shown") { route.tvSum.text.toString() == "1/3" }
        route.tvEdit.performClick()
        rowView(route.rvContent, 0, R.id.tvDelete).performClick()
        CommonApplyDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).applyDialogConfirm.performClick()
        waitFor("route deleted and the routes reloaded") { route.tvSum.text.toString() == "0/3" }
        assertEquals(0, backend.store.where("matchRoutes", "driverCode", "D1001").size)
        UserCentreRun.stop(backend)
    }

    @Test
    fun assignedTabListsTheSourcesAppointedToTheDriver() {
        val backend = UserCentreRun.start(userInfo = false)
        backend.addMine("waybills", "waybillCode" to "YD3001", "orderCode" to "O1001", "driverCode" to "D1001", "dispatcherCode" to "T1001", "status" to 1, "appoint" to 1, "licenseNumber" to "鲁A12345")
        val activity = openTab(2)
        // the assigned tab's list is the second find-goods list the tab holds
        val rows = TransportEnv.rowsOf<TransportBean.SourceData> {
            TransportEnv.all(activity.supportFragmentManager.fragments).filterIsInstance<FindGoodsNormalFragment>().lastOrNull { it.view != null }?.binding?.rvContent
        }
        assertEquals(listOf("O1001" to "YD3001"), rows.map { it.orderCode to it.waybillCode })
        UserCentreRun.stop(backend)
    }

    @Test
    fun statusBadgeOnMySourcesShowsTheWaybillCode() {
        val backend = UserCentreRun.start(userInfo = false)
        backend.addMine("waybills", "waybillCode" to "YD2001", "orderCode" to "O1002", "driverCode" to "D1001", "status" to 1, "licenseNumber" to "鲁A12345")
        val activity = openTab(3)
        val mine = { TransportEnv.childOf<SourceMineFragment>(activity) }
        TransportEnv.rowsOf<TransportBean.SourceData> { mine()?.binding?.mineSourceRv }
        rowView(mine()!!.binding.mineSourceRv, 0, R.id.item_near_source_detail).performClick()
        waitFor("waybill code shown") { ShadowDialog.getLatestDialog() is ImageDialog }
        // the row names its order; the code shown is the driver's waybill's carrier code
        assertTrue((mine()!!.viewModel.waybillCodeResult.value as Result.Success).data.endsWith("/qrcode/cym;YD2001"))
        UserCentreRun.stop(backend)
    }
}
