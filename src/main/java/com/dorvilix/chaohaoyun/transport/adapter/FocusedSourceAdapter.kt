/*
 * Binds a followed-source card: goods type names, shipping companies, order count and load and
 * unload addresses, with "无数据" or address placeholders when data is missing. The base gets the
 * layout_source_focused_item card and no initial list. An edit control inside the included layout
 * runs a chained call ending in navigation() that carries "/source/focused" and the item's focusCode.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.R
import com.chad.library.adapter.base.module.LoadMoreModule
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.throttleClicks

class FocusedSourceAdapter protected constructor() : BaseQuickAdapter<TransportBean.SourceData, BaseViewHolder>(
    R.layout.layout_source_focused_item, null
), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseViewHolder,
        item: TransportBean.SourceData
    ) {

        // 显示货名
        if (item.goodsTypeNames.isNotEmpty()) {
            // Names are joined with "、" and the last character is cut, so ["煤","砂"] becomes "煤、砂、"
            // and then "煤、砂".
            val mBuffer = StringBuffer()
            for (goodsName in item.goodsTypeNames) {
                mBuffer.append("$goodsName、")
            }
            helper.getView<TextView>(R.id.item_focused_goods_name)
                .text = mBuffer.toString().substring(0, mBuffer.length - 1)
        } else {
            helper
                .getView<TextView>(R.id.item_focused_goods_name)
                .text = "无数据"
        }

        // 显示货主
        if (item.shipmentNames.isNotEmpty()) {
            // Each company name gets a trailing space that is kept, so two names show as "A B "
            // with nothing cut.
            val mBuffer = StringBuffer()
            for (companyName in item.shipmentNames) {
                mBuffer.append("$companyName ")
            }
            helper.getView<TextView>(R.id.item_focused_publish_company_name)
                .text = mBuffer.toString()
        } else {
            helper
                .getView<TextView>(R.id.item_focused_publish_company_name)
                .text = "无数据"
        }

        // 显示货源的接单量
        helper
            .getView<TextView>(R.id.item_focused_source_number)
            .text = "${item.orderInfoCount}"

        // 显示装卸货地址
        helper
            .getView<TextView>(R.id.item_focused_publish_position)
            .text = "装：${item.loadDetailAddress ?: "无装货地址信息"}\n" + "卸：${item.unloadDetailAddress ?: "无卸货地址信息"}"

        // The edit view is looked up inside the included constraint layout; focusCode is read when
        // clicked, from the item bound to this row at that moment.
        helper.getView<ConstraintLayout>(R.id.item_source_focused_include)
            .findViewById<View>(R.id.item_focused_edit)
            ?.throttleClicks {
                ARouter
                    .getInstance()
                    .build("/source/focused")
                    .withString(
                        "FOCUSED_CODE_GOODS_ITEM_EXTRA_KEY",
                        item.focusCode
                    )
                    .navigation()
            }
    }
}
