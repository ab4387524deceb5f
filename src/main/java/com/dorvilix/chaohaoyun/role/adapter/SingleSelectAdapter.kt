/*
 * Binds SingleSelectBaseEntity items to rows with the content text, the phone or a fallback
 * message when telPhone is null, and a checkbox taken from isChecked. Any single-choice rule is
 * left to whoever flips isChecked and refreshes the list.
 */
package com.dorvilix.chaohaoyun.role.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.role.driver.R
import com.dorvilix.chaohaoyun.vo.SingleSelectBaseEntity
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 *
 * 调度者管理
 * */
class SingleSelectAdapter(val result: ArrayList<SingleSelectBaseEntity>) :
    BaseQuickAdapter<SingleSelectBaseEntity, BaseViewHolder>(
        R.layout.item_single_select_layout,
        result
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SingleSelectBaseEntity) {
        holder.setText(R.id.item_role_select_name, item.content)
        holder.setText(R.id.item_role_select_phone, item.telPhone ?: "无联系人信息")
        val checkBox = holder.getView<CheckBox>(R.id.select_status_box)
        // Set on every bind so that recycled rows don't keep a stale tick.
        checkBox.isChecked = item.isChecked
    }

}
