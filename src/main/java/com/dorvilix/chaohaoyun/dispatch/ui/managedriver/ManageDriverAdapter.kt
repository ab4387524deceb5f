/*
 * Binds Driver items into rows: each view holder gets a freshly inflated item layout, and binding
 * passes the item and the click callback to the holder.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.managedriver

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvilix.chaohaoyun.dispatch.databinding.DriverItemBinding
import com.dorvilix.chaohaoyun.dispatch.ui.common.DriverAdapter
import com.dorvilix.chaohaoyun.dispatch.ui.common.DriverViewHolder
import com.dorvilix.chaohaoyun.dispatch.vo.Driver

/**
 * The default callback does nothing, so taps have no effect unless a callback is given.
 */
class ManageDriverAdapter(val itemClickAction: (item: Driver) -> Unit = {}) :
    DriverAdapter<DriverViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        // The parent is passed only for layout parameters, because RecyclerView attaches the row
        // itself.
        val binding = DriverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DriverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        holder.bind(getItem(position), itemClickAction)
    }
}
