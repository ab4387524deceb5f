/*
 * Binds waybill records into list rows. Which prices, addresses, driver details, notices and
 * action buttons a row shows depends on the waybill's status, its isDregs flag and the current
 * identity from IdentityManager. convert fills the shared fields first, then calls
 * resetActionButtons and after that exactly one status-specific bind helper, so a reused row never
 * keeps buttons or notices from the waybill it showed before. Button clicks either open router
 * paths carrying the waybill code, with results returned to the constructor's activity, or start
 * EvaluationActivity. Notices open a single-button remark dialog. The fromType given at
 * construction is forwarded to the edit-voucher screen.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.ext.showCopyPopup
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.transport.activity.EvaluationActivity
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean
import com.dorvilix.chaohaoyun.transport.constant.TransportConstant.WayBillState
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 *Description：运单列表BaseQuickAdapter
 */
class WaybillAdapter(
    val activity: Activity,
    data: MutableList<WaybillBean>,
    private val fromType: Int
) : BaseQuickAdapter<WaybillBean, BaseViewHolder>(R.layout.item_waybill, data),
    LoadMoreModule {


    init {
        addChildClickViewIds(com.dorvilix.chaohaoyun.base.R.id.icon_phone)
    }


    /**
     * Runs for every row bind, including rows recycled from another waybill, so every view whose
     * state depends on the item is set on both branches rather than only switched on.
     */
    override fun convert(holder: BaseViewHolder, item: WaybillBean) {
        // 正常运单基础信息
        // 物资类型
        holder.setText(R.id.tv_type, item.goodTypeName)
        //接单时间
        holder.setText(R.id.tvReceive, item.receiveTime)

        // 项目名称
        if (!TextUtils.isEmpty(item.projectName)) {
            // The project name row is hidden entirely when the name is null or empty, so no blank
            // line is left in the card.
            holder.setVisible(R.id.tv_company_name, true)
            holder.setText(R.id.tv_company_name, item.projectName)
        } else {
            holder.setGone(R.id.tv_company_name, true)
        }

        // 运单号
        holder.setText(R.id.tvWaybillNum, "运单号：" + item.waybillNo)
        //长按复制
        holder.getView<TextView>(R.id.tvWaybillNum).setOnLongClickListener {
            // The copy action strips the label prefix, so only the waybill number itself reaches
            // the clipboard.
            showCopyPopup(context, holder.getView(R.id.tvWaybillNum)) {
                val clipboardManager: ClipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.text = holder.getView<TextView>(R.id.tvWaybillNum).text.toString().replace("运单号：","")
                ToastUtil.show("已复制剪切板")
            }
            // Returning false leaves the long click unconsumed, so other long-click handling on
            // the row can still run after the popup is shown.
            false
        }

        // 运单金额
        if (IdentityManager.getCurrent().code == Identity.DRIVER.code) {
            // Identity code 2 reads deliveryCashFee, and any other identity reads dispatcherPrice;
            // the price is hidden for isDregs rows or when the chosen fee is null.
            if (item.isDregs == 1 || item.deliveryCashFee == null) {
                holder.setGone(R.id.tv_price, true)
            } else {
                holder.setVisible(R.id.tv_price, true)
                // The label switches from receivable to received above a per-identity status
                // threshold: with code 2, status 7 shows the received label and status 6 the
                // receivable one; for other identities the cut is above 4, so status 5 already
                // shows received.
                if (item.status > 6) {
                    holder.setText(R.id.tv_price, "实收金额：¥${item.deliveryCashFee}")
                } else {
                    holder.setText(R.id.tv_price, "应收金额：¥${item.deliveryCashFee}")
                }
            }
        } else {
            if (item.isDregs == 1 || item.dispatcherPrice == null) {
                holder.setGone(R.id.tv_price, true)
            } else {
                holder.setVisible(R.id.tv_price, true)
                if (item.status > 4) {
                    holder.setText(R.id.tv_price, "实收金额：¥${item.dispatcherPrice}")
                } else {
                    holder.setText(R.id.tv_price, "应收金额：¥${item.dispatcherPrice}")
                }
            }
        }

        // 装货地
        holder.setText(
            R.id.tv_loading_place,
            if (!item.loadAddressAlias.isNullOrEmpty()) item.loadAddressAlias else context.getString(
                com.dorvilix.chaohaoyun.base.R.string.loading_place_empty
            )
        )
        // 装货地详情
        holder.setText(R.id.tv_loading_area, item.loadAddressDetail)
        // The load time is shown only when the item carries one; a null time hides the view.
        if (item.loadTime != null) {
            holder.setVisible(R.id.tv_loading_time, true)
            if (holder.setText(R.id.tv_loading_time, item.loadTime) == null) {
                holder.setGone(R.id.tv_loading_time, true)
            }
        } else {
            holder.setGone(R.id.tv_loading_time, true)
        }
        // 非装货状态显示卸货数据
        if (item.status == WayBillState.LOADING.value) {
            // While the waybill is still in the LOADING state, the whole unload block and its
            // connecting line are hidden; every other status shows them.
            holder.setGone(R.id.cl_unload, true)
            holder.setGone(R.id.icon_connection_line, true)
        } else {
            holder.setVisible(R.id.cl_unload, true)
            holder.setVisible(R.id.icon_connection_line, true)
            // 卸货地
            holder.setText(
                R.id.tv_unload_place,
                if (!item.unloadAddressAlias.isNullOrEmpty()) item.unloadAddressAlias else context.getString(
                    com.dorvilix.chaohaoyun.base.R.string.unload_place_empty
                )
            )
            // 卸货地详情
            holder.setText(R.id.tv_unload_area, item.unloadAddressDetail)
            if (item.unloadTime != null) {
                holder.setVisible(R.id.tv_unload_time, true)
                if (holder.setText(R.id.tv_unload_time, item.unloadTime) == null) {
                    holder.setGone(R.id.tv_unload_time, true)
                }
            } else {
                holder.setGone(R.id.tv_unload_time, true)
            }
        }

        // 车牌号和司机信息
        if (IdentityManager.getCurrent().code == Identity.DISPATCHER.code) {
            // The car and driver block appears only for identity code 1. The service score falls
            // back to 4.8 and the carried weight to a none placeholder when those fields are null.
            holder.setVisible(R.id.include_car_info, true)
            // 车牌号
            holder.setText(com.dorvilix.chaohaoyun.base.R.id.tv_car_num, item.licenseNumber)
            // 司机姓名
            holder.setText(R.id.tv_driver_name, item.driverName)
            // 服务评分
            holder.setText(com.dorvilix.chaohaoyun.base.R.id.tv_driver_score, "服务评分：${item.driverSocre ?: 4.8}")
            // 承运荷载
            holder.setText(com.dorvilix.chaohaoyun.base.R.id.tv_car_capacity, "承运重量：${item.carWeight ?: "暂无"}")
        } else {
            holder.setGone(R.id.include_car_info, true)
        }

        // 重置按钮和领款金额状态
        resetActionButtons(holder)

        // Runs after the reset, so prepaid and unit-price visibility are recomputed for each row
        // independently of the status buttons.
        bindPrepaid(holder, item.prepaid)

        bindUnitPrice(holder, item)

        // Statuses not listed here leave the row exactly as resetActionButtons left it, with no
        // buttons and no notice.
        when (item.status) {
            WayBillState.LOADING.value -> {
                bindLoadVoucherButton(holder, item)
            }

            WayBillState.UNLOAD.value -> {
                bindUnloadButtons(holder, item)
            }

            WayBillState.SETTLEMENT.value -> {
                bindSettlementNotice(holder,item)
            }

            WayBillState.APPLY.value -> {
                bindPaymentNotice(holder, item)
            }

            WayBillState.PAYMENT.value -> {
                bindPaymentButton(holder, item)
            }
        }
    }

    /**
     * Hides both action buttons, the edit-voucher button and the notice. The status helpers below
     * only turn on what they need, so without this reset a recycled row would keep the previous
     * waybill's buttons.
     */
    fun resetActionButtons(holder: BaseViewHolder) {
        holder.setGone(R.id.btn_first, true)
        holder.setGone(R.id.btn_second, true)
        holder.setGone(R.id.btn_edit_voucher, true)
        holder.getView<TextView>(R.id.tv_notice).visibility = View.GONE
    }

    /**
     * A null prepaid value hides the row; any other string, even an empty one, is shown after the
     * prepaid label.
     */
    fun bindPrepaid(holder: BaseViewHolder, prepaidText: String?) {
        //预付款
        if (prepaidText == null) {
            holder.setGone(R.id.tvPrepaid, true)
        } else {
            holder.setText(R.id.tvPrepaid, "预付款：¥ $prepaidText")
            //预付款不为空
            holder.setVisible(R.id.tvPrepaid, true)
        }
    }

    /**
     * The text is always built before the visibility check. With freightPrice null and
     * stowageStatus 吨, for example, it reads 运输单价：0元/吨.
     */
    fun bindUnitPrice(holder: BaseViewHolder, item: WaybillBean) {
        //单价

        holder.setText(R.id.tvUnitPrice, "运输单价：" + (item.freightPrice?: 0) + "元/" + (item.getStowageStatus()))

        // Any one of these hides the unit price: a non-empty teamCode, an isDregs row,
        // isShowPriceToDriver equal to 1, or the current identity being Identity.DISPATCHER.
        if (!item.teamCode.isNullOrEmpty() || item.isDregs == 1 ||  item.isShowPriceToDriver == 1 || IdentityManager.getCurrent() == Identity.DISPATCHER) {
            holder.setGone(R.id.tvUnitPrice, true)
        } else {
            holder.setVisible(R.id.tvUnitPrice, true)
        }
    }


    /**
     * In the loading state only btn_second is shown. Its label asks for a supplementary load
     * voucher when loadVoucher is 1, otherwise for the load voucher.
     */
    fun bindLoadVoucherButton(holder: BaseViewHolder, item: WaybillBean) {
        val btnSecond: Button = holder.getView(R.id.btn_second)
        btnSecond.visibility = View.VISIBLE
        btnSecond.text = if (item.loadVoucher == 1) "补装货凭证" else "装货凭证"
        btnSecond.setOnClickListener { navigateToLoadUnloadPath(item, this, it) }
    }

    /**
     * The unloading state shows two buttons: btn_second for the load voucher and btn_first for the
     * unload voucher, each labelled as supplementary when its voucher flag is 1.
     */
    fun bindUnloadButtons(holder: BaseViewHolder, item: WaybillBean) {
        val btnSecond: Button = holder.getView(R.id.btn_second)
        btnSecond.visibility = View.VISIBLE
        btnSecond.text = if (item.loadVoucher == 1) "补装货凭证" else "装货凭证"
        btnSecond.setOnClickListener {
            navigateToLoadUnloadPathWithLoadFocus(item, this, it)
        }

        val btnFirst: Button = holder.getView(R.id.btn_first)
        btnFirst.visibility = View.VISIBLE
        btnFirst.text = if (item.unloadVoucher == 1) "补卸货凭证" else "卸货凭证"
        btnFirst.setOnClickListener {
            navigateToLoadUnloadPathWithUnloadFocus(item, this, it)
        }

        // 缺凭证
        holder.setText(R.id.tv_notice, "缺凭证")
        // The missing-voucher notice shows unless isVoucherFull is 1.
        holder.getView<TextView>(R.id.tv_notice).visibility =
            if (item.isVoucherFull == 1) View.GONE else View.VISIBLE
        // A rejected voucher overrides the normal unload layout. The notice text changes to the
        // rejection message and both voucher buttons are hidden. Only the edit-voucher button
        // remains.
        if (item.isAccountBack == 1) {
            holder.setText(R.id.tv_notice, "凭证被驳回")
            holder.getView<TextView>(R.id.tv_notice).visibility =
                if (item.isAccountBack == 1) View.VISIBLE else View.GONE

            holder.getView<View>(R.id.tv_notice).throttleClicks {
                val dialog = CommonApplyDialog(context)
                dialog.setTitleText("备注")
                // When accountBackRemark is null, the dialog falls back to a no-remark message.
                item.accountBackRemark?.let { dialog.setContentText(it) } ?: dialog.setContentText("无备注信息")
                dialog.hideCancelButton()
                dialog.setSingleButton(true)
                dialog.show()
            }

            holder.getView<Button>(R.id.btn_first).visibility = View.GONE
            holder.getView<Button>(R.id.btn_second).visibility = View.GONE

            // 找到编辑凭证按钮并设置其可见性
            val btnEditVoucher: Button = holder.getView<Button>(R.id.btn_edit_voucher)
            btnEditVoucher.visibility = View.VISIBLE
            btnEditVoucher.setOnClickListener { navigateToEditVoucher(item, this, it) }
        }
    }

    /**
     * The notice is touched only when the payment application was rejected; in every other case it
     * stays hidden from resetActionButtons.
     */
    fun bindSettlementNotice(holder: BaseViewHolder,item: WaybillBean){

        if(item.isApplyMoneyBack == 1){//申请打款被驳回
            holder.getView<View>(R.id.tv_notice).throttleClicks {
                val dialog = CommonApplyDialog(context)
                dialog.setTitleText("备注")
                // Shows applyMoneyBackRemark, or the no-remark text when it is null.
                item.applyMoneyBackRemark?.let { dialog.setContentText(it) } ?: dialog.setContentText("无备注信息")
                dialog.hideCancelButton()
                dialog.setSingleButton(true)
                dialog.show()
            }
            holder.getView<TextView>(R.id.tv_notice).visibility =
                if (item.isApplyMoneyBack == 1) View.VISIBLE else View.GONE

            holder.setText(R.id.tv_notice,"申请打款被驳回")
        }
    }



    /**
     * Maps payStatus to the notice text: 2 shows rejected, 3 shows paying, and 5 shows payment
     * failed. Any other value hides the notice.
     */
    fun bindPaymentNotice(holder: BaseViewHolder, item: WaybillBean) {
        val tvNotice: TextView = holder.getView(R.id.tv_notice)
        tvNotice.visibility = View.VISIBLE
        when (item.payStatus) {
            2 -> {
                //打款被驳回
                tvNotice.text = "已驳回"
            }
            3 -> tvNotice.text = "打款中"
            5 -> tvNotice.text = "打款失败"
            else -> tvNotice.visibility = View.GONE
        }
        // The click listener is attached even when the notice is hidden. It shows item.remark
        // rather than the rejection-specific remark fields used by the other states.
        tvNotice.setOnClickListener { showRemarkDialog(tvNotice, item, it) }
    }

    /**
     * The btn_second view is labelled for invoicing but kept hidden. The visible action is
     * btn_first, which opens the evaluation screen for every identity except code 1.
     */
    fun bindPaymentButton(holder: BaseViewHolder, item: WaybillBean) {
        val btnSecond: Button = holder.getView(R.id.btn_second)
        btnSecond.visibility = View.GONE
        btnSecond.text = "我要开票"
        val btnFirst: Button = holder.getView(R.id.btn_first)
        btnFirst.visibility = if (IdentityManager.getCurrent().code != Identity.DISPATCHER.code) View.VISIBLE else View.GONE
        // viewComments equal to 0 labels the button as evaluate and later opens the screen in edit
        // mode; any other value labels it as view evaluation.
        btnFirst.text = if (item.viewComments == 0) "评价" else "查看评价"
        btnFirst.setOnClickListener { openEvaluation(this, item, holder, it) }
    }

    private fun navigateToLoadUnloadPath(
        item: WaybillBean,
        adapter: WaybillAdapter,
        view: View
    ) {
        // isDregs rows route to the waste load/unload screen. For those rows the enable extra
        // becomes false, so an isDregs value of 1 sends the waste path with enable false.
        val path = if (item.isDregs == 1) "/runningGoods/wasteLoadUnloadPath" else "/runningGoods/loadUnloadPath"
        ARouter.getInstance()
            .build(path)
            .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
            .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
            .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
            .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", item.isDregs != 1)
            .navigation(adapter.activity, 4119)
    }

    /**
     * Builds exactly the same route and extras as navigateToLoadUnloadPath, including request code
     * 4119.
     */
    private fun navigateToLoadUnloadPathWithLoadFocus(
        item: WaybillBean,
        adapter: WaybillAdapter,
        view: View
    ) {
        val path = if (item.isDregs == 1) "/runningGoods/wasteLoadUnloadPath" else "/runningGoods/loadUnloadPath"
        ARouter.getInstance()
            .build(path)
            .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
            .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
            .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
            .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", item.isDregs != 1)
            .navigation(adapter.activity, 4119)
    }

    /**
     * Differs from the load-focused routes in three ways: the load-focus extra is false, the
     * enable extra is always true even for isDregs rows, and the result returns under request code
     * 4120 instead of 4119.
     */
    private fun navigateToLoadUnloadPathWithUnloadFocus(
        item: WaybillBean,
        adapter: WaybillAdapter,
        view: View
    ) {
        val path = if (item.isDregs == 1) "/runningGoods/wasteLoadUnloadPath" else "/runningGoods/loadUnloadPath"
        ARouter.getInstance()
            .build(path)
            .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
            .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
            .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
            .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
            .navigation(adapter.activity, 4120)
    }

    /**
     * Opens the voucher editor with both the waybill code and the waybill number. It passes this
     * adapter's fromType and is started without a request code.
     */
    private fun navigateToEditVoucher(
        item: WaybillBean,
        adapter: WaybillAdapter,
        view: View
    ) {
        ARouter.getInstance()
            .build("/runningGoods/editVoucherPath")
            .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
            .withString("WAY_BILL_NO_ITEM_EXTRA_KEY", item.waybillNo)
            .withInt("EDIT_VOUCHER_FROM_TYPE", adapter.fromType)
            .navigation(adapter.activity)
    }

    companion object {
        /**
         * Builds the dialog from the notice's own context, so it needs no adapter instance.
         */
        private fun showRemarkDialog(textView: TextView, item: WaybillBean, view: View) {
            val dialog = CommonApplyDialog(textView.context)
            dialog.setTitleText("备注")
            item.remark?.let { dialog.setContentText(it) } ?: dialog.setContentText("无备注信息")
            dialog.hideCancelButton()
            dialog.setSingleButton(true)
            dialog.show()
        }

        private fun openEvaluation(
            adapter: WaybillAdapter,
            item: WaybillBean,
            holder: BaseViewHolder,
            view: View
        ) {
            // The adapter position is read when the button is clicked, not when the row was bound,
            // so it matches the row's current place in the list. is_edit is true only when
            // viewComments is 0.
            val intent = Intent(adapter.activity, EvaluationActivity::class.java).apply {
                putExtra(" wayBill_code", item.waybillCode)
                putExtra("position", holder.adapterPosition)
                putExtra("is_edit", item.viewComments == 0)
            }
            // The activity is started without a request code, so no result comes back to the
            // activity.
            adapter.activity.startActivity(intent)
        }
    }
}
