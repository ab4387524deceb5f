/*
 * Runs the account-and-password login screen. A login tap checks the agreement, phone and
 * password, then opens an image captcha dialog whose callback calls viewModel.loginByAccount. The
 * tokenLiveData observer then saves the account, the remember flag and the history, and stores the
 * token. From there it either prompts for a password change or binds the push cid and opens the
 * main screen. The phone field's focus, a hidden checkbox and one ListPopupWindow together drive
 * the account-history dropdown. onActivityResult starts the SMS countdown and restores the login
 * view, and onKeyDown handles the double-back exit.
 */
package com.dorvilix.chaohaoyun.login.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.adapter.AccountHistoryAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.ext.observeKeyboardVisibility
import com.dorvilix.chaohaoyun.ext.showConfirmDialog
import com.dorvilix.chaohaoyun.ext.showSucceedSnackBar
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.login.R
import com.dorvilix.chaohaoyun.login.databinding.LoginActivityBinding
import com.dorvilix.chaohaoyun.login.viewmodel.LoginViewKotlinModel
import com.dorvilix.chaohaoyun.map.entity.AddressEventBusEntity
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.AppUtils
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.LoginHistoryUtils
import com.dorvilix.chaohaoyun.core.SecureCaptchaNavigator
import com.dorvilix.chaohaoyun.core.SmsCountDownTimer
import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.taltatix.captcha.image.PicCaptchaDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

@Route(path = "/login/login")
class LoginActivity : BaseActivity<LoginActivityBinding, LoginViewKotlinModel>() {

    /**
     * Created in init with the send button, a 60000 ms total and a 1000 ms tick, so about 60
     * ticks; started only from onActivityResult on request code 4096.
     */
    private var sendCodeTimer: SmsCountDownTimer? = null

    /**
     * Replaced with a new dialog instance on every showCaptchaDialog call.
     */
    private var captchaDialog: PicCaptchaDialog? = null
    /**
     * Combines the storage permissions from PermissionUtils with seven fixed manifest permissions
     * into one array.
     */
    private val requiredPermissions = buildList {
        addAll(PermissionUtils.getStoragePermissions())
        add(Manifest.permission.RECEIVE_BOOT_COMPLETED)
        add(Manifest.permission.ACCESS_WIFI_STATE)
        add(Manifest.permission.ACCESS_NETWORK_STATE)
        add(Manifest.permission.GET_TASKS)
        add(Manifest.permission.VIBRATE)
        add(Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        add(Manifest.permission.READ_PHONE_STATE)
    }.toTypedArray()
    private val permissionRequestCode = 4097

    /**
     * Forces password mode before the listeners are attached, then fills the phone field from
     * storage.
     */
    override fun initView() {
        showPasswordLayout()
        initEvents()

        val phone = KeyValueStore.getString("LOGIN_PHONE_ACCOUNT")
        val pwd = KeyValueStore.getString("LOGIN_PHONE_PASSWORD")
        // Only the phone number is written back into the UI here; the field stays empty when
        // nothing was stored.
        if (phone != null) binding.loginPhoneInputEdit.setText(phone)

        // Defaults to true, so a first launch behaves as "remember". The checkbox set here is
        // hidden by showPasswordLayout, but its checked state is still what the login observer
        // reads.
        val remember = KeyValueStore.getBoolean("LOGIN_PHONE_REMEMBER", true)
        binding.loginCheckRememberPassword.isChecked = remember == true

        initImmersionBarWithoutKeyboard()
    }

    /**
     * Needs binding, because the timer is tied to the send-code button. It also resets AuthManager
     * each time the screen initialises.
     */
    override fun init() {
        sendCodeTimer = SmsCountDownTimer(this, binding.loginPwdCaptchaSendBtn, 60000, 1000)
        AuthManager.reset()
    }

    private fun initEvents() {
        /**
         * 忘记密码
         */
        binding.loginCheckForgetPasswordBtn.throttleClicks {
            val intent = Intent(this, ForgetPasswordValidationActivity::class.java)
            intent.putExtra("phone", binding.loginPhoneInputEdit.text.toString())
            startActivity(intent)
        }

        /**
         * 注册入口
         */
        binding.loginRegisterOwnersBtn.throttleClicks {
            val intent = Intent(this, RegisterDriverActivity::class.java)
            intent.putExtra(
                "REGISTER_LOGIN_PHONE_NUMBER_EXTRA", binding.loginPhoneInputEdit.text.toString()
            )
            startActivity(intent)
        }


        /**
         * 短信登录入口
         */
        binding.smsLoginEntranceBtn.throttleClicks {
            val intent = Intent(this, LoginBySmsActivity::class.java)
            intent.putExtra(
                "LOGIN_PHONE_NUMBER_EXTRA", binding.loginPhoneInputEdit.text.toString()
            )
            startActivity(intent)
        }


        /**
         * 发送验证码
         */
        binding.loginPwdCaptchaSendBtn.throttleClicks {
            val phone = binding.loginPhoneInputEdit.text.toString()
            // Accepts exactly 11 characters. For example, "1380013800" with 10 digits is rejected
            // with a warning and no captcha.
            if (TextUtils.isEmpty(phone) || phone.length != 11) {
                showWarnSnackBar(this, getString(com.dorvilix.chaohaoyun.base.R.string.str_login_phone_error))
                return@throttleClicks
            }
            with(SecureCaptchaNavigator) {
                // with() brings the SecureCaptchaNavigator extension into scope so it can be
                // called on this activity, using the "login" scene.
                this@LoginActivity.openSecureCaptcha(phone, "login")
            }
        }

        /**
         * 是否可见密码   设置切换事件
         */
        binding.loginPasswordVisibleToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // A checked toggle masks the password; an unchecked toggle shows plain text.
                binding.loginPasswordInputEdit.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else {
                binding.loginPasswordInputEdit.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            // 切换后将EditText光标置于末尾
            binding.loginPasswordInputEdit.setSelection(binding.loginPasswordInputEdit.getText().length)
        }
        //展示输入历史账号下拉框
        val popupWindow = ListPopupWindow(this)
        // The adapter's callback clears the phone field's focus and installs the adapter it
        // receives on the popup.
        val adapter = AccountHistoryAdapter(this) {
            binding.loginPhoneInputEdit.clearFocus()
            popupWindow.setAdapter(it)
        }
        // Phone focus mirrors into the checkbox, and the checkbox listener below shows or hides
        // the dropdown. Focus is therefore what opens the history list.
        binding.loginPhoneInputEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.loginPhoneInputCheckbox.isChecked = hasFocus
        }
        binding.loginPhoneInputCheckbox.setOnCheckedChangeListener { checkBox, checked ->
            if (checked) {
                val list = LoginHistoryUtils.fetchAccountHistory()
                // The popup opens only when history exists. It is anchored under the phone field
                // and matches its width.
                if (!list.isNullOrEmpty()) {
                    popupWindow.setAdapter(adapter)
                    popupWindow.setWidth(binding.loginPhoneInputEdit.getWidth())
                    popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    popupWindow.anchorView = binding.loginPhoneInputEdit
                    popupWindow.show()
                }
            }
            if (!checked) {
                popupWindow.dismiss()
            }
        }

        adapter.setOnItemClickListener(object : AccountHistoryAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Re-reads the history and indexes it by the clicked position. This relies on the
                // list keeping the same order the adapter displayed.
                binding.loginPhoneInputEdit.setText(LoginHistoryUtils.fetchAccountHistory()[position].text)
                binding.loginPhoneInputEdit.setSelection(binding.loginPhoneInputEdit.text.length)
                AppUtils.hideKeyboard(this@LoginActivity)
                // Unchecking also goes through the checkbox listener's dismiss branch, so the
                // popup is closed there as well.
                binding.loginPhoneInputCheckbox.isChecked = false
                popupWindow.dismiss()
            }
        })
        // When the keyboard closes, clearing focus also unchecks the phone checkbox through the
        // focus listener.
        observeKeyboardVisibility { isOpen ->
            if (!isOpen) {
                // 键盘收起，手动让 EditText 失焦并收起下拉框
                binding.loginPhoneInputEdit.clearFocus()
                popupWindow.dismiss()
            }
        }
        /**
         * 密码输入框焦点变化时同步checkbox状态
         */
        binding.loginPasswordInputEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.loginPasswordInputCheckbox.isChecked =
                hasFocus
        }
        //验证码输入框焦点变化时同步checkbox状态
        binding.loginPwdCaptchaInputEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.loginPwdCaptchaInputFocused.isChecked = hasFocus
        }
        binding.tvPrivateAgreement.throttleClicks {
            // Opens the web page with a title, no refresh, a remote URL built from the configured
            // H5 domain and a bundled asset page as the default URL.
            ARouter.getInstance().build("/web/WebActivity")
                .withString("web_title_key", "隐私政策")
                .withBoolean("web_is_need_refresh", false)
                .withString(
                    "web_url_key",
                    AppConfigManager.instance.config?.appConfig?.h5Url?.domain + "/#/pages/protocol/user"
                )
                .withString(
                    "web_default_url_key",
                    "file:///android_asset/privacy.html"
                )
                .navigation(this)
        }
        binding.registerPasswordAgreeProtocol.throttleClicks {
            // Same route as the privacy link, but with the service-agreement path and the
            // service.html asset.
            ARouter.getInstance().build("/web/WebActivity")
                .withString("web_title_key", "服务协议")
                .withBoolean("web_is_need_refresh", false)
                .withString(
                    "web_url_key",
                    AppConfigManager.instance.config?.appConfig?.h5Url?.domain + "/#/pages/protocol/service"
                )
                .withString(
                    "web_default_url_key",
                    "file:///android_asset/service.html"
                )
                .navigation(this)
        }

        /**
         * 登录
         */
        binding.loginBtn.throttleClicks {
            // The agreement checkbox is checked before any field, so an unticked box blocks login
            // even with valid input.
            if (!binding.registerPasswordAgree.isChecked) {
                showWarnSnackBar(
                    this, "请先阅读并同意用户服务协议和隐私政策"
                )
                return@throttleClicks
            }
            var isFailed = false
            // Because of the else-if, only the first failure shows a snackbar. A password of 7
            // characters, such as "abc1234", fails the length-8 rule.
            if (TextUtils.isEmpty(binding.loginPhoneInputEdit.text)) {
                isFailed = true
                showWarnSnackBar(
                    this, getString(
                        com.dorvilix.chaohaoyun.base.R.string.str_register_empty_phone_code
                    )
                )
            } else if (binding.loginPasswordInputEdit.getText() == null || TextUtils.isEmpty(
                    binding.loginPasswordInputEdit.getText()
                ) || binding.loginPasswordInputEdit.getText().length < 8
            ) {
                isFailed = true
                showWarnSnackBar(
                    this, getString(
                        com.dorvilix.chaohaoyun.base.R.string.str_change_password_empty_tip
                    )
                )
            }
            if (!isFailed) {
                // Login is not sent here; it happens only in the captcha dialog's completion
                // callback.
                showCaptchaDialog()
            }
        }


        // getLoadingJob() is called for every emitted result, before the success and error
        // branches.
        viewModel.tokenLiveData.observe(this) {
            getLoadingJob()
            if (it is Result.Success) {
                //保存登录账号
                val account = binding.loginPhoneInputEdit.getText().toString()
                val pwd = binding.loginPasswordInputEdit.getText().toString()

                // The account is always saved. The password is saved only when remembering;
                // otherwise it is cleared with null and the flag is set to false.
                KeyValueStore.putString("LOGIN_PHONE_ACCOUNT", account)
                if (binding.loginCheckRememberPassword.isChecked) {
                    KeyValueStore.putString(
                        "LOGIN_PHONE_PASSWORD", pwd
                    )
                    KeyValueStore.putBoolean("LOGIN_PHONE_REMEMBER", true)
                } else {
                    KeyValueStore.putBoolean("LOGIN_PHONE_REMEMBER", false)
                    KeyValueStore.putString(
                        "LOGIN_PHONE_PASSWORD", null
                    )
                }

                //保存最近使用过的账号
                if (binding.loginCheckRememberPassword.isChecked) {
                    // The history entry carries the password only under the same remember
                    // condition.
                    LoginHistoryUtils.saveAccount(account, pwd)
                } else {
                    LoginHistoryUtils.saveAccount(account, null)
                }
                val token = it.data
                // With null data no token is stored and the screen stays open.
                if (token == null) {
                    ToastUtil.show("登录异常，请重新登录")
                } else {
                    // The token is saved first. The default-password branch then resets
                    // AuthManager before showing its prompt.
                    AuthManager.saveToken(token.token)
                    //根据返回信息，跳转到密码设置页面，或者去主界面
                    if (token.is_default_password == true) {
                        AuthManager.reset()
                        showDefaultPasswordDialog(account)
                    } else {
                        val unmodifiedDay = token.password_unmodified_day
                        if (unmodifiedDay != null) {
                            // The day count is truncated to an Int; for example, 90.0 is shown as
                            // "90".
                            ToastUtil.show("您的登录密码已超过" + unmodifiedDay.toInt() + "天未修改，为了您资金安全，请及时更改密码")
                        }
                        // 登录成功后绑定推送 cid
                        bindGt()
                        navigateToMain()
                    }
                }
            } else if (it is Result.Error) {
                val exception = it.exception
                ToastUtil.show(exception)
                // An exact match on this server message triggers fetchAppKey; any other error only
                // shows a toast.
                if (exception == "登录失败,请刷新页面后重试") {
                    viewModel.fetchAppKey()
                }
            }
        }
    }

    /**
     * On confirm, the password field is cleared and the account is passed as "data" to the
     * init-password route.
     */
    private fun showDefaultPasswordDialog(mobile: String?) {
        //提示用户默认密码安全
        showConfirmDialog(
            this,
            "系统提示",
            "您当前使用的是默认密码，请及时修改！",
            "去设置"
        ) {
            binding.loginPasswordInputEdit.setText("")
            ARouter.getInstance().build("/login/initPasswordActivity")
                .withString("data", mobile).navigation()
        }
    }

    private fun navigateToMain() {
        ARouter.getInstance().build("/main/mainActivity").navigation()
        // Finishes this screen so Back from the main screen does not return to login.
        finish()
    }

    private fun showPasswordLayout() {
        // Password mode: the password layout is visible, while the captcha layout, the SMS layout
        // and the remember checkbox are hidden.
        binding.let {
            it.loginPasswordInputLayout.visibility = View.VISIBLE
            it.loginPwdCaptchaInputLayout.visibility = View.GONE
            it.loginSmsInputLayout.visibility = View.GONE
            it.loginCheckRememberPassword.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                4096 -> {
                    showSucceedSnackBar(this, getString(com.dorvilix.chaohaoyun.base.R.string.str_login_phone_send))
                    sendCodeTimer?.start()
                    // The button stays disabled after the countdown starts.
                    binding.loginPwdCaptchaSendBtn.isEnabled = false
                }

                4117 -> showLoginView()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A visible register button marks the normal login view. Anything else counts as a
        // secondary view, where Back returns to login instead of exiting.
        if (binding.loginRegisterOwnersBtn.isShown) {
            if (keyCode == KeyEvent.KEYCODE_BACK && backExitEnabled) {
                // Two presses within 2000 ms exit. For example, presses at t=10000 and t=11500
                // (1500 ms apart) kill the process. A second press at t=12500 (2500 ms) shows the
                // toast again and becomes the new reference time.
                if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                    finish()
                    exitProcess(0)
                } else {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                    lastBackPressTime = System.currentTimeMillis()
                }
                return true
            }
            return super.onKeyDown(keyCode, event)
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                showLoginView()
                return true
            }
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Starts as true and gates the double-back exit in onKeyDown.
     */
    private var backExitEnabled = true

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array is skipped. Only the first entry is inspected, and a denial is
        // remembered under is_refuse_write_permission.
        if (grantResults.isEmpty()) {
            return
        }
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            KeyValueStore.putBoolean("is_refuse_write_permission", true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posts the logout-tag event with an empty AddressEventBusEntity every time the screen
        // resumes.
        RxBus.get().post("BUS_TAG_LOG_OUT_TAG", AddressEventBusEntity())
    }

    private fun bindGt() {
        lifecycleScope.launch {
            // Binding runs only when a push cid has already been stored; otherwise nothing is
            // sent.
            val cid = KeyValueStore.getString("KEY_VALUE_GE_TUI_CID_KEY")
            if (cid != null) {
                viewModel.bindGTPush(cid)
            }
        }
    }

    /**
     * 显示登录的相关视图
     *
     * 同时触发屏幕重绘
     */
    private fun showLoginView() {

        // Restores the login view: it hides the go-to-login row, shows the protocol row, the
        // register and forgot-password buttons, resets the login button text and reapplies
        // password mode.
        lifecycleScope.launch(Dispatchers.Main) {
            // --- 所有UI更新操作都将在主线程执行 ---
            findViewById<LinearLayout>(R.id.loginRegisterGoToLogin).setVisibility(View.GONE)
            findViewById<ConstraintLayout>(R.id.llUserProtocol).setVisibility(View.VISIBLE)
            findViewById<Button>(R.id.loginRegisterOwnersBtn).setVisibility(View.VISIBLE)
            findViewById<CheckBox>(R.id.loginCheckRememberPassword).setVisibility(View.GONE)
            findViewById<Button>(R.id.loginCheckForgetPasswordBtn).setVisibility(View.VISIBLE)
            findViewById<Button>(R.id.loginBtn).setText(getString(com.dorvilix.chaohaoyun.base.R.string.str_login))
            showPasswordLayout()
        }

        // These invalidations run right after the launch call, on the calling thread.
        val mLlInput = findViewById<ConstraintLayout>(R.id.login_input_layout)
        mLlInput.invalidate()
        binding.root.invalidate()
    }

    private fun showCaptchaDialog() {
        // The callback shows loading, then logs in with the phone, the password and an empty third
        // argument.
        captchaDialog = PicCaptchaDialog.newInstance {
            showLoading()
            viewModel.loginByAccount(
                binding.loginPhoneInputEdit.text.toString(),
                binding.loginPasswordInputEdit.text.toString(),
                ""
            )
        }

        // The isAdded check keeps the same dialog fragment from being added twice.
        if (captchaDialog != null && !captchaDialog!!.isAdded) {
            captchaDialog?.show(supportFragmentManager.beginTransaction(), "校验")
        }
    }
}
