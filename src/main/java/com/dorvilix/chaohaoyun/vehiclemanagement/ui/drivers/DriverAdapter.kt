/*
 * Shows a list of Driver records in a RecyclerView. When a new list is submitted, rows are matched
 * by driver id and rebound only when the two Driver objects are not equal. Each row gets its own
 * inflated AssociatedDriverItemBinding, and DriverViewHolder fills it.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.drivers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.AssociatedDriverItemBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.vo.Driver

class DriverAdapter : ListAdapter<Driver, DriverViewHolder>(object :DiffUtil.ItemCallback<Driver>(){
    override fun areItemsTheSame(oldItem: Driver, newItem: Driver): Boolean {
        // Matching on id alone lets an edited driver keep its row and update in place, instead of
        // being removed and inserted again.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Driver, newItem: Driver): Boolean {
        return oldItem == newItem
    }

}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverViewHolder {
        val binding =AssociatedDriverItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return DriverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DriverViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
