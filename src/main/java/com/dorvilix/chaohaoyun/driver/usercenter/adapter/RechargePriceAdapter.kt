/*
 * Presents recharge amounts as tick-marked labels and keeps the selection in each item's check
 * flag. The whole list is redrawn after every change to the flags.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.RechargePriceVo
import com.chad.library.adapter.base.module.LoadMoreModule

class RechargePriceAdapter
    : BaseQuickAdapter<RechargePriceVo, BaseViewHolder>(
        R.layout.item_label_with_tick), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RechargePriceVo) {
        holder.setText(R.id.content, item.name)
        // The check flag sets both the background and the tick's visibility, so each row matches
        // its data after a redraw.
        if (item.check) {
            holder.getView<TextView>(R.id.content).setBackgroundResource(R.drawable.bg_matching_item_selected)
            holder.getView<View>(R.id.selected).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.content).setBackgroundResource(R.drawable.bg_matching_item)
            holder.getView<View>(R.id.selected).visibility = View.GONE
        }
    }


    // Returns the first checked item in list order, or null when no item is checked.
    fun getCheckedItem(): RechargePriceVo? {
        data.forEach {
            if (it.check) {
                return it
            }
        }
        return null
    }


    /**
     * 设置所有项的check值
     * @param checked false：取消所有项的勾选；true：勾选所有项
     */
    fun setAllChecked(checked: Boolean) {
        data.forEach {
            it.check = checked
        }
        notifyDataSetChanged()
    }

    // All flags are cleared before one is set, so exactly one item ends up checked. position must
    // be a valid index into data.
    fun setCheckedPosition(position: Int) {
        data.forEach {
            it.check = false
        }
        data[position].check = true
        notifyDataSetChanged()
    }
}
