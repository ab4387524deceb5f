/*
 * Shows a tip dialog with a transparent window background, a close button and a reminder checkbox,
 * and it cannot be cancelled. newInstance puts the tip text and a preference key into the
 * arguments bundle, and onCreate reads them back. If the checkbox is ticked when the dialog is
 * dismissed, ReminderFlags.currentValue() is saved through SPUtils under that key, where other
 * code can read it.
 */
package com.dorvilix.chaohaoyun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.base.databinding.DialogTipsWithTimeNoShowBinding
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.throttleClicks

class TipWithTimeNoShowDialog: BaseDialogFragment() {

    companion object {
        fun newInstance(tips: String?,noShowKey: String?) = TipWithTimeNoShowDialog().apply {
            arguments = bundleOf("data" to tips, "code" to noShowKey)
        }
    }

    private var _binding: DialogTipsWithTimeNoShowBinding ? = null
    val binding get() = _binding!!

    private var tips: String?= null

    /**
     * Used as the key when no key was passed or the passed key is null.
     */
    private var noShowKey: String = "TIP_NO_SHOW_KEY"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tips = arguments?.getString("data")
        noShowKey = arguments?.getString("code") ?: noShowKey
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogTipsWithTimeNoShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off dismissal by the back button and by touching outside, so the user closes the
        // dialog with the close button.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bindTips()
        setupCloseButton()
    }

    private fun bindTips() {
        binding.tvContent.text = tips
    }

    private fun setupCloseButton() {
        val btnClose = binding.ivClose

        btnClose.throttleClicks(
            listener = {
                dismiss()
            })
    }

    /**
     * The value is saved only after the base dismissal has run, and only when the checkbox is
     * ticked; an unticked box leaves any stored value as it is.
     */
    override fun dismiss() {
        super.dismiss()
        // 更新 SharedPreferences
        if (binding.cbReminder.isChecked) {
            SPUtils.getInstance().put(noShowKey, ReminderFlags.currentValue())
        }
    }
}
