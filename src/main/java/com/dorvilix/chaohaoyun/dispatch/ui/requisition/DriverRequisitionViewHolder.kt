/*
 * Binds one requisition row: the shared driver part goes to a DriverViewHolder with the click
 * action. The row checkbox mirrors the item's isChecked flag and writes changes back to it.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.requisition

import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.dispatch.databinding.DriverRequisitionItemBinding
import com.dorvilix.chaohaoyun.dispatch.ui.common.DriverViewHolder
import com.dorvilix.chaohaoyun.dispatch.vo.Driver

class DriverRequisitionViewHolder(private val binding: DriverRequisitionItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val driverHolder = DriverViewHolder(binding.driver)

    fun bind(item: Driver, action: (driver: Driver) -> Unit) {
        driverHolder.bind(item, action)
        // Detach the listener of the previously bound item before updating the recycled checkbox
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.isChecked
        // Changes write back into the bound item's isChecked field.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> item.isChecked = isChecked }
    }
}
