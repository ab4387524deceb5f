/*
 * Screen for viewing or editing a driver's licence inside a child DrivingLicenseFragment.
 * newInstance puts the licence and editable flag into arguments, and onCreate copies them into the
 * view model. initView then adds the child fragment and sets up the save button. Saving goes from
 * confirm through the child's loadLicense to submitLicense, which submits in a way that depends on
 * the current identity.
 */
package com.dorvilix.chaohaoyun.validate.ui.drivinglicense

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.ValidateDrivingLicenseFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.license.driving.DrivingLicenseFragment
import com.dorvilix.chaohaoyun.validate.vo.DriverLicense
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.launch

class ValidateDrivingLicenseFragment :
    BaseFragment<ValidateDrivingLicenseFragmentBinding, ValidateDrivingLicenseViewModel>() {

    companion object {
        fun newInstance(data: DriverLicense?, editable: Boolean): ValidateDrivingLicenseFragment {
            return ValidateDrivingLicenseFragment().apply {
                arguments = bundleOf(
                    "DRIVER_LICENSE" to data,
                    "EDITABLE" to editable
                )
            }
        }
    }

    /**
     * Built on first use, so it must not be touched before onCreate has copied the arguments into
     * the view model.
     */
    private val licenseFragment by lazy {
        DrivingLicenseFragment
            .newInstance(
                viewModel.license,
                viewModel.editable
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no licence argument, the view model keeps its default empty DriverLicense.
            it.getParcelable<DriverLicense>("DRIVER_LICENSE")?.let {
                viewModel.license = it
            }
            // A missing flag reads as false, so the screen is read-only unless the caller asks
            // otherwise.
            viewModel.editable = it.getBoolean("EDITABLE")
        }
    }

    private fun initConfirmButton() {
        val confirm = binding.bottomLayout.confirm
        if (viewModel.editable) {
            binding.bottomLayout.root.isVisible = true
            confirm.text = "保存"
            // Taps within 2000 ms of the last one are ignored, and saving goes ahead only when the
            // child fragment's isLongTerm() returns true.
            confirm.throttleClicks(2000) {
                if (licenseFragment.isLongTerm()) {
                    confirm()
                }
            }
        } else {
            binding.bottomLayout.root.isGone = true
        }
    }

    private fun showLicenseFragment() {
        childFragmentManager.beginTransaction().apply {
            // Showing an already added fragment keeps it from being added to the container twice.
            if (licenseFragment.isAdded) {
                this.show(licenseFragment)
            } else {
                this.add(R.id.container, licenseFragment)
            }
        }.commitNow()
    }

    /**
     * Loading stays on screen while the child fragment builds the licence; on an error it is
     * hidden along with the exception's message.
     */
    fun confirm() = lifecycleScope.launch {
        loadingViewModel.loading()

        val result = licenseFragment.loadLicense()
        if (result is Result.Success) {
            result.data?.let { submitLicense(it) }
        } else if (result is Result.Error) {
            loadingViewModel.hideLoadingWithMessage(result.exception)
        }
    }

    fun submitLicense(license: DriverLicense) {
        // Loading is hidden before the submit call, which presumably shows its own progress.
        loadingViewModel.hideLoading()

        val licenses = Licenses(driverLicense = license)
        // A dispatcher only closes the screen, while a driver also returns the saved licence under
        // "data" with RESULT_OK; any other identity gets an error snackbar.
        when (IdentityManager.currentIdentity()) {
            Identity.DISPATCHER -> submitViewModel.submitDispatcher(licenses) {
                activity?.finish()
            }
            Identity.DRIVER -> submitViewModel.submitDriver(licenses) {
                activity?.apply {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("data", license)
                    })
                    activity?.finish()
                }
            }
            else -> showErrorSnackBar("个人身份异常")
        }
    }

    override fun initView() {
        super.initView()
        showLicenseFragment()
        initConfirmButton()
    }

}
