/*
 * Yes-or-no dialog that asks one question with cancel and confirm buttons. Cancel closes the
 * dialog; confirm runs the handler set for it, or only closes the dialog when none is set.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.CommonAskDialogBinding

class CommonAskDialog(context: Context) : Dialog(context, R.style.DialogTheme) {

    private val binding = CommonAskDialogBinding.inflate(LayoutInflater.from(context))
    private var onConfirm: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.commonAskDialogConfirm.setOnClickListener { onConfirm?.invoke() ?: dismiss() }
        binding.commonAskDialogCancel.setOnClickListener { dismiss() }
    }

    override fun setTitle(title: CharSequence?) {
        binding.commonAskDialogTitle.text = title
    }

    fun setMessage(message: String?) = setTitle(message)

    fun setOnConfirm(listener: () -> Unit) {
        onConfirm = listener
    }
}
