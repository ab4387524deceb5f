/*
 * Taking a container order: a scanned container code opens ContainerTakeOrderActivity on the
 * take-order page with the driver's default vehicle and only team filled in; with the weighbill
 * photo and net weight the confirm button takes the plan on the backend and shows the finish page.
 * A plan scanned while another container waybill runs first shows both; changing to the new one
 * (a plan of the new kind, whose page needs no weighbill) takes it in place of the running one.
 * The page's rows show the vehicle, the team and the loading time picked from its row.
 */
package com.dorvilix.chaohaoyun.container

import android.view.View
import backend.Backend
import com.dorvilix.chaohaoyun.container.ui.ContainerHaveWaybillFragment
import com.dorvilix.chaohaoyun.container.ui.ContainerTakeOrderActivity
import com.dorvilix.chaohaoyun.container.ui.ContainerTakeOrderFragment
import com.dorvilix.chaohaoyun.container.ui.ContainerTakeOrderNewFragment
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.tap
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.scan.activity.ScanActivity
import com.dorvilix.chaohaoyun.transport.TransportEnv
import com.dorvilix.chaohaoyun.transport.TransportTestApp
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = TransportTestApp::class)
class ContainerTakeOrderTest {
    private lateinit var backend: Backend

    @After
    fun tearDown() = UserCentreRun.stop(backend)

    /** Scans the plan's container code and opens the take-order screen that the scan starts. */
    private fun openScanned(code: String): ActivityController<ContainerTakeOrderActivity> {
        val scan = Robolectric.buildActivity(ScanActivity::class.java).setup().get()
        scan.onScanQRCodeSuccess("jysj?code=$code")
        waitFor("the scan opens the take-order screen") { scan.isFinishing }
        return Robolectric.buildActivity(ContainerTakeOrderActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
    }

    @Test
    fun scannedPlanIsTakenWithWeighbillAndWeight() {
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
        val screen = openScanned("JP1001").get()
        val page = TransportEnv.childOf<ContainerTakeOrderFragment>(screen)!!
        val rows = page.binding.receive
        rows.tvTime.tap()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        ArrayList<View>().also { picker.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        // the rows show the vehicle, the team and the picked loading time, as a user reads them
        val shown = listOf(rows.tvCar, rows.tvTeam, rows.tvTime).map { it.binding.dropSelect }.map { if (it.isShown && it.height > 0) it.text.toString() else "" }
        assertEquals(listOf("鲁A12345", "顺达车队"), shown.take(2))
        assertTrue(shown[2], shown[2].matches(Regex("\\d{2}-\\d{2} \\d{2}:\\d{2}")))
        assertEquals("T1001", screen.viewModel.dispatcher)

        screen.binding.bottom.btnSecond.performClick()
        assertEquals("请上传磅单照片", ShadowToast.getTextOfLatestToast())

        screen.viewModel.onPhotoSelected("/obs/weighbill.jpg")
        page.binding.receive.tvWeight.binding.inputValue.setText("31.5")
        Thread.sleep(1100) // the button takes one click a second
        screen.binding.bottom.btnSecond.performClick()
        waitFor("the finish page") { screen.binding.toolbar.barTitle.text == "提交成功" }
        val taken = backend.store.where("containerWaybills", "orderPlanCode", "JP1001").single()
        assertEquals(listOf("V1001", "31.5", "T1001"), listOf("vehicleCode", "netWeight", "teamCode").map { taken.get(it).asString })
    }

    @Test
    fun runningWaybillIsChangedForANewPlan() {
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
        val running = JsonObject().apply { addProperty("orderPlanCode", "JP1001"); addProperty("driverCode", "D1001"); addProperty("status", 1) }
        backend.store.add("containerWaybills", "JZX", running)
        backend.store.add("containerPlans", null, backend.store.find("containerPlans", "orderPlanCode", "JP1001").deepCopy().apply {
            addProperty("orderPlanCode", "JP1002"); addProperty("endAddress", "黄岛物流园"); addProperty("receiveType", 2); addProperty("version", "v2")
        })
        val screen = openScanned("JP1002").get()
        val both = TransportEnv.childOf<ContainerHaveWaybillFragment>(screen)!!.binding
        assertEquals(listOf("青岛保税物流园", "黄岛物流园"), listOf(both.oldWaybill, both.waybill).map { it.tvDestination.text.toString() })

        screen.binding.bottom.btnSecond.performClick() // 更换新运单
        waitFor("the new plan's page") { TransportEnv.childOf<ContainerTakeOrderNewFragment>(screen) != null }
        screen.binding.bottom.btnSecond.performClick() // 确认接单
        waitFor("the finish page") { screen.binding.toolbar.barTitle.text == "提交成功" }
        assertEquals(3, running.get("status").asInt)
        assertEquals("V1001", backend.store.where("containerWaybills", "orderPlanCode", "JP1002").single().get("vehicleCode").asString)
    }

    @Test
    fun recreatedScreenKeepsTheOnlyTeamPicked() {
        backend = UserCentreRun.start()
        UserCentreRun.startRouter()
        val controller = openScanned("JP1001")
        controller.recreate() // a rotation keeps the view model and attaches the page again
        val page = TransportEnv.childOf<ContainerTakeOrderFragment>(controller.get())!!
        assertEquals(1, controller.get().viewModel.dispatcherInfo.size)
        assertEquals("顺达车队", page.binding.receive.tvTeam.binding.dropSelect.text.toString())
    }
}
