/*
 * Opens the screen for a tapped user-center list row, chosen by the label text in the row's
 * button. Each instance wraps one row view and the host fragment and is invoked as a plain
 * function. Depending on the label, it opens a screen directly, routes a path through ARouter,
 * hands an action object to checkAndRun, or calls a helper on the fragment. Only the first
 * matching branch runs, and a label with no branch does nothing.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.activity.AboutActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.AddFeedbackActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.account.PaymentListActivity
import com.dorvilix.chaohaoyun.driver.usercenter.activity.address.CommonlyAddressActivity
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.core.checkAndRun
import com.dorvilix.chaohaoyun.core.launchActivity
import com.alibaba.android.arouter.launcher.ARouter

internal class ItemClickAction(private val view: View, private val fragment: UserCenterMainFragment) : () -> Unit {
    override fun invoke() {
        // The displayed label is the only key, so changing a row's text without changing the
        // matching string below leaves that row doing nothing.
        val itemName: CharSequence = view.findViewById<TextView>(R.id.user_center_recycler_item_button).text

        if (itemName == "地址管理") {
            // The fragment's context must be an AppCompatActivity here; the cast throws otherwise,
            // including when the fragment is detached and the context is null.
            CommonlyAddressActivity.launch(fragment.context as AppCompatActivity)
        } else if (itemName == "货集码") {
            ARouter.getInstance().build("/map/goodsCode")
                .withInt("type", 2)
                .navigation(fragment.activity)
        } else if (itemName == "认证信息") {
            // Gated rows pass the host activity and a dedicated action to checkAndRun;
            // requireActivity throws if the fragment is not attached.
            checkAndRun(fragment.requireActivity(), OpenAuthenticationAction(fragment))
        } else if (itemName == "车辆管理") {
            checkAndRun(fragment.requireActivity(), VehicleManagementAction(fragment))
        } else if (itemName == "联系客服") {
            // Nothing is built when the fragment has no context, so a detached fragment never gets
            // a popup.
            if (fragment.context != null) {
                val dataList = ArrayList<String>()
                dataList.add(fragment.getString(R.string.str_customer_service_phone))
                dataList.add(fragment.getString(R.string.str_customer_service_online))

                // The popup is stored on the fragment, which is also registered as its selection
                // listener, so the fragment handles the chosen option; the phone option is listed
                // first and the online option second.
                fragment.contactService = BottomPopupWindow(fragment.requireContext(), dataList)
                fragment.contactService.setShowCancel(true)
                fragment.contactService.setOnPopupOptionSelectListener(fragment)
                fragment.showPopupView(fragment.contactService)
            }
        } else if (itemName == "交易记录") {
            fragment.launchActivity(PaymentListActivity::class.java)
        } else if (itemName == "调度组") {
            checkAndRun(fragment.requireActivity(), DispatchTeamAction(fragment))
        } else if (itemName == "自助加油") {
            checkAndRun(fragment.requireActivity(), RefuelAction(fragment))
        } else if (itemName == "权限管理") {
            ARouter.getInstance().build("/permission/PermissionMgrActivity").navigation(fragment.activity)
        } else if (itemName == "反馈意见") {
            fragment.launchActivity(AddFeedbackActivity::class.java)
        } else if (itemName == "关于我们") {
            fragment.startActivity(Intent(fragment.activity, AboutActivity::class.java))
        } else if (itemName == "服务协议") {
            // Both agreement rows use the same web route and differ only in title and path; a
            // configured domain D gives the URL D/#/pages/protocol/service. If any link in the
            // config chain is null, String?.plus makes the URL start with the text null.
            ARouter.getInstance().build("/web/WebActivity")
                .withString("web_title_key", "服务协议")
                .withBoolean("web_is_need_refresh", false)
                .withString(
                    "web_url_key", AppConfigManager.getConfig()?.appConfig?.h5Url?.domain
                        + "/#/pages/protocol/service"
                )
                .navigation(fragment.activity)
        } else if (itemName == "运输统计") {
            checkAndRun(fragment.requireActivity(), StatisticalNavigationAction(fragment))
        } else if (itemName == "隐私政策") {
            ARouter.getInstance().build("/web/WebActivity")
                .withString("web_title_key", "隐私政策")
                .withBoolean("web_is_need_refresh", false)
                .withString(
                    "web_url_key", AppConfigManager.getConfig()?.appConfig?.h5Url?.domain
                        + "/#/pages/protocol/user"
                )
                .navigation(fragment.activity)
        } else if (itemName == "车辆安行码") {
            fragment.openVehicleSafetyCode()
        } else if (itemName == "实名认证") {
            checkAndRun(fragment.requireActivity(), VerifyWebAction(fragment))
        } else if (itemName == "电子合同") {
            checkAndRun(fragment.requireActivity(), ToRecordAction(fragment))
        } else if (itemName == "云上党建") {
            checkAndRun(fragment.requireActivity(), PartyWorkAction(fragment))
        } else if (itemName == "借钱") {
            fragment.openLoanWeb()
        } else if (itemName == "异常处理") {
            checkAndRun(fragment.requireActivity(), AbnormalListAction(fragment))
        }
    }
}
