/*
 * Draws rows of a list that mixes withdrawal and recharge records, both held as AmountRecordBean
 * in item_withdrawal_record_list. convert decides the row kind by which amount is set. A non-null
 * money gives a withdrawal row with the apply date, a status badge, the order number and the tail
 * of the bank card. Otherwise a non-null paidAmount gives a recharge row with the create time, a
 * relabelled amount and the bank-card block hidden. money is checked first, so a bean with both
 * amounts set is shown as a withdrawal. A bean with neither set gets nothing written.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.AmountRecordBean

import java.util.ArrayList

// 提现及充值记录列表Adapter
class WithdrawalListAdapter(data: ArrayList<AmountRecordBean>) :
    BaseQuickAdapter<AmountRecordBean, BaseViewHolder>(R.layout.item_withdrawal_record_list, data), LoadMoreModule {

    /**
     * Both kinds of row share one layout, so each branch writes only the views it needs.
     */
    override fun convert(holder: BaseViewHolder, item: AmountRecordBean) {
        if (item.money != null) {
            holder.setText(R.id.tv_time, item.applyDate)
            holder.setText(R.id.label_amount, "提现金额：")
            holder.setText(R.id.tv_amount, "${item.money}元")

            val tvStatus = holder.getView<TextView>(R.id.tv_status)
            holder.setGone(R.id.tv_status, false)
            // The status codes match the detail adapter, but here the badge background changes
            // instead of the text color. Statuses 0, 1 and 4 get the blue drawable, 2 gets green,
            // 3 and 5 get red, and 6 gets gray.
            when (item.status) {
                0 -> {
                    tvStatus.text = "提现申请"
                    tvStatus.background = tvStatus.context.getDrawable(R.drawable.ic_withdrawal_list_blue)
                }
                1 -> {
                    tvStatus.text = "提交成功"
                    tvStatus.background = tvStatus.context.getDrawable(R.drawable.ic_withdrawal_list_blue)
                }
                2 -> {
                    tvStatus.text = "转账成功"
                    tvStatus.background = tvStatus.context.getDrawable(R.drawable.ic_withdrawal_list_green)
                }
                3 -> {
                    tvStatus.text = "转账失败"
                    tvStatus.background = tvStatus.context.getDrawable(R.drawable.ic_withdrawal_list_red)
                }
                4 -> {
                    tvStatus.text = "处理中"
                    tvStatus.background = tvStatus.context.getDrawable(R.drawable.ic_withdrawal_list_blue)
                }
                5 -> {
                    tvStatus.text = "驳回"
                    tvStatus.background =
                        tvStatus.context.getDrawable(R.drawable.ic_withdrawal_list_red)
                }
                6 -> {
                    tvStatus.text = "部分失败"
                    tvStatus.background = tvStatus.context.getDrawable(R.drawable.ic_withdrawal_list_gray)
                }
            }
            holder.setText(R.id.tvOrderNo, "订单号：${item.orderId}")
            holder.setGone(R.id.tvOrderNo, false)
            holder.setGone(R.id.ll_bank_card, false)

            // 银行卡号截取后四位
            if (!item.bankNumber.isNullOrEmpty() && item.bankNumber!!.length >= 4)
                // Keeps the last four characters, so "12345678" has length 8 and substring(4, 8)
                // gives "5678". A null number, an empty one or one shorter than four characters
                // leaves tv_bank_number unchanged.
                holder.setText(R.id.tv_bank_number, item.bankNumber!!.substring(item.bankNumber!!.length - 4, item.bankNumber!!.length))
        } else if (item.paidAmount != null) {
            holder.setText(R.id.tv_time, item.createTime)
            // Replaces the layout's amount label because recharge rows reuse the withdrawal
            // layout.
            holder.setText(R.id.label_amount, "充值金额：")
            holder.setText(R.id.tv_amount, "${item.paidAmount}元")

            // A recharge has no bank card, so the whole ll_bank_card container is hidden.
            holder.setGone(R.id.ll_bank_card, true)
            holder.setGone(R.id.tv_status, true)
            holder.setGone(R.id.tvOrderNo, true)
        }
    }

}
