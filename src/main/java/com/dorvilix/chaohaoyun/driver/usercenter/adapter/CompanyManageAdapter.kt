/*
 * Renders user-center function buttons as a label with an icon above it and an optional mark
 * badge, giving one named entry a red style.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.UserCenterFunctionBean

class CompanyManageAdapter(data: MutableList<UserCenterFunctionBean>?) :
        BaseQuickAdapter<UserCenterFunctionBean, BaseViewHolder>(R.layout.include_user_center_func_button, data) {
    override fun convert(helper: BaseViewHolder, item: UserCenterFunctionBean) {
        val view = helper.getView<TextView>(R.id.user_center_recycler_item_button)
        // Only an item whose name equals this exact literal gets red text and the red icon. Every
        // other item is black and uses its own iconDrawable.
        val red = item.name == "云上党建"
        if (red) {
            view.setTextColor(ContextCompat.getColor(view.context, BaseR.color.color_red))
        } else {
            view.setTextColor(Color.BLACK)
        }
        val drawable = if (red) {
            ContextCompat.getDrawable(view.context, R.drawable.ic_party_member_red)
        } else {
            item.iconDrawable
        }
        // The icon goes in the top slot, and the null arguments clear any icon a recycled view had
        // in the other slots.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
        view.text = item.name

        val tvMark = helper.getView<TextView>(R.id.tvMark)
        item.markText?.let { tvMark.text = it }
        // The badge shows only when isShowMark is exactly true, so null hides it.
        tvMark.visibility = if (item.isShowMark == true) View.VISIBLE else View.GONE
    }
}
