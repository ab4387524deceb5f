/*
 * Binds Driver items from DriverAdapter's list to requisition rows, passing each row the click
 * action given at construction. The action defaults to doing nothing. Each row inflates
 * DriverRequisitionItemBinding without attaching it to the parent, leaving that to RecyclerView.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.requisition

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvilix.chaohaoyun.dispatch.databinding.DriverRequisitionItemBinding
import com.dorvilix.chaohaoyun.dispatch.ui.common.DriverAdapter
import com.dorvilix.chaohaoyun.dispatch.vo.Driver

class DriverRequisitionAdapter(
    private val itemClickAction: (driver: Driver) -> Unit = {}
) : DriverAdapter<DriverRequisitionViewHolder>() {
    override fun onBindViewHolder(holder: DriverRequisitionViewHolder, position: Int) {
        holder.bind(getItem(position), itemClickAction)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DriverRequisitionViewHolder {
        return DriverRequisitionViewHolder(
            DriverRequisitionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
