/*
 * Dialog fragment that shows one line of text in a dialog with no title. The text comes from the
 * arguments bundle or a later setMessage call and goes into LoadingDialogViewModel. The view
 * observes that LiveData and writes each value to the content text view, so text posted before the
 * view exists appears once the view is created.
 */
package net.taltatix.base.ui.loading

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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.taltatix.base.R
import net.taltatix.base.databinding.LoadingDialogBinding

class LoadingDialogFragment : DialogFragment() {
    private var _binding: LoadingDialogBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private val viewModel: LoadingDialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the loading string resource when newInstance received a null message and
        // so set no arguments.
        val msg = arguments?.getString(KEY_MESSAGE) ?: getString(R.string.loading)
        viewModel.postMessage(msg)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            // A window feature must be requested before any content is set, so this happens right
            // after the dialog is built.
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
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

    private fun observeMessage() {
        // Observing with viewLifecycleOwner ties the observer to the view, so binding is touched
        // only while the view exists.
        viewModel.message.observe(viewLifecycleOwner) { message ->
            binding.content.text = message
        }
    }

    /**
     * Returns the launched Job so the caller can wait on it or cancel it.
     */
    fun setMessage(message: String): Job =
        lifecycleScope.launch {
            viewModel.postMessage(message)
        }

    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        fun newInstance(message: String?): LoadingDialogFragment {
            return LoadingDialogFragment().apply {
                message?.let { arguments = bundleOf(KEY_MESSAGE to it) }
            }
        }
    }
}
