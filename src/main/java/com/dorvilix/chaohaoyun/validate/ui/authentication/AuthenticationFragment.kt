/*
 * Shows the account's verification status along with its ID card and driving licence rows, and
 * each row opens an edit screen when tapped. initView lays out the rows by viewModel.identity, and
 * initData starts observing viewModel.licenses. Every onResume asks the view model to reload, so
 * each new Licenses value rewrites the shared tip view and both number fields.
 */
package com.dorvilix.chaohaoyun.validate.ui.authentication

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import com.dorvilix.chaohaoyun.base.BaseFragment
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.core.launchActivity
import com.dorvilix.chaohaoyun.core.setClickDebounced
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.databinding.AuthenticationFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.drivinglicense.ValidateDrivingLicenseActivity
import com.dorvilix.chaohaoyun.validate.ui.identitycard.ValidateIdentityCardActivity
import com.dorvilix.chaohaoyun.validate.vo.AuthStatus
import com.dorvilix.chaohaoyun.validate.vo.Licenses

class AuthenticationFragment : BaseFragment<AuthenticationFragmentBinding, AuthenticationViewModel>() {

    companion object {
        fun newInstance() = AuthenticationFragment()
    }

    /**
     * Dispatchers see only the ID card row, while drivers also get the divider and the licence row
     * with its click handler.
     */
    private fun refreshLayoutVisibility() {
        initIdCardLayout()
        when (viewModel.identity) {
            Identity.DRIVER -> {
                binding.infoLayout.line.visibility = View.VISIBLE
                binding.infoLayout.secondLayout.root.visibility = View.VISIBLE
                initDrivingLicense()
            }
            Identity.DISPATCHER -> {
                binding.infoLayout.line.visibility = View.GONE
                binding.infoLayout.secondLayout.root.visibility = View.GONE
            }
            else -> {}
        }
    }

    fun observeLicenses() {
        // The fragment itself is the lifecycle owner here, and every emitted Licenses value goes
        // through bindLicenses.
        viewModel.licenses.observe(this) { licenses ->
            bindLicenses(licenses)
        }
    }

    fun showApprovedTip(authTime: String) {
        binding.tipView.apply {
            setBackgroundColor(Color.parseColor("#FFEDFFF0"))
            setTextColor(Color.parseColor("#FF25AB13"))
            text = "您的帐号已于${authTime}审核通过！"
        }
    }

    fun showRejectedTip(authRemark: String) {
        binding.tipView.apply {
            setBackgroundColor(Color.parseColor("#FFFFF1E5"))
            setTextColor(Color.parseColor("#FFFF8422"))
            text = "您的帐号审核未通过，原因为：${authRemark}！"
        }
    }

    private fun bindLicenses(licenses: Licenses) {
        handleAuthStatus(licenses)
        // A null idCard or driverLicense leaves the matching field with no text rather than
        // failing.
        binding.infoLayout.firstLayout.content.text = licenses.idCard?.number
        binding.infoLayout.secondLayout.content.text = licenses.driverLicense?.number
    }

    fun handleAuthStatus(licenses: Licenses) {
        // authStatus is compared with AuthStatus codes, and any other value, including an unknown
        // one, falls to the incomplete tip. Because of orEmpty, a FAILURE with a null authRemark
        // still shows the rejection text with an empty reason. If authStatus is APPROVED and
        // certificateExpire is 1, the view ends with the expiring text and colours, not the
        // approval time.
        when (licenses.authStatus) {
            AuthStatus.APPROVED.code -> showApprovedTip(licenses.authTime.orEmpty())
            AuthStatus.FAILURE.code -> showRejectedTip(licenses.authRemark.orEmpty())
            else -> showIncompleteTip()
        }
        // The expiry warning replaces any status tip shown above
        if (licenses.certificateExpire == 1) {
            showExpiringTip()
        }
    }

    fun showIncompleteTip() {
        binding.tipView.apply {
            setBackgroundColor(Color.parseColor("#FFFFF1E5"))
            setTextColor(Color.parseColor("#FFFF8422"))
            text = "您的帐号暂未通过审核，请先完善以下资料信息！"
        }
    }

    fun showExpiringTip() {
        binding.tipView.apply {
            setBackgroundColor(Color.parseColor("#FFFFF1E5"))
            setTextColor(Color.parseColor("#FFFF8422"))
            text = "您的证件即将过期，请及时更换！"
        }
    }

    fun initIdCardLayout() {
        binding.infoLayout.firstLayout.apply {
            title.setText(R.string.identity_card)
            // Only the number field is clickable, not the title, and a tap opens the ID card
            // screen.
            content.setClickDebounced(
                onClick = { startIdCardActivity() }
            )
        }
    }

    fun initDrivingLicense() {
        binding.infoLayout.secondLayout.apply {
            title.setText(R.string.driver_license)
            content.setClickDebounced(
                onClick = { startDrivingLicenseActivity() }
            )
        }
    }

    private fun startDrivingLicenseActivity() {
        // licenses.value is read at tap time, so a tap before the first load puts a null licence
        // in the extras. isLicensesApproved is sent under the EDITABLE key.
        launchActivity(
            cls = ValidateDrivingLicenseActivity::class.java,
            extras = bundleOf(
                "DRIVER_LICENSE" to viewModel.licenses.value?.driverLicense,
                "EDITABLE" to viewModel.isLicensesApproved()
            )
        )
    }

    private fun startIdCardActivity() {
        launchActivity(
            cls = ValidateIdentityCardActivity::class.java,
            extras = bundleOf(
                "ID_CARD" to viewModel.licenses.value?.idCard,
                "EDITABLE" to viewModel.isLicensesApproved()
            )
        )
    }

    override fun initData() {
        observeLicenses()
    }

    override fun initView() {
        refreshLayoutVisibility()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first, so data changed in the ID card or
        // licence screens is fetched again on return.
        viewModel.reloadLicenses()
    }

}
