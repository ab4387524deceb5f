/*
 * Puts a child card form on a screen that, when editable, saves the form's card through a submit
 * view model. onCreate copies the arguments from newInstance into the view model. The child form
 * is built lazily and reads those values from the view model, so it must not be touched before
 * onCreate. initView adds or re-shows the child and wires up the confirm button. The button checks
 * that the form is ready, reads the card under a loading indicator and hands it to submitLicenses,
 * which branches on the current identity to decide how the host activity finishes.
 */
package com.dorvilix.chaohaoyun.validate.ui.identitycard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.ext.showTipApplyDialog
import com.dorvilix.chaohaoyun.validate.R
import com.dorvilix.chaohaoyun.validate.base.BaseFragment
import com.dorvilix.chaohaoyun.validate.databinding.ValidateIdentityCardFragmentBinding
import com.dorvilix.chaohaoyun.validate.ui.license.identitycard.IdentityCardFragment
import com.dorvilix.chaohaoyun.validate.vo.IdCard
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.throttleClicks

import kotlinx.coroutines.launch

class ValidateIdentityCardFragment :
    BaseFragment<ValidateIdentityCardFragmentBinding, ValidateIdentityCardViewModel>() {

    /**
     * Built on first access from whatever the view model holds at that moment, so the same child
     * instance is reused by both show and add.
     */
    val licenseFragment: IdentityCardFragment by lazy {
        IdentityCardFragment.newInstance(
            viewModel.idCard,
            viewModel.editable
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A null card leaves the view model's default empty IdCard in place.
            getParcelable<IdCard>("ID_CARD")?.let { viewModel.idCard = it }
            // getBoolean gives false when the key is absent.
            viewModel.editable = getBoolean("EDITABLE")
        }
    }

    private fun launchConfirm() = lifecycleScope.launch {
        loadingViewModel.loading()
        val data = licenseFragment.submitCard()
        when (data) {
            is Result.Success -> {
                val idCard: IdCard = data.data ?: return@launch
                submitLicenses(idCard)
            }
            is Result.Error -> {
                loadingViewModel.hideLoadingWithMessage(data.exception)
            }
        }
    }

    private fun initConfirmButton() = binding.bottomLayout.run {
        val button = confirm
        if (viewModel.editable) {
            root.visibility = View.VISIBLE
            button.text = "保存"
            button.throttleClicks(windowDuration = 2000) {
                // Nothing is read or submitted while the form reports that it is not ready.
                if (!licenseFragment.canSubmit()) return@throttleClicks
                launchConfirm()
            }
        } else {
            root.visibility = View.GONE
        }
    }

    private fun showLicenseFragment() {
        val transaction = childFragmentManager.beginTransaction()
        // Showing a child that is already added avoids putting a second copy into the container.
        if (licenseFragment.isAdded) {
            transaction.show(licenseFragment)
        } else {
            transaction.add(R.id.container, licenseFragment)
        }
        // commitNow applies the change at once rather than queuing it.
        transaction.commitNow()
    }

    fun submitLicenses(card: IdCard) {
        loadingViewModel.hideLoading()
        val licenses = Licenses(card)
        when (IdentityManager.currentIdentity()) {
            Identity.DRIVER -> {
                // Drivers get the card back: on success it is returned under "data" with RESULT_OK
                // before the activity finishes.
                submitViewModel.submitDriverWithDialogTip(licenses, {
                    activity?.run {
                        val intent = Intent().apply {
                            putExtra("data", card)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }) { code, message ->
                    // Code 600 is shown in a dialog instead of the loading message
                    if (code != 600) {
                        loadingViewModel.hideLoadingWithMessage(message)
                    } else {
                        // The dialog is posted to the UI thread, whichever thread runs this
                        // callback.
                        requireActivity().runOnUiThread {
                            requireContext().showTipApplyDialog("温馨提示", message)
                        }
                    }
                }
            }
            Identity.DISPATCHER -> {
                // Dispatchers finish without setting a result.
                submitViewModel.submitDispatcher(licenses) { activity?.finish() }
            }
            else -> {
                showErrorSnackBar("个人身份异常")
            }
        }
    }

    override fun initView() {
        super.initView()
        showLicenseFragment()
        initConfirmButton()
    }

    companion object {
        fun newInstance(idCard: IdCard?, editable: Boolean): ValidateIdentityCardFragment =
            ValidateIdentityCardFragment().apply {
                arguments = bundleOf(
                    "ID_CARD" to idCard,
                    "EDITABLE" to editable
                )
            }
    }
}
