/*
 * A full-width dialog asks the user to pass an image-code check and runs a callback once the check
 * succeeds. onViewCreated sizes the window, then starts the Compose content, the close button and
 * the result observer, in that order. The Compose UI reads the code characters and image bytes
 * from NumberCheckViewModel as state. It sends input changes and refresh requests back to the view
 * model, which reports the outcome through checkResult.
 */
package com.dorvilix.chaohaoyun.login.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import com.dorvilix.chaohaoyun.base.databinding.CommonNumberCheckDialogBinding
import com.dorvilix.chaohaoyun.ext.NumberCheck
import com.dorvilix.chaohaoyun.login.viewmodel.NumberCheckViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

class NumberCheckDialog : DialogFragment() {
    var successCallback: (() -> Unit)? = null

    private var _binding: CommonNumberCheckDialogBinding? = null

    /**
     * Valid only after onCreateView has inflated the layout; reading it earlier throws because of
     * !!.
     */
    val binding get() = _binding!!

    private var viewModel = NumberCheckViewModel()

    private fun initClose() {
        binding.ivClose.throttleClicks {
            dismiss()
        }
    }

    fun initComposeView() {
        // Requests an image before the content is composed; the same method is handed to
        // numberCheck as its refresh action.
        viewModel.loadImageCode()
        binding.composeView.setContent {
            val codeChars by viewModel.codeCharsFlow.collectAsState()
            val imageBytes by viewModel.imageBytesFlow.collectAsState()
            NumberCheck(
                codeChars.toMutableList(),
                imageBytes,
                viewModel::onImageCodeCheckedChange,
                viewModel::loadImageCode,
            )
        }
    }

    fun observeCheckResult() {
        viewModel.checkResult.observe(this) { result ->
            when (result) {
                is Result.Success<*> -> {
                    // On success the dialog closes first, and then the callback runs if one is
                    // set.
                    dismiss()
                    successCallback?.invoke()
                }

                is Result.Error -> {
                    ToastUtil.show(result.exception)
                    // A failed check shows the message and calls reset on the view model, so the
                    // user can try again without reopening the dialog.
                    viewModel.reset()
                }

                else -> {}
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CommonNumberCheckDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // The width is the full display width in pixels, and the height wraps the content.
            window?.setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        initComposeView()
        initClose()
        observeCheckResult()
    }

    companion object
}
