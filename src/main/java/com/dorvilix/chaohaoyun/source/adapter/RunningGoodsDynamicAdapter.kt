/*
 * Multi-type adapter for in-transit goods rows. Each item is routed to one of two item providers
 * by its isDregs flag, and both providers share the activity and the dispatch and cancel
 * listeners. Child-click ids are registered up front so taps on the order buttons reach the
 * adapter's child click listener.
 */
package com.dorvilix.chaohaoyun.source.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.dorvilix.chaohaoyun.adapter.RunningGoodsAdapter
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.entity.RunningDetailBean
import com.dorvilix.chaohaoyun.entity.SourceType
import com.dorvilix.chaohaoyun.source.R as SourceR
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.OrderDispatchListener
import com.dorvilix.chaohaoyun.core.RunningDetailListener

class RunningGoodsDynamicAdapter(var activity: Activity,
    var onReceiverClickListener: OrderDispatchListener,
    var onCancelOrderListener: RunningDetailListener
) : BaseProviderMultiAdapter<RunningDetailBean>(), LoadMoreModule {


    init {
        addChildClickViewIds(R.id.btn_fourth)
        addChildClickViewIds(SourceR.id.btn_second)
        addChildClickViewIds(R.id.btnContainerCancel)
        addItemProvider(RunningGoodsProvider(activity,onReceiverClickListener,onCancelOrderListener))
        addItemProvider(RunningGoodsAdapter(activity,onReceiverClickListener,onCancelOrderListener))
    }

    override fun getItemType(data: List<RunningDetailBean>, position: Int): Int {
        val dynamicBean = data[position]
        return when (dynamicBean.isDregs) {
            1 -> SourceType.DREGS.type//余货
            else -> SourceType.NORMAL.type
        }
    }


}
