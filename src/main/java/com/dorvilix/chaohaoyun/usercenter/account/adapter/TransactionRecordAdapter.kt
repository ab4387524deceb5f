/*
 * Binds account money records to item_record_list rows and picks one of two row shapes by which
 * amount field is present. A record with money is shown as a withdrawal-style entry with a status
 * and bank card, and one with only paidAmount is shown as a recharge entry.
 */
package com.dorvilix.chaohaoyun.usercenter.account.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.AmountRecordBean
import com.chad.library.adapter.base.module.LoadMoreModule

class TransactionRecordAdapter protected constructor() : BaseQuickAdapter<AmountRecordBean, BaseViewHolder>(R.layout.item_record_list, null), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: AmountRecordBean) {

        if (item.money != null) {
            helper.setText(R.id.tv_time, item.applyDate)
            helper.setText(R.id.label_amount, "提现金额：")
            helper.setText(R.id.tv_amount, "${item.money}元")
            helper.setGone(R.id.ll_bank_card, false)
            // Status codes 0 to 5 each map to a fixed label; any other value shows an empty
            // status.
            helper.setText(R.id.tv_status, when (item.status) {
                0 -> "提现申请"
                1 -> "提交成功"
                2 -> "转账成功"
                3 -> "转账失败"
                4 -> "处理中"
                5 -> "驳回"
                else -> ""
            })
            val bankNumber = item.bankNumber
            // Shows only the last four characters, so "6222001234" gives "1234"; a null number or
            // one shorter than four characters leaves the field as it is.
            if (!bankNumber.isNullOrEmpty() && bankNumber.length >= 4) {
                helper.setText(R.id.tv_bank_number, bankNumber.substring(bankNumber.length - 4, bankNumber.length))
            }
        } else if (item.paidAmount != null) {
            helper.setText(R.id.tv_time, item.createTime)
            helper.setText(R.id.label_amount, "充值金额：")
            helper.setText(R.id.tv_amount, item.paidAmount + "元")
            // Recharge rows set no card number, so the whole bank card block is hidden.
            helper.setGone(R.id.ll_bank_card, true)
        }
    }
}
