/*
 * Shows matched and recommended sources (SourceItemVo) in the shared source-list card: goods name
 * and time, loading and unloading points with the distance, the shipper's name, deal count and
 * good rate, the match rate and the price. A bidding source shows its offer button, which calls
 * onOffer with the source; other sources hide it. Pages load more through the load-more module.
 */
package com.dorvilix.chaohaoyun.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.vo.SourceItemVo

class SourceDynamicAdapter(
    data: ArrayList<SourceItemVo>,
    private val onOffer: ((SourceItemVo) -> Unit)? = null
) : BaseQuickAdapter<SourceItemVo, BaseViewHolder>(R.layout.item_source_list_layout, data), LoadMoreModule {

    private val defaultText = "暂无数据"

    override fun convert(holder: BaseViewHolder, item: SourceItemVo) {
        val loading = item.orderAddresses?.find { it.addressType == "1" }
        val unloading = item.orderAddresses?.find { it.addressType == "2" }
        holder.setText(R.id.itemSourceListGoodsName, item.goodName ?: defaultText)
            .setText(R.id.itemSourceListGoodsTime, item.releaseTimeDistanceStr ?: item.createTime ?: defaultText)
            .setText(R.id.itemSourceLoadingAddressName, loading?.addressAlias ?: defaultText)
            .setText(R.id.itemSourceLoadingAddressDetail, loading?.formattedAddress ?: defaultText)
            .setText(R.id.itemSourceUnloadingAddressName, unloading?.addressAlias ?: defaultText)
            .setText(R.id.itemSourceUnloadingAddressDetail, unloading?.formattedAddress ?: defaultText)
            .setText(R.id.toLoadingDistance, item.distanceStr ?: "暂无距离")
            .setText(R.id.itemSourceListShipperName, item.shipperCompanyName ?: defaultText)
            .setText(R.id.itemSourceListCount, "${item.shipperDealNum ?: 0}单")
            .setText(R.id.itemSourceListEvaluation, "${item.shipperGoodRate ?: 0}%")
            .setText(R.id.itemSourceCompatibilityValue, "${item.matchRate ?: 0}%")
            .setText(R.id.itemSourcePrice, item.orderPriceFormat ?: defaultText)
        val bidding = item.orderSource == SourceType.BIDDING.type
        holder.setGone(R.id.itemSourceListReceive, !bidding || onOffer == null)
        holder.getView<View>(R.id.itemSourceListReceive).setOnClickListener { onOffer?.invoke(item) }
    }
}
