/*
 * Lets the signed-in user change their password. The confirm button checks the three fields in a
 * fixed order and stops at the first problem with a message. When all checks pass, it shows
 * loading and asks the view model to update. The outcome arrives through pswResult, which init
 * observes. Success logs the user out and restarts at the login screen, while an error shows the
 * exception. A tip link opens the initial-password page and passes the stored phone number.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.setting

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutChangePasswordBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserInfoViewModel
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.ext.showSucceedSnackBar
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.login.activity.LoginActivity
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.User
import com.dorvilix.chaohaoyun.core.AuthManager
import com.dorvilix.chaohaoyun.core.PasswordValidator
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.showLoading

/**
 * Description:密码修改
 */
class ChangePasswordActivity : BaseActivity<LayoutChangePasswordBinding, UserInfoViewModel>() {

    override fun init() {
        binding.changePasswordTip.throttleClicks { openInitPasswordPage() }
        // All three inputs are masked as text password fields.
        binding.changePasswordOldInputLabel.binding.label.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.changePasswordNewInputLabel.binding.label.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.changePasswordConfirmInputLabel.binding.label.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.changePasswordConfirmBtn.throttleClicks {
            val oldPassword: Editable? = binding.changePasswordOldInputLabel.binding.label.text
            val newPassword: Editable? = binding.changePasswordNewInputLabel.binding.label.text
            val confirmPassword: Editable? = binding.changePasswordConfirmInputLabel.binding.label.text
            // Empty fields are reported first, then the strength of the new password, and only
            // then a mismatch with the confirmation. So an entry that is filled but too weak never
            // reaches the comparison.
            if (TextUtils.isEmpty(oldPassword)) {
                showWarnSnackBar(getString(R.string.str_change_password_old_hint))
            } else if (TextUtils.isEmpty(newPassword)) {
                showWarnSnackBar(getString(R.string.str_change_password_new_hint))
            } else if (TextUtils.isEmpty(confirmPassword)) {
                showWarnSnackBar(getString(R.string.str_change_password_confirm_hint))
            } else if (!PasswordValidator.isValid(newPassword.toString())){
                ToastUtil.show("请输入8-16位字符，需包含数字、大写字母、小写字母、特殊字符")
            } else if (newPassword.toString() != confirmPassword.toString()) {
                showWarnSnackBar(getString(R.string.str_change_password_not_the_same))
            } else {
                showLoading()
                // The new password is the first argument and the old password the second.
                viewModel.updatePsw(newPassword.toString(),oldPassword.toString())
            }
        }
        //监听事件
        viewModel.pswResult.observe(this) {
            getLoadingJob()
            if (it is Result.Success<*>) {
                showSucceedSnackBar("密码修改成功,请重新登录")
                // The session is cleared before login opens, and CLEAR_TASK with NEW_TASK empties
                // the back stack so Back cannot return here.
                AuthManager.clearToken()
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            } else if (it is Result.Error){
                showErrorSnackBar(it.exception)
            }
        }
    }

    override fun initView() {
        setupToolbarNavigation()
        setupTitleBar(getString(R.string.str_user_info_change_password), false)
    }

    private fun openInitPasswordPage() {
        // With no stored user info, the phone extra is null. Type 1 is sent to the target page
        // unchanged.
        val user: User? = UserInfoManager.getUserInfo()?.user
        ARouter.getInstance()
            .build("/login/initPasswordActivity")
            .withString("data", user?.phoneNumber)
            .withInt("type", 1)
            .navigation()
    }
}
