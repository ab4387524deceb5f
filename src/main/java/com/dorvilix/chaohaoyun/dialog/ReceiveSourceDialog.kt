/*
 * Shows a cancelable dialog on a transparent window with three actions. The abandon and close
 * buttons only dismiss it, while the still-receive button runs the constructor callback and then
 * dismisses. The binding accessor throws until onCreateView has set _binding.
 */
package com.dorvilix.chaohaoyun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvilix.chaohaoyun.base.databinding.DialogSourceReceiveLayoutBinding
import com.dorvilix.chaohaoyun.core.throttleClicks

class ReceiveSourceDialog(private val receiveCallback: () -> Unit) : BaseDialogFragment() {

    constructor() : this({})

    private var _binding: DialogSourceReceiveLayoutBinding? = null

    val binding: DialogSourceReceiveLayoutBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogSourceReceiveLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 设置背景色为透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置可以取消
        isCancelable = true
        // Views are wired after cancelation is enabled, so the back key can close the dialog
        // without invoking the callback.
        initViews()
        initListeners()
    }

    private fun initViews() {}

    private fun initListeners() {
        binding.abandonReceiveBtn.throttleClicks {
            dismiss()
        }
        binding.ivClose.throttleClicks {
            dismiss()
        }
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.stillReceiveBtn.throttleClicks {
            receiveCallback.invoke()
            dismiss()
        }
    }
}
