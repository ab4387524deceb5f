/*
 * Shows matching routes as load and unload address rows, whose edit and delete controls and
 * selected background follow the isEdit and isSelected flags on each bean. selectRoute and
 * toggleEdit change those flags across the whole list and redraw every row, so convert is where
 * the flags become visible.
 */
package com.dorvilix.chaohaoyun.transport.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R.drawable
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dorvilix.chaohaoyun.core.RouteAddressFormatter
import com.dorvilix.chaohaoyun.entity.MatchingRouteBean
import com.dorvilix.chaohaoyun.transport.R

class FindGoodsMatchRouteAdapter : BaseQuickAdapter<MatchingRouteBean, BaseViewHolder>(R.layout.item_find_goods_match_route), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tvEdit)
        addChildClickViewIds(R.id.tvDelete)
    }

    override fun convert(holder: BaseViewHolder, item: MatchingRouteBean) {
        holder.setText(R.id.tvLoad, RouteAddressFormatter.loadAddress(item))
        holder.setText(R.id.tvUnload, RouteAddressFormatter.unloadAddress(item))
        if (item.isEdit) {
            holder.setVisible(R.id.tvEdit, true)
            holder.setVisible(R.id.tvDelete, true)
        } else {
            holder.setGone(R.id.tvEdit, true)
            holder.setGone(R.id.tvDelete, true)
        }
        // Selected rows get the shallow blue rounded shape and all other rows the light grey one.
        holder.setBackgroundResource(R.id.root, if (item.isSelected) drawable.shape_shallow_blue_corner_5 else drawable.bg_common_light_gary_corner_5)
    }

    /**
     * index must lie within data. Clearing every flag first keeps one selection: selecting 2 after
     * 0 leaves only item 2 marked.
     */
    fun selectRoute(index: Int) {
        data.forEach {
            it.isSelected = false
        }
        data[index].isSelected = true
        notifyDataSetChanged()
    }

    /**
     * Each item's flag is flipped on its own, so mixed states stay mixed: if only item 0 was in
     * edit mode, afterwards every item except item 0 is.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun toggleEdit() {
        data.forEach {
            it.isEdit = !it.isEdit
        }
        notifyDataSetChanged()
    }
}
