/*
 * Base list adapter for Driver items that leaves view holders to subclasses. DiffUtil treats two
 * items with the same id as the same row, and redraws that row only when the two Driver objects
 * are not equal.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.common

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.dispatch.vo.Driver

/**
 * 司机适配器
 */
abstract class DriverAdapter<T: RecyclerView.ViewHolder> : ListAdapter<Driver, T>(object : DiffUtil.ItemCallback<Driver>() {
    override fun areItemsTheSame(oldItem: Driver, newItem: Driver): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Driver, newItem: Driver): Boolean {
        return oldItem == newItem
    }
})
