/*
 * Each row's view type comes from getItemType, and that type picks which of the four registered
 * providers lays out and binds the row. The activity, list type and order-dispatch listener are
 * passed to the providers once, at construction.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.GoodsItemProvider
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.transport.R

/**
 * 找货多类型列表。
 *
 * 通过 [getItemType] 将数据分发到对应 Provider。
 *
 * @param activity 宿主 Activity
 * @param type     列表类型，传给各 Provider
 * @param mReceiverClickListener 接单点击监听，传给 [FindGoodsProvider] 与 [FindGoodsOldProvider]
 */
class FindGoodsDynamicAdapter(
    val activity: Activity,
    val type: Int = 0,
    mReceiverClickListener: OrderDispatchListener
) : BaseProviderMultiAdapter<TransportBean.SourceData>(), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tvFocused)
        addChildClickViewIds(R.id.tvWasteFocused)
        addChildClickViewIds(R.id.tvDetail)
        addChildClickViewIds(R.id.tvWasteDetail)
        addChildClickViewIds(R.id.item_near_source_detail)
        addChildClickViewIds(R.id.btn_waste_status)
        addChildClickViewIds(com.dorvilix.chaohaoyun.base.R.id.btnFocus)

        // Each provider declares its own itemViewType, and FindGoodsOldProvider answers to
        // SourceType.DREGS.
        addItemProvider(FindGoodsProvider(activity, type, mReceiverClickListener))
        addItemProvider(FindGoodsOldProvider(mReceiverClickListener, type))
        addItemProvider(FindGoodsBiddingProvider())
        addItemProvider(GoodsItemProvider())
    }

    /**
     * isDregs==1 时使用 DREGS 类型，否则使用 orderSource（为空时为 0）。
     */
    override fun getItemType(data: List<TransportBean.SourceData>, position: Int): Int {
        // isDregs wins over orderSource. For example, isDregs 1 with orderSource 5 still gives
        // DREGS, while isDregs 0 with a null orderSource gives 0.
        return if (data[position].isDregs == 1) {
            SourceType.DREGS.type
        } else {
            data[position].orderSource ?: 0
        }
    }

}
