/*
 * Shows the driver's wallet screen: balance, amount being withdrawn, and entry points to payment
 * security, withdrawal, deposit, bank card, withdrawal list and recharge. Wallet data comes either
 * from the launching intent or from the view model's walletResult live data, and every later reload
 * flows through that same observer into refreshWalletViews. Withdrawal and payment-security taps
 * first require the wallet to be loaded and a withdrawal password to exist, otherwise a
 * set-password dialog is shown. A remote switch decides whether a banner ad is loaded into
 * adContainer, and the ad view is destroyed on reload and in onDestroy.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit.DepositManageActivity
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutUserAccountBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.utils.apiCall
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.annotation.Subscribe
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.MangoAdView
import com.dorvilix.chaohaoyun.core.RefreshEvent
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.launchActivity
import com.dorvilix.chaohaoyun.core.throttleClicks
import java.text.NumberFormat
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.showLoading

/**
 * Request code shared by the withdrawal and reset-password launches, so onActivityResult cannot
 * tell which screen returned and treats an OK result from either the same way.
 */
private const val ReSetPasswordSuccess = 4128

class UserAccountActivity : BaseActivity<LayoutUserAccountBinding, UserAccountViewModel>() {

    /**
     * Assigned from the intent extra or from a successful wallet load; click handlers check
     * isInitialized so taps made before data arrives do nothing.
     */
    private lateinit var userWalletBean: UserWalletBean
    private var mangoAdView: MangoAdView? = null

    override fun initView() {
        setupTitleBar("我的钱包", false)
        initClickEvents()
        // 根据开关时显示芒果广告
        lifecycleScope.launch {
            // The ad is shown only when the switch check returns true; a failed request, an error
            // result or a missing value all hide the container.
            if (checkMangoAdSwitch()) {
                showMangoAd()
            } else {
                binding.adContainer.visibility = View.GONE
            }
        }
    }

    /**
     * 检查芒果广告开关
     */
    private suspend fun checkMangoAdSwitch(): Boolean = withContext(Dispatchers.IO) {
        val service = NetWorkRequest.realService(IService::class.java)
        var result = false
        try {
            val dictInfoResult = apiCall {
                service.getByEnName("android-app-advertisement-switch")
            }
            if (dictInfoResult is Result.Success) {
                val dictInfo = dictInfoResult.data
                // String.toBoolean is true only for "true" ignoring case, so a value such as "1"
                // or "yes" turns the ad off.
                result = dictInfo?.paramValue?.toBoolean() ?: false
            }
        } catch (e: Exception) {
            Timber.e("获取广告开关失败: ${e.message}")
        }
        result
    }

    private fun initClickEvents() {
        //非空的情况下才能设置支付密码
        binding.userAccountPaySecurity.throttleClicks {
            if (::userWalletBean.isInitialized) {
                userWalletBean.let {
                    // A value of 1 means no withdrawal password is set yet, so the user is sent to
                    // set one instead of continuing.
                    if (it.isEmptyPassword == 1) {
                        showSetPasswordDialog()
                    } else {
                        launchActivity(PaymentSecurityActivity::class.java)
                    }
                }
            }
        }
        //非空的情况下才能提现
        binding.userAccountWithdrawal.throttleClicks {
            if (::userWalletBean.isInitialized) {
                userWalletBean.let {
                    if (it.isEmptyPassword == 1) {
                        showSetPasswordDialog()
                    } else {
                        // The current wallet is handed to the withdrawal screen; an OK result
                        // reloads the wallet through onActivityResult.
                        startActivityForResult(Intent(this, WithdrawalActivity::class.java).apply {
                            putExtra("data", userWalletBean)
                        }, ReSetPasswordSuccess)
                    }
                }
            }
        }
        binding.userAccountDeposit.throttleClicks {   //保证金管理
            startActivity(Intent(this@UserAccountActivity, DepositManageActivity::class.java))
        }
        binding.tvUserBankCard.throttleClicks {
            navigateToBankCard()
        }
        binding.tvApplyWithdrawalList.throttleClicks {
            navigateToWithdrawalList()
        }
        binding.tvAccountRecharge.throttleClicks {
            checkRechargePermission()
        }
    }
    /**
     * 检查充值功能权限（通过接口控制）
     */
    private fun checkRechargePermission() {
        showLoading()
        // The second callback argument is ignored; loading is hidden before either branch so the
        // spinner never stays up.
        viewModel.checkRechargePermission { isEnabled, _ ->
            hideLoading()
            if (isEnabled) {
                // 开关开启，跳转到充值页面
                ARouter.getInstance().build("/pay/CashierActivity").navigation()
            } else {
                // 开关关闭，提示敬请期待
                ToastUtil.show("充值服务暂未开放，敬请期待")
            }
        }
    }

    override fun init() {
        // When the caller already supplies the wallet, the initial network load is skipped, but
        // the observer below is still registered so later reloads from the event bus or
        // onActivityResult update the views.
        if (intent.getSerializableExtra("data") != null) {
            userWalletBean = intent.getSerializableExtra("data") as UserWalletBean
            refreshWalletViews()
        } else {
            viewModel.getUserWallet()
        }
        viewModel.walletResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // A success with null data leaves the previous wallet and views unchanged.
                    result.data?.let {
                        userWalletBean = it
                        refreshWalletViews()
                    }
                }
                is Result.Error -> {
                    ToastUtils.showShort(result.exception)
                }
            }
            // Runs for both success and error so any loading indicator is cleared whatever the
            // outcome.
            hideLoading()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshWalletViews() {
        binding.tvAllMoney.text = "¥ ${userWalletBean.getShowAmount()}"
        // The withdrawing line is shown only for a positive amount; NumberFormat uses the default
        // locale, so 1234 renders as 提现中1,234元 under a locale with comma grouping.
        binding.tvFreezeMoney.isVisible = userWalletBean.isWithdrawing > 0
        binding.tvFreezeMoney.text =
            "提现中${
                NumberFormat.getInstance().format(userWalletBean.isWithdrawing)
            }元"
    }

    private fun navigateToWithdrawalList() {
        launchActivity(WithdrawalListActivity::class.java, bundleOf("type" to 1))
    }

    private fun navigateToBankCard() {
        ARouter.getInstance().build("/bankcard/BankCardActivity").navigation()
    }

    /**
     * 显示芒果广告
     */
    private fun showMangoAd() {
        binding.adContainer.visibility = View.VISIBLE
        // Loading is posted so it runs after the container has been made visible, on a later pass
        // of the main thread.
        binding.adContainer.post {
            loadMangoAd()
        }
    }

    /**
     * 密码弹窗
     */
    private fun showSetPasswordDialog() {
        UserInfoManager.getUserInfo()?.let {
            // A stored user info without a user object is treated the same as having no user info
            // at all.
            if (it.user == null) {
                ToastUtils.showShort("用户信息异常，请尝试重新登陆")
                return
            }
            val setPassword = "请设置您的提现密码"
            XPopup.Builder(this)
                    .asConfirm(setPassword, "", null, null, {
                        startActivityForResult(
                            Intent(
                                this@UserAccountActivity,
                                ResetPasswordActivity::class.java
                            ), ReSetPasswordSuccess
                        )
                    }, null, false, R.layout.dialog_forget_passowrd)
                    .show()
        } ?: ToastUtils.showShort("用户信息异常，请尝试重新登陆")
    }


    @Subscribe
    fun observeEventBus(message: RefreshEvent) {
        when (message.type) {
            // Only code 4 triggers a wallet reload; all other event codes are ignored.
            4 -> {
                viewModel.getUserWallet()
            }
        }
    }

    /**
     * 加载芒果广告
     */
    private fun loadMangoAd() {
        // 先销毁旧的广告
        mangoAdView?.destroy()
        // The old view is destroyed first so repeated loads never leave two live ad views; each
        // callback keeps the container visible only while an ad is showing.
        mangoAdView = MangoAdView(
            this,
            "MANGO_AD_UNIT_ID",
            binding.adContainer,
            {
                Timber.tag("MangoAdSdk").i("onShow")
                binding.adContainer.visibility = View.VISIBLE
            },
            {
                Timber.tag("MangoAdSdk").i("onClose")
                binding.adContainer.visibility = View.GONE
            },
            { errorMsg ->
                Timber.tag("MangoAdSdk").i("onError：$errorMsg")
                binding.adContainer.visibility = View.GONE
            }
        )

        mangoAdView?.load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == ReSetPasswordSuccess) {
                // The local flag is cleared at once so taps made before the reload completes skip
                // the set-password dialog.
                userWalletBean.isEmptyPassword = 0
                viewModel.getUserWallet()
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy and nulled so no callback or later call reaches a
        // destroyed ad view.
        mangoAdView?.destroy()
        mangoAdView = null
        super.onDestroy()
    }
}
