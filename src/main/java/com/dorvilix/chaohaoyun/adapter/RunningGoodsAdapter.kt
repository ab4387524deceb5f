/*
 * Binds one running-waybill row of a multi-type list: convert fills the vehicle, driver, address,
 * tag, price and public/private views from a RunningDetailBean, then picks the label of two
 * reusable action buttons from the bean's integer flags. The click handlers read those labels back
 * at click time to decide whether to call the receive listener, open a cancel dialog, or route to
 * the load/unload page with a set of extras. Rows whose scenario is 1300 run a second pass that
 * hides every standard button and shows the container buttons instead. Because rows are recycled,
 * every view's visibility is set on both branches.
 */
package com.dorvilix.chaohaoyun.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dialog.CommonApplyDialog
import com.dorvilix.chaohaoyun.entity.RunningDetailBean
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.ext.showCopyPopup
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.core.RunningDetailListener
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * The two listeners are public vars, so the host can swap or clear them after construction; each
 * callback is null-checked, so a null listener makes the matching tap do nothing.
 */
class RunningGoodsAdapter(
    private val activity: Activity,
    var mOnReceiverClickListener: OrderDispatchListener?,
    var mOnCancelOrderListener: RunningDetailListener?,
) : BaseItemProvider<RunningDetailBean>() {

    init {
        // Registering these ids lets the host adapter's child-click callbacks fire for these
        // views, on top of the listeners convert attaches directly.
        addChildClickViewIds(R.id.btn_fourth)
        addChildClickViewIds(R.id.btn_second)
        // 集装箱快捷操作按钮点击监听
        addChildClickViewIds(R.id.btnContainerCancel)
        addChildClickViewIds(R.id.img_view_cym)
    }

    /**
     * Lint is suppressed because several labels below are built by concatenating literals and
     * values instead of using string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RunningDetailBean) {
        val tv_car_num = helper.getView<TextView>(R.id.tv_car_num)
        val tv_driver_name = helper.getView<TextView>(R.id.tv_driver_name)
        val tv_car_capacity = helper.getView<TextView>(R.id.tv_car_capacity)
        val tv_driver_score = helper.getView<TextView>(R.id.tv_driver_score)
        val tvLoadTime = helper.getView<TextView>(R.id.tv_loading_time)
        val icon_phone = helper.getView<ImageView>(R.id.icon_phone)

        tv_car_num.text = item.licenseNumber
        tv_driver_name.text = item.driverName
        tv_car_capacity.text = item.carWeight
        // The load-time line is shown only for a non-empty value; null and "" both hide it.
        if (!TextUtils.isEmpty(item?.loadTime)) {
            tvLoadTime.text = "装货时间：${item?.loadTime}"
            tvLoadTime.visibility = View.VISIBLE
        } else {
            tvLoadTime.visibility = View.GONE
        }
        // 出车时间展示
        val tv_out_car_time = helper.getView<TextView>(R.id.tv_out_car_time)
        val commitDispatchTime = item.outCarTime
        // Only null hides the dispatch-time line; an empty string still shows it, with nothing
        // after the label.
        if (commitDispatchTime != null) {
            tv_out_car_time.visibility = View.VISIBLE
            tv_out_car_time.text = "出车时间：${commitDispatchTime}"
        } else {
            tv_out_car_time.visibility = View.GONE
        }
        // The score is appended straight after the resource text, so a null score prints as the
        // text "null".
        tv_driver_score.text = context.getString(R.string.service_evaluation) + item.driverSocre

        icon_phone.throttleClicks {
        }

        val waybillNo = item.waybillNo
        if (waybillNo != null) {
            helper.setVisible(R.id.tvWaybillNum, true)
            helper.setText(R.id.tvWaybillNum, "运单号：$waybillNo")
            val waybillNumView = helper.getView<TextView>(R.id.tvWaybillNum)
            // The copy reads the label back from the view rather than using waybillNo, so it
            // copies whatever was last bound to this holder.
            waybillNumView.setOnLongClickListener {
                // 长按弹出复制，复制时去掉“运单号：”前缀
                showCopyPopup(context, helper.getView<View>(R.id.tvWaybillNum)) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                    var text = helper.getView<TextView>(R.id.tvWaybillNum).text.toString()
                    text = text.replace("运单号：", "")
                    clipboard.text = text

                    ToastUtil.showToast("已复制剪切板")
                }
                // Returning false leaves the long press unconsumed by this listener.
                false
            }
        } else {
            helper.setGone(R.id.tvWaybillNum, true)
        }

        // 多货位信息
        val goodNames = item.goodNames
        val tv_mult_good = helper.getView<TextView>(R.id.tv_multi_good)
        // The marker appears only for more than one goods name: ["a","b"] shows it, while ["a"],
        // an empty list or null hide it.
        tv_mult_good.visibility = if (goodNames?.isNotEmpty() == true && goodNames.size > 1) View.VISIBLE else View.GONE

        val tv_car_remark = helper.getView<TextView>(R.id.tv_remark)
        tv_car_remark.visibility = if (item.remark?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // 运单类型
        val goodName = item.goodName ?: context.getString(R.string.source_empty_category)
        helper.setText(R.id.tv_type, goodName)

        // 所属项目
        helper.setText(R.id.tv_project, item.companyName)

        // 装卸货地址信息
        helper.setText(R.id.tv_loading_place, "")
        helper.setText(R.id.tv_loading_area, "")
        helper.setText(R.id.tv_unload_place, "")
        helper.setText(R.id.tv_unload_area, "")
        helper.setGone(R.id.tv_unload_place, true)
        helper.setGone(R.id.tv_unload_area, true)
        helper.setGone(R.id.icon_unload, true)
        helper.setGone(R.id.icon_connection_line, true)
        if (item.orderAddresses?.isNotEmpty() == true) {
            // Type "1" fills the loading views and every other type fills the unloading views;
            // with several addresses of one kind, the last in the list wins because each write
            // overwrites the one before.
            item.orderAddresses.forEach {
                if (it.addressType == "1") {
                    helper.setText(R.id.tv_loading_place, it.addressAlias)
                    helper.setText(R.id.tv_loading_area, it.formattedAddress)
                } else {
                    helper.setText(R.id.tv_unload_place, it.addressAlias)
                    helper.setText(R.id.tv_unload_area, it.formattedAddress)
                    // The unloading block, its icon and the connector line are hidden only when
                    // city, formatted address and province are all empty.
                    val isHide = it.city.isEmpty() && it.formattedAddress.isEmpty() && it.province.isEmpty()
                    helper.setGone(R.id.tv_unload_place, isHide)
                    helper.setGone(R.id.tv_unload_area, isHide)
                    helper.setGone(R.id.icon_unload, isHide)
                    helper.setGone(R.id.icon_connection_line, isHide)
                }
            }
        }

        // 公私标
        val tvPublicLogo = helper.getView<TextView>(R.id.tv_status)
        val img_view_cym = helper.getView<ImageView>(R.id.img_view_cym)
        val title = helper.getView<ConstraintLayout>(R.id.tv_status_layout)

        // A null or any value other than 1 counts as private, so only isPublic == 1 selects the
        // public drawable and colours.
        if (item.isPublic?.toInt() != 1) {
            img_view_cym.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.icon_private_cym_img))
            title.background = ContextCompat.getDrawable(context, R.drawable.shape_private_source_status)
            tvPublicLogo.setTextColor(ContextCompat.getColor(context, R.color.item_source_private_status_tv))
        } else {
            img_view_cym.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_public_cym_img))
            tvPublicLogo.setTextColor(ContextCompat.getColor(context, R.color.item_source_public_status_tv))
            title.background = ContextCompat.getDrawable(context, R.drawable.shape_public_source_status)
        }

        helper.setText(R.id.tv_time, item.createTime)
        helper.setText(R.id.tv_remark, item.remark ?: "")

        // Both buttons are hidden first, so a recycled holder keeps no state from an earlier row;
        // the receive button is then shown by default and the second button waits for the flag
        // checks below.
        var tvCancelOrder: Button
        var tvReceiverOrder: Button
        hideAllButtons(helper)
        tvReceiverOrder = helper.getView<Button>(R.id.btn_fourth)
        tvCancelOrder = helper.getView<Button>(R.id.btn_second)
        tvReceiverOrder.visibility = View.VISIBLE
        tvCancelOrder.visibility = View.GONE
        // 异常判断

        if (item.isAbnormal?.toInt() != 1) {
            helper.setGone(R.id.item_running_goods_error_tip, true)
            helper.setVisible(R.id.tv_status, true)
            item.sourceTypeStr?.let { helper.setText(R.id.tv_status, it) } // 运单类型
        } else {
            helper.setVisible(R.id.item_running_goods_error_tip, true)
            helper.setGone(R.id.tv_status, true)
        }

        // A new horizontal layout manager and adapter are built on every bind, so the tag list
        // always mirrors the current item's tags.
        if (item.tags != null && item.tags.size > 0) {
            helper.setGone(R.id.rv_tag, false)
            val rv_tag = helper.getView<RecyclerView>(R.id.rv_tag)
            // 标签横向排列
            val carTagLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rv_tag.layoutManager = carTagLayoutManager
            rv_tag.adapter = SourceTagAdapter(item.tags)
        } else {
            helper.setGone(R.id.rv_tag, true)
        }
        // When receiveOrder == 1 the button always reads 接单. Otherwise load == 1 gives 装货. With
        // load != 1, unload == 1 gives 卸货. With neither, a voucher label is used, or the button is
        // hidden. Example: receiveOrder 0, load 0, unload 1, isAbnormal 0 and driverLoadMode 2
        // trace to an enabled blue 卸货 button.
        tvReceiverOrder.isEnabled = true
        tvReceiverOrder.background = ContextCompat.getDrawable(tvReceiverOrder.context ,R.drawable.shape_dialog_blue_corner_5)
        if (item.receiveOrder != 1) { // 判断是否有接单权限
            when {
                item.load != 1 -> if (item.unload != 1) {
                        // 补卸货凭证
                        if (item.unloadVoucher == 1) {
                            tvReceiverOrder.text = "补卸货凭证"
                            tvReceiverOrder.visibility = View.VISIBLE
                        } else if (item.unloadVoucherInfo == 1) {
                            tvReceiverOrder.text = "卸货信息凭证"
                            tvReceiverOrder.visibility = View.VISIBLE
                        } else {
                            tvReceiverOrder.visibility = View.GONE
                        }
                    // 卸货
                    } else {
                    // Abnormal rows always get a disabled grey button, and otherwise a
                    // driverLoadMode of 0 also disables it. Any other mode, including null,
                    // enables it in blue.
                    if (item.isAbnormal?.toInt() == 1) {
                        tvReceiverOrder.isEnabled = false
                        tvReceiverOrder.background = ContextCompat.getDrawable(tvReceiverOrder.context ,R.drawable.shape_dialog_gary_corner_5_normal)
                    } else {
                        if (item.driverLoadMode != 0) {
                            tvReceiverOrder.isEnabled = true
                            tvReceiverOrder.background = ContextCompat.getDrawable(tvReceiverOrder.context ,R.drawable.shape_dialog_blue_corner_5)
                        } else {
                            tvReceiverOrder.isEnabled = false
                            tvReceiverOrder.background = ContextCompat.getDrawable(tvReceiverOrder.context ,R.drawable.shape_dialog_gary_corner_5_normal)
                        }
                    }
                    tvReceiverOrder.text = "卸货"
                    tvReceiverOrder.visibility = View.VISIBLE
                }
                else -> {
                    if (item.isAbnormal?.toInt() == 1) {
                        tvReceiverOrder.isEnabled = false
                        tvReceiverOrder.background = ContextCompat.getDrawable(tvReceiverOrder.context ,R.drawable.shape_dialog_gary_corner_5_normal)
                    } else {
                        if (item.driverLoadMode != 0) {
                            tvReceiverOrder.isEnabled = true
                            tvReceiverOrder.background = ContextCompat.getDrawable(tvReceiverOrder.context ,R.drawable.shape_dialog_blue_corner_5)
                        } else {
                            tvReceiverOrder.isEnabled = false
                            tvReceiverOrder.background = ContextCompat.getDrawable(tvReceiverOrder.context ,R.drawable.shape_dialog_gary_corner_5_normal)
                        }
                    }
                    tvReceiverOrder.text = "装货"
                    tvReceiverOrder.visibility = View.VISIBLE
                }
            }
        } else {
            // 根据订单不同状态显示不同按钮
            tvReceiverOrder.text = "接单"
            tvReceiverOrder.visibility = View.VISIBLE
        }

        // The checks run in order, so cancel outranks loadVoucher, which outranks loadVoucherInfo.
        // For example, cancel 1 with loadVoucher 1 shows only 取消.
        if (item.cancel == 1) {
            tvCancelOrder.text = "取消"
            tvCancelOrder.visibility = View.VISIBLE
        } else if (item.loadVoucher == 1) {
            tvCancelOrder.text = "补装货凭证"
            tvCancelOrder.visibility = View.VISIBLE
        } else if (item.loadVoucherInfo == 1) {
            tvCancelOrder.text = "装货信息凭证"
            tvCancelOrder.visibility = View.VISIBLE
        } else {
            tvCancelOrder.visibility = View.GONE
        }

        // 接单
        tvReceiverOrder.throttleClicks {
            // Dregs rows (isDregs == 1) route to the waste load/unload page and all others to the
            // normal one; the same flag also goes along as LOAD_UNLOAD_PAGE_TYPE.
            val keyPath = if (item.isDregs?.toInt() == 1) {
                "/runningGoods/wasteLoadUnloadPath"
            } else {
                "/runningGoods/loadUnloadPath"
            }

            // Dispatch is by the label set during binding, so renaming any label above means
            // changing the matching comparison here as well.
            if (tvReceiverOrder.text == "接单") {
                // status 2 blocks receiving with a toast. Otherwise the order code, the waybill
                // code (or null when it is empty), and whether the scenario is 1300 go to the
                // listener; a null orderCode makes the tap do nothing.
                if (item.status != 2) {
                    if (!item.waybillCode.isNullOrEmpty()) {
                        // 如果运单号不为空，则执行该块代码
                        item.orderCode?.let { orderCode ->
                            mOnReceiverClickListener?.onReceiveOrder(orderCode, item.waybillCode, item.scenario == 1300)
                        }
                    } else {
                        // 如果运单号为空，则执行该块代码
                        item.orderCode?.let { orderCode ->
                            mOnReceiverClickListener?.onReceiveOrder(orderCode, null, item.scenario == 1300)
                        }
                    }
                } else {
                    ToastUtil.showToast("您还有未完成的订单,暂时无法接单")
                }
            } else if (tvReceiverOrder.text == "装货") {
                // The load page gets the load flag true, fill false and enable true. The unload
                // branch below differs only by passing load false, and the voucher branches pass
                // fill true.
                ARouter.getInstance()
                    .build(keyPath)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs?.toInt() == 1)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", false)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .navigation(activity)
            } else  if (tvReceiverOrder.text == "卸货") {
                ARouter.getInstance()
                    .build(keyPath)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false) // false 表示卸货
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs?.toInt() == 1)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", false)
                    .navigation(activity)
            } else  if (tvReceiverOrder.text== "补装货凭证") {
                // 补装货凭证
                ARouter.getInstance()
                    .build(keyPath)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs?.toInt() == 1)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .navigation(activity)
            } else  if (tvReceiverOrder.text == "补卸货凭证") {
                // 补卸货凭证
                ARouter.getInstance()
                    .build(keyPath)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs?.toInt() == 1)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .navigation(activity)
            } else if (tvReceiverOrder.text == "卸货信息凭证") {
                // 卸货信息凭证
                ARouter.getInstance()
                    .build(keyPath)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs?.toInt() == 1)
                    .navigation(activity)
            }
        }
        // 取消
        tvCancelOrder.throttleClicks {
            // The path is chosen from isDregs on each tap, the same way as for the receive button.
            val keyPath = if (item.isDregs?.toInt() == 1) {
                "/runningGoods/wasteLoadUnloadPath"
            } else {
                "/runningGoods/loadUnloadPath"
            }

            if (tvCancelOrder.text == "取消") {
                // The position is read when the user confirms, not when the row was bound, so it
                // reflects the row's position at confirm time.
                val dialog = CommonApplyDialog(context)
                dialog.setTitle("确定要取消此条运单吗？")
                dialog.setContent("取消后需重新接单")
                dialog.setOnConfirm {
                    mOnCancelOrderListener?.onRunningStatus(helper.layoutPosition)
                    dialog.dismiss()
                }
                dialog.show()
            } else if (tvCancelOrder.text == "补卸货凭证") {
                ARouter.getInstance()
                    .build(keyPath)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs?.toInt() == 1)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .navigation(activity)
            } else if (tvCancelOrder.text == "装货信息凭证") {
                ARouter.getInstance()
                    .build(keyPath)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs?.toInt() == 1)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
                    .navigation(activity)
            } else if (tvCancelOrder.text == "补装货凭证") {
                // 补装货凭证
                ARouter.getInstance()
                    .build(keyPath)
                    .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
                    .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                    .withBoolean("LOAD_UNLOAD_PAGE_TYPE", item.isDregs?.toInt() == 1)
                    .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
                    .navigation(activity)
            }
        }

        // 集装箱快捷按钮（scenario==1300）
        bindContainerButtons(helper, item)

        // 运输单价
        bindUnitPrice(helper, item)
    }

    /**
     * 绑定集装箱快捷按钮
     */
    private fun bindContainerButtons(helper: BaseViewHolder, item: RunningDetailBean?) {
        // A null item or any other scenario only hides the container icon, leaving the standard
        // buttons from convert in place.
        if (item?.scenario == 1300) {
            helper.setVisible(R.id.ivContainer, true)
            // 提/还标识：receiveType=1 提，其余还
            helper.setImageResource(
                R.id.ivContainer,
                if (item.receiveType == 1) R.drawable.ic_list_container_receive else R.drawable.ic_list_container_send
            )
            // This runs after convert has set up the standard buttons and hides them all again, so
            // container rows show only the container buttons that the flags below turn on.
            hideAllButtons(helper)
            initContainerListeners(helper, item)
            val btnLoad = helper.getView<Button>(R.id.btnContainerLoad)
            btnLoad.visibility = if (item.load == 1) View.VISIBLE else View.GONE
            val btnUnload = helper.getView<Button>(R.id.btnContainerUnload)
            btnUnload.visibility = if (item.unload == 1) View.VISIBLE else View.GONE
            val btnLoadVoucher = helper.getView<Button>(R.id.btnContainerLoadVoucher)
            // One voucher button covers both loadVoucher and loadVoucherInfo; either flag being 1
            // shows it.
            btnLoadVoucher.visibility = if (item.loadVoucher == 1 || item.loadVoucherInfo == 1) View.VISIBLE else View.GONE
            // 取消按钮：仅 status=1 或 status=2 时显示
            val btnCancel = helper.getView<Button>(R.id.btnContainerCancel)
            btnCancel.visibility = if (item.status == 1 || item.status == 2) View.VISIBLE else View.GONE
        } else {
            helper.setGone(R.id.ivContainer, true)
        }
    }

    /**
     * 隐藏所有快捷按钮
     */
    private fun hideAllButtons(helper: BaseViewHolder) {
        // Both the standard and the container buttons are cleared, so every caller starts from a
        // blank button bar whatever the recycled holder showed before.
        helper.setGone(R.id.btn_first, true)
        helper.setGone(R.id.btn_second, true)
        helper.setGone(R.id.btn_third, true)
        helper.setGone(R.id.btn_fourth, true)
        helper.setGone(R.id.btnContainerLoad, true)
        helper.setGone(R.id.btnContainerUnload, true)
        helper.setGone(R.id.btnContainerLoadVoucher, true)
        helper.setGone(R.id.btnContainerCancel, true)
    }

    /**
     * 绑定集装箱按钮点击事件
     */
    private fun initContainerListeners(helper: BaseViewHolder, item: RunningDetailBean) {
        // Listeners are reattached on each bind so their closures capture the item now bound to
        // this holder, not one from an earlier bind.
        helper.getView<View>(R.id.btnContainerLoad).throttleClicks {
            onContainerLoad(item)
        }
        helper.getView<View>(R.id.btnContainerUnload).throttleClicks {
            onContainerUnloadClick(item)
        }
        helper.getView<View>(R.id.btnContainerLoadVoucher).throttleClicks {
            onContainerLoadVoucher(item)
        }
        helper.getView<View>(R.id.btnContainerCancel).throttleClicks {
            notifyCancelOrder(item)
        }
    }

    /**
     * 集装箱装货点击（暂无处理）
     */
    private fun onContainerLoad(item: RunningDetailBean) {
    }

    /**
     * 集装-装货凭证点击
     */
    private fun onContainerLoadVoucher(item: RunningDetailBean) {
        // 补装货凭证
        ARouter.getInstance()
            .build("/runningGoods/loadUnloadPath")
            .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
            .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", item.waybillCode)
            .withBoolean("LOAD_UNLOAD_IS_CONTAINER_EXTRA_KEY", true)
            .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", false)
            .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", true)
            .navigation(activity)
    }

    /**
     * 集装-卸货点击
     */
    private fun onContainerUnloadClick(item: RunningDetailBean) {
        // 卸货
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
     * 绑定运输单价
     * 规则：
     * - 正常情况：显示"运输单价：${freightPrice}元/${stowageStatus}"
     * - teamCode != null：隐藏（GONE）
     * - isDregs == 1：隐藏（GONE）
     * - isShowPriceToDriver == 1：隐藏（GONE）
     */
    private fun bindUnitPrice(helper: BaseViewHolder, item: RunningDetailBean) {
        // The text is always built, even when the view ends up hidden. A null freightPrice prints
        // as 0, so freightPrice 120 with stowageStatus T renders as 运输单价：120元/T.
        val priceText = "运输单价：${item.freightPrice ?: 0}元/${item.getStowageStatus()}"
        helper.setText(R.id.tvUnitPrice, priceText)

        val isTeamMember = item.teamCode != null
        val isDregs = item.isDregs == 1
        val isNaked = item.isShowPriceToDriver == 1

        // Any one of the three conditions hides the price; it shows only when teamCode is null and
        // both flags differ from 1.
        if (isTeamMember || isDregs || isNaked) {
            helper.setGone(R.id.tvUnitPrice, true)
        } else {
            helper.setVisible(R.id.tvUnitPrice, true)
        }
    }

    /**
     * 取消订单通知
     */
    private fun notifyCancelOrder(item: RunningDetailBean) {
        // Container cancel hands the whole item to onRunningDetail, while the standard cancel
        // button goes through a confirm dialog and then onRunningStatus with a position.
        mOnCancelOrderListener?.onRunningDetail(item)
    }

    /**
     * The row is registered under the DREGS source type, so the host multi-type adapter uses this
     * provider for items it maps to that type.
     */
    override val itemViewType: Int
        get() = SourceType.DREGS.type

    /**
     * All views looked up in convert and the helpers must exist in this layout, or getView fails
     * for the missing id.
     */
    override val layoutId: Int
        get() = R.layout.item_source_list

}
