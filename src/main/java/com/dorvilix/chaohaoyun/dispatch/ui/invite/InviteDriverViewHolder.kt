/*
 * Binds one invite row by handing the driver fields to a DriverViewHolder built on the included
 * driver layout, then wiring the invite button to call the callback with this row's driver.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.invite

import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.dispatch.databinding.InviteDriverItemBinding
import com.dorvilix.chaohaoyun.dispatch.ui.common.DriverViewHolder
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.core.setClickDebounced

class InviteDriverViewHolder(val binding: InviteDriverItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val driverViewHolder = DriverViewHolder(binding.driver)
    fun bind(item: Driver, action: (Driver) -> Unit) {
        driverViewHolder.bind(item)
        binding.invite.setClickDebounced {
            action(item)
        }
    }
}
