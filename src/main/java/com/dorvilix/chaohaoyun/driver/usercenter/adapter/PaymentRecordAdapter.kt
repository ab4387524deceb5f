/*
 * Lists wallet income and expense records with amount, time, and an optional waybill number and
 * payment type; the bank-card section is hidden on every row.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.PaymentRecordBean
import com.chad.library.adapter.base.module.LoadMoreModule
import java.util.ArrayList

/**
 *@file PaymentRecordAdapter
 *@des   钱包-支出/收入记录列表适配器
 */
class PaymentRecordAdapter(data: ArrayList<PaymentRecordBean>) :
    BaseQuickAdapter<PaymentRecordBean, BaseViewHolder>(
        R.layout.item_payment_record_list,
        data
    ), LoadMoreModule {


    override fun convert(helper: BaseViewHolder, item: PaymentRecordBean) {
        helper.setGone(R.id.ll_bank_card, true)
        // paidFeeType 0 labels the amount as income and any other value as expense. The amount
        // itself carries no sign, so 30 shows as 30元.
        if (item.paidFeeType == 0) {
            helper.setText(R.id.label_amount, "收入：")
        } else {
            helper.setText(R.id.label_amount, "支出：")
        }
        helper.setText(R.id.tv_amount, "${item.paidAmount}元")
        helper.setText(R.id.tv_time, item.updateTime)
        // The outer elvis hides the waybill view when waybillNo is null. Otherwise the view is
        // shown with the number.
        item.waybillNo?.let {
            helper.setVisible(R.id.tvWaybillNum, true)
            helper.setText(R.id.tvWaybillNum, "运单号：$it")
                ?: helper.setGone(R.id.tvWaybillNum, true)
        } ?: helper.setGone(R.id.tvWaybillNum, true)
        // paidItemType follows the same rule for the type label.
        item.paidItemType?.let {
            helper.setVisible(R.id.tv_type, true)
            helper.setText(R.id.tv_type, it) ?: helper.setGone(R.id.tv_type, true)
        }  ?: helper.setGone(R.id.tv_type, true)
    }

}
