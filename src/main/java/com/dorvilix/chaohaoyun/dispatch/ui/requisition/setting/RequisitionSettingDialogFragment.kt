/*
 * Shows a dialog with one checkbox for the dispatcher's driver-apply setting and a confirm button.
 * The state lives in the activity-scoped view model: each opening resets its flag to the saved
 * setting and starts the checkbox from it, each toggle writes back to it, and confirm asks it to
 * save. The binding is only valid from onCreateView until onDestroyView.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.requisition.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.dorvilix.chaohaoyun.common.LoadingViewModel
import com.dorvilix.chaohaoyun.dispatch.databinding.RequisitionSettingDialogFragmentBinding
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.core.throttleClicks

class RequisitionSettingDialogFragment : DialogFragment() {

    /**
     * Activity-scoped, so the flag and the save request outlive this dialog.
     */
    private val viewModel by activityViewModels<RequisitionSettingDialogViewModel>()

    private val loadingViewModel by activityViewModels<LoadingViewModel>()

    private var _binding: RequisitionSettingDialogFragmentBinding? = null

    /**
     * Throws if used outside the view's lifetime.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(): RequisitionSettingDialogFragment {
            return RequisitionSettingDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RequisitionSettingDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view is not held.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initCheckbox()
    }

    private fun initCheckbox() {
        // Uses the activity's loading view model, so saving progress shows outside the dialog.
        viewModel.loadingViewModel = loadingViewModel
        // A value toggled but never saved is dropped: the dialog opens with the saved setting.
        viewModel.driverApply = UserInfoManager.userInfo?.dispatcher?.driverApplyType == 1

        // Runs after the listener is attached, so this triggers it, but it only writes the same
        // value back.
        binding.checkbox.isChecked = this@RequisitionSettingDialogFragment.viewModel.driverApply
    }

    private fun initListeners() {
        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.driverApply = isChecked
        }

        binding.confirm.throttleClicks {
            viewModel.confirm()
            // Dismissing right away is fine: the request runs in the view model's scope, not the
            // dialog's.
            dismiss()
        }
    }
}
