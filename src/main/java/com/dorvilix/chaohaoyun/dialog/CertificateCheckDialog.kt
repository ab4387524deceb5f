/*
 * Lists which of five certificates still need action and sends the user to the authentication
 * screen. The CertificateStatus passed through Factory.create is read in onCreate. onViewCreated
 * then makes each flagged section visible, fills in its title and sample image, and wires the
 * close and submit buttons. The window width comes from BaseDialogFragment, and back presses or
 * outside taps cannot close the dialog.
 */
package com.dorvilix.chaohaoyun.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.DialogCertificateCheckBinding
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.throttleClicks

class CertificateCheckDialog :  BaseDialogFragment() {

    companion object Factory {
        /**
         * status may be null, and then no certificate section is shown.
         */
        fun create(certificateStatus: CertificateStatus? = null) = CertificateCheckDialog().apply {
            arguments = bundleOf("data" to certificateStatus)
        }

    }

    private var status : CertificateStatus? = null

    private var _binding: DialogCertificateCheckBinding? = null

    val binding get() = _binding!!


    private fun showCertificates() {
        // Only a flag of exactly 1 reveals its section. A value of 0, any other value or a null
        // status leaves that section untouched, so several sections can be visible at once.
        // Example: idCard 1 and driverLicense 0 shows only the identity card block.
        if (status?.idCard == 1) showIdentityCard()
        if (status?.driverLicense == 1) showDrivingLicense()
        if (status?.roadTransportationPermitCard == 1) showTransportPermit()
        if (status?.travelLicenseBo == 1) showVehicleLicense()
        if (status?.qualificationCertificateCard == 1) showQualificationCard()
    }

    private fun initListeners() {
        binding.ivClose.throttleClicks { dismiss() }
        binding.btnSubmit.throttleClicks {
            // Dismisses first, then opens AuthenticationActivity through Router, using the hosting
            // activity.
            dismiss()
            navigateToAuthentication()
        }
    }

    private fun navigateToAuthentication() {
        ARouter.getInstance().build("/validate/AuthenticationActivity").navigation(activity)
    }

    /**
     * These show methods are public, but each one reads binding, so calling any of them before
     * onCreateView throws.
     */
    fun showDrivingLicense() {
        binding.includeDriving.apply {
            root.visibility = View.VISIBLE
            tvTitle.text = "驾驶证照片"
            ivImage.setBackgroundResource(R.drawable.ic_check_dialog_driving)
        }
    }

    fun showIdentityCard() {
        binding.includeIdentityCard.apply {
            root.visibility = View.VISIBLE
            tvTitle.text = "身份证照片"
            ivImage.setBackgroundResource(R.drawable.ic_check_dialog_identity_card)
        }
    }

    fun showTransportPermit() {
        binding.includeTransport.apply {
            root.visibility = View.VISIBLE
            tvTitle.text = "道路运输证照片"
            ivImage.setBackgroundResource(R.drawable.ic_check_dialog_transport)
        }
    }

    fun showQualificationCard() {
        binding.includeValidateQualification.apply {
            root.visibility = View.VISIBLE
            tvTitle.text = "从业资格证照片"
            ivImage.setBackgroundResource(R.drawable.ic_check_dialog_validate_qualification)
        }
    }

    fun showVehicleLicense() {
        binding.includeVehicle.apply {
            root.visibility = View.VISIBLE
            tvTitle.text = "行驶证照片"
            ivImage.setBackgroundResource(R.drawable.ic_check_dialog_vehicle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        status = arguments?.getParcelable("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCertificateCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        // Replaces the window's default background with a transparent one, so only what the
        // inflated layout draws is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        showCertificates()
        initListeners()
    }


}
