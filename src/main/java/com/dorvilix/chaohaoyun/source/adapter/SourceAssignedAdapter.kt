/*
 * Lists candidate drivers for manual assignment, each row showing a checkbox, name, phone and
 * avatar taken directly from DispatchAssignedVo.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.text.TextUtils
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.vo.DispatchAssignedVo
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 指定司机
 *
 */
class SourceAssignedAdapter(apiResult: ArrayList<DispatchAssignedVo>) :
    BaseQuickAdapter<DispatchAssignedVo, BaseViewHolder>(
        R.layout.item_source_assogned_layout, apiResult
    ), LoadMoreModule {
    /**
     * The checkbox is checked only when isSelected equals 1, so any other value renders it
     * unchecked. The adapter only displays this flag and never changes it.
     */
    override fun convert(holder: BaseViewHolder, item: DispatchAssignedVo) {
        (holder.getView<CheckBox>(R.id.item_assigned_search_status)).isChecked =
            item.isSelected == 1
        holder.setText(R.id.item_assigned_search_name, item.name)
        holder.setText(R.id.item_assigned_search_phone, item.telphone)

        // With no avatar URL, Glide loads the default portrait itself, so a recycled row never
        // keeps a previous driver's picture.
        if (!TextUtils.isEmpty(item.driverAvatar)) {
            Glide.with(context)
                .load(item.driverAvatar)
                .placeholder(BaseR.drawable.icon_default_portrait)
                .into(holder.getView<ImageView>(R.id.item_assigned_search_portrait))
        } else {
            Glide.with(context)
                .load(BaseR.drawable.icon_default_portrait)
                .placeholder(BaseR.drawable.icon_default_portrait)
                .into(holder.getView<ImageView>(R.id.item_assigned_search_portrait))
        }

    }


}
