/*
 * Renders a grab-order (SourceType.SCRAMBLE) row of the find-goods list: the card parts that every
 * source type shares, filled by FindGoodsDetailDelegate. Tapping the row opens its matching detail.
 */
package com.dorvilix.chaohaoyun.core

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.adapter.FindGoodsDetailDelegate

class GoodsItemProvider : BaseItemProvider<TransportBean.SourceData>() {

    override val itemViewType: Int
        get() = SourceType.SCRAMBLE.type

    override val layoutId: Int
        get() = R.layout.item_source_list_layout

    override fun convert(helper: BaseViewHolder, item: TransportBean.SourceData) {
        FindGoodsDetailDelegate(context, helper, item)
    }
}
