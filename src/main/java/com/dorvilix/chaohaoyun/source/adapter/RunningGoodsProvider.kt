/*
 * Binds one running-order row in a multi-type list. convert fills in the price, goods text, status
 * tag and action buttons from a RunningDetailBean, in that order. All buttons are hidden first.
 * Then one primary and one secondary button are picked by priority from the bean's flags, and
 * their click handlers choose an action by reading the button's current text. Rows whose scenario
 * equals 1300 then hide those buttons again and show a separate set of container buttons with
 * their own handlers. Taps either call the listeners passed to the constructor or navigate through
 * the ARouter builder with a waybill code and boolean extras, using the activity as the navigation
 * context.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.entity.MatchExtra
import com.dorvilix.chaohaoyun.entity.RunningDetailBean
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.core.RunningDetailListener
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Both listeners are nullable, and each call goes through a safe call, so a null listener turns
 * the matching tap into a no-op.
 */
class RunningGoodsProvider(val activity: Activity,  var mOnReceiverClickListener: OrderDispatchListener?, var mOnCancelOrderListener: RunningDetailListener?) : BaseItemProvider<RunningDetailBean>() {


    /**
     * formatGoodsDescription appends this suffix after the load-time part, and leaves it out when
     * both load times are null.
     */
    private val loadableLabel: String = "可装货"

    /**
     * Tells the multi-type adapter to send rows of SourceType.NORMAL to this provider.
     */
    override val itemViewType: Int
        get() = SourceType.NORMAL.type

    override val layoutId: Int
        get() = com.dorvilix.chaohaoyun.base.R.layout.item_running_goods

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RunningDetailBean) {
        RunningDetailDelegate(context,helper,item)

        // bindStatusTag must run before bindButtons. bindScenarioButtons, which is reached at the
        // end of bindButtons, appends a suffix to the tag text set by bindStatusTag.
        bindPrice(helper, item)

        bindGoodsInfo(helper, item)

        bindStatusTag(helper, item)

        bindButtons(helper, item)
    }

    fun bindPrice(helper: BaseViewHolder, item: RunningDetailBean) {
        helper.setText(com.dorvilix.chaohaoyun.base.R.id.itemSourcePrice, item.vgMatchExtra?.orderPriceFormat)
    }

    fun bindGoodsInfo(helper: BaseViewHolder, item: RunningDetailBean, ) {
        // Goods text shows only for orderSource 1 or 2. Any other value hides the view, so a
        // recycled row never keeps stale goods text.
        when (item.orderSource) {
            1, 2 -> {
                helper.setVisible(com.dorvilix.chaohaoyun.base.R.id.itemSourceListGoodsInfo, true)
                helper.setText(com.dorvilix.chaohaoyun.base.R.id.itemSourceListGoodsInfo, item.vgMatchExtra?.let { formatGoodsDescription(it) })
            }
            else -> {
                helper.setGone(com.dorvilix.chaohaoyun.base.R.id.itemSourceListGoodsInfo, true)
            }
        }
    }

    fun bindStatusTag(helper: BaseViewHolder, item: RunningDetailBean) {
        val statusTag = helper.getView<TextView>(com.dorvilix.chaohaoyun.base.R.id.itemSourceListTaking)
        // An isAbnormal value of 1 overrides the public and non-public styling and replaces
        // sourceTypeStr with a fixed label.
        if (item.isAbnormal != 1) {
            if (item.isPublic == 1) {
                statusTag.setBackgroundResource(R.drawable.shape_left_bottom_right_top_green_10)
                statusTag.setTextColor(Color.parseColor("#10C97C"))
            } else {
                statusTag.setBackgroundResource(R.drawable.shape_left_bottom_right_top_orange_10)
                statusTag.setTextColor(Color.parseColor("#FF8422"))
            }
            statusTag.text = item.sourceTypeStr
        } else {
            statusTag.setBackgroundResource(R.drawable.shape_left_bottom_right_top_shallow_red_10)
            statusTag.setTextColor(Color.parseColor("#E55C5C"))
            statusTag.text = "异常"
        }
    }

    fun bindButtons(helper: BaseViewHolder, item: RunningDetailBean) {
        // Everything is hidden first so that a recycled row starts clean; the branches below only
        // ever turn buttons on.
        hideAllButtons(helper)
        // The view held as btnFirst is the base module's btn_fourth id, while btnSecond is this
        // module's btn_second.
        val btnFirst = helper.getView<Button>(com.dorvilix.chaohaoyun.base.R.id.btn_fourth)
        val btnSecond = helper.getView<Button>(R.id.btn_second)

        // Branches are checked in order and only the first match applies. For example, with load
        // and unload both 1, only the "装货" button is shown.
        btnFirst.isEnabled = true
        btnFirst.background = ContextCompat.getDrawable(btnFirst.context, R.drawable.shape_dialog_blue_corner_5)
        when {
            item.receiveOrder == 1 -> {
                //"接单"
                btnFirst.text = "接单"
                btnFirst.setVisibility(View.VISIBLE)
            }

            // 2-1.只装货
            item.load == 1 -> {
                // The button is enabled only when the row is not abnormal and the load mode is not
                // 0. Otherwise it is disabled and greyed, but still shown with its label.
                if (item.isAbnormal != 1) {
                    if (item.driverLoadMode != 0) {//0锁定 1自主
                        btnFirst.isEnabled = true
                        btnFirst.background =
                            ContextCompat.getDrawable(btnFirst.context, R.drawable.shape_dialog_blue_corner_5)
                    } else {
                        btnFirst.isEnabled = false
                        btnFirst.background =
                            ContextCompat.getDrawable(btnFirst.context, com.dorvilix.chaohaoyun.base.R.drawable.shape_dialog_gary_corner_5_normal)
                    }
                } else {
                    btnFirst.isEnabled = false
                    btnFirst.background =
                        ContextCompat.getDrawable(btnFirst.context, com.dorvilix.chaohaoyun.base.R.drawable.shape_dialog_gary_corner_5_normal)
                }
                btnFirst.text = "装货"
                btnFirst.setVisibility(View.VISIBLE)
            }
            // 2-2.只卸货
            item.unload == 1 -> {
                // 1.判断abnormal是不是异常，如果是异常就直接按钮变灰色不可用，如果不是异常的话判断开关状态，开放就可用锁定状态问置灰按钮不可用；
                if (item.isAbnormal != 1) {
                    // Same rule as loading, keyed on driverUnloadMode instead.
                    if (item.driverUnloadMode != 0) {//0锁定 1自主
                        btnFirst.isEnabled = true
                        btnFirst.background =
                            ContextCompat.getDrawable(btnFirst.context, R.drawable.shape_dialog_blue_corner_5)
                    } else {
                        btnFirst.isEnabled = false
                        btnFirst.background =
                            ContextCompat.getDrawable(btnFirst.context, com.dorvilix.chaohaoyun.base.R.drawable.shape_dialog_gary_corner_5_normal)
                    }
                } else {
                    btnFirst.isEnabled = false
                    btnFirst.background =
                        ContextCompat.getDrawable(btnFirst.context, com.dorvilix.chaohaoyun.base.R.drawable.shape_dialog_gary_corner_5_normal)
                }
                btnFirst.text = "卸货"
                btnFirst.setVisibility(View.VISIBLE)
            }
            // 2-3.补卸货凭证
            item.unloadVoucher == 1 -> {
                btnFirst.text = "补卸货凭证"
                btnFirst.setVisibility(View.VISIBLE)
            }
            // 2-4.卸货信息凭证
            item.unloadVoucherInfo == 1 -> {
                btnFirst.text = "卸货信息凭证"
                btnFirst.setVisibility(View.VISIBLE)
            }
            else -> {
                btnFirst.setVisibility(View.GONE)
            }
        }

        // 处理 btn_second（取消、补装货凭证、装货信息凭证）
        when {
            // Cancel wins over the voucher labels. loadVoucher shows only when cancel is not 1,
            // and loadVoucherInfo only when neither of them is.
            item.cancel == 1 -> {
                btnSecond.text = "取消"
                btnSecond.setVisibility(View.VISIBLE)
            }

            item.loadVoucher == 1 -> {
                btnSecond.text = "补装货凭证"
                btnSecond.setVisibility(View.VISIBLE)
            }

            item.loadVoucherInfo == 1 -> {
                btnSecond.text = "装货信息凭证"
                btnSecond.setVisibility(View.VISIBLE)
            }

            else -> btnSecond.setVisibility(View.GONE)
        }


        // The handler reads btnFirst.text at tap time, so the label set above is what selects the
        // action. route is computed before the label checks, but the accept branch never uses it.
        btnFirst.throttleClicks {
            val route = when {
                item.isDregs == 1 -> "/runningGoods/wasteLoadUnloadPath" // 废料装卸货
                // Example: with orderSource 1, isDregs not 1 and label "装货", the route is
                // /waybill/detail; the same label with orderSource 0 gives
                // /runningGoods/loadUnloadPath.
                item.orderSource != 0 && (btnFirst.text == "装货" || btnFirst.text == "卸货") -> "/waybill/detail"
                else -> "/runningGoods/loadUnloadPath"
            }
            //"接单"
            val isAcceptOrderTag = btnFirst.text == "接单"
            if (isAcceptOrderTag) {
                // Accepting is refused with a toast while status is 2. Otherwise a null orderCode
                // skips the listener call silently.
                if (item.status != 2) {
                    // A null or empty waybill code is passed on as null. The last argument is true
                    // only when scenario equals 1300.
                    if (item.waybillCode.isNullOrEmpty()) {
                        item.orderCode?.let {
                            mOnReceiverClickListener?.onReceiveOrder(it, null, item.scenario == 1300)
                        }
                    } else {
                        item.orderCode?.let { mOnReceiverClickListener?.onReceiveOrder(it, item.waybillCode, item.scenario == 1300) }

                    }
                } else {
                    ToastUtil.show("您还有未完成的订单,暂时无法接单")
                }

            } else if (btnFirst.text == "装货") {
                // 跳转装货
                ARouter.getInstance()
                    .build(route)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs == 1)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", false)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true).navigation(activity)
            } else if (btnFirst.text == "卸货") {
                // Unloading differs from loading only in passing false for the load flag; both
                // pass fill false and enable true.
                ARouter.getInstance()
                    .build(route)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs == 1)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", false).navigation(activity)
            } else if (btnFirst.text == "补装货凭证") {
                ARouter.getInstance()
                    .build(route)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs == 1)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true).navigation(activity)
            } else if (btnFirst.text == "补卸货凭证") {
                // The supplementary voucher flows pass the fill flag as true. This one passes the
                // load flag as false, for the unloading side.
                ARouter.getInstance()
                    .build(route)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs == 1)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true).navigation(activity)
            } else if (btnFirst.text == "卸货信息凭证") {
                // Passes the same extras as the supplementary unload voucher branch, in a
                // different order.
                ARouter.getInstance()
                    .build(route)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true).withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs == 1).navigation(activity)
            }

        }

        btnSecond.throttleClicks {
            val route = when {
                item.isDregs == 1 -> "/runningGoods/wasteLoadUnloadPath" // 废料装卸货
                item.orderSource != 0 && (btnSecond.text == "装货" || btnSecond.text == "卸货") -> "/waybill/detail"
                else -> "/runningGoods/loadUnloadPath"
            }
            // Any label not listed here leaves the tap without effect.
            when (btnSecond.text) {
                "取消" -> {
                    // Passes the holder's current layout position rather than the item, so the
                    // listener resolves the row by position at tap time.
                    mOnCancelOrderListener?.onRunningStatus(helper.layoutPosition)
                }

                "补卸货凭证" -> {
                    ARouter.getInstance()
                        .build(route)
                        .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                        .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs == 1)
                        .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                        .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
                        .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true).navigation(activity)
                }

                "补装货凭证" -> {
                    ARouter.getInstance()
                        .build(route)
                        .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
                        .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                        .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                        .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs == 1)
                        .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true).navigation(activity)
                }

                "装货信息凭证" -> {
                    ARouter.getInstance()
                        .build(route)
                        .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
                        .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                        .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs == 1)
                        .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                        .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true).navigation(activity)
                }
            }
        }
        // Runs last so that, for scenario 1300, it can replace everything set above.
        bindScenarioButtons(helper, item)
    }

    /**
     * Hides both the regular buttons and the four container buttons. bindButtons calls it at the
     * start, and bindScenarioButtons calls it again.
     */
    private fun hideAllButtons(holder: BaseViewHolder) {
        holder.setGone(R.id.btn_first, true)
        holder.setGone(R.id.btn_second, true)
        holder.setGone(R.id.btn_third, true)
        holder.setGone(com.dorvilix.chaohaoyun.base.R.id.btn_fourth, true)
        holder.setGone(com.dorvilix.chaohaoyun.base.R.id.btnContainerLoad, true)
        holder.setGone(com.dorvilix.chaohaoyun.base.R.id.btnContainerUnload, true)
        holder.setGone(com.dorvilix.chaohaoyun.base.R.id.btnContainerLoadVoucher, true)
        holder.setGone(com.dorvilix.chaohaoyun.base.R.id.btnContainerCancel, true)
    }

    @SuppressLint("SetTextI18n")
    private fun bindScenarioButtons(helper: BaseViewHolder, item: RunningDetailBean) {
        // Rows with any other scenario keep the buttons chosen by bindButtons.
        if (item.scenario != 1300) {
            return
        }
        val statusTag = helper.getView<TextView>(com.dorvilix.chaohaoyun.base.R.id.itemSourceListTaking)
        // receiveType 1 appends " 收" and receiveType 2 appends " 发". The contains check stops a
        // repeated call from adding the suffix twice, and other values leave the tag unchanged.
        if (item.receiveType==1 &&
            !statusTag.text.toString().contains("收")) {
            statusTag.text = statusTag.text.toString() + " 收"
        }else if(item.receiveType==2&&
            !statusTag.text.toString().contains("发")){
            statusTag.text = statusTag.text.toString() + " 发"

        }
        // Clears the btnFirst and btnSecond set by bindButtons, so for these rows only the
        // container buttons below can be visible.
        hideAllButtons(helper)
        bindContainerClickListeners(helper, item)

        // 装货按钮
        val btnLoad = helper.getView<Button>(com.dorvilix.chaohaoyun.base.R.id.btnContainerLoad)
        btnLoad.visibility = if (item.load == 1) View.VISIBLE else View.GONE

        // 卸货按钮
        val btnUnload = helper.getView<Button>(com.dorvilix.chaohaoyun.base.R.id.btnContainerUnload)
        btnUnload.visibility = if (item.unload == 1) View.VISIBLE else View.GONE

        // 装货凭证
        val btnLoadVoucher = helper.getView<Button>(com.dorvilix.chaohaoyun.base.R.id.btnContainerLoadVoucher)
        // One button stands for both loadVoucher and loadVoucherInfo; either flag shows it.
        btnLoadVoucher.visibility = if (item.loadVoucher == 1 || item.loadVoucherInfo == 1) View.VISIBLE else View.GONE

        // 取消（根据状态）
        val btnCancel = helper.getView<Button>(com.dorvilix.chaohaoyun.base.R.id.btnContainerCancel)
        // Visibility follows status, not the cancel flag: status 1 or 2 shows the button.
        btnCancel.visibility = if (item.status == 1 || item.status == 2) View.VISIBLE else View.GONE
    }

    /**
     * Used by the container voucher button. It always targets /runningGoods/loadUnloadPath,
     * whatever isDregs is, and passes the container flag, load flag true, enable false and fill
     * true.
     */
    private fun navigateToLoad(item: RunningDetailBean) {
        ARouter.getInstance()
            .build("/runningGoods/loadUnloadPath")
            .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
            .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
            .withBoolean("LOAD_UNLOAD_IS_CONTAINER_EXTRA_KEY", true)
            .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", false)
            .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true).navigation(activity)
    }

    /**
     * Container unloading passes the container flag, load flag false, enable true and fill false.
     */
    private fun navigateToUnload(item: RunningDetailBean) {
        ARouter.getInstance()
            .build("/runningGoods/loadUnloadPath")
            .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
            .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
            .withBoolean("LOAD_UNLOAD_IS_CONTAINER_EXTRA_KEY", true)
            .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
            .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", false)
            .navigation(activity)
    }

    /**
     * Asks for confirmation first. On confirm the listener receives the whole item, and the dialog
     * is dismissed even when the listener is null.
     */
    private fun showCancelDialog(item: RunningDetailBean) {
        val commonApplyDialog = CommonApplyDialog(context)
        commonApplyDialog.setTitleText("确定要取消此条运单吗？")
        commonApplyDialog.setContentText("取消后需重新接单")
        commonApplyDialog.setOnConfirmListener {
            mOnCancelOrderListener?.onRunningDetail(item)
            commonApplyDialog.dismiss()
        }
        commonApplyDialog.show()
    }

    /**
     * Load taps go to handleLoadClick and voucher taps go to navigateToLoad, so the two container
     * buttons use different handlers.
     */
    private fun bindContainerClickListeners(helper: BaseViewHolder, item: RunningDetailBean) {
        helper.getView<View>(com.dorvilix.chaohaoyun.base.R.id.btnContainerLoad).throttleClicks {
            handleLoadClick(item)
        }

        helper.getView<View>(com.dorvilix.chaohaoyun.base.R.id.btnContainerUnload).throttleClicks {
            navigateToUnload(item)
        }

        helper.getView<View>(com.dorvilix.chaohaoyun.base.R.id.btnContainerLoadVoucher).throttleClicks {
            navigateToLoad(item)
        }

        helper.getView<View>(com.dorvilix.chaohaoyun.base.R.id.btnContainerCancel).throttleClicks {
            showCancelDialog(item)
        }
    }

    /**
     * Example: weight 12.0, goodsUnitStr null, and minLoadTime and maxLoadTime both T give "12吨
     * T可装货". With both times null the result is "12吨 " with a trailing space. A null weight prints
     * as 0.
     */
    fun formatGoodsDescription(item: MatchExtra): String {
        val loadTime = when {
            item.minLoadTime == null && item.maxLoadTime == null -> ""
            item.minLoadTime == item.maxLoadTime -> "${item.minLoadTime}$loadableLabel"
            else -> "${item.minLoadTime} - ${item.maxLoadTime}$loadableLabel"
        }

        var cargoStr =(item.weight?:0).toString()
        // Only a trailing ".0" triggers the strip, so 12.5 stays "12.5" while 12.0 becomes "12".
        if (cargoStr.endsWith(".0")) cargoStr=cargoStr.replace(".0","")

        return cargoStr + (item.goodsUnitStr ?: "吨")+ " " + loadTime
    }
    private fun handleLoadClick(item: RunningDetailBean) {
    }

}
