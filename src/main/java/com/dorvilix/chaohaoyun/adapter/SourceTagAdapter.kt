/*
 * Shows a source row's tags as a horizontal strip of labels, one item_source_tag card a tag.
 */
package com.dorvilix.chaohaoyun.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvilix.chaohaoyun.base.R

class SourceTagAdapter(tags: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_source_tag, tags.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_label, item)
    }
}
