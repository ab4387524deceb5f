/*
 * A non-cancelable dialog that shows how many abnormal orders are waiting and their reason, taken
 * from a Parcelable passed in the arguments. newInstance stores the value under "data", onCreate
 * reads it back, and onViewCreated fills the texts and wires the close and submit buttons. Both
 * buttons go through the overridden dismiss, which saves a reminder flag when the checkbox is
 * ticked. Submit then also routes to the abnormal list screen.
 */
package com.dorvilix.chaohaoyun.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.base.databinding.DialogAbnormalTipBinding
import com.dorvilix.chaohaoyun.entity.AbnormalNumVo
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.throttleClicks

class AbnormalTipDialog : BaseDialogFragment(){

    private lateinit var binding : DialogAbnormalTipBinding
    private var abnormalNum : AbnormalNumVo ?= null

    companion object {
        fun newInstance(abnormalNum: AbnormalNumVo?): AbnormalTipDialog {
            return AbnormalTipDialog().apply {
                arguments = bundleOf("data" to abnormalNum)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the value stored under "data" by newInstance; it stays null when there are no
        // arguments.
        abnormalNum = arguments?.getParcelable("data")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAbnormalTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press and outside taps cannot close the dialog, so the two buttons are the only way
        // out, and both pass through dismiss.
        isCancelable = false

        // 设置对话框背景透明
        dialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        bindAbnormalInfo()
        initClickListeners()
    }

    /**
     * 绑定异常信息
     */
    private fun bindAbnormalInfo() {
        binding.apply {
            // The count goes between a fixed prefix and suffix, so a count of 3 shows 共3单.
            tvNum.text = "共"+abnormalNum?.count.toString()+"单"
            tvHint.text = "您有"+abnormalNum?.count.toString()+"条异常单待处理 ~"
            tvContent.text = abnormalNum?.reason
        }
    }

    /**
     * 初始化点击事件
     */
    private fun initClickListeners() {
        binding.apply {
            ivClose.throttleClicks {
                dismiss()
            }
            btnSubmit.throttleClicks {
                // Dismiss comes first so the reminder choice is saved before the list screen
                // opens.
                dismiss()
                navigateToAbnormalList()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The value is saved only when the box is ticked, so an unticked box leaves any earlier
        // value in place; the saved value is whatever ReminderFlags.currentValue() returns at that
        // moment.
        if (binding.cbReminder.isChecked) {
            SPUtils.getInstance().put("IS_SHOW_ABNORMAL_DIALOG",  ReminderFlags.currentValue())
        }
    }

    /**
     * 跳转到异常列表页面
     */
    private fun navigateToAbnormalList() {
        ARouter.getInstance()
            .build("/abnormal/abnormal_list_activity")
            .navigation(activity)
    }
}
