/*
 * Binds time-axis entries to rows of item_time_tree_list. Each optional TimeTreeVo field controls
 * its own view: null hides the view, otherwise it is shown with that text. Every branch sets
 * visibility both ways because rows are recycled. The first row is drawn as checked, and the last
 * row's connecting line is hidden; both depend on layoutPosition.
 */
package com.dorvilix.chaohaoyun.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.TimeTreeVo
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.ImagePreviewHelper
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * <pre>
 * @ description: 时间轴
 *
 * </pre>
 */

class BottomTimeTreeAdapter :
    BaseQuickAdapter<TimeTreeVo, BaseViewHolder>(R.layout.item_time_tree_list),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TimeTreeVo) {


        val tvTitle = holder.getView<CheckBox>(R.id.tvTitle)
        val iconCheck = holder.getView<CheckBox>(R.id.iconCheck)
        val tvTime = holder.getView<CheckBox>(R.id.tvTime)
        val tvDate = holder.getView<CheckBox>(R.id.tvDate)
        val tvInfo = holder.getView<CheckBox>(R.id.tvInfo)
        val tvContent = holder.getView<CheckBox>(R.id.tvContent)
        val tvImage = holder.getView<TextView>(R.id.tvImage)


        // A non-null color is turned into the title colour with toInt(), and the red status
        // background is used. Otherwise the default title colour and the normal status background
        // are applied.
        if (item.color != null) {
            tvTitle.setTextColor(item.color!!.toInt())
            iconCheck.setBackgroundResource(R.drawable.selector_parking_transport_status_red)
        } else {
            tvTitle.setTextColor(tvContent.resources.getColor(R.drawable.color_check_blue_or_black))
            iconCheck.setBackgroundResource(R.drawable.selector_parking_transport_status)
        }

        if (item.title != null) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = item.title
        } else {
            tvTitle.visibility = View.GONE
        }
        if (item.time != null) {
            tvTime.visibility = View.VISIBLE
            tvTime.text = item.time
        } else {
            tvTime.visibility = View.GONE
        }
        if (item.date != null) {
            tvDate.visibility = View.VISIBLE
            tvDate.text = item.date
        } else {
            tvDate.visibility = View.GONE
        }
        if (item.info != null) {
            tvInfo.visibility = View.VISIBLE
            tvInfo.text = item.info
        } else {
            tvInfo.visibility = View.GONE
        }


        if (item.content != null) {
            tvContent.visibility = View.VISIBLE
            tvContent.text = item.content
        } else {
            tvContent.visibility = View.GONE
        }
        val image = item.image
        // The image link shows only when the image list is non-null and non-empty.
        if (image != null && image.isNotEmpty()) {
            tvImage.visibility = View.VISIBLE
            // The listener is set on every bind, so a recycled row opens the images of the item it
            // now shows. The preview starts at index 0.
            tvImage.throttleClicks {
                ImagePreviewHelper.showImages(context, 0, item.image.toMutableList())
            }
        } else {
            tvImage.visibility = View.GONE
        }
        // Only position 0 is checked. Setting false on the other rows clears checked state left
        // over from a reused view.
        tvTitle.isChecked = holder.layoutPosition == 0
        tvTime.isChecked = holder.layoutPosition == 0
        tvDate.isChecked = holder.layoutPosition == 0
        iconCheck.isChecked = holder.layoutPosition == 0

        // 最后一项隐藏连接线，其余项显示（视图会被复用）
        if (holder.layoutPosition == itemCount - 1) {
            holder.getView<View>(R.id.itemLine).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.itemLine).visibility = View.VISIBLE
        }
    }
}
