/*
 * Runs a payment-password flow in one of two modes picked by the intent's "type" extra: change
 * (old, new, confirm) or forgot (SMS code, new, confirm). A shared view model holds the nav
 * controller, the current PasswordState, the wallet bean and the user info, which the pages of the
 * nav graph share. The operate button advances the state and navigates, or submits on the last
 * step. Observers of the state and of the view model's result LiveData set the title and button
 * text, move to the next page, or finish. init and initNavController branch on pageType, which
 * keeps 0, the change mode, until initView reads the intent.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.account

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.bean.PasswordState
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.ActivitySetPasswordBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.gyf.immersionbar.ImmersionBar
import com.dorvilix.chaohaoyun.core.throttleClicks

class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding, UserAccountViewModel>() {

    /**
     * 0 selects the change flow; initNavController starts on the forgot page only when it is 1.
     */
    private var pageType = 0

    fun initEvent() {
        getToolbar()?.run {
            setNavigationOnClickListener {
                // step the password state back along with the navigation
                if (viewModel.navController.navigateUp()) {
                    // navigateUp has already popped a page, so the state follows it, e.g. from
                    // AGAIN back to NEW; at the start page navigateUp returns false and the
                    // activity finishes.
                    when (viewModel.passwordState.value) {
                        PasswordState.NEW -> {
                            viewModel.passwordState.postValue(
                                if (pageType == 0) PasswordState.OLD else PasswordState.FORGET
                            )
                        }
                        PasswordState.FORGET, PasswordState.AGAIN -> {
                            viewModel.passwordState.postValue(PasswordState.NEW)
                        }
                        else -> {
                        }
                    }
                } else {
                    finish()
                }
            }
        }

        binding.btnOperate.throttleClicks {
            // passwordChecked turns true when the old password is confirmed and false on its
            // error; while it is false, a tap only shows a prompt toast.
            if (viewModel.passwordChecked) {
                when (viewModel.passwordState.value) {
                    // postValue is delivered on a later main-thread pass, so the title and button
                    // text change just after the navigation.
                    PasswordState.OLD -> {
                        viewModel.passwordState.postValue(PasswordState.NEW)
                        viewModel.navController.navigate(R.id.newPasswordFragment)
                    }
                    PasswordState.NEW -> {
                        viewModel.passwordState.postValue(PasswordState.AGAIN)
                        viewModel.navController.navigate(R.id.againPasswordFragment)
                    }
                    PasswordState.AGAIN -> {
                        // Which submit runs depends on the mode; its outcome comes back through
                        // editPasswordResult or forgetPasswordResult.
                        if (pageType == 0) {
                            viewModel.editPassword(viewModel.userWallet)
                        } else {
                            viewModel.submitPasswordReset(viewModel.userWallet)
                        }
                    }
                    PasswordState.FORGET -> {
                        // The captcha and phone are sent for checking under the "paysafe" scene;
                        // the answer arrives in validationResult, and nothing is sent if there is
                        // no phone number.
                        viewModel.userInfo?.user?.phoneNumber?.let { phoneNum ->
                            viewModel.validation(viewModel.userWallet.captcha, phoneNum, "paysafe")
                        }
                    }
                    else -> {
                    }
                }
            } else {
                ToastUtils.showShort("请按提示操作")
            }
        }
    }

    override fun init() {
        // The posted start state matches the start destination chosen in initNavController; the
        // forgot flow also requests an SMS code as soon as the page opens.
        if (pageType == 0) {
            viewModel.passwordState.postValue(PasswordState.OLD)
        } else {
            //忘记密码
            viewModel.passwordState.postValue(PasswordState.FORGET)
            viewModel.userInfo?.user?.phoneNumber?.let { phoneNum ->
                viewModel.fetchSms(phoneNum, "paysafe")
            }
        }

        // Observing with this ties updates to the activity's lifecycle, so no text is set after it
        // is destroyed.
        viewModel.passwordState.observe(this, Observer {
            when (it) {
                PasswordState.OLD -> {
                    binding.let { view ->
                        view.btnOperate.text = "下一步"
                        getTitleView()?.text = "原支付密码"
                    }
                }
                PasswordState.NEW -> {
                    binding.let { view ->
                        view.btnOperate.text = "下一步"
                        getTitleView()?.text = "设置新支付密码"
                    }
                }
                PasswordState.AGAIN -> {
                    binding.let { view ->
                        view.btnOperate.text = "保存"
                        getTitleView()?.text = "设置新支付密码"
                    }
                }
                PasswordState.FORGET -> {
                    binding.let { view ->
                        view.btnOperate.text = "提交"
                        getTitleView()?.text = "填写验证码"
                    }
                }
                else -> {
                }
            }
        })

        //判断旧密码
        viewModel.judgePasswordResult.observe(this) {
            if (it is Result.Success) {
                // A confirmed old password opens the new-password page and unlocks the button
                // gate.
                viewModel.passwordState.postValue(PasswordState.NEW)
                viewModel.navController.navigate(R.id.newPasswordFragment)
                viewModel.passwordChecked = true
            } else if (it is Result.Error) {
                viewModel.passwordChecked = false
            }
        }

        //修改密码
        viewModel.editPasswordResult.observe(this) {
            if (it is Result.Success) {
                ToastUtils.showShort("修改成功")
                finish()
            } else if (it is Result.Error) {
                ToastUtils.showShort(it.exception)
            }
        }

        //忘记密码
        viewModel.forgetPasswordResult.observe(this) {
            if (it is Result.Success) {
                ToastUtils.showShort("设置成功")
                // Only the forgot flow returns RESULT_OK, so its caller can tell a reset
                // succeeded; the change flow finishes with no result.
                setResult(Activity.RESULT_OK)
                finish()
            } else if (it is Result.Error) {
                ToastUtils.showShort(it.exception)
            }
        }

        //判断验证码
        viewModel.validationResult.observe(this) {
            if (it is Result.Success) {
                // A valid code leads into the same new-password step that the change flow uses.
                viewModel.passwordState.postValue(PasswordState.NEW)
                viewModel.navController.navigate(R.id.newPasswordFragment)
            } else if (it is Result.Error) {
                ToastUtils.showShort("验证码不正确")
            }
        }
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColorInt(Color.WHITE)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        pageType = intent.getIntExtra("type", 0)
        initNavController()
        // Every step fills this one wallet bean, keyed by the stored userCode, before the final
        // submit reads it.
        viewModel.userWallet = UserWalletBean(SPUtils.getInstance().getString("userCode"))
        initEvent()

        viewModel.userInfo = UserInfoManager.userInfo
        // Without user info the phone lookups in init would find nothing, so the page closes.
        if (viewModel.userInfo == null) {
            //用户信息异常
            ToastUtils.showShort("用户信息异常，请重新登陆")
            finish()
        }
    }

    @SuppressLint("ResourceType")
    fun initNavController() {
        // The cast throws if nav_host_fragment is missing or is not a NavHostFragment.
        viewModel.navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val navGraph = viewModel.navController.navInflater.inflate(R.navigation.nav_password)
        //设置初始页面
        navGraph.setStartDestination(
            if (pageType == 1) R.id.forgetPasswordFragment
            else R.id.oldPasswordFragment
        )
        viewModel.navController.graph = navGraph
    }
}
