/*
 * Lets the driver pick a preset recharge amount from a grid or type a custom one, then routes to
 * the payment cashier with a deposit PayFromBalanceRequest. customMode decides which source
 * submitRecharge reads: tapping the custom field toggles it, and tapping a preset turns it off.
 * updateCustomSelection keeps the two choices exclusive on screen by clearing preset checks in
 * custom mode and clearing the typed text when leaving it. The screen closes itself when an event
 * bus message of type 4 arrives.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity

import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.driver.usercenter.R
import com.dorvilix.chaohaoyun.driver.usercenter.adapter.RechargePriceAdapter
import com.dorvilix.chaohaoyun.driver.usercenter.bean.RechargePriceVo
import com.dorvilix.chaohaoyun.driver.usercenter.databinding.LayoutRechargeBinding
import com.dorvilix.chaohaoyun.driver.usercenter.viewmodel.UserInfoViewModel
import com.dorvilix.chaohaoyun.entity.PayFromBalanceRequest
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.dorvilix.chaohaoyun.core.RefreshEvent
import com.dorvilix.chaohaoyun.core.InputFilterUtils
import com.dorvilix.chaohaoyun.base.R as BaseR

@Route(path = "/pay/CashierActivity")
class RechargeActivity : BaseActivity<LayoutRechargeBinding, UserInfoViewModel>() {

    /**
     * Filled once in initPriceList. Each label carries a 元 suffix, which submitRecharge strips to
     * get the amount.
     */
    val addPrices by lazy { mutableListOf<RechargePriceVo>() }
    /**
     * True means the amount is read from etCustom; false means it comes from the adapter's checked
     * item.
     */
    private var customMode = false
    lateinit var priceAdapter: RechargePriceAdapter
    override fun init() {

    }

    override fun initView() {
        setupTitleBar("账户充值", false)
        initNextButton()
        initCustomInput()
        initPriceList()
    }

    private fun initNextButton() {
        binding.bottom.btnSecond.apply {
            setOnClickListener { submitRecharge() }
            text = "下一步"
        }
    }

    fun initCustomInput() {
        binding.etCustom.apply {
            filters = arrayOf(InputFilterUtils.decimalFilter(2))
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Each click flips the mode. A second click on the field therefore leaves custom mode
            // and erases whatever was typed.
            setOnClickListener { customMode = !customMode; updateCustomSelection() }
            // The field gets focus at start, but customMode stays false until it is clicked.
            requestFocus()
        }
    }

    fun initPriceList() {
        binding.rvAddPrice.apply {
            priceAdapter = RechargePriceAdapter()
            // Three columns, so the three presets fill exactly one row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = priceAdapter
        }
        addPrices.add(RechargePriceVo("50元"))
        addPrices.add(RechargePriceVo("100元"))
        addPrices.add(RechargePriceVo("200元"))

        priceAdapter.setList(addPrices)

        // Custom mode is turned off first, which clears the typed text, and only then is the
        // tapped preset checked.
        priceAdapter.setOnItemClickListener { _, _, position ->
            customMode = false
            updateCustomSelection()
            priceAdapter.setCheckedPosition(position)
        }
    }

    fun updateCustomSelection() {
        val etCustom = findViewById<EditText>(R.id.etCustom)
        val customSelected = findViewById<View>(R.id.customSelected)
        if (customMode) {
            priceAdapter.setAllChecked(false)
            etCustom.setBackgroundResource(BaseR.drawable.bg_matching_item_selected)
            customSelected.visibility = View.VISIBLE
        } else {
            // Leaving custom mode discards the typed amount, so switching back always starts from
            // an empty field.
            etCustom.setText(null)
            etCustom.setBackgroundResource(BaseR.drawable.bg_matching_item)
            customSelected.visibility = View.GONE
        }
    }

    fun submitRecharge() {
        val amount = if (customMode) binding.etCustom.text.toString()
        else priceAdapter.getCheckedItem()?.name?.replace("元", "")

        // This covers both a blank custom field and preset mode with nothing checked.
        if (amount.isNullOrEmpty()) {
            ToastUtils.showShort("请选择或输入需要充值的金额")
            return
        }
        // code is null when there is no current driver, and the request is built anyway.
        val payFromBalanceRequest = PayFromBalanceRequest(
            driverCode = UserInfoManager.currentDriver()?.code,
            paymentType = "deposit",
            tranAmt = amount,
        )
        // The request is passed as the "data" extra together with a type of 1.
        ARouter.getInstance().build("/payment/CashierActivity").withInt("type",1)
            .withParcelable("data", payFromBalanceRequest).navigation()
    }

    @Subscribe
    fun observeEventBus(message: RefreshEvent) {
        message.type?.let { type ->
            if (type == 4) finish()
        }
    }

}
