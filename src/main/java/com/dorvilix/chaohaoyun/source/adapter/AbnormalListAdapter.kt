/*
 * Renders abnormal-waybill rows in a load-more list. convert fills the text and avatar, then
 * bindTipState decides the tip, submit and operate views from isWarning, status and reason.
 * bindClickListeners then wires copying the waybill number and opening customer service. Taps on
 * tvSubmit and tvOperate are not handled here; the adapter's owner receives them through its
 * child-click listener.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.entity.AbnormalListVo
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.AppUtils
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

class AbnormalListAdapter :
    BaseQuickAdapter<AbnormalListVo, BaseViewHolder>(R.layout.item_abnormal_list), LoadMoreModule {


    /**
     * Registering these ids sends taps on them to the owner's child-click listener, so the submit
     * and operate actions live outside this adapter.
     */
    init {
        addChildClickViewIds(R.id.tvSubmit)
        addChildClickViewIds(R.id.tvOperate)
    }

    override fun convert(holder: BaseViewHolder, item: AbnormalListVo) {
        holder.setText(R.id.tvType, item.goodsBigTypeName)
        holder.setText(R.id.tvWaybillNo, "运单号：" + item.waybillNo)
        holder.setText(R.id.tvLoad, item.loadAddressAlias)
        holder.setText(R.id.tvLoadDetail, item.loadFormattedAddress)
        holder.setText(R.id.tvUnload, item.unloadAddressAlias)
        holder.setText(R.id.tvUnloadDetail, item.unloadFormattedAddress)
        holder.setText(R.id.tvOrderType, item.description)
        holder.setText(R.id.tvTime, item.warningTime)
        holder.setText(R.id.tvName, item.shipperName + " | " + item.companyName)
        // Glide ties the request to the ImageView, so a recycled row's old avatar request is
        // replaced; the default portrait shows until the new image loads.
        Glide.with(context)
            .load(item.avatar)
            .placeholder(com.dorvilix.chaohaoyun.base.R.drawable.icon_default_portrait)
            .into(holder.getView<ImageView>(R.id.ivHead))

        bindTipState(holder, item)
        bindClickListeners(holder, item)
    }

    /**
     * 处理底部提示区域 (tvTip) 的显示逻辑
     */
    fun bindTipState(holder: BaseViewHolder, vo: AbnormalListVo) {
        val tvSubmit = holder.getView<TextView>(R.id.tvSubmit)
        val tvTip = holder.getView<TextView>(R.id.tvTip)
        // tvSubmit starts hidden on every bind, so a recycled row never keeps a previous row's
        // submit button; only the null-status branch turns it back on.
        tvSubmit.visibility = View.GONE

        // 1. isWarning 为 0 时直接显示“已修正”
        val isRevised = vo.isWarning == 0
        if (isRevised) {
            showRevisedTip(holder, vo)

        } else {

            // 2. 处理审核状态 (status)
            when (vo.status) {
                // 状态为空
                null -> {
                    // With no status, only tvSubmit is shown, and the owner handles it through the
                    // registered child-click id.
                    tvTip.visibility = View.GONE
                    holder.getView<TextView>(R.id.tvOperate).visibility = View.GONE
                    tvSubmit.visibility = View.VISIBLE
                }

                // 已申诉 (status=1)
                1 -> {
                    tvTip.visibility = View.VISIBLE
                    tvTip.text = "已申诉"
                    tvTip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_abnormal_pass,
                        0,
                        0,
                        0
                    )
                    holder.getView<TextView>(R.id.tvOperate).apply {
                        text = "查看申诉材料"
                        visibility = View.VISIBLE
                    }
                }

                // 已驳回 (status=2)
                2 -> {
                    // Status 2 puts the rejection reason after the prefix and turns the operate
                    // button into a resubmit action.
                    tvTip.visibility = View.VISIBLE
                    tvTip.text = "驳回:${vo.rejectReason}"
                    tvTip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_abnormal_no_pass,
                        0,
                        0,
                        0
                    )
                    holder.getView<TextView>(R.id.tvOperate).apply {
                        text = "重新提交材料"
                        visibility = View.VISIBLE
                    }
                }

                // 已修正 (status=3)
                3 -> {
                    // Status 3 reuses showRevisedTip, so it looks the same as a row with isWarning
                    // 0.
                    showRevisedTip(holder, vo)

                }
            }

            // 3. 处理不支持申诉 (reason=1)
            if (vo.reason == 1) {
                // This runs after the status branch and overrides it. For example, status 2 with
                // reason 1 ends with the no-appeal text, the pass icon and both buttons hidden, so
                // the rejection text never appears.
                tvTip.visibility = View.VISIBLE
                tvTip.text = "暂不支持申诉，请联系客服"
                tvTip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_abnormal_pass,
                    0,
                    0,
                    0
                ) // 维持成功图标
                holder.getView<TextView>(R.id.tvOperate).visibility = View.GONE
                // tvSubmit is hidden again because the null-status branch above may just have
                // shown it.
                holder.getView<TextView>(R.id.tvSubmit).visibility = View.GONE

            }

        }

    }

    /**
     * 绑定点击事件
     */
    fun bindClickListeners(holder: BaseViewHolder, vo: AbnormalListVo) {
        //复制运单号
        holder.getView<View>(R.id.tvWaybillNo).throttleClicks {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Assigning ClipboardManager.text replaces the clipboard contents with the waybill
            // number as plain text.
            cm.text = vo.waybillNo
            ToastUtil.show("已复制剪切板")
        }

        //联系客服
        holder.getView<View>(R.id.ivContactService).throttleClicks {
            openCustomerService()
        }

    }

    /**
     * Shared by isWarning 0 and status 3: it shows the pass tip and turns tvOperate into a
     * view-records button. It leaves tvSubmit alone and relies on bindTipState having hidden it
     * first.
     */
    fun showRevisedTip(holder: BaseViewHolder, vo: AbnormalListVo) {
        val tvTip = holder.getView<TextView>(R.id.tvTip)
        tvTip.visibility = View.VISIBLE
        tvTip.text = "审批通过，已修正"
        tvTip.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_abnormal_pass, 0, 0, 0)

        // 显示“查看记录”按钮
        holder.getView<TextView>(R.id.tvOperate).apply {
            text = "查看记录"
            visibility = View.VISIBLE
        }

    }

    private fun openCustomerService() {
        // Builds the customer-service page address from the configured H5 im base plus a hash
        // route. It fills in the status bar height, the user code, the user name and the stored
        // token; a missing user or token becomes an empty string.
        val cs = ARouter.getInstance().build("/web/OnlineCustomerServiceWebActivity")
            .withString(
                "web_url_key",
                String.format(
                    "${AppConfigManager.getH5Url()?.im}#/pages/customerService/index?statusBarHeight=%f&userCode=%s&userName=%s&token=%s&produceCode=YOUR_PRODUCE_CODE&appCode=YOUR_APP_CODE",
                    AppUtils.statusBarHeight(context).toFloat(),
                    UserInfoManager.getUserInfo()?.user?.userCode ?: "",
                    UserInfoManager.getUserInfo()?.user?.userName ?: "",
                    KeyValueStore.getString("user_token", null) ?: ""
                )
            )
        // Starts the routed web page from the item view's context.
        cs.navigation(context)
    }


}
