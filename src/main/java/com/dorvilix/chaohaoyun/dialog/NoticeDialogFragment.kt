/*
 * Shows a confirmation dialog for joining a dispatch team. The team name and company code arrive
 * through the fragment arguments. The team name is written into the notice text, and the code is
 * passed to a web page opened from the agreement link. Tapping agree reports back to the host
 * through OnAgreeListener and closes the dialog, while cancel only closes it. Arguments must be
 * set before onCreate, since they are read only there, and the views are wired in onViewCreated
 * after onCreateView has inflated the binding.
 */
package com.dorvilix.chaohaoyun.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.databinding.NoticeDialogFragmentBinding
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.core.throttleClicks

class NoticeDialogFragment : DialogFragment() {
    private var mBinding: NoticeDialogFragmentBinding? = null

    /**
     * Non-null access to the binding, valid only from onCreateView onward, so every init method
     * must run within the view lifecycle.
     */
    private val binding get() = mBinding!!

    // 调度组名称
    private var dispatchTeam: String? = null

    // 公司code
    private var dispatchCode: String? = null

    companion object {
        /**
         * Keys the caller uses when filling the arguments Bundle; onCreate reads both values back
         * with the same keys.
         */
        const val DISPATCH_TEAM = "DISPATCH_TEAM"
        const val DISPATCH_CODE = "DISPATCH_CODE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments set, both fields stay null.
        arguments?.let {
            dispatchTeam = it.getString(DISPATCH_TEAM)
            dispatchCode = it.getString(DISPATCH_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = NoticeDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化关闭按钮
        initCancelClick()
        // 初始化同意按钮
        initAgreeClick()
        // 初始化内容
        initNoteContent()
        // 初始化协议点击
        initAgreementClick()
    }

    /**
     * 初始化关闭按钮
     */
    private fun initCancelClick() {
        binding.cancel.throttleClicks {
            dismiss()
        }
    }

    /**
     * 初始化同意按钮
     */
    private fun initAgreeClick() {
        binding.agree.throttleClicks {
            // The host is resolved at click time. A parent fragment that implements the interface
            // wins. The activity is used only when there is no parent fragment at all, so a parent
            // fragment that does not implement it yields no listener. The dialog closes either
            // way.
            val listener = when {
                parentFragment is OnAgreeListener -> parentFragment as OnAgreeListener
                parentFragment == null && activity is OnAgreeListener -> activity as OnAgreeListener
                else -> null
            }
            listener?.onAgree()
            dismiss()
        }
    }


    private fun initNoteContent() {
        // The team name read from the arguments is placed inside the fixed sentence shown in the
        // dialog body.
        val desc = "加入${dispatchTeam}的调度组，会影响您最终的运费结算，请仔细阅读。"
        binding.addNoteContent.text = desc
    }


    private fun initAgreementClick() {
        binding.agreement.throttleClicks {
            // 跳转h5
            ARouter.getInstance()
                .build("/web/WebActivity")
                .withString(
                    "web_title_key", "委托服务单",
                )
                .withBoolean("web_is_need_header", true)
                .withBoolean("web_is_horizontal", true)
                .withString(
                    "web_url_key",
                    String.format(
                        AppConfigManager.getH5Url()?.domain + "/#/pages/protocol/collection?driverCode=%s&teamCode=%s",
                        UserInfoManager.getUserInfo()?.driver?.code,
                        dispatchCode
                    )
                )
                .navigation(context)
        }
    }

    /**
     * Implemented by the hosting fragment or activity to learn that the user accepted the notice.
     */
    interface OnAgreeListener {
        fun onAgree()
    }
}
