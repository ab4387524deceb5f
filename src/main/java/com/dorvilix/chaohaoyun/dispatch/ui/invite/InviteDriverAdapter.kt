/*
 * Adapts the shared driver list adapter for the invite screen: it inflates invite rows and gives
 * each bound holder its item together with the invite callback passed in at construction, which
 * does nothing by default.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvilix.chaohaoyun.dispatch.databinding.InviteDriverItemBinding
import com.dorvilix.chaohaoyun.dispatch.ui.common.DriverAdapter
import com.dorvilix.chaohaoyun.dispatch.vo.Driver

class InviteDriverAdapter(private val inviteAction: (Driver) -> Unit = {}) : DriverAdapter<InviteDriverViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteDriverViewHolder {
        val binding = InviteDriverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InviteDriverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InviteDriverViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, inviteAction)
    }
}
