/*
 * The waybill rows' actions in the driver's lists (SettlementFragment): the unload voucher button
 * opens the unloading screen on that waybill, a rejected voucher shows its remark and opens the
 * voucher editor, and a rejected payment shows its remark; a paid waybill is rated from its row,
 * which then opens the rating to view.
 */
package com.dorvilix.chaohaoyun.transport

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun
import com.dorvilix.chaohaoyun.driver.usercenter.UserCentreRun.waitFor
import com.dorvilix.chaohaoyun.source.activity.EditVoucherActivity
import com.dorvilix.chaohaoyun.source.activity.SourceLoadUnloadActivity
import com.dorvilix.chaohaoyun.transport.activity.EvaluationActivity
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean
import com.dorvilix.chaohaoyun.transport.fragment.SettlementFragment
import com.dorvilix.chaohaoyun.transport.fragment.SettlementTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaybillRowActionsTest {

    /**
     * Each test assigns this first thing, since clear() after the test reads it to stop the
     * backend.
     */
    private lateinit var backend: Backend

    @After
    fun clear() = UserCentreRun.stop(backend)

    /** The row's view with the given id, once the page under the selected tab shows the waybill as asked. */
    private fun rowView(activity: AppCompatActivity, id: Int, shown: (WaybillBean) -> Boolean): TextView {
        // Reset on every poll, so a view found on an earlier pass for a row that has since changed
        // is not returned.
        var view: TextView? = null
        waitFor {
            val list = TransportEnv.all(activity.supportFragmentManager.fragments)
                .filterIsInstance<SettlementTabFragment>().firstOrNull { it.isResumed }?.binding?.rvContent
            // singleOrNull makes the wait go on while the page holds zero or several waybills; the
            // tests keep exactly one on the chosen tab.
            val row = (list?.adapter as? BaseQuickAdapter<*, *>)?.data?.singleOrNull() as? WaybillBean
            // The predicate tells a fresh row from the one shown before a reload; the view holder
            // is null until the RecyclerView has laid out position 0, which also keeps the wait
            // going.
            view = if (row != null && shown(row)) list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(id) else null
            view?.isShown == true
        }
        // Non-null here, as waitFor only returns once the view was found and shown.
        return view!!
    }

    /**
     * Earlier dialogs stay in the shown list, so the latest CommonApplyDialog is the one the tap
     * just opened; its content text is the remark.
     */
    private fun remarkShown() = ShadowDialog.getShownDialogs().filterIsInstance<CommonApplyDialog>().last().findViewById<TextView>(R.id.applyDialogContent).text.toString()

    @Test
    fun rowButtonsOpenVouchersAndRemarks() {
        backend = UserCentreRun.start("13800000003", userInfo = false)
        UserCentreRun.startRouter()
        // The live stored object: later addProperty calls change what the backend serves on the
        // next load, without restarting anything.
        val waybill = backend.store.find("waybills", "waybillCode", "YD1001")
        // Status 3 puts the waybill on the third state tab (index 2), chosen below.
        waybill.addProperty("status", 3)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val settlement = SettlementFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settlement).commitNow()
        waitFor { TransportEnv.childOf<SettlementTabFragment>(activity) != null }
        val page = TransportEnv.childOf<SettlementTabFragment>(activity)!!
        UserCentreRun.waitForRequests() // the first tab's page must not land after the selected tab's
        page.binding.tabTop.getTabAt(2)!!.select()

        // On a status 3 row btn_first is the unload-voucher button, and it starts the unloading
        // screen for a result.
        rowView(activity, R.id.btn_first) { it.status == 3 }.performClick()
        val unload = Robolectric.buildActivity(SourceLoadUnloadActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        // The unloading screen is loaded with this waybill once its car field shows the waybill's
        // plate 鲁B67890.
        waitFor { unload.binding.silCar.binding.dropSelect.text.toString() == "鲁B67890" }
        assertEquals("卸货凭证", unload.getTitleView()?.text.toString())

        waybill.addProperty("isAccountBack", 1)
        waybill.addProperty("accountBackRemark", "磅单不清晰")
        // reloadData fetches the list again, so the rejected voucher shows without reopening the
        // page.
        page.reloadData()
        // The notice of a rejected voucher opens a dialog with accountBackRemark.
        rowView(activity, R.id.tv_notice) { it.isAccountBack == 1 }.performClick()
        assertEquals("磅单不清晰", remarkShown())
        rowView(activity, R.id.btn_edit_voucher) { it.isAccountBack == 1 }.performClick()
        // The voucher editor is started without asking for a result, hence nextStartedActivity
        // here.
        val edit = Robolectric.buildActivity(EditVoucherActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        waitFor { edit.binding.silCar.binding.dropSelect.text.toString() == "鲁B67890" }

        // Status 6 with payStatus 2 is the rejected payment; the row then sits on the second top
        // page, not the first.
        waybill.addProperty("status", 6)
        waybill.addProperty("payStatus", 2)
        waybill.addProperty("remark", "收款账户有误")
        // Switching the pager brings another SettlementTabFragment to resumed; the wait excludes
        // `page` so the new one is known to be up.
        settlement.binding.vpContent.currentItem = 1
        waitFor { TransportEnv.all(activity.supportFragmentManager.fragments).filterIsInstance<SettlementTabFragment>().any { it.isResumed && it != page } }
        UserCentreRun.waitForRequests() // this page's first tab too
        // Third state tab of the newly resumed page, after its own first-tab requests are done.
        TransportEnv.all(activity.supportFragmentManager.fragments).filterIsInstance<SettlementTabFragment>().first { it.isResumed }.binding.tabTop.getTabAt(2)!!.select()
        val notice = rowView(activity, R.id.tv_notice) { it.status == 6 }
        // A rejected payment labels its notice "已驳回", and tapping it shows the payment remark.
        assertEquals("已驳回", notice.text.toString())
        notice.performClick()
        assertEquals("收款账户有误", remarkShown())
    }

    @Test
    fun paidWaybillIsRatedFromItsRow() {
        backend = UserCentreRun.start("13800000003", userInfo = false)
        // Status 7 is paid; that row is on the second top page under the fourth state tab (index
        // 3).
        backend.store.find("waybills", "waybillCode", "YD1001").addProperty("status", 7)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val settlement = SettlementFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, settlement).commitNow()
        waitFor { TransportEnv.childOf<SettlementTabFragment>(activity) != null }
        val first = TransportEnv.childOf<SettlementTabFragment>(activity)!!
        UserCentreRun.waitForRequests()
        settlement.binding.vpContent.currentItem = 1
        waitFor { TransportEnv.all(activity.supportFragmentManager.fragments).filterIsInstance<SettlementTabFragment>().any { it.isResumed && it != first } }
        UserCentreRun.waitForRequests()
        TransportEnv.all(activity.supportFragmentManager.fragments).filterIsInstance<SettlementTabFragment>().first { it.isResumed }.binding.tabTop.getTabAt(3)!!.select()

        val rate = rowView(activity, R.id.btn_first) { it.status == 7 }
        assertEquals("评价", rate.text.toString())
        rate.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        // Defaults to false, so the assertion only passes when the row sets is_edit to true for
        // rating.
        assertTrue(opened.getBooleanExtra("is_edit", false))
        val rating = Robolectric.buildActivity(EvaluationActivity::class.java, opened).setup().get()
        // Five stars, then the bottom bar's second button sends the rating and closes the screen.
        rating.binding.srbEvaluationLevel.rating = 5f
        rating.binding.bottom.btnSecond.performClick()
        waitFor { rating.isFinishing }

        // Polls until the row comes back with viewComments == 1, that is, until the page has
        // loaded the waybill again after the rating was stored.
        val view = rowView(activity, R.id.btn_first) { it.viewComments == 1 }
        assertEquals("查看评价", view.text.toString())
        view.performClick()
        // Defaults to true, so this only passes when the extra is present and false: a rated
        // waybill opens the rating to view, not to edit.
        assertFalse(shadowOf(activity).nextStartedActivity.getBooleanExtra("is_edit", true))
    }
}
