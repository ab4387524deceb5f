/*
 * Shows a centered password dialog that either submits as soon as the password field reports
 * completion or, when SMS verification is required, also collects an SMS code and submits on a
 * button press. The constructor wires the close and forget-password views and routes text changes
 * to onPasswordTextChanged. It then calls initView to set up the SMS row. onPasswordTextChanged
 * caches the latest password and the completion flag, which the submit button later reads.
 * Callbacks fire only through the listener fields, so callers must register them through the
 * setters before input starts.
 */
package com.dorvilix.chaohaoyun.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.widget.PasswordEditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.throttleClicks

class CommonPasswordDialog constructor(
    context: Context,
    private val phone: String? = null,
    private val isNeedSms: Int? = 0,
) : Dialog(
    context, R.style.common_password_dialog
) {

    private var complete = false // 标识密码输入是否完成
    /**
     * Latest text from the password field, updated on every change; it stays null until the first
     * change, and the submit handler treats null as empty.
     */
    private var password: String? = null
    private var passwordEditText: PasswordEditText? = null
    private var passwordCallback: OnPasswordSubmitListener? = null
    private var sendSmsListener: OnSendSmsListener? = null

    private val passwordEmptyError = "密码不能为空"
    private val smsEmptyError = "验证码不能为空"


    init {
        setContentView(R.layout.common_password_dialog)
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        passwordEditText = findViewById(R.id.et_password)
        val closeView = findViewById<ImageView>(R.id.iv_close)
        val error: TextView = findViewById(R.id.tvError)
        // The error label is passed in so the change handler can hide a stale error once input
        // completes.
        passwordEditText?.setOnTextChangeListener({ passwordStr, complete ->
                                                      onPasswordTextChanged(
                                                          error,
                                                          passwordStr,
                                                          complete
                                                      )
                                                  })
        passwordEditText?.requestFocus()
        closeView.throttleClicks {
            dismiss()
        }

        val forgetPwdView = findViewById<TextView>(R.id.tvForget)
        forgetPwdView.throttleClicks {
            // The dialog is dismissed before navigating, so it is closed before the set-password
            // screen opens.
            dismiss()
            navigateToSetPassword()
        }
        initView()

    }

    private fun onPasswordTextChanged(error: TextView, it: String, complete: Boolean) {
        this.complete = complete
        this.password = it
        if (complete) {
            // Hides the label only when it shows the empty-password message or any text under six
            // characters; other messages stay visible.
            if (error.text == passwordEmptyError || error.text.length < 6) {
                error.visibility = View.GONE
            }
            // With isNeedSms 0 the completed password is submitted at once with a null SMS code;
            // with 1 the user must press submit instead.
            if (isNeedSms == 0) {
                passwordCallback?.onSubmit(it, null)
            }
        }
    }

    fun initView() {
        val validMessageLayout = findViewById<ConstraintLayout>(R.id.validMessageLayout)
        val btnSendSms = findViewById<TextView>(R.id.btnSendSms)
        val submit = findViewById<AppCompatButton>(R.id.btnSubmit)
        val error = findViewById<TextView>(R.id.tvError)
        val smsTip = findViewById<TextView>(R.id.smsTip)
        smsTip.text = "请完成身份验证，手机号：${phone ?: "未知号码"}"
        // Only isNeedSms 1 shows the SMS row and the submit button; any other value, null
        // included, hides both.
        if (isNeedSms != 1) {
            validMessageLayout.visibility = View.GONE
            submit.visibility = View.GONE
        } else {
            validMessageLayout.visibility = View.VISIBLE
            submit.visibility = View.VISIBLE
        }
        submit.throttleClicks {
            // The password is checked before the SMS code, so an empty or incomplete password is
            // reported first; both checks reuse the one error label, and onSubmit runs only when the
            // password is complete and both values are non-empty.
            val pwd = password ?: ""
            val sms = findViewById<EditText>(R.id.etSms).text.toString()
            if (pwd.isEmpty() || !complete) {
                error.text = passwordEmptyError
                error.visibility = View.VISIBLE
                return@throttleClicks
            }
            if (sms.isEmpty()) {
                error.text = smsEmptyError
                error.visibility = View.VISIBLE
                return@throttleClicks
            }
            passwordCallback?.onSubmit(pwd, sms)
        }
        btnSendSms.throttleClicks {
            // Hands the button itself to the listener along with the phone, which may be null.
            sendSmsListener?.onSendSms(phone, btnSendSms)
        }
    }

    fun setPasswordCallback(commonPasswordDialogCallBack: OnPasswordSubmitListener) {
        passwordCallback = commonPasswordDialogCallBack
    }

    fun setSendSmsListener(listener: OnSendSmsListener) {
        sendSmsListener = listener
    }

    private fun navigateToSetPassword() {
        // Passes the route path and an int extra named type, set to 1, through ARouter, then
        // calls navigation with the dialog's context.
        ARouter.getInstance()
            .build("/password/SetPassWordActivity")
            .withInt("type", 1)
            .navigation(context)
    }

    interface OnSendSmsListener {
        /**
         * 点击发送验证码的回调函数
         *
         * @param view 发送验证码按钮
         */
        fun onSendSms(phone: String?, view: TextView)
    }

    interface OnPasswordSubmitListener {
        /**
         * 输入完成的回调函数
         *
         * @param password 输入的字符串
         */
        fun onSubmit(password: String, sms: String?)
    }
}
