/*
 * Binds each loading or unloading address to a list row, showing its place alias, full address,
 * contact name and phone. The hexagon icon's colour and label are chosen by the address type. The
 * adapter registers the geo-fence button for child clicks. It shows that button only when the
 * `showGeoFence` flag is on and the address carries fence info.
 */
package com.dorvilix.chaohaoyun.source.source.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R.drawable
import com.dorvilix.chaohaoyun.base.R.string
import com.dorvilix.chaohaoyun.source.R.id
import com.dorvilix.chaohaoyun.source.R.layout
import com.dorvilix.chaohaoyun.source.source.bean.RedisAddress

class SourceAddressAdapter(
    data: MutableList<RedisAddress>,
    var showGeoFence: Boolean
) : BaseQuickAdapter<RedisAddress, BaseViewHolder>(
    layout.item_source_detail_address,
    data
) {
    init {
        // Registering the id routes taps on the geo-fence button to the adapter's item-child click
        // listener rather than the row click.
        addChildClickViewIds(id.btnGeoFenceInfo)
    }

    override fun convert(holder: BaseViewHolder, item: RedisAddress) {
        // Type "1" gets the blue icon and type "2" the orange one; any other value leaves the icon
        // as it was last bound.
        when (item.addressType) {
            "1" -> {
                holder.setBackgroundResource(id.icon, drawable.ic_hexagon_blue)
                holder.setText(id.icon, context.getString(string.source_loading))
            }
            "2" -> {
                holder.setBackgroundResource(id.icon, drawable.ic_hexagon_orange)
                holder.setText(id.icon, context.getString(string.source_unload))
            }
        }
        holder.setText(id.tv_place, item.addressAlias)
        holder.setText(id.tv_area, item.formattedAddress)
        holder.setText(id.tv_name, item.contact)
        holder.setText(id.tv_phone, item.contactPhone)
        // With BRVAH's holder, `setVisible(id, true)` makes the view VISIBLE and `setGone(id,
        // true)` makes it GONE, so a hidden button takes no space in the row.
        if (showGeoFence && item.addressFenceInfo != null) {
            holder.setVisible(id.btnGeoFenceInfo, true)
        } else {
            holder.setGone(id.btnGeoFenceInfo, true)
        }

    }
}
