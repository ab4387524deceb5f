/*
 * Lets a user set a new password for the account passed in the launching intent, after confirming
 * it with an SMS code. init reads the account and page type, registers observers on the view
 * model's SMS and reset LiveData, and creates the resend countdown; initView then wires the
 * listeners. Text watchers mirror the three inputs into nullable fields that enable the submit
 * button, and submitPassword validates them before calling resetPassword. A successful reset
 * either returns RESULT_OK (page type 0) or logs the session out and restarts the login screen in
 * a cleared task.
 */
package com.dorvilix.chaohaoyun.login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.lifecycle.TrackLifecycleObserver
import com.dorvilix.chaohaoyun.login.databinding.LayoutInitPasswordBinding
import com.dorvilix.chaohaoyun.login.viewmodel.LoginViewKotlinModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.PasswordValidator
import com.dorvilix.chaohaoyun.core.SmsCountDownTimer
import com.dorvilix.chaohaoyun.core.dismissLoading
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.UserSession
import com.dorvilix.chaohaoyun.core.throttleClicks

/**
 * 设置新密码
 */
@Route(path = "/login/initPasswordActivity")
class InitPasswordActivity : BaseActivity<LayoutInitPasswordBinding, LoginViewKotlinModel>() {
    /**
     * Read from the "data" extra; a null value makes checkAccountValid close the page and makes
     * requestSmsCode do nothing.
     */
    private var account: String? = null

    /**
     * These three mirror the edit texts through the watchers in initListeners and stay null until
     * their field is first edited.
     */
    private var smsCode: String? = null
    private var password: String? = null
    private var passwordAgain: String? = null
    /**
     * From the "type" extra, default 0; zero skips tracking registration and, after a successful
     * reset, returns RESULT_OK to the caller instead of routing to a fresh login screen.
     */
    private var pageType: Int = 0

    /**
     * Assigned in createCountDownTimer at the end of init, and it must exist before a successful
     * SMS result reaches observeSendSmsResult, which starts it.
     */
    private lateinit var countDownTimer: SmsCountDownTimer

    /**
     * Added to the lifecycle only when pageType is non-zero; logoutToLogin, which is reached only
     * in that case, calls refreshTracking on it.
     */
    private val trackObserver = TrackLifecycleObserver(this)

    override fun init() {
        account = intent.getStringExtra("data")
        pageType = intent.getIntExtra("type", 0)
        checkAccountValid()
        observeResetResult()
        observeSendSmsResult()
        createCountDownTimer()
    }

    override fun initView() {
        setupTitleBar(getString(com.dorvilix.chaohaoyun.login.R.string.init_password), false)
        initBottomButton()
        initListeners()
        if (pageType != 0) {
            lifecycle.addObserver(trackObserver)
        }
    }


    private fun initListeners() {
        binding.BtnSendSms.throttleClicks {
            requestSmsCode()
        }
        binding.includeBottom.btnSecond.throttleClicks {
            submitPassword()
        }
        binding.etSms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                smsCode = s.toString()
                updateSubmitButton()
            }

        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                password = s.toString()
                updateSubmitButton()
            }

        })

        binding.etPasswordAgain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                passwordAgain = s.toString()
                updateSubmitButton()
            }

        })

        binding.cbPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            setPasswordVisible(binding.etPassword, isChecked)
        }

        binding.cbPasswordAgainVisible.setOnCheckedChangeListener { _, isChecked ->
            setPasswordVisible(binding.etPasswordAgain, isChecked)
        }
    }

    /**
     * 更新按钮状态
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateSubmitButton() {
        val secondBtn = binding.includeBottom.btnSecond
        // Only non-emptiness is checked here; length, rules and match are checked on submit. For
        // example, code "1234", password "a" and an empty repeat leave the button disabled.
        val isEnable = !smsCode.isNullOrEmpty() && !password.isNullOrEmpty() && !passwordAgain.isNullOrEmpty()
        secondBtn.isEnabled = isEnable

        if (isEnable) {
            secondBtn.background = secondBtn.resources.getDrawable(R.drawable.bg_common_color_main_radius_5)
        } else {
            secondBtn.background = secondBtn.resources.getDrawable(R.drawable.shape_dialog_gary_corner_5_normal)
        }
    }

    /**
     * 提交设置密码
     */
    private fun submitPassword() {
        // passwordAgain is checked first: null or shorter than 8 shows the generic tip, and 8 or
        // more goes to PasswordValidator and then an equality check. A 9-character repeat that the
        // validator accepts and that equals password reaches resetPassword; a mismatch only shows
        // a toast.
        passwordAgain?.run {
            if (length >= 8) {
                if (!PasswordValidator.isValid(passwordAgain.toString())) {
                    ToastUtil.show("请输入8-16位字符，需包含数字、大写字母、小写字母、特殊字符")
                    return
                }

                // String?.equals returns false when password is null, so an untouched first field
                // counts as a mismatch.
                if (!password.equals(this)) {
                    ToastUtil.show("两次输入的密码不一致")
                    return
                }

                viewModel.resetPassword(captcha = smsCode!!, telno = account!!, password = password!!)
            } else {
                ToastUtil.showRes(R.string.str_change_password_tip)
            }
        } ?: run {
            ToastUtil.showRes(R.string.str_change_password_tip)
        }
    }

    /**
     * 密文与明文切换
     */
    fun setPasswordVisible(text: EditText, isVisible: Boolean) {
        if (isVisible) {
            text.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            text.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        //光标处理
        val selection: Int = text.length()
        // Places the cursor after the last character so typing continues at the end once the
        // display mode changes.
        text.setSelection(selection)
    }

    /**
     * 初始化底部按钮
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun initBottomButton() {
        binding.includeBottom.btnSecond.setText(R.string.str_register_commit)
        // Starts with the grey look; updateSubmitButton swaps it once every field has text.
        binding.includeBottom.btnSecond.background = resources.getDrawable(R.drawable.shape_dialog_gary_corner_5_normal)
    }

    private fun createCountDownTimer() {
        val sendBt = binding.BtnSendSms
        // 60 000 ms in total with a tick every 1 000 ms, which gives 60 ticks on the send button.
        countDownTimer = SmsCountDownTimer(this, sendBt, 60_000, 1_000)
    }

    private fun checkAccountValid() {
        // Only a null account is rejected; an empty string passes.
        account ?: run {
            ToastUtil.show("账号异常，请重新登陆")
            finish()
        }
    }

    /**
     * 请求验证码
     */
    private fun requestSmsCode() {
        account?.run {
            viewModel.fetchSms(this, "reset")
        }
    }

    /**
     * 观察者请求发送验证码的结果
     */
    private fun observeSendSmsResult() {
        viewModel.smsLiveData.observe(this) {
            dismissLoading()
            when (it) {
                is Result.Success<*> -> {
                    // The countdown starts only on success, so a failed request leaves the send
                    // button without one.
                    countDownTimer.start()
                    ToastUtil.show(getString(R.string.str_login_phone_send))
                }

                is Result.Error -> {
                    ToastUtil.show(it.exception)
                    // On failure the button label becomes a tap-to-retry prompt.
                    binding.BtnSendSms.text = "点击重试"
                }
            }
        }
    }

    /**
     * 观察者更新密码返回结果
     */
    fun observeResetResult() {
        viewModel.resetPasswordLiveData.observe(this) {
            dismissLoading()
            when (it) {
                is Result.Success<*> -> {
                    ToastUtil.show("密码设置成功")
                    // With type 0 only the view model logs out, the caller gets RESULT_OK and this
                    // page closes; other types also clear UserSession and restart login through
                    // logoutToLogin.
                    if (pageType == 0) {
                        viewModel.logout()
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        logoutToLogin()
                    }
                }

                is Result.Error -> {
                    ToastUtil.show(it.exception)
                }
            }
        }
    }


    /**
     * 退出登陆跳转登陆
     */
    private fun logoutToLogin() {
        viewModel.logout()
        UserSession.logout()
        trackObserver.refreshTracking()
        val intent = Intent(this, LoginActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK empties the current task, so the login screen becomes its
            // only activity and back cannot return to pages that need a login.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}
