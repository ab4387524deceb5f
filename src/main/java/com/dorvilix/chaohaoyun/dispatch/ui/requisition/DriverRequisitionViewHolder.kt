/*
 * Binds one requisition row: the shared driver part goes to a DriverViewHolder with the click
 * action. The row checkbox mirrors the item's isChecked flag; ticking it runs the same action.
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
        // A tick goes through the action, as a tap on the row does, so the count follows it.
        binding.checkbox.setOnCheckedChangeListener { _, _ -> action(item) }
    }
}
