/*
 * Shows a list of vehicles, each row giving the vehicle number with a leading icon picked by the
 * vehicle's owner type code. The ListAdapter compares each newly submitted list with the old one
 * using the callback below, matching rows by id and rebinding a row only when its item is no
 * longer equal. onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at
 * that position to the holder's bind.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.driverdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.dispatch.R
import com.dorvilix.chaohaoyun.dispatch.databinding.DispatchVehicleItemBinding
import com.dorvilix.chaohaoyun.dispatch.vo.Vehicle
import com.dorvilix.chaohaoyun.dispatch.vo.VehicleOwnerType

class VehicleAdapter : ListAdapter<Vehicle, VehicleAdapter.VehicleViewHolder>(object : DiffUtil.ItemCallback<Vehicle>() {
    /**
     * Items with the same id count as the same row, so a vehicle whose fields change but whose id
     * stays the same is treated as an update, not a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val binding = DispatchVehicleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class VehicleViewHolder(val binding: DispatchVehicleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Vehicle) {
            binding.number.text = item.number
            val ownerType = item.ownerType
            // The owner type is compared with each enum's code value, so any code not listed here,
            // known or unknown, falls into the else branch.
            when (ownerType) {
                VehicleOwnerType.PERSONAL.code -> {
                    val drawable = ResourcesCompat.getDrawable(
                        binding.root.resources,
                        R.drawable.dispatch_vehicle_type_g_icon,
                        null
                    )
                    binding.number.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }

                VehicleOwnerType.ALLOCATED.code -> {
                    val drawable = ResourcesCompat.getDrawable(
                        binding.root.resources,
                        R.drawable.dispatch_vehicle_type_f_icon,
                        null
                    )
                    binding.number.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                }

                else -> {
                    // The icon must be cleared here because holders are recycled: without this, a
                    // row could keep the icon of the vehicle it showed before.
                    binding.number.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }
}
