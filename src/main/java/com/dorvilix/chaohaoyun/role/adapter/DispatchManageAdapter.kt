/*
 * Shows each MemberBean as a row with its team name, a phone or a fallback text when telphone is
 * null, and a checkbox that mirrors the bean's isChecked flag. The selection lives in the beans,
 * so the hosting screen changes isChecked and then refreshes the list.
 */
package com.dorvilix.chaohaoyun.role.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.role.driver.R
import com.dorvilix.chaohaoyun.vo.MemberBean
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.RetryListener

/**
 *
 * 调度者管理
 * */
class DispatchManageAdapter(val result: ArrayList<MemberBean>) :
    BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_member_list, result), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MemberBean) {
        holder.setText(R.id.tv_name, item.teamName)
        val checkBox = holder.getView<CheckBox>(R.id.select_status_box)
        holder.setText(R.id.tv_phone, item.telphone?:"无联系人信息")
        // Set on every bind so that a recycled row never keeps another item's tick.
        checkBox.isChecked = item.isChecked
    }

    private var retryListener: RetryListener? = null

    fun setOnRetryListener(listener: RetryListener) {
        retryListener = listener
    }
}
