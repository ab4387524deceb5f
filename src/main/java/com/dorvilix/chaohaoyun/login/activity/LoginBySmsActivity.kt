/*
 * Runs a phone-number screen that either signs in with an SMS code or, when the main button reads
 * "下一步", checks an SMS code for registration. The send button checks the number and may first ask
 * the view model whether it exists. It then opens a secure captcha, and a 4096 or 4097 result
 * starts the resend countdown. The main button either validates the code, where success opens
 * password setup under request code 4117, or calls loginBySms. A token result saves the account
 * and token and opens the main screen. No mode field is kept, so every branch decides by reading
 * button labels and view visibility.
 */
package com.dorvilix.chaohaoyun.login.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R.string
import com.dorvilix.chaohaoyun.ext.showSucceedSnackBar
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.login.R
import com.dorvilix.chaohaoyun.login.databinding.LoginActivityBinding
import com.dorvilix.chaohaoyun.login.viewmodel.LoginViewKotlinModel
import com.dorvilix.chaohaoyun.map.entity.AddressEventBusEntity
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.AuthManager
import kotlinx.coroutines.Dispatchers
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.SecureCaptchaNavigator
import com.dorvilix.chaohaoyun.core.SmsCountDownTimer
import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.launch

/**
 * 短信登录注册页面
 */
class LoginBySmsActivity : BaseActivity<LoginActivityBinding, LoginViewKotlinModel>() {

    /**
     * Bound to the send button with 60000 ms in 1000 ms steps, so it ticks 60 times. It is built
     * in init() and started with !! in onActivityResult, so it must exist before a 4096 or 4097
     * result arrives.
     */
    var smsCountDownTimer: SmsCountDownTimer? = null


    /**
     * 初始化点击接口
     */
    private fun initEvents() {
        // A phone number passed by the caller fills the field. initView skips the stored account
        // when this extra is set, so the caller's number wins.
        if (!TextUtils.isEmpty(intent.getStringExtra("LOGIN_PHONE_NUMBER_EXTRA"))) {
            binding.loginPhoneInputEdit.setText(intent.getStringExtra("LOGIN_PHONE_NUMBER_EXTRA"))
        }

        //短信换证获取
        binding.loginSmsSendBtn.throttleClicks {
            val phoneNumber = binding.loginPhoneInputEdit.text.toString()
            // Only exactly 11 characters pass. A 10-character or empty entry falls through to the
            // phone-error snackbar, and the characters are not checked for digits here.
            if (!TextUtils.isEmpty(binding.loginPhoneInputEdit.text.toString()) && binding.loginPhoneInputEdit.text.length == 11
            ) {
                // In "下一步" mode the number first goes through checkExist, and the captcha opens
                // only from the checkExistLiveData success observer in init(). Any other label
                // skips that check and opens the captcha straight away.
                if (binding.loginBtn.text == "下一步") {
                    showLoading()
                    requestSmsCode(binding.loginPhoneInputEdit.text.toString())
                } else {
                    with(SecureCaptchaNavigator) {
                        this@LoginBySmsActivity.openSecureCaptcha(phoneNumber)
                    }
                }
            } else {
                showWarnSnackBar(this, getString(string.str_login_phone_error))
            }
        }


        // Starts with the SMS code row shown and the password row hidden, the same state
        // setLoginMode(true) produces.
        findViewById<RelativeLayout>(R.id.login_sms_input_layout).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.login_password_input_layout).visibility = View.GONE

        binding.loginCheckForgetPasswordBtn.throttleClicks {
            startActivity(Intent(this, ForgetPasswordValidationActivity::class.java))
        }

        binding.loginRegisterOwnersBtn.throttleClicks {
            // Passes whatever phone text is typed to the registration screen, even when it is
            // empty.
            val intent = Intent(this, RegisterDriverActivity::class.java)
            intent.putExtra(
                "REGISTER_LOGIN_PHONE_NUMBER_EXTRA",
                binding.loginPhoneInputEdit.text.toString()
            )
            startActivity(intent)
        }

        binding.registerGoToLogin.throttleClicks {
            finish()
        }

        binding.smsLoginEntranceBtn.throttleClicks {
            // The entrance label works as the mode flag. str_login_sms_login means the password
            // row is showing, so the click switches to SMS mode. Any other label, such as
            // str_login_account_login set by setLoginMode(true), closes this screen.
            if (binding.smsLoginEntranceBtn.text.toString() == getString(string.str_login_sms_login)) {
                setLoginViewType(1)
            } else {
                finish()
            }
        }

        //眼睛显示或隐藏密码的点击事件
        binding.loginPasswordVisibleToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // A checked toggle masks the password and an unchecked one shows it in plain text.
                binding.loginPasswordInputEdit.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                binding.loginPasswordInputEdit.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }

            // Swapping the transformation method puts the cursor back at the start, so this moves
            // it to the end of the text again.
            binding.loginPasswordInputEdit.setSelection(binding.loginPasswordInputEdit.length())
            //不能忘记写这句代码
        }

        // Each of the three inputs mirrors its focus state into its own check box, here and in the
        // two listeners below.
        binding.loginPhoneInputEdit.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                //获取焦点变化逻辑处理
                binding.loginPhoneInputCheckbox.isChecked = hasFocus
            }

        binding.loginPasswordInputEdit.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                //获取焦点变化逻辑处理
                binding.loginPasswordInputCheckbox.isChecked = hasFocus
            }

        binding.loginSmsInputEdit.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                //获取焦点变化逻辑处理
                binding.loginSmsInputFocused.isChecked = hasFocus
            }

        //隐私政策
        binding.tvPrivateAgreement.throttleClicks {
            // The web page gets a remote URL built from the configured h5 domain plus a protocol
            // route, and also a bundled asset page under the default-URL key.
            ARouter.getInstance().build("/web/WebActivity")
                .withString("web_title_key", "隐私政策")
                .withBoolean("web_is_need_refresh", false)
                .withString(
                    "web_url_key",
                    AppConfigManager.getConfig()?.appConfig?.h5Url?.domain + "/#/pages/protocol/user"
                )
                .withString("web_default_url_key", "file:///android_asset/privacy.html")
                .navigation(this)
        }

        //服务协议
        binding.registerPasswordAgreeProtocol.throttleClicks {
            // Same pattern as the privacy link, with the service route and the service.html asset.
            ARouter.getInstance().build("/web/WebActivity")
                .withString("web_title_key", "服务协议")
                .withBoolean("web_is_need_refresh", false)
                .withString(
                    "web_url_key",
                    AppConfigManager.getConfig()?.appConfig?.h5Url?.domain + "/#/pages/protocol/service"
                )
                .withString("web_default_url_key", "file:///android_asset/service.html")
                .navigation(this)
        }

        //登录确定按钮
        binding.loginBtn.throttleClicks {

            // 注册账号时
            when (binding.loginBtn.text) {
                "下一步" -> {
                    // Both branches check, in order, the agreement box and then a non-empty phone
                    // field before doing any work.
                    if (!binding.registerPasswordAgree.isChecked) {
                        showWarnSnackBar(this, "请先阅读并同意用户服务协议后再次提交")
                        return@throttleClicks
                    }
                    if (TextUtils.isEmpty(binding.loginPhoneInputEdit.text)) {
                        showWarnSnackBar(this, getString(string.str_register_empty_phone_code))
                        return@throttleClicks
                    }
                    // The code must be longer than 4 characters, so "1234" is rejected and "12345"
                    // passes.
                    if (TextUtils.isEmpty(binding.loginSmsInputEdit.text) || binding.loginSmsInputEdit.text.length <= 4) {
                        showWarnSnackBar(this, getString(string.str_register_empty_sms_code))
                        return@throttleClicks
                    }

                    val phone = binding.loginPhoneInputEdit.text.toString()
                    val code = binding.loginSmsInputEdit.text.toString()
                    // Sends the code, phone and the "register" purpose. The reply is handled by
                    // the validationLiveData observer below.
                    viewModel.validation(code, phone, "register")
                    showLoading()
                }

                else -> {
                    //登录时
                    if (!binding.registerPasswordAgree.isChecked) {
                        showWarnSnackBar(this, "请先阅读并同意用户服务协议后再次提交")
                        return@throttleClicks
                    }
                    if (TextUtils.isEmpty(binding.loginPhoneInputEdit.text)) {
                        showWarnSnackBar(this, getString(string.str_register_empty_phone_code))
                        return@throttleClicks
                    }

                    // This label means password mode. Password login is handed to LoginActivity
                    // along with the typed number, and this screen closes.
                    if (binding.smsLoginEntranceBtn.text.toString() == getString(string.str_login_sms_login)) {
                        val intent = Intent(this, LoginActivity::class.java)
                        intent.putExtra("LOGIN_PHONE_NUMBER_EXTRA", binding.loginPhoneInputEdit.text.toString())
                        startActivity(intent)
                        finish()
                    } else {
                        // In SMS mode an empty code shows a tip and returns without calling the
                        // view model.
                        if (binding.loginSmsInputEdit.text == null || TextUtils.isEmpty(
                                binding.loginSmsInputEdit.text
                            )
                        ) {
                            showWarnSnackBar(this, getString(string.str_change_sms_tip))
                            getLoadingJob()
                            return@throttleClicks

                        }
                        showLoading()
                        // The result arrives in tokenLiveData.
                        viewModel.loginBySms(
                            binding.loginPhoneInputEdit.text.toString(),
                            binding.loginSmsInputEdit.text.toString()
                        )
                    }
                }
            }

        }

        // On success, the phone and code as they read now, not as they were when sent, go to
        // RegisterPasswordActivity. The request code 4117 is then handled in onActivityResult.
        viewModel.validationLiveData.observe(this) {
            getLoadingJob()
            when (it) {
                is Result.Success -> {
                    val phone = binding.loginPhoneInputEdit.text.toString()
                    val code = binding.loginSmsInputEdit.text.toString()
                    val intent = Intent(this, RegisterPasswordActivity::class.java)
                    intent.putExtra("PASSWORD_INTENT_KEY", phone)
                    intent.putExtra("CAPTCHA_INTENT_KEY", code)
                    startActivityForResult(intent, 4117)
                }

                is Result.Error -> {
                    showWarnSnackBar(this, it.exception)
                }
            }

        }


        // Handles the SMS login result from loginBySms.
        viewModel.tokenLiveData.observe(this) {
            getLoadingJob()
            when (it) {
                is Result.Success -> {
                    val phone = binding.loginPhoneInputEdit.text.toString()
                    val password = binding.loginPasswordInputEdit.text.toString()
                    val keyValueStore = KeyValueStore
                    // The account is always saved. The password and the remember flag are stored
                    // only when the remember box is checked; otherwise the flag is set false and
                    // the password set to null, so initView restores no password.
                    keyValueStore.putString("LOGIN_PHONE_ACCOUNT", phone)
                    if (binding.loginCheckRememberPassword.isChecked) {
                        keyValueStore.putString("LOGIN_PHONE_PASSWORD", password)
                        keyValueStore.putBoolean("LOGIN_PHONE_REMEMBER", true)
                    } else {
                        keyValueStore.putBoolean("LOGIN_PHONE_REMEMBER", false)
                        keyValueStore.putString("LOGIN_PHONE_PASSWORD", null)
                    }

                    // The token is saved before navigating, so the main screen starts with it in
                    // place.
                    AuthManager.saveToken(it.data.token)
                    getLoadingJob()
                    ARouter.getInstance().build("/main/mainActivity").navigation()
                    // Binds the stored push client id, if one exists, through the view model. With
                    // no stored id, nothing is sent.
                    lifecycleScope.launch {
                        val cid = KeyValueStore.getString("KEY_VALUE_GE_TUI_CID_KEY")
                        cid?.let { viewModel.bindGTPush(it) }
                    }
                    finish()
                }

                is Result.Error -> {
                    ToastUtil.showError(it.exception)
                }
            }
        }

    }

    /**
     * Runs every time this screen opens and clears any saved token, so an earlier session is
     * dropped here.
     */
    override fun init() {
        smsCountDownTimer =
            SmsCountDownTimer(this, binding.loginSmsSendBtn, 60000L, 1000L)

        AuthManager.clearToken()

        // Answers requestSmsCode. Success opens the captcha for the number now in the field, and
        // an error shows its message.
        viewModel.checkExistLiveData.observe(this) {
            when (it) {
                is Result.Success -> {
                    getLoadingJob()
                    val phoneNumber = binding.loginPhoneInputEdit.text.toString()
                    with(SecureCaptchaNavigator) {
                        this@LoginBySmsActivity.openSecureCaptcha(phoneNumber)
                    }

                }

                is Result.Error -> {
                    showWarnSnackBar(this, it.exception)
                    getLoadingJob()
                }
            }

        }


    }

    override fun initView() {

        // Sets the SMS login layout before events are wired. setLoginViewType dispatches its work
        // to the main dispatcher, so those visibility changes land after this method returns.
        setLoginViewType(1)

        //初始化点击事件
        initEvents()

        // The saved account fills the field only when no phone came in the intent. A saved
        // password is restored whenever one exists.
        val keyValueStore = KeyValueStore
        val phone = keyValueStore.getString("LOGIN_PHONE_ACCOUNT")
        val password = keyValueStore.getString("LOGIN_PHONE_PASSWORD")
        if (phone != null && TextUtils.isEmpty(intent.getStringExtra("LOGIN_PHONE_NUMBER_EXTRA"))) {
            binding.loginPhoneInputEdit.setText(phone)
        }
        if (password != null) {
            binding.loginPasswordInputEdit.setText(password)
        }
        // Passes true as the default. The == true comparison leaves the box unchecked for a false
        // or null result.
        binding.loginCheckRememberPassword.setChecked(keyValueStore.getBoolean("LOGIN_PHONE_REMEMBER", true) == true)
    }


    /**
     * true shows the SMS row and labels the entrance for account login, and false does the
     * reverse. initEvents later compares against the label set here.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setLoginMode(isSmsLogin: Boolean) {
        if (isSmsLogin) {
            findViewById<Button>(R.id.smsLoginEntranceBtn).text = getString(string.str_login_account_login)

            findViewById<RelativeLayout>(R.id.login_sms_input_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.login_password_input_layout).visibility = View.GONE

            return
        }

        findViewById<Button>(R.id.smsLoginEntranceBtn).text = getString(string.str_login_sms_login)

        findViewById<RelativeLayout>(R.id.login_sms_input_layout).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.login_password_input_layout).visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled captcha leaves the send button enabled with no
        // countdown.
        if (resultCode == Activity.RESULT_OK) {
            val phone = binding.loginPhoneInputEdit.text.toString()
            when (requestCode) {
                // Both codes are treated as a sent SMS: a success snackbar, then the countdown
                // starts and the send button is disabled.
                4096,
                4097
                -> {
                    showSucceedSnackBar(this, getString(string.str_login_phone_send))
                    smsCountDownTimer!!.start()
                    binding.loginSmsSendBtn.setEnabled(false)
                }

                // 设置密码页返回
                4117 -> {
                    setLoginViewType(2)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Each resume posts an empty AddressEventBusEntity on the "BUS_TAG_LOG_OUT_TAG" tag to
        // RxBus subscribers, then sets up the immersion bar.
        RxBus.get().post("BUS_TAG_LOG_OUT_TAG", AddressEventBusEntity())
        initImmersionBar()
    }

    //发送短信验证码
    fun requestSmsCode(phone: String) {
        // This does not send an SMS itself. The checkExistLiveData result decides whether the
        // captcha opens.
        viewModel.checkExist(phone)
    }

    /**
     * 设置界面是用户注册类型还是登陆类型
     */
    fun setLoginViewType(type: Int) {
        // The work is queued through lifecycleScope on the main dispatcher, so it is tied to this
        // activity's lifecycle. Only type 1 has a branch that changes the layout.
        lifecycleScope.launch(Dispatchers.Main) {
            if (type == 1) {
                /**
                 * 登陆模式下
                 * 1. 密码输入框不显示
                 * 2. 底部 忘记密码/记住密码 不显示
                 * 3. 我要成为司机入口不显示
                 */

                findViewById<LinearLayout>(R.id.loginRegisterGoToLogin).visibility = View.GONE
                // Type 1 shows the protocol row and hides the footer entries listed above. It then
                // labels the main button str_login and switches to the SMS row.
                findViewById<ConstraintLayout>(R.id.llUserProtocol).visibility = View.VISIBLE

                findViewById<Button>(R.id.loginCheckForgetPasswordBtn).visibility =
                    View.GONE
                findViewById<CheckBox>(R.id.loginCheckRememberPassword).visibility =
                    View.GONE
                findViewById<Button>(R.id.loginRegisterOwnersBtn).visibility =
                    View.GONE


                findViewById<Button>(R.id.loginBtn).text = getString(string.str_login)

                setLoginMode(true)
            }

        }

    }

    companion object
}
