/*
 * Lists matching sources (SourceItemVo) as source cards: goods, the first load and unload places,
 * the price, the shipper and the release time. The card's take button hands on to onReceive, as
 * the recommended list's offer dialog. Pages are appended through the load-more module.
 */
package com.dorvilix.chaohaoyun.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.vo.SourceItemVo

class SourceDynamicAdapter(data: MutableList<SourceItemVo>, onReceive: (() -> Unit)? = null) :
    BaseProviderMultiAdapter<SourceItemVo>(data), LoadMoreModule {

    init {
        addItemProvider(SourceItemProvider(onReceive))
    }

    override fun getItemType(data: List<SourceItemVo>, position: Int): Int = 0

    class SourceItemProvider(private val onReceive: (() -> Unit)?) : BaseItemProvider<SourceItemVo>() {
        override val itemViewType: Int
            get() = 0

        override val layoutId: Int
            get() = R.layout.item_source_list_layout

        override fun convert(helper: BaseViewHolder, item: SourceItemVo) {
            // Address type "1" is a load place; any other is an unload place.
            val load = item.orderAddresses?.firstOrNull { it.addressType == "1" }
            val unload = item.orderAddresses?.firstOrNull { it.addressType != "1" }
            helper.setText(R.id.itemSourceListGoodsName, item.goodName ?: item.goodNames?.joinToString(",").orEmpty())
            helper.setText(R.id.itemSourceLoadingAddressName, load?.addressAlias.orEmpty())
            helper.setText(R.id.itemSourceLoadingAddressDetail, load?.formattedAddress.orEmpty())
            helper.setText(R.id.itemSourceUnloadingAddressName, unload?.addressAlias.orEmpty())
            helper.setText(R.id.itemSourceUnloadingAddressDetail, unload?.formattedAddress.orEmpty())
            helper.setText(R.id.itemSourcePrice, item.orderPriceFormat.orEmpty())
            helper.setText(R.id.itemSourceListShipperName, item.shipperCompanyName ?: item.shipperAdminName.orEmpty())
            helper.setText(R.id.itemSourceListReleaseTime, item.releaseTimeDistanceStr.orEmpty())
            helper.getView<android.view.View>(R.id.itemSourceListReceive).throttleClicks { onReceive?.invoke() }
        }
    }
}
