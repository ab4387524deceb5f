/*
 * Renders one dispatch team row in a RecyclerView list. bind copies the team's avatar, title, name
 * and phone number into the item layout. It then sets click handlers, via throttleClicks, that
 * pass the team or its code to the AccessionListener. Last, it shows only the action buttons that
 * fit the team's join status. Since a recycled holder is bound again for another team, bind resets
 * every view and replaces every handler each time.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.join

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dispatchteam.databinding.DispatchTeamAccessionItemBinding
import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.dispatchteam.vo.JoinStatus
import com.dorvilix.chaohaoyun.core.throttleClicks

class AccessionViewHolder(private val binding: DispatchTeamAccessionItemBinding,
                          private val listener: AccessionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DispatchTeam) {
        loadAvatar(item.avatar)
        showTitle(item.teamName)
        showName(item.name)
        // A null phone number becomes an empty string, so the call button still works and passes
        // "" to listener.call.
        showPhoneNumber(item.phoneNumber ?: "") { phoneNumber -> listener.call(phoneNumber) }
        initJoinListener(item) { listener.onJoin(item) }
        // A null team code becomes "", and both the exit and agreement clicks then pass "" to the
        // listener.
        initExitListener(item.code ?: "") { listener.onExit(it) }
        initAgreementListener(item.code ?: "") { listener.onAgreement(it) }
        // A null status counts as Default, which shows only the join button.
        showJoinStatus(item.joinStatus ?: JoinStatus.Default.code)
    }

    private fun initJoinListener(team: DispatchTeam, onJoin: (DispatchTeam) -> Unit) {
        binding.join.throttleClicks {
            onJoin(team)
        }
    }

    fun initExitListener(code: String, onExit: (String) -> Unit) {
        binding.exit.throttleClicks {
            onExit(code)
        }
    }

    fun initAgreementListener(code: String, onAgreement: (String) -> Unit) {
        binding.agreement.throttleClicks {
            onAgreement(code)
        }
    }

    fun showJoinStatus(joinStatus: Int) {
        // Each branch sets all four buttons so that none keep the previous team's state. A status
        // matching none of the three codes changes nothing, so the row keeps whatever the last
        // bind showed.
        when (joinStatus) {
            JoinStatus.Default.code -> {
                binding.agreement.visibility = View.GONE
                binding.join.visibility = View.VISIBLE
                binding.exit.visibility = View.GONE
                binding.applied.visibility = View.GONE
            }

            JoinStatus.JOINED.code -> {
                binding.agreement.visibility = View.VISIBLE
                binding.join.visibility = View.GONE
                binding.exit.visibility = View.VISIBLE
                binding.applied.visibility = View.GONE
            }

            JoinStatus.APPLIED.code -> {
                binding.agreement.visibility = View.GONE
                binding.join.visibility = View.GONE
                binding.exit.visibility = View.GONE
                binding.applied.visibility = View.VISIBLE
            }
        }
    }

    private fun loadAvatar(avatar: String?) {
        val avatarView = binding.avatar
        // Both a null and an empty URL fall through to the default icon.
        if (!avatar.isNullOrEmpty()) {
            Glide.with(avatarView).load(avatar).into(avatarView)
        } else {
            // No avatar URL: fall back to the default icon
            Glide.with(avatarView).clear(avatarView)
            avatarView.setImageResource(R.drawable.default_avatar_icon)
        }
    }

    fun showTitle(title: String?) {
        binding.title.text = title
    }

    private fun showName(name: String?) {
        binding.name.text = name
    }

    private fun showPhoneNumber(phoneNumber: String, call: (String) -> Unit) {
        binding.phoneNumber.text = phoneNumber
        // The handler captures the number given at this bind, so a recycled row calls the current
        // team's number.
        binding.callView.throttleClicks {
            call(phoneNumber)
        }
    }

    /**
     * The hosting screen implements these callbacks. Exit and agreement receive only the team
     * code, while join receives the whole team.
     */
    interface AccessionListener {
        fun onJoin(item: DispatchTeam)
        fun onExit(code: String)
        fun onAgreement(code: String)
        fun call(phoneNumber: String)
    }
}
