/*
 * Lets the user set a new password once a phone captcha has been verified on the previous screen.
 * initView reads the captcha and phone number from the launching intent and wires the confirm
 * button. That button checks the password and calls updatePwdByCaptcha on a LoginViewKotlinModel.
 * init observes the same model's tokenLiveData: on success it returns RESULT_OK and closes, and on
 * error it shows the exception text.
 */
package com.dorvilix.chaohaoyun.login.activity

import android.graphics.Color
import android.text.TextUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.login.databinding.ForgetPasswordActivityBinding
import com.dorvilix.chaohaoyun.login.viewmodel.ForgetPasswordViewModel
import com.dorvilix.chaohaoyun.login.viewmodel.LoginViewKotlinModel
import com.dorvilix.chaohaoyun.vo.Result
import com.gyf.immersionbar.ImmersionBar
import com.dorvilix.chaohaoyun.core.PasswordValidator
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

class ForgetPasswordActivity : BaseActivity<ForgetPasswordActivityBinding,ForgetPasswordViewModel>() {

    /**
     * The request sent in initView and the observer registered in init share this one instance, so
     * the response to updatePwdByCaptcha arrives on the tokenLiveData watched here.
     */
    private val loginViewModel = LoginViewKotlinModel()
    /**
     * Filled from intent extras in initView and null before that; both are passed on with
     * toString.
     */
    private var captchaCode:String? = null
    private var phone:String? = null

    override fun initView() {
        //白色沉浸式状态栏
        ImmersionBar.with(this)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        //设置标题栏
        val title = getString(R.string.str_login_forget_password)
        setupTitleBar(title,false)
        //读取上一页传来的验证码和手机号
        captchaCode = intent.getStringExtra("CAPTCHA_INTENT_KEY")
        phone = intent.getStringExtra("PHONE_INTENT_KEY")

        binding.forgetPasswordConfirm.throttleClicks {
            val password = binding.inputNormalPasswordLayout.includeNormalInputEdit.text
            //1、不为空
            if (password == null || TextUtils.isEmpty(password)) {
                ToastUtil.show(getString(com.dorvilix.chaohaoyun.login.R.string.str_password_empty_error))
                return@throttleClicks
            }

            // Length is checked before the format rule, so a short entry such as Ab1! (4
            // characters) gets the length tip rather than the format message.
            if (password.length < 8) {
                ToastUtil.show(getString(R.string.str_change_password_tip))
                return@throttleClicks
            }

            //2、校验密码格式
            if(!PasswordValidator.isValid(password.toString())){
                ToastUtil.show("请输入8-16位字符，需包含数字、大写字母、小写字母、特殊字符")
                return@throttleClicks
            }

            //修改密码
            showLoading()
            // The loading indicator starts before the request, and the outcome comes back only
            // through tokenLiveData as observed in init.
            loginViewModel.updatePwdByCaptcha(captchaCode.toString(),phone.toString(),password.toString())
        }
    }

    override fun init() {

        //修改密码
        loginViewModel.tokenLiveData.observe(this@ForgetPasswordActivity) { result ->
            hideLoading()
            if (result is Result.Success) {
                ToastUtil.show("密码重置成功")
                // 设置结果并关闭所有相关页面
                setResult(RESULT_OK)
                finish()
            } else if (result is Result.Error) {
                ToastUtil.show(result.exception)
            }
        }

    }

}
