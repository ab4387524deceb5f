/*
 * Confirm dialog with a title, a content text and cancel and confirm buttons. Each button runs the
 * handler set for it, or only closes the dialog when none is set; a handler that should close the
 * dialog calls dismiss itself. With a single button the cancel button is hidden.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.CommonApplyDialogBinding

class CommonApplyDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    private val binding = CommonApplyDialogBinding.inflate(LayoutInflater.from(context))
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.applyDialogConfirm.setOnClickListener { onConfirm?.invoke() ?: dismiss() }
        binding.applyDialogCancel.setOnClickListener { onCancel?.invoke() ?: dismiss() }
    }

    override fun setTitle(title: CharSequence?) {
        binding.applyDialogTitle.text = title
    }

    fun setTitleText(title: String?) = setTitle(title)

    fun setContent(content: String?) {
        binding.applyDialogContent.text = content
    }

    fun setContentText(content: String?) = setContent(content)

    fun setConfirmText(text: String?) {
        binding.applyDialogConfirm.text = text
    }

    fun setCancelText(text: String?) {
        binding.applyDialogCancel.text = text
    }

    fun setOnConfirm(listener: () -> Unit) {
        onConfirm = listener
    }

    fun setOnConfirmListener(listener: () -> Unit) = setOnConfirm(listener)

    fun setOnCancel(listener: () -> Unit) {
        onCancel = listener
    }

    fun setTouchOutSide(touchOutSide: Boolean?) = setCanceledOnTouchOutside(touchOutSide == true)

    fun setSingleButton(single: Boolean) {
        binding.applyDialogCancel.visibility = if (single) View.GONE else View.VISIBLE
    }

    fun hideCancelButton() = setSingleButton(true)

    // 90% of the display width, as BaseDialogFragment.adjustWidth gives.
    fun adjustWidth() {
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
