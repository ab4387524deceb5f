/*
 * Runs a checkout screen for a payment request passed in the launching Intent, letting the user
 * pay from the wallet balance after entering a password, or through a WeChat mini program.
 * initView reads the mode and the request, and init attaches the LiveData observers; the balance
 * is loaded only in mode 0. A balance payment first checks whether the wallet still has no
 * password, and if so routes to the set-password page with request code 4128, then reloads the
 * wallet when it returns OK. Every success, whether from the balance call or from a WxPayEvent on
 * RxBus, ends in showPaySuccess, which posts BusEvent(4) and closes the screen.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.dialog.CommonPasswordDialog
import com.dorvilix.chaohaoyun.dialog.CommonPasswordDialog.OnPasswordSubmitListener
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.databinding.LayoutCashierBinding
import com.dorvilix.chaohaoyun.source.viewmodel.CashierViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.PasswordEncoder
import com.dorvilix.chaohaoyun.core.BusEvent
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.UrlParamsBuilder
import com.dorvilix.chaohaoyun.core.WxPayEvent
import com.dorvilix.chaohaoyun.core.throttleClicks
import org.json.JSONObject
import union.SPayManager

@Route(path = "/payment/CashierActivity")
class CashierActivity : BaseActivity<LayoutCashierBinding, CashierViewModel>() {

    /**
     * Kept so the pay observer can close the dialog once the balance call returns;
     * showPasswordDialog replaces it each time it runs.
     */
    private var passwordDialog: CommonPasswordDialog? = null

    // 0: recharge and pay, 1: recharge only (balance payment hidden)
    private var payMode: Int = 0

    private fun initBottomView() {
        // In mode 0 the label is the recharge-and-pay text; in any other mode it shows the amount,
        // e.g. a tranAmt of "50" gives "充值 50元". Clicks are throttled before submitPay runs.
        binding.bottom.btnSecond.text = "充值${if (payMode == 0) "并支付" else " ${viewModel.getPayRequest()?.tranAmt}元"}"
        binding.bottom.btnSecond.throttleClicks {
            submitPay()
        }
    }

    private fun hideBalanceViews() {
        // Only mode 1 hides the balance row and its radio button, so submitPay can then reach only
        // the WeChat branch or the no-selection toast.
        if (payMode == 1) {
            binding.llBalance.visibility = View.GONE
            binding.rbBalance.visibility = View.GONE
        }
    }

    private fun showSetPasswordDialog() {
        val userInfo = UserInfoManager.getUserInfo()
        // A missing user info or a missing nested user stops here with a toast, so the
        // set-password page is never opened without a logged-in user.
        if (userInfo == null || userInfo.user == null) {
            ToastUtils.showShort("用户信息异常，请尝试重新登陆")
            return
        }
        XPopup.Builder(this)
            .asConfirm(
                "请设置您的提现密码", "", null, null,
                { openSetPassword() },
                null, false, BaseR.layout.dialog_forget_passowrd
            )
            .show()
    }

    override fun init() {
        initBalanceObserver()
        initPayObserver()
        // The wallet is fetched only in mode 0, because mode 1 never shows the balance.
        if (payMode == 0) {
            viewModel.loadUserWallet()
        }
    }

    override fun initView() {
        // payMode must be read here, before initBottomView and hideBalanceViews use it to pick the
        // label and the visible options.
        payMode = intent.getIntExtra("type", 0)
        viewModel.setPayRequest(intent.getParcelableExtra("data"))
        binding.tvPrice.text = "${viewModel.getPayRequest()?.tranAmt}元"
        setupTitleBar("收银台", false)
        initBottomView()
        hideBalanceViews()
    }

    private fun getPasswordDialog(): CommonPasswordDialog? {
        return passwordDialog
    }

    /**
     * Collects the request fields and the current userCode. Any value is null when the request or
     * the user info is absent.
     */
    private fun buildPayParams(): MutableMap<String, String?> {
        val params: MutableMap<String, String?> = HashMap()
        params["tranAmt"] = viewModel.getPayRequest()?.tranAmt
        params["paymentType"] = viewModel.getPayRequest()?.paymentType
        params["driverCode"] = viewModel.getPayRequest()?.driverCode
        params["userCode"] = UserInfoManager.getUserInfo()?.user?.userCode
        return params
    }

    private fun initBalanceObserver() {
        // On success the wallet is stored in the ViewModel so submitPay can read its isEmptyPassword
        // flag; null data leaves the earlier wallet and text unchanged. The loading dialog is
        // hidden for every result.
        viewModel.getUserWalletResult().observe(this) {
            if (it is Result.Success) {
                it.data?.let { balance ->
                    viewModel.setUserWallet(balance)
                    binding.tvBalance.text = "${balance.getShowAmount()}元"
                }
            } else if (it is Result.Error) {
                ToastUtils.showShort(it.exception)
            }
            hideLoadingDialog()
        }
    }

    private fun initPayObserver() {
        // Every result closes the password dialog, if one exists, and the loading dialog; only
        // success finishes the screen.
        viewModel.getPayResult().observe(this) {
            if (it is Result.Success) {
                showPaySuccess()
            } else if (it is Result.Error) {
                ToastUtils.showShort(it.exception)
            }
            getPasswordDialog()?.dismiss()
            hideLoadingDialog()
        }
    }

    @Subscribe()
    fun observeEventBus(data: WxPayEvent) {
        // Only a result code of 200 counts as success. A null result or any other code shows the
        // failure toast.
        if (data.result?.code == 200) {
            showPaySuccess()
        } else
            ToastUtil.show("支付失败")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // returning from the set-password screen: the wallet now has a password
        if (resultCode == Activity.RESULT_OK && requestCode == 4128) {
            showLoadingDialog()
            // The flag on the cached wallet is cleared at once, so a tap made before the reload
            // finishes goes straight to the password dialog.
            viewModel.getUserWallet()?.isEmptyPassword = 0
            viewModel.loadUserWallet()
        }
    }

    private fun submitPay() {
        // If the wallet has not loaded yet, the balance branch skips the password check and opens
        // the password dialog directly.
        when (binding.rgWay.checkedRadioButtonId) {
            R.id.rbBalance -> {
                val wallet = viewModel.getUserWallet()
                if (wallet != null && wallet.isEmptyPassword == 1) {
                    showSetPasswordDialog()
                } else {
                    payWithBalance()
                }
            }

            R.id.rbWx -> payByWechat()
            else -> ToastUtils.showShort("请选择一种支付方式")
        }
    }

    private fun payWithBalance() {
        showPasswordDialog()
    }

    private fun showPaySuccess() {
        ToastUtils.showShort("支付成功")
        // Tells subscribers on RxBus to refresh before this screen closes.
        RxBus.get().post(BusEvent(4))
        finish()
    }

    private fun payByWechat() {
        // The launch data is a JSON string naming the mini program, with a path whose query string
        // carries the encoded payment params. Any exception while building or launching only shows
        // a toast.
        try {
            val userJson = JSONObject()
            userJson.put("appid", "YOUR_WECHAT_APP_ID")
            userJson.put("userName", "YOUR_MINI_PROGRAM_USER_NAME")
            userJson.put("minProgramType", "preview")
            userJson.put("path", "pages/index/index?" + UrlParamsBuilder.encode(buildPayParams()))
            SPayManager.pay(
                this@CashierActivity, SPayManager.SPayType.WECHAT,
                userJson.toString()
            )
        } catch (e: Exception) {
            ToastUtil.show("微信打开失败")
            e.printStackTrace()
        }

    }

    private fun showPasswordDialog() {
        // Each call builds a new dialog. The submitted password is encoded into the pay request
        // before the balance payment is sent, and the outcome arrives through initPayObserver.
        passwordDialog = CommonPasswordDialog(this).apply {
            setPasswordCallback(object : OnPasswordSubmitListener {
                override fun onSubmit(password: String, sms: String?) {
                    showLoadingDialog()
                    viewModel.getPayRequest()?.password = PasswordEncoder.encode(password)
                    viewModel.submitPayFromBalance()
                }
            })
        }
        passwordDialog?.show()
    }

    private fun openSetPassword() {
        // Opens the page with type 1 and request code 4128, which onActivityResult checks for.
        ARouter.getInstance()
            .build("/password/SetPassWordActivity")
            .withInt("type", 1)
            .navigation(this, 4128)
    }
}
