/*
 * Shows a list of DictItem rows through a RecyclerView ListAdapter, which compares each newly
 * submitted list with the previous one and rebinds only the rows that changed. Every row's holder
 * receives the same click callback that was passed to the adapter.
 */
package com.dorvilix.chaohaoyun.source.ui.matching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvilix.chaohaoyun.source.databinding.MatchingSettingsItemBinding
import com.dorvilix.chaohaoyun.source.vo.DictItem

class DictItemAdapter(
    private val onItemClick: (DictItem) -> Unit
) : ListAdapter<DictItem, DictItemViewHolder>(
    object : DiffUtil.ItemCallback<DictItem>() {
        /**
         * Rows are matched by code alone, so a row whose checked flag flips counts as the same
         * item with changed contents.
         */
        override fun areItemsTheSame(
            oldItem: DictItem,
            newItem: DictItem
        ): Boolean = oldItem.code == newItem.code


        override fun areContentsTheSame(
            oldItem: DictItem,
            newItem: DictItem
        ): Boolean = oldItem == newItem
    }
) {
    override fun onBindViewHolder(
        holder: DictItemViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DictItemViewHolder {
        val binding = MatchingSettingsItemBinding.inflate(LayoutInflater.from(parent.context))
        return DictItemViewHolder(binding, onItemClick)
    }
}
