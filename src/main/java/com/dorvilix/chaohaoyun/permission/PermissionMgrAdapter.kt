/*
 * Shows the view model's permission rows in a RecyclerView, inflating one item binding per row. It
 * passes the activity and both click listeners to each view holder so that taps on a row reach the
 * fragment.
 */
package com.dorvilix.chaohaoyun.permission

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvilix.chaohaoyun.permission.PermissionMgrViewHolder.NotifyClickListener
import com.dorvilix.chaohaoyun.permission.PermissionMgrViewHolder.PermissionRequestListener
import com.dorvilix.chaohaoyun.permission.databinding.PermissionItemBinding
import com.dorvilix.chaohaoyun.permission.entity.PermissionItem

/**
 * 权限管理适配器
 */
class PermissionMgrAdapter(private val activity: PermissionMgrActivity,
                           private val listener: PermissionRequestListener,
                           private val notifyListeners: NotifyClickListener?,
                           viewModel: PermissionMgrViewModel) :
        RecyclerView.Adapter<PermissionMgrViewHolder>() {
    /**
     * Holds the view model's own mutable list, not a copy, so rows added to that list later appear
     * once the adapter is notified.
     */
    private val items: List<PermissionItem> = viewModel.getItems()

    override fun onBindViewHolder(holder: PermissionMgrViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionMgrViewHolder {
        val binding = PermissionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return PermissionMgrViewHolder(activity, binding, listener, notifyListeners)
    }

    override fun getItemCount(): Int = items.size
}
