/*
 * Confirmation dialog shown before joining a dispatch team. The team arrives as a Parcelable
 * argument and is kept in NoticeDialogViewModel. It drives the message text, the agreement page
 * link and the agree callback. onViewCreated fills the text and wires three throttled buttons.
 */
package com.dorvilix.chaohaoyun.dispatchteam.ui.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.databinding.NoticeDialogFragmentBinding
import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.core.throttleClicks

class NoticeDialogFragment : DialogFragment() {

    companion object {
        const val DISPATCH_TEAM = "DISPATCH_TEAM"
    }

    /**
     * Set in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: NoticeDialogFragmentBinding?= null

    private val binding: NoticeDialogFragmentBinding
    get() = _binding!!

    private val viewModel: NoticeDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null if the argument is missing; every later use tolerates a null team.
        viewModel.team = arguments?.getParcelable<DispatchTeam>(DISPATCH_TEAM)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NoticeDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNoteContent()
        setAgreementListener()
        setCancelListener()
        setAgreeListener()
    }

    private fun setAgreementListener() {
        binding.agreement.throttleClicks {
            val postcard = ARouter.getInstance()
                .build("/web/WebActivity")
                .withString("web_title_key", "委托服务单")
                .withBoolean("web_is_need_header", true)
                .withBoolean("web_is_horizontal", true)
            // String.format fills the two %s slots in order: driver code first, then team code.
            val url =  AppConfigManager.h5Url?.domain + "/#/pages/protocol/collection?driverCode=%s&teamCode=%s"
            val finalUrl = String.format(url,UserInfoManager.userInfo?.driver?.code,viewModel.team?.code)
            // The finished URL goes onto the postcard last, and the web page is opened with this
            // fragment's context.
            postcard
                .withString("web_url_key", finalUrl)
                .navigation(context)

        }
    }

    private fun setCancelListener() {
        binding.cancel.throttleClicks {
            dismiss()
        }
    }

    private fun initNoteContent() {
        // A missing team or name leaves an empty name in the message.
        val name = viewModel.team?.name ?: ""
        val content = "加入${name}的调度组，会影响您最终的运费结算，请仔细阅读。"
        binding.addNoteContent.text = content
    }

    private fun setAgreeListener(){
        binding.agree.throttleClicks {
            val fragment = parentFragment
            // Only a parent that implements AgreeCallback is told. Without a team code nothing is
            // reported, yet the dialog still closes.
            if(fragment is AgreeCallback){
                viewModel.team?.code?.let { fragment.onAgree(it) }
            }
            dismiss()

        }
    }

    /**
     * Implemented by the hosting parent fragment to receive the agreed team's code.
     */
    interface AgreeCallback {
        fun onAgree(code: String)
    }
}
