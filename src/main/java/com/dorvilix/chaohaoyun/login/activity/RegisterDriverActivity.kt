/*
 * Runs one screen that handles driver registration as well as SMS-code and password login,
 * switching between them with the TYPE_SMS, TYPE_PASSWORD and TYPE_REGISTER constants passed to
 * setLoginViewType. Registration goes: send button, then checkExist, then the secure captcha
 * (request 4097), which starts the SMS countdown; then the next button, validation and
 * RegisterPasswordActivity (request 4117), whose OK result switches the screen to password login.
 * Login goes through loginByAccount or loginBySms, and tokenLiveData stores the account and token
 * before opening the main screen. The current mode lives only in the labels of loginBtn and
 * smsLoginEntranceBtn, which the click handlers read back to choose a path.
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
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.dialog.AgreementDialog
import com.dorvilix.chaohaoyun.ext.showLongWarnSnackBar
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
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.SecureCaptchaNavigator
import com.dorvilix.chaohaoyun.core.SmsCountDownTimer
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描    述：注册/登录
 */
class RegisterDriverActivity :
    BaseActivity<LoginActivityBinding, LoginViewKotlinModel>() {

    /**
     * Created in init and started only when the captcha page returns OK for request 4097, so init
     * must have run before that result arrives.
     */
    var countDownTimer: SmsCountDownTimer? = null

    /**
     * Sets smsLoginEntranceBtn to the label of the other mode, and the click handler in initEvent
     * compares that label to pick the next mode. SMS mode shows the code input and hides both the
     * password input and the password-captcha input; password mode does the reverse.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setSmsLoginMode(isSmsLogin: Boolean) {
        if (isSmsLogin) {
            findViewById<Button>(R.id.smsLoginEntranceBtn).text = getString(BaseR.string.str_login_account_login)
            findViewById<RelativeLayout>(R.id.login_sms_input_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.login_password_input_layout).visibility = View.GONE
            binding.loginPwdCaptchaInputLayout.visibility = View.GONE
        } else {
            findViewById<Button>(R.id.smsLoginEntranceBtn).text = getString(BaseR.string.str_login_sms_login)
            findViewById<RelativeLayout>(R.id.login_sms_input_layout).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.login_password_input_layout).visibility = View.VISIBLE
            binding.loginPwdCaptchaInputLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 发送验证码
     */
    private fun sendSmsCode(phone: String) {
        // The dialog is dismissed by the checkExistLiveData observer set up in init, on both
        // success and error.
        showProgressDialog()
        viewModel.checkExist(phone)
    }

    private fun initEvent() {

        // The agreement box is checked first, then the phone length. An 11-character number passes
        // and anything else, including empty, is rejected. The path then depends on the loginBtn
        // label set by setLoginViewType.
        binding.loginSmsSendBtn.throttleClicks {
            if (!binding.registerPasswordAgree.isChecked) {
                ToastUtil.show("请阅读并同意《服务协议》和《隐私政策》")
                return@throttleClicks
            }

            if (TextUtils.isEmpty(binding.loginPhoneInputEdit.text.toString()) || binding.loginPhoneInputEdit.text.length != 11) {
                showWarnSnackBar(getString(BaseR.string.str_login_phone_error))
                return@throttleClicks
            }

            // In the register flow the captcha is reached only after the server existence check.
            // Otherwise the captcha opens directly with no request code.
            if (binding.loginBtn.text == "下一步") {
                sendSmsCode(binding.loginPhoneInputEdit.text.toString())
            } else {

                val phoneNumber = binding.loginPhoneInputEdit.text.toString()
                with(SecureCaptchaNavigator) {
                    this@RegisterDriverActivity.openSecureCaptcha(phone = phoneNumber)
                }

            }
        }
        // These run before the setLoginViewType coroutine body, which is posted to the main
        // thread, so the mode set there overrides both of these visibilities.
        findViewById<RelativeLayout>(R.id.login_sms_input_layout).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.login_password_input_layout).visibility = View.VISIBLE

        binding.loginCheckForgetPasswordBtn.throttleClicks {
            startActivity(Intent(this, ForgetPasswordValidationActivity::class.java))
        }

        // Opens another instance of this same activity and passes the typed phone, which initView
        // copies back into the phone field.
        binding.loginRegisterOwnersBtn.throttleClicks {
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

            // The button shows the sms-login label while password mode is active, so a match
            // switches to SMS mode and any other label switches to password mode.
            if (binding.smsLoginEntranceBtn.text.toString() == getString(BaseR.string.str_login_sms_login)) {
                setLoginViewType(TYPE_SMS)
            } else {
                setLoginViewType(TYPE_PASSWORD)
            }

        }

        // A checked toggle masks the password and an unchecked one shows it. The cursor is then
        // moved to the end, because changing the transformation method resets the selection.
        binding.loginPasswordVisibleToggle.setOnCheckedChangeListener { _, isSelected ->
            if (isSelected) {
                binding.loginPasswordInputEdit.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                binding.loginPasswordInputEdit.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            binding.loginPasswordInputEdit.setSelection(binding.loginPasswordInputEdit.length())
        }

        // Each focus listener mirrors its field's focus into a checkbox, which only changes that
        // indicator's checked state.
        binding.loginPhoneInputEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.loginPhoneInputCheckbox.isChecked = hasFocus
        }

        binding.loginPasswordInputEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.loginPasswordInputCheckbox.isChecked = hasFocus
        }

        binding.loginSmsInputEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.loginSmsInputFocused.isChecked = hasFocus
        }

        // Builds the privacy page route with the configured H5 domain plus a fixed hash path, and
        // passes a bundled asset page under the default-url key.
        binding.tvPrivateAgreement.throttleClicks {
            var url = ARouter.getInstance()
                .build("/web/WebActivity")
                .withString("web_title_key", "隐私政策")
                .withBoolean("web_is_need_refresh", false).withString(
                    "web_url_key",
                    AppConfigManager.config?.appConfig?.h5Url?.domain + "/#/pages/protocol/user"
                )
                .withString("web_default_url_key", "file:///android_asset/privacy.html")

            url.navigation(this)
        }

        binding.registerPasswordAgreeProtocol.throttleClicks {
            var url = ARouter.getInstance()
                .build("/web/WebActivity")
                .withString("web_title_key", "服务协议")
                .withBoolean("web_is_need_refresh", false).withString(
                    "web_url_key",
                    AppConfigManager.config?.appConfig?.h5Url?.domain + "/#/pages/protocol/service"
                )
                .withString("web_default_url_key", "file:///android_asset/service.html")
            url.navigation(this)
        }

        // The label "下一步" selects the registration branch, which checks the agreement, the phone
        // and the SMS code before calling validation. Every other label selects one of the login
        // branches.
        binding.loginBtn.throttleClicks {
            if (binding.loginBtn.text == "下一步") {
                if (!binding.registerPasswordAgree.isChecked) {
                    showWarnSnackBar("请先阅读并同意用户服务协议后再次提交")
                    return@throttleClicks
                }
                if (TextUtils.isEmpty(binding.loginPhoneInputEdit.text)) {
                    showWarnSnackBar(getString(BaseR.string.str_register_empty_phone_code))
                    return@throttleClicks
                }

                // Needs more than SIZE_SMS characters: with SIZE_SMS = 4, a 4-digit code is
                // rejected and a 5-digit code passes.
                if (TextUtils.isEmpty(binding.loginSmsInputEdit.text) || binding.loginSmsInputEdit.text.length <= SIZE_SMS) {
                    showWarnSnackBar(getString(BaseR.string.str_register_empty_sms_code))
                    return@throttleClicks
                }

                val phone = binding.loginPhoneInputEdit.text.toString()
                val sms = binding.loginSmsInputEdit.text.toString()
                viewModel.validation(sms, phone, "register")
                showProgressDialog()
            } else if (TextUtils.isEmpty(binding.loginPhoneInputEdit.text)) {
                showWarnSnackBar(getString(BaseR.string.str_register_empty_phone_code))
            } else {
                // The sms-login label on the toggle button means password mode is currently shown,
                // so this branch submits account, password and captcha.
                if (binding.smsLoginEntranceBtn.text.toString() == getString(BaseR.string.str_login_sms_login)) {

                    // A password needs at least 8 characters: 7 characters shows the tip and 8
                    // passes.
                    if (binding.loginPasswordInputEdit.text == null || TextUtils.isEmpty(binding.loginPasswordInputEdit.text) || binding.loginPasswordInputEdit.text.length < 8) {
                        showWarnSnackBar(getString(BaseR.string.str_change_password_tip))
                        return@throttleClicks
                    }

                    // Same rule as the SMS code above: the captcha must be longer than SIZE_SMS
                    // characters.
                    if (TextUtils.isEmpty(binding.loginPwdCaptchaInputEdit.text) || binding.loginPwdCaptchaInputEdit.text.length <= SIZE_SMS) {
                        showWarnSnackBar(getString(BaseR.string.str_register_empty_sms_code))
                        return@throttleClicks
                    }
                    showProgressDialog()
                    viewModel.loginByAccount(
                        binding.loginPhoneInputEdit.text.toString(),
                        binding.loginPasswordInputEdit.text.toString(),
                        binding.loginPwdCaptchaInputEdit.text.toString()
                    )
                } else {

                    // In SMS-login mode only emptiness is checked here. Code length is not
                    // checked.
                    if (binding.loginSmsInputEdit.text == null || TextUtils.isEmpty(binding.loginSmsInputEdit.text)) {
                        showWarnSnackBar(getString(BaseR.string.str_change_sms_tip))
                        dismissProgressDialog()
                        return@throttleClicks
                    }

                    showProgressDialog()
                    viewModel.loginBySms(
                        binding.loginPhoneInputEdit.text.toString(),
                        binding.loginSmsInputEdit.text.toString()
                    )
                }
            }


        }

        // A successful validation forwards the phone (under PASSWORD_INTENT_KEY) and the SMS code
        // (under CAPTCHA_INTENT_KEY) to RegisterPasswordActivity. An OK result for 4117 then
        // switches this screen to password login.
        viewModel.validationLiveData.observe(this) { result ->
            dismissProgressDialog()
            when (result) {
                is Result.Success -> {
                    val phone = binding.loginPhoneInputEdit.text.toString()
                    val sms = binding.loginSmsInputEdit.text.toString()
                    val intent = Intent(this, RegisterPasswordActivity::class.java)
                    intent.putExtra("PASSWORD_INTENT_KEY", phone)
                    intent.putExtra("CAPTCHA_INTENT_KEY", sms)
                    startActivityForResult(intent, 4117)
                }
                is Result.Error -> showWarnSnackBar(result.exception)
                else -> {}
            }
        }

        // Reached after either login call. The stored account and password are what initView
        // refills on the next visit.
        viewModel.tokenLiveData.observe(this) { result ->
            dismissProgressDialog()
            when (result) {
                is Result.Success -> {
                    val phone = binding.loginPhoneInputEdit.text.toString()
                    val psw = binding.loginPasswordInputEdit.text.toString()
                    val kvs = KeyValueStore
                    kvs.put("LOGIN_PHONE_ACCOUNT", phone)
                    // When remember is off, the stored password is cleared and the flag is saved
                    // as false, so initView has nothing to prefill next time.
                    if (binding.loginCheckRememberPassword.isChecked) {
                        kvs.put("LOGIN_PHONE_PASSWORD", psw)
                        kvs.putBoolean("LOGIN_PHONE_REMEMBER", true)
                    } else {
                        kvs.putBoolean("LOGIN_PHONE_REMEMBER", false)
                        kvs.putString("LOGIN_PHONE_PASSWORD", null)
                    }
                    val token = result.data
                    // The token is saved before routing to the main screen, and init clears it
                    // again whenever this screen initialises.
                    AuthManager.saveToken(token.token)
                    dismissProgressDialog()

                    ARouter.getInstance().build("/main/mainActivity").navigation()


                    // The push client id is bound only when one was stored earlier. The coroutine
                    // is tied to this activity's lifecycle while finish follows right away.
                    lifecycleScope.launch {
                        val cid =
                            KeyValueStore.getString("KEY_VALUE_GE_TUI_CID_KEY")
                        if (cid != null) {
                            viewModel.bindGTPush(cid)
                        }
                    }
                    finish()
                }
                is Result.Error -> showLongWarnSnackBar(result.exception)
                else -> {}
            }
        }

        initProtocolDialog()
    }

    /**
     * All view changes run in a coroutine posted to the main thread, so they take effect after the
     * calling code returns. This includes the invalidate calls below, which run before the body.
     */
    private fun setLoginViewType(loginType: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            when (loginType) {
                TYPE_SMS -> {

                    findViewById<LinearLayout>(R.id.loginRegisterGoToLogin).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.llUserProtocol).visibility = View.GONE

                    findViewById<Button>(R.id.loginCheckForgetPasswordBtn).visibility = View.GONE
                    findViewById<CheckBox>(R.id.loginCheckRememberPassword).visibility = View.GONE
                    findViewById<Button>(R.id.loginRegisterOwnersBtn).visibility = View.VISIBLE

                    findViewById<Button>(R.id.loginBtn).text = getString(BaseR.string.str_login)
                    setSmsLoginMode(true)
                }
                TYPE_PASSWORD -> {

                    findViewById<LinearLayout>(R.id.loginRegisterGoToLogin).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.llUserProtocol).visibility = View.GONE
                    findViewById<Button>(R.id.loginRegisterOwnersBtn).visibility = View.VISIBLE

                    findViewById<CheckBox>(R.id.loginCheckRememberPassword).visibility = View.VISIBLE
                    findViewById<Button>(R.id.loginCheckForgetPasswordBtn).visibility = View.VISIBLE
                    findViewById<Button>(R.id.loginBtn).text = getString(BaseR.string.str_login)

                    setSmsLoginMode(false)
                }
                // The register layout hides the mode toggle and login helpers, shows the
                // go-to-login row and the protocol row, and labels loginBtn with the next-step
                // string that the click handlers test for.
                TYPE_REGISTER -> {

                    findViewById<Button>(R.id.loginRegisterOwnersBtn).visibility = View.GONE
                    findViewById<Button>(R.id.smsLoginEntranceBtn).visibility = View.GONE
                    findViewById<Button>(R.id.loginCheckForgetPasswordBtn).visibility = View.GONE
                    findViewById<CheckBox>(R.id.loginCheckRememberPassword).visibility = View.GONE

                    findViewById<LinearLayout>(R.id.loginRegisterGoToLogin).visibility = View.VISIBLE
                    findViewById<Button>(R.id.loginBtn).text = getString(BaseR.string.str_forget_password_next)
                    setSmsLoginMode(true)
                    findViewById<ConstraintLayout>(R.id.llUserProtocol).visibility = View.VISIBLE
                }
            }
        }
        // 刷新View
        findViewById<ConstraintLayout>(R.id.login_input_layout).invalidate()
        // Requests a redraw of the input container and the root, issued before the posted
        // coroutine body has run.
        binding.root.invalidate()
    }


    companion object {
        /**
         * TYPE_REGISTER is public while the other modes are private to this class. SIZE_SMS is the
         * length a code must exceed.
         */
        private const val TYPE_SMS = 1
        private const val TYPE_PASSWORD = 2
        const val        TYPE_REGISTER = 3
        private const val SIZE_SMS = 4
    }

    override fun init() {

        // Binds the countdown to the send button with 60 * 1000 (60000) and 1000 as its timing
        // arguments.
        countDownTimer = SmsCountDownTimer(
            this,
            binding.loginSmsSendBtn,
            60 * 1000,
            1000
        )

        // Any stored token is dropped as soon as this screen initialises.
        AuthManager.clearToken()
        // Success opens the secure captcha with type "register" and request 4097, and its OK
        // result starts the countdown in onActivityResult. An error shows the message and closes
        // the progress dialog.
        viewModel.checkExistLiveData.observe(this@RegisterDriverActivity) { result ->
            when (result) {
                is Result.Success -> {
                    dismissProgressDialog()
                    val phone = binding.loginPhoneInputEdit.text.toString()
                    with(SecureCaptchaNavigator) {
                        this@RegisterDriverActivity.openSecureCaptcha(
                            phone = phone, type = "register",
                            requestCode = 4097
                        )
                    }
                }
                is Result.Error -> {
                    showWarnSnackBar(result.exception)
                    dismissProgressDialog()
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        //登录方式：1、验证码方式，2、密码方式，3、快捷注册

        intent.getStringExtra("REGISTER_LOGIN_PHONE_NUMBER_EXTRA")
            ?.also { licensePlateNumberExtra ->
                if (!TextUtils.isEmpty(licensePlateNumberExtra)) {
                    binding.loginPhoneInputEdit.setText(licensePlateNumberExtra)
                }
            }

        // The screen always opens in register mode. The mode and label changes land after
        // initEvent, because setLoginViewType posts them.
        setLoginViewType(TYPE_REGISTER)
        initEvent()

        val lastUserName =
            KeyValueStore.getString("LOGIN_PHONE_ACCOUNT")
        val lastUserPassword =
            KeyValueStore.getString("LOGIN_PHONE_PASSWORD")
        // The saved account fills the phone only when the intent extra left the field empty. A
        // saved password is filled in whenever one exists.
        lastUserName?.takeIf { TextUtils.isEmpty(binding.loginPhoneInputEdit.text) }?.apply { binding.loginPhoneInputEdit.setText(this) }
        lastUserPassword?.apply {
            binding.loginPasswordInputEdit.setText(this)
        }

        val rememberPassword =
            KeyValueStore.getBoolean("LOGIN_PHONE_REMEMBER", true)
        binding.loginCheckRememberPassword.isChecked = rememberPassword == true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val phone = binding.loginPhoneInputEdit.text.toString()
        when (requestCode) {

            // 设置密码页面返回
            4117 -> setLoginViewType(TYPE_PASSWORD)
            // 验证码页面返回，开始倒计时
            4097 -> {
                showSucceedSnackBar(getString(BaseR.string.str_login_phone_send))
                // Disables the send button so no new code can be requested while the countdown
                // runs.
                countDownTimer!!.start()
                binding.loginSmsSendBtn.isEnabled = false
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Posts an event under the logout tag on every resume, then reapplies the immersive bar.
        RxBus.get().post("BUS_TAG_LOG_OUT_TAG", AddressEventBusEntity())
        initImmersionBar()
    }

    /**
     * Only onConfirm acts: it hides the protocol trigger and checks the agreement box that the
     * send and next handlers require. The other callbacks are empty.
     */
    fun initProtocolDialog() {
        binding.checkProtocol.throttleClicks {
            lifecycleScope.launch(Dispatchers.Main) {

                val agreementDialog = AgreementDialog.newInstance(0)
                agreementDialog.setOnClickCallBack(object : AgreementDialog.AgreementCallback {
                    override fun onTransportContractClick() {
                    }

                    override fun onServiceOrderClick() {
                    }

                    override fun onConfirm() {
                        binding.checkProtocol.visibility = View.GONE
                        binding.registerPasswordAgree.isChecked = true
                    }

                    override fun onCancel() {
                    }
                })
                // showNow adds the dialog synchronously with an empty tag.
                agreementDialog.showNow(supportFragmentManager, "")
            }
        }
    }
}
