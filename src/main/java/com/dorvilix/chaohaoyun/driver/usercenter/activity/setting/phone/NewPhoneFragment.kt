/*
 * Collects a new phone number and the SMS code sent to it, writing each edit into a
 * ChangePhoneViewModel shared across the host activity. initData builds the countdown and attaches
 * both text watchers. initView wires the throttled send button, which validates the number,
 * requests a code and starts the countdown from the request's callback.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.phone

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.dorvilix.chaohaoyun.base.CoreFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutNewPhoneBinding
import com.dorvilix.chaohaoyun.core.SmsCountDownTimer
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

class NewPhoneFragment : CoreFragment<LayoutNewPhoneBinding>() {

    /**
     * Scoped to the activity, so this is the same instance OldPhoneFragment uses and both steps'
     * inputs live together.
     */
    val viewModel by activityViewModels<ChangePhoneViewModel>()

    /**
     * 倒计时工具
     */
    lateinit var countDownTimer: SmsCountDownTimer

    /**
     * 创建短信倒计时
     */
    private fun createCountDownTimer() {
        // 60,000 ms total with 1,000 ms ticks gives 60 ticks on the send button; the lateinit
        // timer must be assigned here before sendSms reads it.
        countDownTimer = SmsCountDownTimer(requireActivity(), binding.BtnSendSms, 1000 * 60, 1000)
    }

    /**
     * 发送短信
     */
    private fun sendSms() {
        // An invalid number ends the click here, so no request is sent and no countdown starts.
        if (!viewModel.checkPhone()) {
            return
        }
        // The countdown and toast sit in the lambda passed to fetchSms, so they happen only when
        // fetchSms calls it back.
        viewModel.fetchSms(viewModel.newPhone, "modifyTel") {
            countDownTimer.start()//开始倒计时
            ToastUtil.show(getString(R.string.str_login_phone_send))
        }
    }

    override fun initData() {
        createCountDownTimer()
        watchSmsInput()
        watchPhoneInput()
    }

    override fun initView() {
        binding.BtnSendSms.throttleClicks {
            sendSms()
        }
    }

    /**
     * 监听手机号输入变化
     */
    fun watchPhoneInput() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so the ViewModel always holds the full current text rather
                // than only the typed change.
                viewModel.newPhone = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * 监听短信输入框变化
     */
    fun watchSmsInput() {
        binding.etSms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.smsCode = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

}
