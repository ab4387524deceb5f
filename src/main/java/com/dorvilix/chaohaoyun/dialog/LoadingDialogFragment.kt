/*
 * Shows a title-less loading dialog whose text is held in a LoadingDialogViewModel LiveData.
 * newInstance stores an optional message in the arguments, and onCreate posts it, or the default
 * loading string, to the view model. Once the view exists, it observes that LiveData and copies
 * each value into the content text. setMessage can later replace the text through the same
 * LiveData.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LoadingDialogBinding
import kotlinx.coroutines.launch

class LoadingDialogFragment : DialogFragment() {

    private val viewModel: LoadingDialogViewModel by viewModels()

    private var _binding: LoadingDialogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private fun observeMessage() {
        // LiveData replays its latest value to a new observer, so the message posted in onCreate
        // appears as soon as the view is created.
        viewModel.message.observe(viewLifecycleOwner) {
            binding.content.text = it
        }
    }

    /**
     * Returns the launched Job, which is cancelled along with the fragment's lifecycleScope.
     */
    fun setMessage(message: String) = lifecycleScope.launch {
        viewModel.postMessage(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance() with no message leaves arguments null, so R.string.loading is shown.
        val message = arguments?.getString(KEY_MESSAGE) ?: getString(R.string.loading)
        viewModel.postMessage(message)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature must be requested before the dialog's content is set, which is why
        // it is done here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoadingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMessage()
    }

    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        /**
         * A null message leaves arguments unset rather than storing an empty bundle.
         */
        fun newInstance(message: String? = null) = LoadingDialogFragment().apply {
            if (message != null) {
                arguments = bundleOf(KEY_MESSAGE to message)
            }
        }
    }
}
