/*
 * Shows a vehicle-license form inside this screen and, when editable, saves it and returns it to
 * the calling activity. The child VehicleLicenseFragment is built once from values that onCreate
 * copies out of the arguments into viewModel. Saving asks the child for the license, sets
 * affiliation from the owner type, submits it, then finishes the activity with the license as
 * result data. Observers on activity-scoped view models show the affiliation section, copy
 * agreement info into the license view model and pass new vehicle codes to the child and the host
 * activity.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatevehiclelicense

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.ValidateVehicleLicenseFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.license.vehicle.VehicleLicenseFragment
import com.dorvilix.chaohaoyun.validate.ui.license.vehicle.VehicleLicenseViewModel
import com.dorvilix.chaohaoyun.validate.ui.validateidentity.ValidateDriverViewModel
import com.dorvilix.chaohaoyun.validate.ui.validatevehicle.ValidateVehicleViewModel
import com.dorvilix.chaohaoyun.validate.vo.CarLicenses
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.VehicleLicense
import com.dorvilix.chaohaoyun.core.VehicleCodeCallback
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.launch

class ValidateVehicleLicenseFragment :
    BaseFragment<ValidateVehicleLicenseFragmentBinding, ValidateVehicleLicenseViewModel>() {

    private val licenseViewModel by activityViewModels<VehicleLicenseViewModel>()
    val vehicleViewModel by activityViewModels<ValidateVehicleViewModel>()
    private val driverViewModel by activityViewModels<ValidateDriverViewModel>()
    /**
     * Built lazily with the viewModel values, so first use must come after onCreate has copied the
     * arguments; later changes to those fields do not reach the child.
     */
    private val licenseFragment by lazy {
        VehicleLicenseFragment.newInstance(
            viewModel.vehicleLicense,
            viewModel.editable,
            1,
            viewModel.defaultVehicle
        )
    }

    override fun initData() {
        super.initData()
        observeVehicleCode()
    }

    /**
     * Loading is shown first and hidden on either result; an error hides it with the exception's
     * message and does not close the screen.
     */
    private fun launchConfirm() = lifecycleScope.launch {
        loadingViewModel.loading()
        when (val fetchInfo = licenseFragment.fetchLicense()) {
            is Result.Success -> {
                loadingViewModel.hideLoading()
                // The copy keeps the fetched object unchanged, so the "data" extra below carries
                // the original license, not this copy with affiliation set.
                fetchInfo.data?.copy()?.apply {
                    this.isAffiliation = 0
                }?.apply {
                    // Affiliation becomes 1 only when ownerType has more than five characters: a
                    // six-character owner type gives 1, while a null owner type counts as length 0
                    // and gives 0.
                    this.isAffiliation = if ((fetchInfo.data?.ownerType?.length ?: 0) > 5) {
                        1
                    } else {
                        0
                    }
                }.let { license ->
                    CarLicenses(license).also {
                        // The activity result is set and the activity finished only inside this
                        // callback.
                        vehicleLicensesViewModel.submitCarLicenses(it) {
                            activity?.apply {
                                // The launching intent keeps the VEHICLE_CODE that
                                // onVehicleCodeSelected has just put in it.
                                setResult(Activity.RESULT_OK, intent.putExtra("data", fetchInfo.data))
                                this@ValidateVehicleLicenseFragment.activity?.finish()
                            }
                        }
                    }
                }
            }
            is Result.Error -> loadingViewModel.hideLoadingWithMessage(fetchInfo.exception)
        }
    }

    private fun initConfirmButton() {
        binding.bottomLayout.confirm.let { confirmButton ->
            if (viewModel.editable) {
                binding.bottomLayout.root.visibility = View.VISIBLE
                confirmButton.text = "保存"
                // Taps within 2000 ms of an accepted tap are ignored, and nothing is saved unless
                // the child reports itself editable.
                confirmButton.throttleClicks(2000L) {
                    if (licenseFragment.isValid()) {
                        launchConfirm()
                    }
                }
            } else {
                binding.bottomLayout.root.visibility = View.GONE
            }
        }

        if (!viewModel.affiliationShown) {
            binding.affiliationFragment.visibility = View.GONE
        } else {
            binding.affiliationFragment.visibility = View.VISIBLE
        }
    }

    private fun addLicenseFragment() {
        // Shows the child if it is already attached, otherwise adds it to the container; commitNow
        // applies this at once, before the button and observers are set up.
        childFragmentManager.beginTransaction().apply {
            if (licenseFragment.isAdded) {
                show(licenseFragment)
            } else {
                add(R.id.container, licenseFragment)
            }
        }.commitNow()
    }

    private fun checkVehicleCode() {
        viewModel.vehicleLicense?.vehicleCode?.let {
            vehicleViewModel.loadAgreementInfoByVehicleCode(it)
        }
    }

    private fun observeAffiliation() {
        // Auth being enabled can only make the section visible when affiliationShown is set; this
        // observer never hides it.
        driverViewModel.authEnabled.observe(this) {
            if (it && viewModel.affiliationShown) {
                binding.affiliationFragment.visibility = View.VISIBLE
            }
        }
        vehicleViewModel.agreementInfo.observe(this) {
            // Agreement fields are copied only for a successful load while a license exists;
            // errors leave the previous values in place.
            if (it is Result.Success && viewModel.vehicleLicense != null) {
                licenseViewModel.affiliationAgreement.value = it.data?.affiliationAgreement
                licenseViewModel.rentAgreement.value = it.data?.rentAgreement
                licenseViewModel.buyCarAgreement.value = it.data?.buyCarAgreement
            }
        }
    }

    private fun observeVehicleCode() {
        // Every submitted vehicle code goes both to the child form and, if the host activity
        // implements VehicleCodeCallback, to the activity.
        vehicleLicensesViewModel.submitMessage.observe(viewLifecycleOwner) {
            licenseFragment.setVehicleCode(it)
            (activity as? VehicleCodeCallback)?.onVehicleCodeSelected(it)
        }
    }

    override fun initView() {
        super.initView()
        addLicenseFragment()
        initConfirmButton()
        // Observers are registered before checkVehicleCode starts the agreement load for the
        // license's vehicle code.
        observeAffiliation()
        checkVehicleCode()
    }

    companion object {
        fun newInstance(
            vehicleLicense: VehicleLicense?,
            editable: Boolean,
            isDefaultVehicle: Int,
            affiliationShown: Boolean
        ): ValidateVehicleLicenseFragment = ValidateVehicleLicenseFragment().apply {
            // These keys must match the ones onCreate reads back.
            arguments = bundleOf(
                "VEHICLE_LICENSE" to vehicleLicense,
                "EDITABLE" to editable,
                "IS_DEFAULT_VEHICLE" to isDefaultVehicle,
                "AFFILIATION_SHOWN" to affiliationShown
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the viewModel keeps its own defaults.
        arguments?.let {
            viewModel.vehicleLicense = it.getParcelable("VEHICLE_LICENSE")
            viewModel.editable = it.getBoolean("EDITABLE")
            viewModel.defaultVehicle = it.getInt("IS_DEFAULT_VEHICLE")
            viewModel.affiliationShown = it.getBoolean("AFFILIATION_SHOWN")
        }
    }
}
