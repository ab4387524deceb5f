/*
 * Tab of the dispatch-team home that lists the invitations dispatch teams sent the driver. Each row
 * shows the team's avatar, name and phone, with agree, refuse and call buttons; agree and refuse
 * go to InvitationViewModel, which drops the row once the answer is in. The list loads when the
 * view is made and again on pull.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.invitation

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.dispatchteam.databinding.DispatchTeamInvitationItemBinding
import com.dorvilix.chaohaoyun.dispatchteam.databinding.InvitationFragmentBinding
import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam

/**
 * Desc:调度组邀请
 */
class InvitationFragment : BaseFragment<InvitationFragmentBinding, InvitationViewModel>() {

    private val adapter = InvitationAdapter(
        onAgree = { viewModel.agree(it) },
        onRefuse = { viewModel.refuse(it) },
        onCall = { call(it) }
    )

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { viewModel.restart() }
    }

    override fun initData() {
        viewModel.teams.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            adapter.submitList(it)
        }
        viewModel.fetchInvitations()
    }

    private fun call(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = "tel:${phoneNumber}".toUri()
        if (callIntent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(callIntent)
        }
    }

    private class InvitationAdapter(
        private val onAgree: (String) -> Unit,
        private val onRefuse: (String) -> Unit,
        private val onCall: (String) -> Unit
    ) : ListAdapter<DispatchTeam, InvitationViewHolder>(object : DiffUtil.ItemCallback<DispatchTeam>() {
        override fun areItemsTheSame(oldItem: DispatchTeam, newItem: DispatchTeam) = oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: DispatchTeam, newItem: DispatchTeam) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InvitationViewHolder(
            DispatchTeamInvitationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun onBindViewHolder(holder: InvitationViewHolder, position: Int) {
            val item = getItem(position)
            val binding = holder.binding
            if (!item.avatar.isNullOrEmpty()) {
                Glide.with(binding.avatar).load(item.avatar).into(binding.avatar)
            } else {
                binding.avatar.setImageResource(R.drawable.default_avatar_icon)
            }
            binding.name.text = item.teamName
            binding.phoneNumber.text = item.phoneNumber
            binding.joinView.throttleClicks { onAgree(item.code ?: "") }
            binding.refuseView.throttleClicks { onRefuse(item.code ?: "") }
            binding.callView.throttleClicks { onCall(item.phoneNumber ?: "") }
        }
    }

    private class InvitationViewHolder(val binding: DispatchTeamInvitationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {

        fun create() = InvitationFragment()
    }
}
