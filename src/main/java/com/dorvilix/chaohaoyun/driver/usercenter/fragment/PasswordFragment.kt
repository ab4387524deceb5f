/*
 * Runs the payment-password steps on one input box, sharing UserAccountViewModel with the hosting
 * activity. The shared state is passwordState, userWallet and the checked flag. initData relabels
 * the prompt whenever passwordState changes, and shows or hides the error text from
 * judgePasswordResult. initView reads the current state when input finishes and writes the text
 * into the matching userWallet field. The checked flag is true only once a step's input has been
 * accepted.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.dorvilix.chaohaoyun.base.CoreFragment
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.PasswordState
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutSetPasswordBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.EncryptUtil
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.setClickDebounced

/**
 * 支付密码输入页：按 PasswordState 处理原密码、新密码和再次输入的密码
 */
class PasswordFragment : CoreFragment<LayoutSetPasswordBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity see the same state, wallet
     * and flag.
     */
    private val viewModel by activityViewModels<UserAccountViewModel>()

    override fun initData() {
        // Clearing the flag on entry keeps a true value left by an earlier step from counting as
        // accepted here.
        viewModel.passwordChecked = false
        viewModel.passwordState.observe(this, Observer {
            when (it) {
                PasswordState.OLD -> {
                    binding.tvLabel.text = "请输入原支付密码"
                    binding.tvForgetPassword.visibility = View.GONE
                }
                PasswordState.NEW -> {
                    binding.tvLabel.text = "请输入新的密码"
                    binding.tvForgetPassword.visibility = View.GONE
                }
                PasswordState.AGAIN -> {
                    binding.tvLabel.text = "请再次输入密码"
                    binding.tvForgetPassword.visibility = View.GONE
                }
                else -> {
                }
            }
        })


        // Only Success and Error change the view; any other Result leaves it as it is.
        viewModel.judgePasswordResult.observe(this, Observer {
            if (it is Result.Success<*>) {
                binding.tvPasswordWrong.visibility=View.GONE
            }else if (it is Result.Error) {
                binding.tvPasswordWrong.text="支付密码输入错误"
                binding.tvPasswordWrong.visibility=View.VISIBLE
                // A rejected old password drops the flag again, so the OLD step does not stay
                // accepted.
                viewModel.passwordChecked = false
                ToastUtil.showError(it.exception)
            }
        })
    }

    override fun initView() {
        viewModel.passwordState.value
        binding.tvForgetPassword.setClickDebounced {
            //去忘记密码，需要重置步骤
            viewModel.passwordState.postValue(PasswordState.FORGET)
            viewModel.navController.navigate(R.id.forgetPasswordFragment)
        }
        binding.etPassword.setOnTextChangeListener { text, isFinished ->
            if (isFinished) {
                when (viewModel.passwordState.value) {
                    PasswordState.OLD -> {
                        // The old password is hashed before judgePassword; whether it is right
                        // arrives later through judgePasswordResult.
                        viewModel.userWallet.passwordBefore =
                            EncryptUtil.encryptToSHA(text)
                        viewModel.passwordChecked = true
                        viewModel.judgePassword(viewModel.userWallet)
                    }
                    PasswordState.NEW -> {
                        // Kept as plain text so the AGAIN step can compare it; only the confirmed
                        // entry is hashed, into password.
                        viewModel.userWallet.passwordFirst = text
                        viewModel.passwordChecked = true
                    }
                    PasswordState.AGAIN -> {
                        // With first entry 123456 and second 123465, the mismatch shows and the
                        // flag stays false from the unfinished edits.
                        if (viewModel.userWallet.passwordFirst != text) {
                            binding.tvPasswordWrong.visibility = View.VISIBLE
                            binding.tvPasswordWrong.text = "两次密码不一致"
                        } else {
                            binding.tvPasswordWrong.visibility = View.GONE
                            viewModel.userWallet.password =
                                EncryptUtil.encryptToSHA(text)
                            viewModel.passwordChecked = true
                        }
                    }
                    else -> {
                    }
                }
            } else {
                // Any unfinished edit withdraws acceptance until input finishes again.
                viewModel.passwordChecked = false
            }
        }
    }
}
