/*
 * Drives a two-step phone-number change. The nav host starts on the old-phone fragment, and the
 * view model's page status decides what the shared bottom button does. In the old step, the button
 * checks the captcha and calls validate. A successful validateResult navigates to the new-phone
 * fragment and posts NEW, which rebinds the button. In the new step, the button checks the phone
 * and SMS code before changePhone, and a successful changeResult logs out and restarts at login.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.phone

import android.content.Intent

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.databinding.LayoutChangePhoneBinding
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.lifecycle.TrackLifecycleObserver
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.UserSession
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.dismissLoading
import com.dorvilix.chaohaoyun.core.showLoading

class ChangePhoneActivity :
    BaseActivity<LayoutChangePhoneBinding, ChangePhoneViewModel>() {

    /**
     * Stays null until initNavController runs; the navigation calls use safe calls, so they do
     * nothing while it is null.
     */
    var navController: NavController? = null

    private val lifecycleObserver = TrackLifecycleObserver(this)

    override fun init() {
        observePageStatus()
        observeValidationResult()
        observeChangeResult()
    }

    override fun initView() {
        lifecycle.addObserver(lifecycleObserver)
        setupTitleBar(getString(com.dorvilix.chaohaoyun.base.R.string.str_user_info_change_phone), false)
        initNavController()

    }

    private fun initNavController() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navController?.navInflater?.inflate(R.navigation.nav_phone)
        // The start destination is set on the inflated graph before the graph is assigned, because
        // assigning it makes the controller show that start destination.
        navGraph?.setStartDestination(R.id.oldPhoneFragment)
        if (navGraph != null) {
            navController?.graph = navGraph
        }
    }


    private fun observePageStatus() {
        viewModel.pageStatus.observe(this) {
            when (it) {
                ChangePhoneViewModel.Companion.PageStatus.OLD -> setupOldPhoneView()
                ChangePhoneViewModel.Companion.PageStatus.NEW -> setupNewPhoneView()
                else -> {
                }
            }
        }
    }

    private fun setupOldPhoneView() {
        // The same bottom button serves both steps; only its label and click handler change with
        // the page status.
        binding.bottom.btnSecond.text = "下一步"
        binding.bottom.btnSecond.throttleClicks {
            verifyOldPhone()
        }
    }

    private fun verifyOldPhone() {
        // A failed captcha check returns before showLoading, so no loading is shown and no request
        // is made.
        if (!viewModel.checkCaptcha())
            return
        showLoading()
        viewModel.validation()
    }

    private fun setupNewPhoneView() {
        binding.bottom.btnSecond.text = "提交"
        binding.bottom.btnSecond.throttleClicks {
            submitNewPhone()
        }

    }

    private fun submitNewPhone() {
        if (!viewModel.checkPhone()) {
            return
        }
        if (!viewModel.checkSmsCode()) {
            return
        }
        viewModel.changePhone()
    }

    private fun observeValidationResult() {
        viewModel.validateResult.observe(this) {
            // Loading is dismissed for every emitted result, including any that neither branch
            // below handles.
            dismissLoading()

            if (it is Result.Success<*>) {
                ToastUtil.show("校验成功")
                navigateToNewPhone()
            } else if (it is Result.Error) {
                ToastUtil.showError(it.exception)
            }

        }
    }

    private fun navigateToNewPhone() {
        navController?.navigate(R.id.newPhoneFragment)
        // postValue delivers on the main thread later, so the button is rebound after the navigate
        // call has been made.
        viewModel.pageStatus.postValue(ChangePhoneViewModel.Companion.PageStatus.NEW)
    }


    private fun observeChangeResult() {
        viewModel.changeResult.observe(this) {
            dismissLoading()
            if (it is Result.Success<*>) {
                ToastUtil.show("修改成功")
                logoutAndGoToLogin()
            } else if (it is Result.Error) {
                ToastUtil.showError(it.exception)
            }

        }

    }

    private fun logoutAndGoToLogin() {
        viewModel.logout()
        // 退出成功后，删掉所有页面，重走登录
        UserSession.logout()
        lifecycleObserver.refreshTracking()
        val loginIntent = Intent(this, LoginActivity::class.java)
        // These flags start login in a fresh, cleared task, so back navigation cannot return to
        // screens from the old session.
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(loginIntent)
        finish()
    }
}
