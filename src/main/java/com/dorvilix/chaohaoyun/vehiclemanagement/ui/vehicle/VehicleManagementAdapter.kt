/*
 * Lists vehicles in one RecyclerView and adds an extra "add vehicle" row at the end. Rows are
 * matched by vehicleCode and rebound only when the two Vehicle objects are not equal. The item
 * count is the list size plus one, and the last position gets the add view type. When a row is
 * bound, the adapter's current callback properties are handed to its holder. So callers should
 * assign those properties before rows are bound, because rows bound earlier were given the earlier
 * values.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.AddNewVehicleLayoutBinding
import com.dorvilix.chaohaoyun.vehiclemanagement.databinding.VehicleManagementItemBinding
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.dorvilix.chaohaoyun.core.throttleClicks

class VehicleManagementAdapter(val identity: Identity):ListAdapter<Vehicle,RecyclerView.ViewHolder>(object :DiffUtil.ItemCallback<Vehicle>(){
    override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
        return oldItem.vehicleCode == newItem.vehicleCode
    }

    override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle): Boolean {
        return oldItem == newItem
    }

}) {

    // Every callback defaults to a no-op, so a tap on an action nobody assigned does nothing.
    var onAddClickListener:()->Unit = {}
    var onItemClickListener:(Vehicle)->Unit = {}
    var onItemDeleteListener:(Vehicle)->Unit = {}
    var onItemQrCodeListener:(Vehicle)->Unit = {}
    var checkAssociatedDrivers:(Vehicle)->Unit = {}
    var setDefaultVehicle:(Vehicle)->Unit = {}
    var setAffiliation:(Vehicle)->Unit = {}

    companion object{
        private const val VIEW_TYPE_VEHICLE = 1
        private const val VIEW_TYPE_ADD = 2
    }


    // The last position always holds the "add vehicle" entry
    override fun getItemViewType(position: Int): Int {
        // With three vehicles, itemCount is 4, so position 3 is the add row. With an empty list,
        // position 0 is the add row and the only row.
        return if(position == itemCount-1){
            VIEW_TYPE_ADD
        }else{
            VIEW_TYPE_VEHICLE
        }
    }

    override fun getItemCount(): Int {
        // The base count is the size of the submitted list; the extra slot is the add row, for
        // which getItem is never called.
        return super.getItemCount() + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is VehicleManagementViewHolder->{
                // Only positions below the list size reach this point, because the last position
                // always gets an AddViewHolder.
                val item = getItem(position)
                holder.bindData(
                    item,onItemDeleteListener,
                    onItemClickListener,onItemQrCodeListener,checkAssociatedDrivers,setDefaultVehicle,setAffiliation
                )
            }
            is AddViewHolder->{
                holder.bind(onAddClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if(viewType == VIEW_TYPE_VEHICLE){
            val binding = VehicleManagementItemBinding.inflate(inflater,parent,false)
            // The identity given to the adapter is passed to every vehicle row holder.
            return VehicleManagementViewHolder(identity,binding)
        }else{
            val binding = AddNewVehicleLayoutBinding.inflate(inflater,parent,false)
            return AddViewHolder(binding)
        }
    }

    // Binds only the click action, because this row shows no vehicle data.
    class AddViewHolder(val binding: AddNewVehicleLayoutBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(action: () -> Unit) {
            binding.add.throttleClicks {
                action()
            }
        }

    }
}
