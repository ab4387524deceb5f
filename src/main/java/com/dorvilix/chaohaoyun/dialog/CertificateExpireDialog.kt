/*
 * Warns about identity, driving and qualification certificates that have expired or will soon
 * expire. It reuses the certificate-check layout, sets its own button text and title, and hides
 * the tip. The CertificateStatus from Factory.create is read in onCreate, and onViewCreated fills
 * the sections and wires the buttons, as CertificateCheckDialog does. The transport permit and
 * vehicle license flags are never consulted here.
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

class CertificateExpireDialog : BaseDialogFragment() {

    companion object Factory {
        fun create(certificateStatus: CertificateStatus? ) = CertificateExpireDialog().apply {
            arguments = bundleOf("data" to certificateStatus)
        }

    }

    private var status : CertificateStatus? = null

    private var _binding: DialogCertificateCheckBinding? = null

    private val binding get() = _binding!!


    private fun showExpiringCertificates() {
        binding.btnSubmit.text = "前往处理"

        binding.tvTitle.text = "您的证件即将过期，证件过期后将无法接单，请及时修改"

        binding.tvTip.visibility = View.GONE

        // A section appears only when its expire flag is not 0 and its certificate flag is exactly
        // 0. With a null status the inner check compares null to 0 and fails, so nothing shows.
        // Example: idCard 0 with idCardExpire 2 shows the block titled as about to expire, while
        // idCardExpire 0 hides it.
        if(status == null || status?.idCardExpire != 0) {
            if (status?.idCard == 0) showIdentityExpiry()
        }

        if (status == null || status?.driverLicenseExpire != 0) {
            if (status?.driverLicense == 0) showDrivingExpiry()
        }

        if (status == null || status?.qualificationCertificateCardExpire != 0) {
            if (status?.qualificationCertificateCard == 0) showQualificationExpiry()
        }
    }

    private fun showDrivingExpiry() {
        binding.includeDriving.apply {
            root.visibility = View.VISIBLE

            // An expire flag of 1 gives the "expired" title; any other value that reaches this
            // point gives the "about to expire" title.
            tvTitle.text = if(status?.driverLicenseExpire == 1) "驾驶证过期" else "驾驶证即将过期"
            ivImage.setBackgroundResource(R.drawable.ic_check_dialog_driving)
            // The status label from the shared layout is hidden, and the title carries the expiry
            // state instead.
            tvStatus.visibility = View.GONE
        }
    }

    private fun showIdentityExpiry() {
        binding.includeIdentityCard.apply {
            root.visibility = View.VISIBLE

            tvTitle.text = if(status?.idCardExpire == 1) "身份证过期" else "身份证即将过期"
            ivImage.setBackgroundResource(R.drawable.ic_check_dialog_identity_card)
            tvStatus.visibility = View.GONE
        }
    }

    private fun initListeners() {
        binding.ivClose.throttleClicks { dismiss() }
        // Dismisses, then routes to the same AuthenticationActivity path that
        // CertificateCheckDialog uses.
        binding.btnSubmit.throttleClicks {
            dismiss()
            navigateToAuthentication()
        }
    }

    private fun showQualificationExpiry() {
        binding.includeValidateQualification.apply {
            root.visibility = View.VISIBLE

            tvTitle.text = if (status?.qualificationCertificateCardExpire == 1) "从业资格证过期" else "从业资格证即将过期"
            ivImage.setBackgroundResource(R.drawable.ic_check_dialog_validate_qualification)
            tvStatus.visibility = View.GONE
        }
    }

    private fun navigateToAuthentication() {
        ARouter.getInstance().build("/validate/AuthenticationActivity").navigation(activity)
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
        // Inflates the same binding class as CertificateCheckDialog, so both dialogs share view
        // ids such as includeDriving and tvStatus.
        _binding = DialogCertificateCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so only ivClose or btnSubmit can close the
        // dialog.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        showExpiringCertificates()
        initListeners()
    }


}
