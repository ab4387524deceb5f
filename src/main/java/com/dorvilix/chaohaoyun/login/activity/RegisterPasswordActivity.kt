/*
 * Final step of registration: it collects a new password, checks it locally, then sends it to
 * LoginViewKotlinModel.register together with the captcha and password values the caller passed
 * in. The button handler shows a loading indicator and the registerLiveData observer hides it, so
 * each submit waits for one emitted result. Success returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.dorvilix.chaohaoyun.login.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.login.databinding.LayoutRegisterSetPasswordBinding
import com.dorvilix.chaohaoyun.login.viewmodel.LoginViewKotlinModel
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.vo.Result
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.PasswordValidator
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

class RegisterPasswordActivity : BaseActivity<LayoutRegisterSetPasswordBinding, LoginViewKotlinModel>() {
    /**
     * Both are read from the launching intent in init and passed unchanged to register; the caller
     * must supply them, since the submit handler dereferences them with !!.
     */
    private var captcha: String? = null
    private var password: String? = null

    private fun togglePasswordVisibility(
        buttonView: CompoundButton,
        isChecked: Boolean,
    ) {
        // Checked means masked: the checked state hides the characters and unchecked shows them as
        // plain text.
        if (isChecked) {
            binding.registerPasswordInputEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                // Swapping the transformation method can reset the cursor, so both branches move
                // it back to the end of the current text.
                binding.registerPasswordInputEdit.setSelection(binding.registerPasswordInputEdit.text.length)
        } else {
            binding.registerPasswordInputEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.registerPasswordInputEdit.setSelection(binding.registerPasswordInputEdit.text.length)
        }
    }

    override fun initView() {
        initStatusBar()
        setupToolbarNavigation()
        getTitleView()?.text = getString(R.string.str_reset_password)
        // Opens the service agreement in the web screen, with the page path appended to the
        // configured H5 domain.
        binding.registerPasswordAgreeProtocol.throttleClicks {
            ARouter.getInstance().build("/web/WebActivity")
                .withString("web_title_key", "服务协议")
                .withString(
                    "web_url_key",
                    "${AppConfigManager.getH5Url()?.domain}/#/pages/protocol/service",
                )
                .navigation(this)
        }
    }

    override fun init() {
        captcha = intent.getStringExtra("CAPTCHA_INTENT_KEY")
        password = intent.getStringExtra("PASSWORD_INTENT_KEY")
        binding.registerPasswordInputVisibleToggle.setOnCheckedChangeListener(this::togglePasswordVisibility)
        binding.registerPasswordStartRegisterBtn.throttleClicks {
            // A length under 8 is rejected here with a snackbar before the fuller rule check
            // below; for example "Ab1!" (4 characters) stops here, while an 8-character value goes
            // on to PasswordUtils.
            if (binding.registerPasswordInputEdit.text == null || (binding.registerPasswordInputEdit.text.toString().length < 8)) {
                showWarnSnackBar(this, getString(R.string.str_change_password_tip))
                return@throttleClicks
            }
            if (!PasswordValidator.isValid(binding.registerPasswordInputEdit.text.toString())) {
                ToastUtil.show("请输入8-16位字符，需包含数字、大写字母、小写字母、特殊字符")
                return@throttleClicks
            }
            // Loading stays visible until registerLiveData emits, and the observer hides it for
            // every emission, including states the when ignores.
            showLoading()
            viewModel.register(captcha!!, password!!, binding.registerPasswordInputEdit.text.toString())
        }

        viewModel.registerLiveData.observe(this) { response ->
            hideLoading()
            when (response) {
                is Result.Success<*> -> {
                    ToastUtil.show("注册成功")
                    // RESULT_OK tells a screen that started this one for a result that
                    // registration finished.
                    this.setResult(RESULT_OK)
                    finish()
                }

                is Result.Error -> {
                    showErrorSnackBar(this, "注册失败:${response.exception}")
                }

                else -> {}
            }
        }
    }
}
