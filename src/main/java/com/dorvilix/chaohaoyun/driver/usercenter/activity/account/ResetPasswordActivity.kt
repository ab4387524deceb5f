/*
 * Lets a logged-in user set a new six-digit password, confirmed by an SMS code sent to the
 * account's phone number. initView reads the phone number from the stored user info, then sets up
 * the countdown timer and click handlers. init observes the view model's two results. Sending a
 * code calls fetchSms, and only a successful reply starts the countdown on the send button.
 * Submitting checks the input locally and then calls resetPasswordBySms. Each request shows
 * loading, which the matching observer dismisses, and a successful reset returns RESULT_OK before
 * finishing.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.account

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutResetPasswordBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.SmsCountDownTimer
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.dismissLoading
import com.dorvilix.chaohaoyun.core.showLoading

@Route(path = "/password/SetPassWordActivity")
class ResetPasswordActivity : BaseActivity<LayoutResetPasswordBinding, UserAccountViewModel>() {

    /**
     * Stays null when the stored user has no phone number; sendSmsCode then returns without
     * sending.
     */
    private var phoneNumber: String? = null
    /**
     * Assigned in initView and started only from the sendSmsResult success branch.
     */
    private lateinit var countDownTimer: SmsCountDownTimer

    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(this)
        super.onDestroy()
    }

    override fun init() {
        viewModel.forgetPasswordResult.observe(this) { result ->
            dismissLoading()
            when (result) {
                is Result.Success -> {
                    ToastUtils.showShort("设置成功")
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Result.Error -> {
                    ToastUtils.showShort(result.exception)
                }
            }
        }

        initSendSmsResult()
    }

    override fun initView() {
        setupTitleBar("设置支付密码", false)

        loadPhoneNumber()
        binding.tvPhone.text = phoneNumber

        initCountDownTimer()
        initListeners()
    }

    private fun initSendSmsResult() {
        viewModel.smsResult.observe(this) { result ->
            dismissLoading()
            when (result) {
                is Result.Success -> {
                    countDownTimer.start()
                    ToastUtil.showToast(getString(R.string.str_login_phone_send))
                }
                is Result.Error -> {
                    ToastUtil.showToast(result.exception)
                    // On failure the timer is not started and the button text changes, so the user
                    // can tap to request again.
                    binding.BtnSendSms.text = "点击重试"
                }
            }
        }
    }

    private fun loadPhoneNumber() {
        phoneNumber = UserInfoManager.getUserInfo()?.user?.phoneNumber
        if (phoneNumber == null) {
            ToastUtil.showToast("账号异常，请重新登陆")
            finish()
        }
    }

    private fun initCountDownTimer() {
        // 60_000 ms total with 1_000 ms ticks gives sixty ticks on the send button.
        countDownTimer = SmsCountDownTimer(this, binding.BtnSendSms, 60_000L, 1_000L)
    }

    private fun sendSmsCode() {
        val phone = phoneNumber ?: return
        showLoading()
        viewModel.fetchSms(phone, "paysafe")
    }

    private fun submitNewPassword() {
        val rePassword = binding.etPasswordAgain.text.toString()
        val password = binding.etPassword.text.toString()
        val smsCode = binding.etSms.text.toString()

        // Only the length is checked here, so a 5-character entry is rejected before any network
        // call.
        if (password.length != 6) {
            ToastUtil.showToast("请输入6位数字支付密码")
            return
        }
        // Runs after the length check, so a short password reports the length message even if the
        // two fields differ.
        if (password != rePassword) {
            ToastUtil.showToast("两次输入的密码不一致")
            return
        }
        showLoading()
        // The SMS code is not checked locally, so an empty code is still sent to the view model.
        viewModel.resetPasswordBySms(password, phoneNumber, smsCode)
    }

    private fun initListeners() {
        // Debounced so a quick double tap does not fire two submits.
        binding.btnConfirm.throttleClicks { submitNewPassword() }
        binding.BtnSendSms.throttleClicks { sendSmsCode() }
    }
}
