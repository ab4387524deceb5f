/*
 * Runs a withdrawal screen: on start it loads the wallet and the bank card list through
 * UserAccountViewModel, keeps the withdrawable balance in amount and the chosen card in bankCard,
 * and lets the user pick another card on a routed screen whose result returns in onActivityResult.
 * The withdraw button checks the typed amount against amount, then opens a CommonPasswordDialog
 * whose submit callback builds a request map for viewModel.withdraw, while SmsCodeHelper wires its
 * send-code button to fetchCaptcha. The outcome arrives on withdrawalResult, observed in init,
 * which closes the screen on success or reloads the wallet on error, and in both cases dismisses
 * the dialog and hides loading.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.account

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R as BaseR
import com.dorvilix.chaohaoyun.dialog.CommonPasswordDialog
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutWithdrawalBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserAccountViewModel
import com.dorvilix.chaohaoyun.entity.UserWalletBean
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.BankCard
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.core.BusinessUtils
import com.dorvilix.chaohaoyun.core.EncryptUtil
import com.dorvilix.chaohaoyun.core.SmsCodeHelper
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.launchActivity
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.HashMap
import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.showLoading

class WithdrawalActivity : BaseActivity<LayoutWithdrawalBinding, UserAccountViewModel>() {

    /**
     * Withdrawable balance, set from the wallet as amount minus freezeAmount; withdraw rejects any
     * typed value above it and the all button copies it into the input. It stays 0.0 until the
     * wallet loads, so every positive amount is rejected before then.
     */
    var amount = 0.0
    var wallet: UserWalletBean? = null
    var bankCard: BankCard? = null
    /**
     * Held so the withdrawalResult observer can dismiss it after the request returns; a new dialog
     * replaces it on each withdraw press that passes validation.
     */
    var passwordDialog: CommonPasswordDialog? = null
        private set

    override fun init() {
        // On error this observer refreshes the wallet so amount matches the current balance, and
        // shows the exception text, falling back to a generic message when that text is empty.
        viewModel.withdrawalResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    ToastUtil.show("提现申请成功")
                    // Posted under refresh_account_tag so subscribers to that tag can reload
                    // account data.
                    RxBus.get().post("refresh_account_tag", "")
                    // 通知上一页面刷新
                    setResult(RESULT_OK)
                    finish()
                }
                is Result.Error -> {
                    viewModel.getUserWallet()
                    if (result.exception == "") {
                        ToastUtil.show("提现申请失败")
                    } else {
                        ToastUtil.show(result.exception)
                    }
                }
            }
            // 提交结果返回后关闭密码弹窗
            passwordDialog?.dismiss()
            hideLoading()
        }
    }

    override fun initView() {
        // The extra is only checked for presence; its value is not read anywhere here.
        if (intent.getSerializableExtra("data") == null) {
            ToastUtil.show("账户信息异常，请尝试重新登陆")
            finish()
        }
        val title = getString(BaseR.string.str_user_account_withdrawal)
        setupTitleBar(title, false)
        loadWalletData()
        binding.btnAll.throttleClicks {
            binding.etWithdrawalAmount.setText(
                    NumberFormat.getInstance()
                            .format(amount)
                            .replace(",", "")
            )
        }

        binding.withdrawalBalanceWithdrawalRecord.throttleClicks {
            launchActivity(WithdrawalListActivity::class.java)
        }

        binding.withdrawalBalanceWithdrawalBtn.throttleClicks {
            withdraw()
        }

        binding.llBankCard.throttleClicks {
            // Passes the current card and type 1, with request code 4129 so onActivityResult can
            // recognise the returned card.
            ARouter.getInstance()
                    .build("/bankcard/BankCardActivity")
                    .withInt("type", 1)
                    .withParcelable("data", bankCard)
                    .navigation(this@WithdrawalActivity, 4129)
        }

        setupAmountInput()
        loadBankCards()
    }

    fun loadBankCards() {
        showLoading()
        viewModel.loadBankCardList()
        // Takes the first card of a non-empty list as the default; an empty list leaves bankCard
        // null, so withdraw asks the user to pick a card.
        viewModel.bankCardList.observe(this) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    result.data?.let { data ->
                        if (data.list.isNotEmpty()) {
                            bankCard = data.list[0]
                            showBankCardInfo()
                        }
                    }
                }
                is Result.Error -> {
                    if (result.exception == "") {
                        ToastUtil.show("提现失败")
                    } else {
                        ToastUtil.show(result.exception)
                    }
                }
            }
            hideLoading()
        }
    }

    fun setupAmountInput() {
        // 过滤输入内容
        binding.etWithdrawalAmount.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}
                    override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {
                        // Applied on every change, pasted text included, so each edit goes through
                        // BusinessUtils.setDecimal with the argument 10.
                        BusinessUtils.setDecimal(binding.etWithdrawalAmount, 10)
                    }
                    override fun afterTextChanged(s: Editable) {}
                }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                4129 -> {
                    // Keeps the previous card when the result carries none, but still refreshes
                    // the card view.
                    if (data?.getParcelableExtra<BankCard>("data") != null) {
                        bankCard = data.getParcelableExtra<BankCard>("data")
                    }
                    showBankCardInfo()
                }
            }
        }
    }

    /** 获取账户信息 */
    fun loadWalletData() {
        showLoading()
        viewModel.getUserWallet()
        viewModel.walletResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    result.data?.let { data ->
                        wallet = data
                        // Only the unfrozen part is shown and allowed: e.g. amount 500.0 with
                        // freezeAmount 120.0 gives 380.0.
                        amount = wallet!!.amount - wallet!!.freezeAmount
                        binding.tvAmount.text =
                                "当前账户余额：${NumberFormat.getInstance().format(amount)}元"
                    }
                }
                is Result.Error -> ToastUtil.show(result.exception)
            }
            hideLoading()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showBankCardInfo() {
        // The panel is made visible first; the masked number and owner name are set only when the
        // number has at least four characters, so a number ending in 1234 shows three masked
        // groups followed by 1234.
        findViewById<View>(R.id.bank_card_info).visibility = View.VISIBLE
        bankCard?.let { bank ->
            binding.bankCardInfo.title.text = bank.bankName
            bank.number?.let { card ->
                if (card.isNotEmpty() && card.length >= 4) {
                    binding.bankCardInfo.content.text =
                            "****   ****   ****   ${card.substring(card.length-4,card.length)}"
                    binding.bankCardInfo.tvName.text = bank.ownerName
                }
            }
        }
    }

    private fun withdraw() {
        // Checks run in order: empty text, then non-positive values, then values above amount; the
        // dialog opens only when all pass and a card is selected.
        if (binding.etWithdrawalAmount.text.isNullOrEmpty()
        ) {
            ToastUtil.show("请输入正确的金额")
            return
        } else if (binding.etWithdrawalAmount.text.toString().toDouble() <= 0) {
            ToastUtil.show("请输入正确的金额")
            return
        } else if (binding.etWithdrawalAmount.text.toString().toDouble() > amount) {
            ToastUtil.show("提现金额不能大于账户余额")
            return
        } else if (bankCard != null) {
            // Captured so the submit callback uses the card selected when the dialog opened, even
            // if bankCard changes afterwards.
            val card: BankCard = bankCard!!
            val info = UserInfoManager.getUserInfo()
            val phoneNumber = info?.user?.phoneNumber
            // Null when the wallet has not loaded; the dialog receives it as given.
            val needCaptcha = wallet?.isNeedSmsCheck


            passwordDialog = CommonPasswordDialog(this, phoneNumber, needCaptcha)
            passwordDialog!!.setPasswordCallback(
                    object : CommonPasswordDialog.OnPasswordSubmitListener {
                        // Reads the amount text at submit time and stores only the SHA hash from
                        // EncryptUtil.encryptToSHA, so the typed password itself is not put in the
                        // map.
                        override fun onSubmit(password: String, captcha: String?) {
                            showLoading()
                            val map = HashMap<String, Any?>()
                            map["bankAcountName"] = card.ownerName
                            map["bankMobile"] = card.phoneNumber
                            map["bankName"] = card.bankName
                            map["bankNumber"] = card.number
                            map["money"] = binding.etWithdrawalAmount.text.toString()
                            map["password"] = EncryptUtil.encryptToSHA(password)
                            // 有短信验证码时一并提交
                            captcha?.let { map["captcha"] = captcha }
                            viewModel.withdraw(map)
                        }
                    }
            )

            // The lambda receives the phone number and send button, requests a paysafe captcha,
            // and switches to the main dispatcher on lifecycleScope before touching the button or
            // showing toasts.
            SmsCodeHelper.bindSendCode(
                    this,
                    passwordDialog
            ) { tel, sendBtn ->
                showLoading()
                viewModel.fetchCaptcha(tel, "paysafe") { result ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        when (result) {
                            is Result.Success -> {
                                // The countdown starts only after a successful send; on error the
                                // button is relabelled so the user can retry.
                                SmsCodeHelper.startCountdown(
                                        this@WithdrawalActivity,
                                        sendBtn
                                )
                                ToastUtil.show("验证码已发送")
                            }
                            is Result.Error -> {
                                sendBtn.text = "重新发送"
                                ToastUtil.show(result.exception)
                            }
                        }
                        hideLoading()
                    }
                }
            }
            // Shown last, after both the submit callback and the send-code hook are attached.
            passwordDialog?.show()

        } else {
            ToastUtil.show("请选择一张银行卡")
            return
        }
    }
}
