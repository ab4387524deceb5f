/*
 * Shows the driver's five certificates (ID card, driving licence, vehicle licence, qualification
 * and road transport certificates) on one screen and lets the driver open an editor for each one
 * before sending them all for review. initView sets up pull-to-refresh, the five rows and a
 * disabled submit button. initData observes viewModel.licenses; every new value rebinds the banner
 * and the rows, then asks the view model to check certificates, and that result may add expiry
 * marks. onResume reloads the licences, so returning from an editor refreshes the screen. An
 * editor that returns RESULT_OK enables the submit button and sets the modified flag that
 * confirmExit reads.
 */
package com.dorvilix.chaohaoyun.validate.ui.authentication

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dialog.TipWithTimeNoShowDialog
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.ext.showContentApplyDialog
import com.dorvilix.chaohaoyun.validate.databinding.LayoutDriverCertificationBinding
import com.dorvilix.chaohaoyun.validate.ui.drivinglicense.ValidateDrivingLicenseActivity
import com.dorvilix.chaohaoyun.validate.ui.identitycard.ValidateIdentityCardActivity
import com.dorvilix.chaohaoyun.validate.ui.validatequalificationlicense.ValidateQualificationLicenseActivity
import com.dorvilix.chaohaoyun.validate.ui.validatetransportationlicense.ValidateTransportationLicenseActivity
import com.dorvilix.chaohaoyun.validate.ui.validatevehiclelicense.ValidateVehicleLicenseActivity
import com.dorvilix.chaohaoyun.validate.vo.AuthStatus
import com.dorvilix.chaohaoyun.validate.vo.DriverLicense
import com.dorvilix.chaohaoyun.validate.vo.IdCard
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.QualificationLicense
import com.dorvilix.chaohaoyun.vo.TransportationLicense
import com.dorvilix.chaohaoyun.vo.VehicleLicense
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.showToast
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stores no licence data of its own; every value that is shown or passed to an editor is read from
 * viewModel.licenses or viewModel.certificateStatus at the moment it is needed.
 */
class DriverCertificationFragment :
    BaseFragment<LayoutDriverCertificationBinding, AuthenticationViewModel>() {

    /**
     * Set only by enableConfirm and never reset here; confirmExit reads it to decide whether to
     * ask before finishing.
     */
    private var modified = false

    override fun initView() {
        initRefresh()
        initInfoLayouts()
        initBottomLayout()
    }

    /**
     * The button starts disabled with a grey background and is only enabled by enableConfirm. Even
     * when it is enabled, the agreement checkbox must be ticked, otherwise a toast is shown and
     * nothing is submitted.
     */
    private fun initBottomLayout() {
        binding.bottomLayout.confirm.run {
            text = "同意提供上述信息进行审核"
            isEnabled = false
            setBackgroundResource(R.drawable.shape_dialog_gary_corner_5_normal)
            throttleClicks {
                if (!binding.bottomLayout.cbAgree.isChecked) {
                    showToast("请勾选同意即可提交审核")
                    return@throttleClicks
                }

                // The lambda runs after submission, and finishing the activity closes the whole
                // screen, not just this fragment.
                viewModel.submitLicences {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun initInfoLayouts() {
        initIdCardLayout()
        initDriverLicenseLayout()
        initVehicleLicenseLayout()
        initQualificationLayout()
        initRoadLayout()
    }

    /**
     * Each row shares one item layout made of a title, rows info1 to info3, tvStatus and tvEdit.
     * The ID card row labels only info1, and tvEdit opens the editor through a throttled click.
     */
    private fun initIdCardLayout() {
        val view = binding.infoLayout.idCardLayout
        view.title.text = "身份证"
        view.info1.layout_2.isVisible = true
        view.info2.layout_2.isVisible = false
        view.info3.layout_2.isVisible = false
        view.info1.tvTitle.text = "证件号"
        view.tvEdit.throttleClicks {
            startIdCardActivity()
        }
    }

    /**
     * Labels all three info rows (number, permitted vehicle class and validity period) to match
     * the values bindDriverLicense writes.
     */
    fun initDriverLicenseLayout() {
        val view = binding.infoLayout.driverLicenseLayout
        view.title.text = "驾驶证"
        view.info1.layout_2.isVisible = true
        view.info2.layout_2.isVisible = true
        view.info3.layout_2.isVisible = true
        view.info1.tvTitle.text = "证件号"
        view.info2.tvTitle.text = "准驾车型"
        view.info3.tvTitle.text = "有效期"
        view.tvEdit.throttleClicks {
            startDrivingLicenseActivity()
        }
    }

    /**
     * Uses the drivingLicenseLayout binding, which is not driverLicenseLayout. Its rows hold the
     * plate, vehicle type and issue date written by bindVehicleLicense.
     */
    fun initVehicleLicenseLayout() {
        val view = binding.infoLayout.drivingLicenseLayout
        view.title.text = "行驶证"
        view.info1.layout_2.isVisible = true
        view.info2.layout_2.isVisible = true
        view.info3.layout_2.isVisible = true
        view.info1.tvTitle.text = "车牌号"
        view.info2.tvTitle.text = "车辆类型"
        view.info3.tvTitle.text = "发证日期"
        view.tvEdit.throttleClicks {
            startVehicleLicenseActivity()
        }
    }

    fun initQualificationLayout() {
        val view = binding.infoLayout.qualificationLayout
        view.title.text = "从业资格证"
        view.info1.layout_2.isVisible = true
        view.info2.layout_2.isVisible = false
        view.info3.layout_2.isVisible = false
        view.info1.tvTitle.text = "从业证号"
        view.tvEdit.throttleClicks {
            startQualificationActivity()
        }
    }

    fun initRoadLayout() {
        val view = binding.infoLayout.roadLayout
        view.title.text = "道路运输证"
        view.info1.layout_2.isVisible = true
        view.info2.layout_2.isVisible = false
        view.info3.layout_2.isVisible = false
        view.info1.tvTitle.text = "运输证号"
        view.tvEdit.throttleClicks {
            startTransportationActivity()
        }
    }

    /**
     * A pull asks the view model to reload. The spinner is cleared only in the licenses observer,
     * when a new value is posted.
     */
    fun initRefresh() {
        binding.srlContent.run {
            setOnRefreshListener {
                viewModel.reloadLicenses()
            }
            setColorSchemeResources(R.color.color_main)
        }
    }

    override fun initData() {
        observeLicenses()
        observeCertificate()
    }

    /**
     * Marks are drawn only while the current licenses value has authStatus 3. A certificateStatus
     * that arrives while licenses is null, or has another status, changes nothing.
     */
    fun observeCertificate() {
        viewModel.certificateStatus.observe(this@DriverCertificationFragment) {
            if (viewModel.licenses.value?.authStatus == 3) {
                showExpireMarks(it)
            }
        }
    }

    /**
     * Order matters: the rows are bound first and checkCertificate runs afterwards, so the expiry
     * marks from observeCertificate overwrite the tvStatus text that bindLicenses has just set.
     */
    private fun observeLicenses() {
        viewModel.licenses.observe(this@DriverCertificationFragment) {
            binding.srlContent.isRefreshing = false
            bindLicenses(it)
            viewModel.checkCertificate()
        }
    }

    /**
     * Applies the same rule to the ID card, the driving licence and the qualification certificate.
     * An expire code of 0 leaves the row alone; 1 gives the expired text; any other nonzero value
     * gives the about-to-expire text; and the mark appears only when the matching card flag is 0.
     * Example: idCardExpire 2 with idCard 0 shows "（即将过期）". The vehicle and road rows never get a
     * mark here.
     */
    fun showExpireMarks(status: CertificateStatus) {
        if (status.idCardExpire != 0 && status.idCard == 0) {
            binding.infoLayout.idCardLayout.tvStatus.run {
                isVisible = true
                text = if (status.idCardExpire == 1) "（已过期）"
                else "（即将过期）"
            }
        }
        if (status.driverLicenseExpire != 0 && status.driverLicense == 0) {
            binding.infoLayout.driverLicenseLayout.tvStatus.run {
                isVisible = true
                text = if (status.driverLicenseExpire == 1) "（已过期）"
                else "（即将过期）"
            }
        }
        if (status.qualificationCertificateCardExpire != 0
            && status.qualificationCertificateCard == 0) {
            binding.infoLayout.qualificationLayout.tvStatus.run {
                isVisible = true
                text = if (status.qualificationCertificateCardExpire == 1) {
                    "（已过期）"
                } else "（即将过期）"
            }
        }
    }

    /**
     * Sets the banner first, then fills each row. Each row reads authStatus from
     * viewModel.licenses.value rather than from this argument, and the two match when this is
     * called from the observer.
     */
    fun bindLicenses(licenses: Licenses) {
        updateStatusTips(licenses)

        bindIdCard(licenses.idCard)
        bindDriverLicense(licenses.driverLicense)
        bindVehicleLicense(licenses.vehicleLicense)
        bindQualificationLicense(licenses.qualificationLicense)
        bindTransportationLicense(licenses.transportOperationLicense)
    }

    /**
     * The when sets the base banner. The approved branch below can overwrite the same tipView, so
     * the last matching message wins. Example: approved, certificateExpire 1 and an expired
     * driving licence leave the driving-licence message showing.
     */
    private fun updateStatusTips(licenses: Licenses) {
        when (licenses.authStatus) {
            AuthStatus.APPROVED.code -> showApprovedTip(licenses.authTime.orEmpty())
            AuthStatus.FAILURE.code -> showRejectedTip(licenses.authRemark.orEmpty())
            else -> showIncompleteTip()
        }

        if (licenses.authStatus == AuthStatus.APPROVED.code) {
            if (licenses.certificateExpire == 1) {
                showExpiringTip()
            }
            // A null card compares unequal to 1, so a missing card counts as not expired. When
            // both flags are 1, the combined message is chosen instead of either single one.
            if (licenses.driverLicense?.hasDriverLicenseExpired == 1
                && licenses.idCard?.hasTheIDCardExpired == 1) {
                showTip("您的身份证和驾驶证过期，请及时更换！")
            } else if (licenses.driverLicense?.hasDriverLicenseExpired == 1) {
                showTip("您的驾驶证过期，请及时更换！")
            } else if (licenses.idCard?.hasTheIDCardExpired == 1) {
                showTip("您的身份证过期，请及时更换！")
            }
        }

        if (licenses.authStatus == AuthStatus.IN_REVIEW.code) {
            showTip("您的证件正在审核中，请耐心等待")
        }
    }

    /**
     * A null idCard sets the value text to null, which leaves the row empty.
     */
    fun bindIdCard(idCard: IdCard?) {
        binding.infoLayout.idCardLayout.run {
            info1.tvValue.text = idCard?.number
            tvStatus.showAuthStatus(viewModel.licenses.value?.authStatus)
        }
    }

    fun bindDriverLicense(driverLicense: DriverLicense?) {
        binding.infoLayout.driverLicenseLayout.run {
            info1.tvValue.text = driverLicense?.number
            info2.tvValue.text = driverLicense?.type
            // An effective value of 1 shows the long-term text instead of the validTo date; any
            // other value, or a null licence, falls back to validTo.
            info3.tvValue.text = if (driverLicense?.effective == 1) "长期"
            else driverLicense?.validTo
            tvStatus.showAuthStatus(viewModel.licenses.value?.authStatus)
        }
    }

    fun bindVehicleLicense(vehicleLicense: VehicleLicense?) {
        binding.infoLayout.drivingLicenseLayout.run {
            info1.tvValue.text = vehicleLicense?.vehicleNumber
            info2.tvValue.text = vehicleLicense?.vehicleType
            info3.tvValue.text = vehicleLicense?.issueDate
            tvStatus.showAuthStatus(viewModel.licenses.value?.authStatus)
        }
    }

    fun bindQualificationLicense(qualificationLicense: QualificationLicense?) {
        binding.infoLayout.qualificationLayout.run {
            info1.tvValue.text = qualificationLicense?.number
            // Records in the view model whether the qualification licence is absent; every bind
            // overwrites the flag.
            viewModel.enabled = qualificationLicense == null
            tvStatus.showAuthStatus(viewModel.licenses.value?.authStatus)
        }
    }

    fun bindTransportationLicense(transportationLicense: TransportationLicense?) {
        binding.infoLayout.roadLayout.run {
            info1.tvValue.text = transportationLicense?.licenseNumber
            // Records in the view model whether the transport licence is absent; every bind
            // overwrites the flag.
            viewModel.pending = transportationLicense == null
            tvStatus.showAuthStatus(viewModel.licenses.value?.authStatus)
        }
    }

    /**
     * Reloads on every resume, including the return from any editor started below, so edits appear
     * without a manual refresh.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reloadLicenses()
    }

    /**
     * Hidden for the approved code. Otherwise it shows AuthStatus.getText wrapped in full-width
     * brackets. If getText yields null the function returns early, which leaves the view visible
     * with whatever text it already had.
     */
    @SuppressLint("SetTextI18n")
    fun TextView.showAuthStatus(code: Int?) {
        if (code != AuthStatus.APPROVED.code) {
            isVisible = true
            text = "（${AuthStatus.getText(code) ?: return}）"
        } else {
            isVisible = false
        }
    }

    private fun showIncompleteTip() {
        binding.tipView.run {
            setBackgroundColor(Color.parseColor("#FFFFF1E5"))
            setTextColor(Color.parseColor("#FFFF8422"))
            text = "您的帐号暂未通过审核，请先完善以下资料信息！"
        }
    }

    /**
     * An empty reason gives the shorter message, and the same text is reused for the dialog.
     */
    private fun showRejectedTip(reason: String) {
        val tip = if (reason.isEmpty()) {
            "您的帐号审核未通过！"
        } else {
            "您的帐号审核未通过，原因为：$reason！"
        }

        binding.tipView.run {
            setBackgroundColor(Color.parseColor("#FFFFF1E5"))
            setTextColor(Color.parseColor("#FFFF8422"))
            text = tip
        }

        showFailDialog(tip)
    }

    private fun showApprovedTip(date: String) {
        binding.tipView.run {
            setBackgroundColor(Color.parseColor("#FFEDFFF0"))
            setTextColor(Color.parseColor("#FF25AB13"))
            text = "您的帐号已于${date}审核通过，如需修改请联系客服处理！"
        }
    }

    private fun showExpiringTip() {
        binding.tipView.run {
            setBackgroundColor(Color.parseColor("#FFFFF1E5"))
            setTextColor(Color.parseColor("#FFFF8422"))
            text = "您的证件（即将过期），请及时更换！"
        }
    }

    fun showTip(text: String) {
        binding.tipView.run {
            setBackgroundColor(Color.parseColor("#FFFFF1E5"))
            setTextColor(Color.parseColor("#FFFF8422"))
            this.text = text
        }
    }

    /**
     * The dialog is skipped when the preference stored under DRIVER_CERTIFICATION_TIP equals
     * ReminderFlags.currentValue(), so the rejection shown on each licences update does not
     * reopen it that day once the date is stored. The key is also passed to the dialog. showNow adds it to the
     * activity's fragment manager at once under the tag "TIP".
     */
    fun showFailDialog(tip: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            if (SPUtils.getInstance().getString("DRIVER_CERTIFICATION_TIP") !=
                ReminderFlags.currentValue()) {
                TipWithTimeNoShowDialog.newInstance(tip, "DRIVER_CERTIFICATION_TIP")
                    .showNow(requireActivity().supportFragmentManager, "TIP")
            }
        }
    }

    /**
     * Base EDITABLE rule: false when authStatus is 1, or when it is 3 and
     * certificateStatus.isComplete is true; true otherwise. Example: authStatus 3 with isComplete
     * null gives true. The expiry check then forces true for any idCardExpire other than 0,
     * including null when no certificateStatus has arrived. The result comes back with request
     * code 1.
     */
    fun startIdCardActivity() {
        Intent(requireContext(), ValidateIdentityCardActivity::class.java).run {
            val bundle = bundleOf(
                "ID_CARD" to viewModel.licenses.value?.idCard,
                "EDITABLE" to (viewModel.licenses.value?.authStatus != 1 &&
                        (viewModel.licenses.value?.authStatus != 3 ||
                                viewModel.certificateStatus.value?.isComplete() != true))
            )

            if (viewModel.certificateStatus.value?.idCardExpire != 0) {
                bundle.putBoolean("EDITABLE", true)
            }

            putExtras(bundle)

            startActivityForResult(this, 1)
        }
    }

    /**
     * Uses the same EDITABLE rule, forced to true by any driverLicenseExpire other than 0. The
     * request code is 2.
     */
    fun startDrivingLicenseActivity() {
        Intent(requireContext(), ValidateDrivingLicenseActivity::class.java).run {
            val bundle = bundleOf(
                "DRIVER_LICENSE" to viewModel.licenses.value?.driverLicense,
                "EDITABLE" to (viewModel.licenses.value?.authStatus != 1 &&
                        (viewModel.licenses.value?.authStatus != 3 ||
                                viewModel.certificateStatus.value?.isComplete() != true))
            )

            if (viewModel.certificateStatus.value?.driverLicenseExpire != 0) {
                bundle.putBoolean("EDITABLE", true)
            }

            putExtras(bundle)

            startActivityForResult(this, 2)
        }
    }

    /**
     * Uses the same EDITABLE rule but has no expiry override. It also passes IS_DEFAULT_VEHICLE 1
     * and AFFILIATION_SHOWN false, with request code 3.
     */
    fun startVehicleLicenseActivity() {
        Intent(requireContext(), ValidateVehicleLicenseActivity::class.java).apply {
            putExtra("EDITABLE", viewModel.licenses.value?.authStatus != 1 &&
                    (viewModel.licenses.value?.authStatus != 3 ||
                            viewModel.certificateStatus.value?.isComplete() != true))
            putExtra("IS_DEFAULT_VEHICLE", 1)
            putExtra("VEHICLE_LICENSE", viewModel.licenses.value?.vehicleLicense)
            putExtra("AFFILIATION_SHOWN", false)
            startActivityForResult(this, 3)
        }
    }

    /**
     * Uses the same EDITABLE rule, forced to true by any qualificationCertificateCardExpire other
     * than 0. It adds FROM_REGISTER false and uses request code 4.
     */
    fun startQualificationActivity() {
        Intent(requireContext(), ValidateQualificationLicenseActivity::class.java).run {
            val bundle = bundleOf(
                "QUALIFICATION_LICENSE" to viewModel.licenses.value?.qualificationLicense,
                "EDITABLE" to (viewModel.licenses.value?.authStatus != 1 &&
                        (viewModel.licenses.value?.authStatus != 3 ||
                                viewModel.certificateStatus.value?.isComplete() != true)),
                "FROM_REGISTER" to false
            )

            if (viewModel.certificateStatus.value?.qualificationCertificateCardExpire != 0) {
                bundle.putBoolean("EDITABLE", true)
            }

            putExtras(bundle)

            startActivityForResult(this, 4)
        }
    }

    /**
     * The road transport editor needs a vehicle licence that has a vehicleCode. Without one, a
     * toast asks for the vehicle licence first and no editor opens.
     */
    fun startTransportationActivity() {
        val vehicleCode = viewModel.licenses.value?.vehicleLicense?.vehicleCode
        if (vehicleCode == null) {
            showToast("请先填写行驶证")
            return
        }

        // Reuses the stored transport licence if there is one; otherwise it builds a new one
        // seeded with the vehicle licence's vehicleCode.
        val transportationLicense = viewModel.licenses.value?.transportOperationLicense
            ?: TransportationLicense(viewModel.licenses.value?.vehicleLicense?.vehicleCode)

        // An existing transport licence with no vehicleCode gets the vehicle licence's code. This
        // changes the instance held inside viewModel.licenses.value itself.
        if (transportationLicense.vehicleCode == null) {
            transportationLicense.vehicleCode = viewModel.licenses.value?.vehicleLicense?.vehicleCode
        }

        // Uses the same EDITABLE rule with no expiry override, and request code 5.
        Intent(requireContext(), ValidateTransportationLicenseActivity::class.java).apply {
            val bundle = bundleOf(
                "TRANSPORTATION_LICENSE" to transportationLicense,
                "EDITABLE" to (viewModel.licenses.value?.authStatus != 1 &&
                        (viewModel.licenses.value?.authStatus != 3 ||
                                viewModel.certificateStatus.value?.isComplete() != true))
            )

            putExtras(bundle)

            startActivityForResult(this, 5)
        }
    }

    /**
     * Request codes are not checked: any editor that returns RESULT_OK enables submission, and a
     * cancelled editor changes nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            enableConfirm()
        }
    }

    /**
     * Switches the button to the blue background and enables it; nothing here disables it again.
     */
    fun enableConfirm() {
        binding.bottomLayout.confirm.run {
            setBackgroundResource(R.drawable.shape_dialog_blue_corner_5)
            isEnabled = true
        }
        modified = true
    }

    /**
     * After any successful edit, asks for confirmation before finishing the activity; otherwise it
     * finishes at once.
     */
    fun confirmExit() {
        if (modified) {
            showContentApplyDialog(requireContext(), "退出",
                "确定将不修改证件，如需重传证件，请取消后提交审核。", false) {
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }

    companion object
}
