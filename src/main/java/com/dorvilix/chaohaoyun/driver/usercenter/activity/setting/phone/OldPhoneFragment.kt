/*
 * Verifies the user's current phone by showing it, sending an SMS code to it and recording the
 * typed code in the shared ChangePhoneViewModel. It uses the same "modifyTel" request type as the
 * new-number step. initData creates the countdown and the code watcher. initView fills the label
 * and wires the throttled send button.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.setting.phone

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.dorvilix.chaohaoyun.base.CoreFragment
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutOldPhoneBinding
import com.dorvilix.chaohaoyun.core.SmsCountDownTimer
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks

class OldPhoneFragment : CoreFragment<LayoutOldPhoneBinding>() {
    /**
     * Same activity-scoped instance as NewPhoneFragment, which keeps the old-phone code beside the
     * new phone data.
     */
    private val viewModel by activityViewModels<ChangePhoneViewModel>()

    /**
     * 倒计时工具
     */
    lateinit var countDownTimer: SmsCountDownTimer

    /**
     * 创建短信倒计时
     */
    private fun createCountDownTimer() {
        countDownTimer = SmsCountDownTimer(requireActivity(), binding.BtnSendSms, 1000 * 60, 1000)
    }

    /**
     * 监听短信输入框变化
     */
    private fun watchSmsInput() {
        binding.etSms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fills captcha, not smsCode, so the old-phone code and the new-phone
                // code do not overwrite each other.
                viewModel.captcha = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * 发送短信
     */
    private fun sendSms() {
        // There is no checkPhone call here because the number comes from the ViewModel rather than
        // from user input.
        viewModel.fetchSms(viewModel.currentPhone, "modifyTel") {
            countDownTimer.start()//开始倒计时
            ToastUtil.show(getString(R.string.str_login_phone_send))
        }
    }

    override fun initData() {
        createCountDownTimer()
        watchSmsInput()
    }

    override fun initView() {
        // The number is read once when the view is set up, so the label does not change if the
        // ViewModel value changes later.
        binding.tvPhone.text = StringBuilder().append("当前手机号：").append(viewModel.currentPhone).toString()
        binding.BtnSendSms.throttleClicks {
            sendSms()
        }
    }

}
