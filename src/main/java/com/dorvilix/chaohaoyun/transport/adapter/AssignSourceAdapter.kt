/*
 * Binds assigned-source rows into item_assign_source_adapter. Each row shows the joined goods
 * names, the assigned licence plate, a private or public status badge, and the loading and
 * unloading places. convert runs once per bound row, and the three view ids are handed to i once
 * in init when the adapter is built. The badge style comes from isSpecified, and each address goes
 * to the loading or unloading views by its addressType.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R.color
import com.dorvilix.chaohaoyun.base.R.drawable
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.ListJoiner

class AssignSourceAdapter :
    BaseQuickAdapter<TransportBean.SourceData, BaseViewHolder>(R.layout.item_assign_source_adapter),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btn_accept)
        addChildClickViewIds(R.id.tv_status_layout)
        addChildClickViewIds(R.id.img_view_cym)
    }


    override fun convert(helper: BaseViewHolder, item: TransportBean.SourceData) {
        helper.setText(R.id.tv_type, ListJoiner.join(item.goodNames, "、"))
        helper.setText(R.id.tvWaybillNum, "指派车辆：${item.licenseNumber}")

        // 1. 初始化 UI 组件
        val statusTv = helper.getView<TextView>(R.id.tv_status)
        val statusLayout = helper.getView<ConstraintLayout>(R.id.tv_status_layout)
        val imgViewCym = helper.getView<ImageView>(R.id.img_view_cym)

        // 2. isSpecified 为空或不为 0 时为专属货源
        if (item.isSpecified != 0){
            // 私有设置
            statusLayout.background =ContextCompat.getDrawable(context, drawable.shape_private_source_status)
            imgViewCym.setImageDrawable( ContextCompat.getDrawable(context, drawable.icon_private_cym_img))
            statusTv.setTextColor(ContextCompat.getColor(context, color.item_source_private_status_tv))
            statusTv.text = item.teamName?:"调度者货源"
        } else {
            // 公开设置
            statusLayout.background =ContextCompat.getDrawable(context, drawable.shape_public_source_status)
            imgViewCym.setImageDrawable(ContextCompat.getDrawable(context, drawable.icon_public_cym_img))
            statusTv.setTextColor(ContextCompat.getColor(context, color.item_source_public_status_tv))
            statusTv.text = "公开货源"
        }


        helper.setText(R.id.tv_loading_place, "暂无数据")
        helper.setText(R.id.tv_loading_area, "")
        helper.setText(R.id.tv_unload_place, "暂无数据")
        helper.setText(R.id.tv_unload_area, "")
        //根据地址类型填充 UI
        item.orderAddresses?.takeIf { it.isNotEmpty() }?.forEach { address ->
            if (address.addressType == "1") {
                // 装货地址
                helper.setText(R.id.tv_loading_place, address.addressAlias ?: "暂无数据")
                helper.setText(R.id.tv_loading_area, address.formattedAddress)
            } else {
                // 卸载地址
                helper.setText(R.id.tv_unload_place, address.addressAlias ?: "暂无数据")
                helper.setText(R.id.tv_unload_area, address.formattedAddress)
            }
        }
    }
}
