/*
 * Fills one row of a withdrawal detail list for each WithdrawalDetailListVo. BaseQuickAdapter
 * inflates item_withdrawal_detail_list and calls convert for every row, which writes the bank line
 * and the amount and then turns the numeric status into a label text and color.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R.color
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.WithdrawalDetailListVo

class WithdrawalDetailListAdapter :
    BaseQuickAdapter<WithdrawalDetailListVo, BaseViewHolder>(R.layout.item_withdrawal_detail_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WithdrawalDetailListVo) {
        // Shows the full bankNumber inside full-width brackets after the bank name, so "X" and
        // "1234" give "X（1234）". The record list shows only the last four digits.
        holder.setText(R.id.tvBank, item.drawingBank + "（${item.bankNumber}）")
        holder.setText(R.id.tvPrice, "¥${item.money}")

        // Statuses 0, 1 and 4 use the base module's color_main. Status 2 uses one fixed hex color,
        // and 3, 5 and 6 share another. Any other status matches no branch, and tvStatus is left
        // as it was.
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        when (item.status) {
            0 -> {
                tvStatus.text = "提现申请"
                tvStatus.setTextColor(tvStatus.resources.getColor(color.color_main))
            }
            1 -> {
                tvStatus.text = "提交成功"
                tvStatus.setTextColor(tvStatus.resources.getColor(color.color_main))
            }
            2 -> {
                tvStatus.text = "转账成功"
                tvStatus.setTextColor(Color.parseColor("#23BD88"))
            }
            3 -> {
                tvStatus.text = "转账失败"
                tvStatus.setTextColor(Color.parseColor("#EE5242"))
            }
            4 -> {
                tvStatus.text = "处理中"
                tvStatus.setTextColor(tvStatus.resources.getColor(color.color_main))
            }
            5 -> {
                tvStatus.text = "驳回"
                tvStatus.setTextColor(Color.parseColor("#EE5242"))
            }
            6 -> {
                tvStatus.text = "部分失败"
                tvStatus.setTextColor(Color.parseColor("#EE5242"))
            }
        }

    }

}
