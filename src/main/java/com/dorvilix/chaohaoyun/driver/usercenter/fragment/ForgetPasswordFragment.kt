/*
 * Shows which phone number the SMS code went to; when the code input ends, it writes the code to
 * the captcha of the shared view model's userWallet and marks the password as checked.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import androidx.fragment.app.activityViewModels
import com.dorvilix.chaohaoyun.base.CoreFragment
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutForgetPasswordBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager

class ForgetPasswordFragment : CoreFragment<LayoutForgetPasswordBinding>() {

    /**
     * Scoped to the activity, so fragments of the same activity share this captcha and the checked
     * flag.
     */
    private val userAccountViewModel: UserAccountViewModel by activityViewModels()

    override fun initData() {
    }

    override fun initView() {
        // If the user info or its user is null, the label shows "null" in place of a number.
        binding.tvLabel.text = "短信验证码已发送至 ${UserInfoManager.getUserInfo()?.user?.phoneNumber}"
        // Once the code input is complete, store it as the captcha and mark the password step as checked
        binding.etPassword.setOnTextChangeListener { text, isEnd ->
            if (isEnd) {
                userAccountViewModel.userWallet.apply {
                    captcha = text
                    userAccountViewModel.passwordChecked = true
                }
            }
        }
    }
}
