/*
 * Shows a vehicle's verification screen, made of a vehicle-license card, a transportation-license
 * card, an audit tip and an embedded affiliation section. newInstance puts the arguments in a
 * bundle, and onCreate copies them into the view model. initData embeds the affiliation child
 * fragment, registers the result launcher and starts the observers. onResume asks for the vehicle
 * again, so the cards reflect edits made in the launched activities. The vehicle LiveData drives
 * the tip, the status labels and the field texts, while agreement info decides whether the
 * affiliation section shows; that choice is mirrored to the activity-scoped view model.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatevehicle

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.ValidateVehicleFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.license.affiliation.AffiliationFragment
import com.dorvilix.chaohaoyun.validate.ui.validatetransportationlicense.ValidateTransportationLicenseActivity
import com.dorvilix.chaohaoyun.validate.ui.validatevehiclelicense.ValidateVehicleLicenseActivity
import com.dorvilix.chaohaoyun.validate.vo.AuthStatus
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.TransportationLicense
import com.dorvilix.chaohaoyun.vo.VehicleLicense
import com.dorvilix.chaohaoyun.core.launchActivity
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * 支持车辆认证
 */
class ValidateVehicleFragment : BaseFragment<ValidateVehicleFragmentBinding, ValidateVehicleViewModel>() {
    companion object Factory {
        /**
         * Both parameters are optional; a null one leaves its key out of the bundle, so readers
         * fall back to their defaults, e.g. AFFILIATION_SHOWN then reads as false in onCreate.
         */
        fun newInstance(vehicleCode: String?, isEditVehicle: Boolean?): ValidateVehicleFragment {
            val fragment = ValidateVehicleFragment()
            bundleOf().apply {
                vehicleCode?.let { putString("VEHICLE_CODE", it) }
                isEditVehicle?.let { putBoolean("AFFILIATION_SHOWN", it) }
            }.let { bundle ->
                Logger.tag("sky").i("认证车辆页面，是否通过编辑进入 --->>> $isEditVehicle")
                fragment.arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Scoped to the host activity rather than this fragment, so the affiliationShown value posted
     * in observeAffiliation lives at activity level.
     */
    private val activityViewModel: ValidateVehicleViewModel by activityViewModels()

    /**
     * lateinit: it is assigned in registerResultLauncher, called from initData, and only the
     * vehicle-license click handler reads it.
     */
    private lateinit var toVehicleLicense: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.vehicleCode = arguments?.getString("VEHICLE_CODE")
        // The default false applies only when arguments exist; with no arguments at all the value
        // set is null.
        viewModel.authorized.value = arguments?.getBoolean("AFFILIATION_SHOWN", false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the license activities, so edits made
        // there are fetched again.
        viewModel.requestVehicle()
        val vehicleCode = viewModel.vehicleCode
        // With a known code, the authorized flag is forced to false, and the affiliation fragment
        // receives source "vehicle" and the code before the agreement info is reloaded.
        if (!vehicleCode.isNullOrEmpty()) {
            viewModel.authorized.apply {
                value = false
            }

            viewModel.vehicleCode?.let { code ->
                findAffiliationFragment().setSourceAndReadOnly("vehicle", viewModel.vehicleCode)
                viewModel.loadAgreementInfoByVehicleCode(code)
            }
        }
    }

    override fun initData() {
        super.initData()
        findAffiliationFragment().setSourceAndReadOnly("vehicle", viewModel.vehicleCode)

        // Puts the affiliation fragment in its container; the container starts hidden, and
        // observeAffiliation shows it only when isAffiliation equals 1.
        childFragmentManager.beginTransaction()
            .replace(R.id.affiliationFragment, findAffiliationFragment())
            .commit()

        binding.affiliationFragment.visibility = View.GONE

        // The launcher is registered here during setup, before the card's click handler can use
        // it.
        registerResultLauncher()
        observeVehicle()
        observeAffiliation()

        // First agreement load for a known code; onResume repeats it on each resume.
        viewModel.vehicleCode?.let { viewModel.loadAgreementInfoByVehicleCode(it) }
    }

    override fun initView() {
        super.initView()
        initVehicleLicenseLayout()
        initTransportationLicenseLayout()
    }

    private fun initVehicleLicenseLayout() {
        with(binding.vehicleLicense) {
            status.text = "完善资料"
            numberLayout.title.text = "车牌号"
            colorLayout.title.text = "车牌颜色"
            vehicleType.title.text = "车辆类型"
            energyType.title.text = "车辆能源类型"
            vinLayout.title.text = "车辆识别码"
            registerDateLayout.title.text = "注册日期"
            issuingDateLayout.title.text = "发证日期"
            grossMassLayout.title.text = "车辆总重量"
            approvedLoadLayout.title.text = "车辆可载重量"
            ownerTypeLayout.title.text = "车辆所有人"
            brandLayout.title.text = "车辆品牌"
            natureOfUseLayout.title.text = "使用性质"
            issuingAuthorityLayout.title.text = "行驶证发证机关"
            socialCreditCodeLayout.title.text = "车辆所有人统一社会信用代码"

            // The social credit code row drops its red star and disables its title, unlike the
            // other rows.
            socialCreditCodeLayout.redStar.root.visibility = View.INVISIBLE
            socialCreditCodeLayout.title.isEnabled = false
            root.throttleClicks {
                val intent = Intent(requireContext(), ValidateVehicleLicenseActivity::class.java)
                intent.putExtra("EDITABLE", true)
                intent.putExtra("AFFILIATION_SHOWN", (viewModel.authorized.value))
                // 无车辆编码时等待结果回传车辆编码
                val vehicleCode: String? = viewModel.vehicleCode
                // With no code, the page is launched for a result so that handleVehicleCodeResult
                // can store the code it returns. With a code, the current license is sent with
                // vehicleCode and vin copied from the vehicle, and no result is awaited; apply
                // changes the license object held in the LiveData value.
                if (vehicleCode == null || vehicleCode.isEmpty()) {
                    toVehicleLicense.launch(intent)
                } else {
                    val vehicle = viewModel.vehicle.value
                    val vehicleLicense = vehicle?.let {
                        it.vehicleLicense?.apply {
                            this.vehicleCode = it.vehicleCode
                            this.vin = it.vin
                        }
                    }
                    intent.putExtra("VEHICLE_LICENSE", vehicleLicense)
                    startActivity(intent)
                }
            }
        }
    }

    private fun initTransportationLicenseLayout() {
        with(binding.transportationLicense) {
            status.text = "完善资料"
            numberLayout.title.text = "运输证号"
            root.throttleClicks {
                // The transportation page opens only once the vehicle data carries a vehicle
                // license; otherwise a toast asks for one.
                if (validateVehicleLicense())
                    openTransportationLicensePage()
            }
        }
    }

    /**
     * 验证行驶证是否已填写
     */
    private fun validateVehicleLicense(): Boolean {
        val vehicleLicense = viewModel.vehicle.value?.vehicleLicense
        if (vehicleLicense == null) {
            viewModel.toast("请上传行驶证")
            return false
        }
        return true
    }

    /**
     * 打开运输证页面
     */
    private fun openTransportationLicensePage() {
        // The existing transportation license is reused, stamped with the vehicle code, or a new
        // one is built holding only that code, so the activity always receives a non-null
        // TRANSPORTATION_LICENSE.
        val _transportationLicense = viewModel.vehicle.value?.transportationLicense?.apply {
            vehicleCode = viewModel.vehicle.value?.vehicleCode
        }

        val transportationLicense = _transportationLicense
            ?: TransportationLicense(
                vehicleCode = viewModel.vehicle.value?.vehicleCode,
            )
        launchActivity(
            ValidateTransportationLicenseActivity::class.java,
            bundleOf(
                "TRANSPORTATION_LICENSE" to transportationLicense,
                "EDITABLE" to true
            )
        )
    }

    private fun observeVehicle() {
        // Each emission resets the tip and status labels, but refreshes only the cards whose
        // license is non-null; a null license leaves the earlier texts in place.
        viewModel.vehicle.observe(this) { vehicle ->
            handleVehicleDataScene(vehicle.auditStatus)
            updateLicenseStatus()

            vehicle.vehicleLicense?.run {
                showVehicleLicenseDetails(this)
            }

            vehicle.transportationLicense?.run {
                showTransportationLicenseNumber(this)
            }

        }
    }

    private fun observeAffiliation() {
        viewModel.agreementInfo.observe(this) {
            // Only Success is handled; any other Result leaves the section's visibility as it was.
            when (it) {
                is Result.Success -> {
                    val agreementInfo = it.data
                    with(agreementInfo) {
                        // Null data counts as not affiliated: isAffiliation 0, null, or a null
                        // info hides the section and posts false.
                        val affiliationShown = this?.isAffiliation == 1
                        binding.affiliationFragment.visibility =
                            if (affiliationShown) View.VISIBLE else View.GONE
                        // postValue hands the value to the main thread later instead of setting it
                        // at once.
                        activityViewModel.affiliationShown.postValue(affiliationShown)
                        if (affiliationShown && this != null) {
                            findAffiliationFragment().restoreImages(
                                affiliationAgreement,
                                rentAgreement,
                                buyCarAgreement
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun registerResultLauncher() {
        toVehicleLicense = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { handleVehicleCodeResult(it) }
    }

    /**
     * 处理行驶证页面返回的车辆编码
     */
    private fun handleVehicleCodeResult(result: ActivityResult) {
        // A cancelled result, or one without the extra, leaves the stored code unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("VEHICLE_CODE")?.let {
                viewModel.vehicleCode = it
            }
        }
    }

    /**
     * 处理车辆数据显示场景
     */
    private fun handleVehicleDataScene(auditStatus: Int?) {
        // 车辆经过认证
        if (auditStatus == AuthStatus.APPROVED.code) {
            // Any other status, including null, falls to the unapproved tip.
            showApprovedTip()
        } else {
            showUnapprovedTip()
        }
    }

    /**
     * 显示车辆已经认证通过
     */
    private fun showApprovedTip() {
        with(binding.tip) {
            setBackgroundColor(Color.parseColor("#FFEDFFF0"))
            setTextColor(Color.parseColor("#FF25AB13"))
            text = "当前车辆已审核通过！"
        }
    }

    /**
     * 显示车辆未认证
     */
    private fun showUnapprovedTip() {
        with(binding.tip) {
            setBackgroundColor(Color.parseColor("#FFFFF1E5"))
            setTextColor(Color.parseColor("#FFFF8422"))
            text = "当前车辆未通过审核，请进行完善相关材料！"
        }
    }

    /**
     * 更新行驶证和运输证资料状态
     */
    private fun updateLicenseStatus() {
        // Both cards share one label: "完善资料" while needsAuthentication is true, an empty string otherwise.
        val status = if (viewModel.needsAuthentication()) {
            "完善资料"
        } else {
            ""
        }
        binding.vehicleLicense.status.text = status
        binding.transportationLicense.status.text = status
    }

    /**
     * 展示车辆行驶证资料
     */
    private fun showVehicleLicenseDetails(vehicleLicense: VehicleLicense) {
        vehicleLicense.apply {
            with(binding.vehicleLicense) {
                // Each missing value shows "未填写"; the two weight fields get a 吨 suffix, e.g.
                // grossMass 18 shows "18吨".
                numberLayout.content.text = vehicleNumber ?: "未填写"
                colorLayout.content.text = vehicleColor ?: "未填写"
                // Qualified with vehicleLicense because inside with(binding.vehicleLicense) the
                // bare name vehicleType means the binding's row view.
                vehicleType.content.text = vehicleLicense.vehicleType ?: "未填写"
                energyType.content.text = vehicleLicense.energyType ?: "未填写"
                vinLayout.content.text = vin ?: "未填写"
                registerDateLayout.content.text = registerDate ?: "未填写"
                issuingDateLayout.content.text = issueDate ?: "未填写"
                grossMassLayout.content.text = grossMass?.let { "${it}吨" } ?: "未填写"
                approvedLoadLayout.content.text = approvedLoad?.let { "${it}吨" } ?: "未填写"
                ownerTypeLayout.content.text = ownerType ?: "未填写"
                brandLayout.content.text = brand ?: "未填写"
                natureOfUseLayout.content.text = natureOfUse ?: "未填写"
                issuingAuthorityLayout.content.text = issuingOrganizations ?: "未填写"
                socialCreditCodeLayout.content.setText(vehicleOwnerIdentity ?: "未填写")
            }
        }
    }

    /**
     * 显示运输证号
     */
    private fun showTransportationLicenseNumber(transportationLicense: TransportationLicense) {
        transportationLicense.apply {
            with(binding.transportationLicense) {
                // A null licenseNumber shows "未填写", matching the vehicle-license card.
                numberLayout.content.text = licenseNumber ?: "未填写"
            }
        }
    }

    /**
     * 查找挂靠协议页面
     */
    private fun findAffiliationFragment() =
        childFragmentManager.findFragmentById(R.id.affiliationFragment) as AffiliationFragment
}
