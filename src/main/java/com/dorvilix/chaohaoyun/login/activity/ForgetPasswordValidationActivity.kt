/*
 * Runs the first step of the forgotten-password flow: it collects a phone number and an SMS code,
 * verifies them, then hands both to ForgetPasswordActivity. Tapping send opens a secure captcha
 * page. Only when that page returns RESULT_OK under request code 4096 does the countdown start and
 * a sent toast appear. Tapping next calls validation with type reset, and success on
 * validationLiveData launches the reset screen for result 4118, whose RESULT_OK closes this screen
 * as well. setupUi must run before any click or result is handled, because it creates the lateinit
 * countDownTimer.
 */
package com.dorvilix.chaohaoyun.login.activity

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.login.databinding.ForgetPasswordValidationActivityBinding
import com.dorvilix.chaohaoyun.login.viewmodel.ForgetPasswordViewModel
import com.dorvilix.chaohaoyun.login.viewmodel.LoginViewKotlinModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.SecureCaptchaNavigator
import com.dorvilix.chaohaoyun.core.SmsCountDownTimer
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * 忘记密码的手机验证码
 * 
 */
class ForgetPasswordValidationActivity : BaseActivity<ForgetPasswordValidationActivityBinding,ForgetPasswordViewModel>() {


    /**
     * Assigned only in createCountDownTimer, called from setupUi; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countDownTimer: SmsCountDownTimer
    private val loginViewModel = LoginViewKotlinModel()

    /**
     * 创建倒计时器
     */
    private fun createCountDownTimer() {
        // Bound to the send-code button with a 60000 ms total and a 1000 ms interval, giving 60
        // one-second steps.
        countDownTimer = SmsCountDownTimer(
            this@ForgetPasswordValidationActivity,
            binding.forgetPasswordValidationCodeSend,
            60000L,
            1000L
        )
    }

    private fun setupUi() {
        //顶部
        binding.forgetPasswordTopBg.loginWelcomeTip.visibility = View.GONE
        binding.forgetPasswordTopBg.loginWelcomeTitle.text = getString(R.string.str_login_welcome_back)
        binding.forgetPasswordTopBg.loginWelcomeFinish.visibility = View.VISIBLE
        binding.forgetPasswordTopBg.loginWelcomeFinish.throttleClicks {
            finish()
        }
        //手机号
        binding.forgetPasswordPhone.includeNormalInputEdit.hint = resources.getString(R.string.str_login_phone_hint)
        binding.forgetPasswordPhone.includeNormalInputEdit.inputType = InputType.TYPE_CLASS_PHONE

        binding.forgetPasswordPhone.includeNormalInputCheckbox.buttonDrawable =
            ContextCompat.getDrawable(
                this@ForgetPasswordValidationActivity,
                com.dorvilix.chaohaoyun.login.R.drawable.selector_phone_input_checkbox
            )

        // The checkbox follows focus, so the selector drawable set just above shows whether the
        // phone field is active; the code field below uses the same pattern.
        binding.forgetPasswordPhone.includeNormalInputEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.forgetPasswordPhone.includeNormalInputCheckbox.isChecked = hasFocus
        }

        binding.forgetPasswordValidationCodeEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.forgetPasswordValidationCodeCheckbox.isChecked = hasFocus
        }

        //倒计时
        createCountDownTimer()

        //下一步
        binding.forgetPasswordValidationNext.throttleClicks {
            if (!validatePhoneInput()) {
                return@throttleClicks
            }
            // By this point validatePhoneInput has confirmed the phone text is not empty.
            val phone = binding.forgetPasswordPhone.includeNormalInputEdit.text
            val validationCode = binding.forgetPasswordValidationCodeEdit.text

            if (validationCode == null || TextUtils.isEmpty(validationCode)) {
                ToastUtil.show(getString(R.string.str_register_empty_sms_code))
                return@throttleClicks
            }
            showLoading()
            // The same literal reset is passed to openSecureCaptcha below, so captcha sending and
            // verification use one type.
            loginViewModel.validation(validationCode.toString(),phone.toString(),"reset")
        }

        loginViewModel.validationLiveData.observe(this@ForgetPasswordValidationActivity) { result ->
            hideLoading()
            // Phone and code are read again when the result arrives, so whatever the fields hold
            // at that moment is what gets forwarded to the reset screen.
            val phone = binding.forgetPasswordPhone.includeNormalInputEdit.text
            val validationCode = binding.forgetPasswordValidationCodeEdit.text
            if (result is Result.Success) {
                // 跳转到密码重置页面
                 val intent = Intent(
                     this@ForgetPasswordValidationActivity,
                     ForgetPasswordActivity::class.java
                 )
                 intent.putExtra("CAPTCHA_INTENT_KEY", validationCode.toString())
                 intent.putExtra("PHONE_INTENT_KEY", phone.toString())

                // Matched in onActivityResult; the reset screen sets RESULT_OK only after a
                // successful password change.
                startActivityForResult(intent, 4118)
            } else if (result is Result.Error) {
                ToastUtil.show(result.exception)
            }
        }


        //获取验证码
        binding.forgetPasswordValidationCodeSend.throttleClicks {
            if (!validatePhoneInput()) {
                return@throttleClicks
            }
            val phone = binding.forgetPasswordPhone.includeNormalInputEdit.text.toString()
            // 打开安全验证页面
            with(SecureCaptchaNavigator) {
                this@ForgetPasswordValidationActivity.openSecureCaptcha(phone, "reset")
            }
        }

    }
    override fun initView() {
        initImmersionBar()
        setupUi()
    }

    override fun init() {
        // getTitleView() and getToolbar() are nullable, so the safe calls skip this styling when
        // either is absent.
        getTitleView()?.text = getString(R.string.str_login_forget_password)
        getToolbar()?.setBackgroundColor(resources.getColor(R.color.white))
    }


    /**
     * 验证手机号输入
     * @return 如果输入合法则返回true，否则返回false
     */
    private fun validatePhoneInput(): Boolean {
        // Shared by the send and next buttons; only emptiness is tested, so an entry like 123
        // passes.
        val phone = binding.forgetPasswordPhone.includeNormalInputEdit.text
        if (phone == null || TextUtils.isEmpty(phone)) {
            ToastUtil.show(getString(R.string.str_login_phone_hint))
            return false
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful reset closes this screen too, returning to whatever launched the flow.
        if (requestCode == 4118) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        }

        // A cancelled or failed captcha result neither starts the timer nor shows the sent toast.
        if(requestCode == 4096 && resultCode == RESULT_OK) {
                                //启动SmsCountDownTimer
                                countDownTimer.start()
                                //提示验证码已发送
                                ToastUtil.show(getString(R.string.str_login_phone_send))
        }

    }
}
