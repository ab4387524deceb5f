/*
 * Binds one DictItem to a row. The label becomes the text, and the checked flag picks either the
 * selected background with a visible marker or the plain background with the marker hidden. A
 * click passes the bound item to the callback.
 */
package com.dorvilix.chaohaoyun.source.ui.matching

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.source.databinding.MatchingSettingsItemBinding
import com.dorvilix.chaohaoyun.source.vo.DictItem
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * Item ViewHolder
 */
class DictItemViewHolder(
    val binding: MatchingSettingsItemBinding,
    val onItemClick:(DictItem)->Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item:DictItem) {
        binding.content.setText(item.label)
        if (item.checked) {
            binding.selected.visibility = View.VISIBLE
            binding.content.setBackgroundResource(R.drawable.bg_matching_item_selected)
        } else {
            binding.content.setBackgroundResource(R.drawable.bg_matching_item)
            binding.selected.visibility = View.GONE
        }
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        binding.root.throttleClicks {
            // 向上抛出点击事件
            onItemClick(item)
        }
    }
}
