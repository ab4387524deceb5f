/*
 * Shows each string of the given list as a tag by placing it in the tvLabel view of an
 * item_oil_tag row.
 */
package com.dorvilix.chaohaoyun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R

class OilTagAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_oil_tag, data) {


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvLabel, item)
    }

}
