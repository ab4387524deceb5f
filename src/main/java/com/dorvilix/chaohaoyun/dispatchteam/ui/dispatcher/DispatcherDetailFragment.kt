/*
 * Shows one dispatch team's details and lets the driver join or leave it. The code arrives in
 * fragment arguments and is copied onto the view model in onCreate. initData then observes the
 * view model's team LiveData before requesting it, so every loaded or changed team is rebound to
 * the avatar, texts and action button. The button follows the join status: joined members get
 * exit, pending applications get an unclickable label, and everyone else gets an agreement dialog
 * that leads to joining.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.dispatcher

import android.os.Bundle

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.dialog.AgreementDialog
import com.dorvilix.chaohaoyun.dispatchteam.R
import com.dorvilix.chaohaoyun.dispatchteam.databinding.DispatcherDetailFragmentBinding
import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.dispatchteam.vo.JoinStatus
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager

class DispatcherDetailFragment :
    BaseFragment<DispatcherDetailFragmentBinding, DispatcherDetailViewModel>() {

    companion object {
        fun newInstance(code: String): DispatcherDetailFragment {
            return DispatcherDetailFragment().apply {
                arguments = bundleOf(
                    "DISPATCHER_CODE" to code
                )
            }
        }
    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before initData, so the view model already knows which team to request; absent
        // arguments give an empty id.
        viewModel.teamCode = arguments?.getString("DISPATCHER_CODE") ?: ""
    }

    override fun initData() {
        observeDispatcherTeam()
        // The observer is attached first so the result of requestData reaches bindTeam. A team the
        // view model already holds is delivered by the observer without a new request.
        loadTeamIfMissing()
    }

    // Only request the team when nothing has been loaded yet
    private fun loadTeamIfMissing() {
        if (viewModel.team.value == null) {
            viewModel.requestData()
        }
    }

    fun observeDispatcherTeam() {
        viewModel.team.observe(viewLifecycleOwner) {
            bindTeam(it)
        }
    }

    fun bindTeam(team: DispatchTeam) {
        loadAvatar(team.avatar.orEmpty())
        updateJoinButton(team.joinStatus ?: JoinStatus.Default.code)
        binding.content.name.text = team.name
        binding.content.phoneNumber.text = team.phoneNumber
        // Counts carry a unit suffix, so a driverCount of 3 shows as "3个".
        binding.content.driverCountContent.text = "${team.driverCount}个"
        binding.content.vehicleCountContent.text = "${team.vehiclesCount}辆"
    }

    private fun loadAvatar(avatarUrl: String) {
        Glide.with(this)
            .load(avatarUrl)
            .placeholder(BaseR.drawable.default_avatar_icon)
            .transform(CenterCrop(), CircleCrop())
            .into(binding.content.icon)
    }

    fun updateJoinButton(joinStatus: Int) {
        when (joinStatus) {
            // Each bind replaces the click listener, so the latest status decides what a click
            // does.
            JoinStatus.JOINED.code -> {
                binding.confirm.setText(R.string.exit_dispatch_team)
                binding.confirm.isClickable = true
                binding.confirm.setOnClickListener {
                    viewModel.exit()
                }
            }

            JoinStatus.APPLIED.code -> {
                binding.confirm.setText(R.string.applied)
                binding.confirm.isClickable = false
            }

            else -> {
                binding.confirm.setText(R.string.join_request)
                binding.confirm.isClickable = true
                binding.confirm.setOnClickListener {
                    showAgreementDialog()
                }
            }
        }
    }

    fun showAgreementDialog() {
        // Joining only happens from the dialog's confirm callback; cancel and the
        // transport-contract link do nothing here.
        val agreementDialog = AgreementDialog.newInstance(2)
        agreementDialog.setOnClickCallBack(object : AgreementDialog.AgreementCallback {
            override fun onCancel() {
            }

            override fun onConfirm() {
                viewModel.join()
            }

            override fun onServiceOrderClick() {
                openProtocolPage()
            }

            override fun onTransportContractClick() {
            }
        })
        // showNow adds the dialog synchronously on the activity's fragment manager, with an empty
        // tag.
        agreementDialog.showNow(requireActivity().supportFragmentManager, "")
    }

    private fun openProtocolPage() {
        // The protocol URL fills the driver code and team code into the configured H5 domain. Any
        // missing value formats as the text "null".
        ARouter.getInstance().build("/web/WebActivity")
            .withString("web_title_key", "委托服务单")
            .withBoolean("web_is_need_header", true)
            .withBoolean("web_is_horizontal", true)
            .withString(
                "web_url_key",
                String.format(
                    AppConfigManager.h5Url?.domain + "/#/pages/protocol/collection?driverCode=%s&teamCode=%s",
                    UserInfoManager.getUserInfo()?.driver?.code,
                    viewModel.team.value?.code
                )
            )
            .navigation(activity)
    }
}
