/*
 * Payment-security menu whose two rows open password screens. The change row starts
 * SetPasswordActivity with extra type 0, and the forget row starts ResetPasswordActivity with no
 * extras. Both clicks go through throttleClicks, and init has nothing to set up.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.account

import android.content.Intent
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutPaymentSecutityBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.core.throttleClicks

class PaymentSecurityActivity : BaseActivity<LayoutPaymentSecutityBinding, UserAccountViewModel>() {

    override fun initView() {
        setupTitleBar(
            getString(R.string.str_user_account_pay_security),
            false
        )
        binding.apply {
            tvChangePassword.throttleClicks { openSetPassword(0) }
            tvForgetPassword.throttleClicks { openResetPassword() }
        }
    }

    /**
     * 跳转设置密码页面
     *
     * @param type 传给设置密码页面的类型
     */
    private fun openSetPassword(type: Int) {
        // Only 0 is passed from this screen; the receiving page decides what the number means.
        val intent = Intent(this, SetPasswordActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * 跳转重置密码页面
     */
    private fun openResetPassword() {
        startActivity(Intent(this, ResetPasswordActivity::class.java))
    }

    override fun init() {

    }

}
