/*
 * Binds vehicle fuel bill entries: user name, an avatar that Coil loads asynchronously, balance,
 * time, signed amount, a waybill or order number, and optional fuel and paid-item labels.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilBillBean
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 *@file OilBillListAdapter
 *@des   加油-车辆账单列表适配器
 */
class OilBillListAdapter() : BaseQuickAdapter<OilBillBean, BaseViewHolder>(R.layout.item_oil_bill_list),
        LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: OilBillBean) {
        helper.setText(R.id.tvName, item.userName)

        val headImage: ImageView = helper.getView(R.id.ivHead)
        val avatar = item.userAvatar
        // The request targets the ImageView directly, so Coil fills it when loading finishes and
        // shows the default avatar drawable while the request is in progress.
        val loader = Coil.imageLoader(headImage.context)
        val request = ImageRequest.Builder(headImage.context)
            .data(avatar)
            .target(headImage)
            .placeholder(ContextCompat.getDrawable(context, BaseR.drawable.default_avatar_icon))
            .build()
        loader.enqueue(request)
        helper.setText(R.id.tvBalance, "余额:${item.accountAmount}")
        helper.setText(R.id.tvTime, item.consumeTime)
        item.paidAmount?.let {
            // The sign follows the same rule as the waybill list: paidFeeType 0 gives a plus,
            // anything else a minus.
            val sign = if (item.paidFeeType == 0) {
                "+"
            } else {
                "-"
            }
            helper.setText(R.id.tvPrice, "${sign}${it}元")
        }

        // Income entries (paidFeeType 0) whose paidItem is not 4 show the waybill number, and
        // every other entry shows thirdOrderSn as an order number. A null value in the chosen
        // field clears the view's text.
        if (item.paidFeeType == 0 && item.paidItem != 4
        ) {
            helper.setText(R.id.tvNumber, item.waybillNo?.let { "运单号：$it" } ?: "")
        } else {
            helper.setText(R.id.tvNumber, item.thirdOrderSn?.let { "订单号：$it" } ?: "")
        }
        // The fuel label is shown when fuelName is non-null and hidden otherwise, so each bind
        // sets its visibility either way.
        if (item.fuelName != null) {
            helper.setVisible(R.id.tvOilType, true)
            helper.setText(R.id.tvOilType, item.fuelName)
                ?: helper.setGone(R.id.tvOilType, true)
        } else {
            helper.setGone(R.id.tvOilType, true)
        }
        // paidItemStr follows the same show-or-hide rule.
        if (item.paidItemStr != null) {
            helper.setVisible(R.id.tvPaidItem, true)
            helper.setText(R.id.tvPaidItem, item.paidItemStr)
                ?: helper.setGone(R.id.tvPaidItem, true)
        } else {
            helper.setGone(R.id.tvPaidItem, true)
        }
    }

}
