/*
 * Shows a confirm/cancel dialog whose content, button labels and cancel visibility are set through
 * setters before it is shown. In onViewCreated it clears the window background, applies the stored
 * values once in updateViews, and attaches throttled click listeners. Each listener reports to the
 * optional Callback and then dismisses the dialog. Setter calls made after the view is created do
 * not change what is shown.
 */
package com.dorvilix.chaohaoyun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvilix.chaohaoyun.base.databinding.DialogNewCommonApplyBinding
import com.dorvilix.chaohaoyun.core.throttleClicks

class NewCommonApplyDialog : BaseDialogFragment() {

    private var _binding: DialogNewCommonApplyBinding? = null
    private val binding get() = _binding!!
    /**
     * Optional; without a callback, the buttons only dismiss the dialog.
     */
    private var callback: Callback? = null

    private var contentText: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null

    /**
     * When false, the cancel button is replaced by the close icon.
     */
    private var cancelVisible = true

    fun setCancelText(string: String?) {
        cancelText = string
    }

    fun setConfirmText(string: String?) {
        confirmText = string
    }

    fun setContentText(string: String?) {
        contentText = string
    }

    fun setCallback(onCommonApplyDialogCallBack: Callback) {
        this.callback = onCommonApplyDialogCallBack
    }

    fun setCancelVisible(show: Boolean) {
        this.cancelVisible = show
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNewCommonApplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window background transparent, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true
        updateViews()
        initListeners()
    }


    private fun initListeners() {
        binding.tvConfirm.throttleClicks {
            callback?.onConfirm()
            dismiss()
        }

        binding.tvCancel.throttleClicks {
            callback?.onCancel()
            dismiss()
        }

        // The close icon behaves like cancel: onCancel, then dismiss.
        binding.ivClose.throttleClicks {
            callback?.onCancel()
            dismiss()
        }
    }

    private fun updateViews() {
        // Null or empty values keep the layout's default text; content is parsed as HTML, so
        // "<b>Hi</b>" shows bold.
        if (!TextUtils.isEmpty(contentText)) {
            binding.tvContent.text = Html.fromHtml(contentText)
        }
        if (!TextUtils.isEmpty(confirmText)) {
            binding.tvConfirm.text = confirmText
        }

        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.text = cancelText
        }

        // Only the false case changes visibility; otherwise both views keep their layout defaults.
        if (!cancelVisible) {
            binding.tvCancel.visibility = View.GONE
            binding.ivClose.visibility = View.VISIBLE
        }
    }

    /**
     * Receives exactly one call per button press before the dialog dismisses itself.
     */
    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

}
