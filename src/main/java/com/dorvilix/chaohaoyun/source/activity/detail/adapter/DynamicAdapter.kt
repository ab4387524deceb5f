/*
 * Multi-type list adapter for order freight rows: four item providers are registered, and each row
 * picks one by its showType. The disable flag goes to every provider, while isSubsidies reaches
 * only the freight input provider.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OrderFreightBoListVo
import com.dorvilix.chaohaoyun.core.FreightInputProvider
import com.dorvilix.chaohaoyun.core.OrderFreightItemProvider
import com.dorvilix.chaohaoyun.core.OrderFreightRemarkProvider
import com.dorvilix.chaohaoyun.core.OrderFreightStatusProvider

class DynamicAdapter(data: MutableList<OrderFreightBoListVo>,disable: Boolean? = true, isSubsidies: Boolean? = false) :
    BaseProviderMultiAdapter<OrderFreightBoListVo>(data) {

    init {
        addItemProvider(FreightInputProvider(disable,isSubsidies))
        addItemProvider(OrderFreightItemProvider(disable))
        addItemProvider(OrderFreightRemarkProvider(disable))
        addItemProvider(OrderFreightStatusProvider(disable))
    }
    override fun getItemType(data: List<OrderFreightBoListVo>, position: Int): Int {
         // A row with no showType falls back to type 1.
         return data[position].showType?:1
    }

}
