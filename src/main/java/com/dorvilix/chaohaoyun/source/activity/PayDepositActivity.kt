/*
 * Shows one order's details and drives the deposit-payment flow for taking it. The driver can
 * either grab the order (type 1) or bid on it (type 2). Results come back through view-model
 * LiveData observers: carriageInfo fills the screen, certificateStatus gates submission,
 * checkResult handles the deposit check and orderResult handles the direct take. A tap runs
 * submitOrder, which copies the loaded codes into the view model, then checkCertificate and then
 * checkDepositAndPay. From there the flow either calls checkGrab or checkBidding (possibly routing
 * to the cashier) or calls doReceiverOrder, and receiveGoodsInfo must be loaded before any of this
 * proceeds.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.dismissLoading
import android.content.Intent
import android.text.Html
import android.text.InputType
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.AMapUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.entity.PayFromBalanceRequest
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.ext.showApplyDialog
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.databinding.LayoutPayDepositBinding
import com.dorvilix.chaohaoyun.source.viewmodel.MatchingSourceTakeOrderViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.dorvilix.chaohaoyun.core.BusEvent
import com.dorvilix.chaohaoyun.core.InputFilterUtils
import com.dorvilix.chaohaoyun.core.FindGoodListEvent
import com.dorvilix.chaohaoyun.core.LocationHelper
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayDepositActivity: BaseActivity<LayoutPayDepositBinding, MatchingSourceTakeOrderViewModel>() {
    // 存储货物信息
    private var receiveGoodsInfo: ReceiveGoodsInfoVo? = null

    /**
     * Handles bus events by code: code 3 sends the running-goods broadcast, code 4 runs the same
     * success handling as a direct take, and any other code is ignored.
     */
    @Subscribe
    fun observeEventBus(message: BusEvent) {
        val code = message.code
        when (code) {
            3 -> {
                sendRunningGoodsBroadcast()
            }
            4 -> {
                takeOrderSuccess()
            }
        }
    }
    /**
     * Observers are registered before loadCarriageInfo so the first carriageInfo result is
     * handled; the loading shown here is dismissed by that observer.
     */
    override fun init() {
        initDetailObserver()
        initReceiveObserver()
        initCheckCertificateObserver()
        initDepositObserver()
        showLoading()
        viewModel.getCarriageInfo()
    }

    override fun initView() {
        // orderCode may be null when the "data" extra is absent, and type falls back to 1 (grab)
        // when no "type" extra is passed.
        intent.getStringExtra("data").let {
            viewModel.orderCode = it
        }
        viewModel.type = intent.getIntExtra("type", 1)
        setupTitleBar("订金支付", false)
        initBottomView()
        initBiddingInput()
        showBiddingTip()
        initServiceFeeView()
        initRequireLabels()
    }

    private fun initDetailObserver(){
        viewModel.carriageInfo.observe(this, Observer { result ->
            dismissLoading()
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    if (data != null) {
                        receiveGoodsInfo = data
                        bindGoodsDetail(data)
                    }
                }
                is Result.Error -> {
                    ToastUtil.showToast(result.exception)
                    // On a load error the bottom bar is hidden, so the pay button cannot start a
                    // submission without order data.
                    binding.bottom.root.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Fills the detail, price and bidding sections; if carriageVgMatchExtraVo is null nothing is
     * bound, and the button keeps the plain "确认支付" label.
     */
    private fun bindGoodsDetail(carriage: ReceiveGoodsInfoVo){

        val vgMatchExtraVo = carriage.carriageVgMatchExtraVo
        if (vgMatchExtraVo != null) {
            if (!carriage.orderAddresses.isNullOrEmpty()) {
                // Distance is shown only when a loading point (addressType "1") has a parseable
                // location and a current position is known.
                val loadAddress = carriage.orderAddresses?.find { it.addressType == "1" }
                val loadLatLng = LocationHelper.toLatLng(loadAddress?.location)
                if (loadLatLng != null) {
                    LocationHelper.currentLatLng()?.let {
                        // The distance comes back in metres and is shown in kilometres to three
                        // decimals, e.g. 12345.6 m becomes "约12.346km".
                        val dis = AMapUtils.calculateLineDistance(loadLatLng, it)
                        binding.detail.tvDistance.setLabelValue("约"+String.format("%.3f", dis / 1000) + "km")
                        binding.detail.tvDistance.binding.label.setTextColor(resources.getColor(R.color.color_main))
                    }
                }
            }

            // A missing bound leaves that side blank, e.g. only minLoadTime "08:00" gives
            // "08:00~".
            binding.detail.tvTime.setLabelValue(
                (vgMatchExtraVo.minLoadTime ?: "") + "~" + (vgMatchExtraVo.maxLoadTime ?: "")
            )
            binding.detail.tvTime.binding.label.setTextColor(resources.getColor(R.color.color_main))
            // "不限" is shown only when both length and type names are empty; if only one is
            // present, the other side is just blank around the space.
            if(vgMatchExtraVo.goodsVehicleLengthName.isNullOrEmpty() && vgMatchExtraVo.goodsVehicleTypeName.isNullOrEmpty()){
                binding.detail.tvRequire.setLabelValue("不限")
            }else {
                binding.detail.tvRequire.setLabelValue(
                    (vgMatchExtraVo.goodsVehicleLengthName ?: "") + " " + (vgMatchExtraVo.goodsVehicleTypeName
                        ?: "")
                )
            }
            binding.detail.tvRequire.binding.label.setTextColor(resources.getColor(R.color.color_main))
            // 报价/订金
            binding.price.tvFreight.text = vgMatchExtraVo.orderPriceFormat
            // A cashDeposit of "50.00" shows "50.00元", and a null deposit shows "0元";
            // navigateToCashier later strips the "元" back off this text.
            binding.price.tvDeposit.text = vgMatchExtraVo.cashDeposit?.let { "$it" + "元" } ?: "0元"

            // 竞价建议
            binding.bidding.tvSuggest.text = Html.fromHtml(
                "系统建议出价 <font color='#477AE4'>${vgMatchExtraVo.minExpectedPrice ?: 0}-${vgMatchExtraVo.maxExpectedPrice ?: 0}元</font> 超过建议价范围成交可能性更低"
            )
            // The button label reuses the deposit text just set, e.g. "确认支付50.00元".
            binding.bottom.btnSecond.text = "确认支付"+binding.price.tvDeposit.text
            val vehicles = carriage.vehicleInfos


            // Vehicle names are joined per attribute, so two vehicles with lengths 4.2米 and 6.8米
            // and one type 厢式 read "4.2米/6.8米 厢式"; null names are dropped.
            if (!vehicles.isNullOrEmpty()) {
                val sizeList = vehicles.mapNotNull { it.vehicleLengthName }
                val typeList = vehicles.mapNotNull { it.vehicleTypeName }
                binding.detail.tvCarModel.setLabelValue(
                    "${sizeList.joinToString("/")} ${typeList.joinToString("/")}"
                )
            }
        }
    }

    fun initBiddingInput() {
        // 输入类型支持小数
        binding.bidding.etPrice.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL

        // 添加小数输入过滤器
        binding.bidding.etPrice.filters = arrayOf(InputFilterUtils.decimalFilter(2))
    }

    fun initServiceFeeView() {
        binding.price.tvServiceFee.text = Html.fromHtml(
            "平台服务费<font color='#E55C5C'>(减免)</font>"
        )
    }

    fun initRequireLabels() {
        // Multi-line labels let long vehicle requirement strings wrap instead of being cut off.
        binding.detail.tvRequire.binding.label.isSingleLine = false
        binding.detail.tvCarModel.binding.label.isSingleLine = false
    }

    private fun initBottomView() {
        // The label stays as set here until bindGoodsDetail appends the deposit amount;
        // throttleClicks keeps fast repeated taps from starting several submissions.
        binding.bottom.btnSecond.text = "确认支付"

        // 点击提交
        binding.bottom.btnSecond.throttleClicks {
            submitOrder()
        }

        binding.agreement.cbAgreement.text = Html.fromHtml("已阅读 <font color='#3A65FF'>运输合同</font>")
    }

    /**
     * Gates payment on certificates: a dialog is shown only when data is non-null and incomplete.
     * A null or complete status goes straight to checkDepositAndPay, with loading still shown
     * until the next result.
     */
    private fun initCheckCertificateObserver(){
        viewModel.certificateStatus.observe(this, Observer { result ->
            when(result) {
            is Result.Success -> {
                val data = result.data
                when {
                    data != null && !data.isComplete() -> {
                        // 只有当证件未完整时才显示弹窗
                        dismissLoading()
                        showCheckCertificateDialog(result.data)
                    }
                    else -> {
                        // 否则直接进行下一步
                        checkDepositAndPay()
                    }
                }
            }
            is Result.Error -> {
                dismissLoading()
                ToastUtil.showToast(result.exception)
            }
        }
        })
    }

    private fun showBiddingTip() {
        // Only bidding orders (type 2) show the bid input and the bidding tip; grab orders keep
        // the defaults.
        if (viewModel.type == 2) {
            binding.bidding.root.visibility = View.VISIBLE
            binding.tip.label.text = "竞价提醒"
            binding.tip.tvTip.text = getString(R.string.pay_deposit_bidding_tip)
        }
    }

    /**
     * 显示检查证件弹窗
     *
     * @param status 证件状态信息
     */
    private fun showCheckCertificateDialog(status: CertificateStatus?) {
        // showNow commits the dialog synchronously, and launching on the main dispatcher keeps
        // that on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            CertificateCheckDialog.create(status).showNow(supportFragmentManager, "证件补齐框")
        }
    }

    // 校验并提交接单信息
    fun submitOrder(){
        // Steps run in a fixed order: agreement check, copying codes into the view model, the bid
        // checks, then validateInput. A silent return when details are not loaded keeps null codes
        // from being sent.
        if (!binding.agreement.cbAgreement.isChecked) {
            ToastUtil.showToast("请先同意运输合同")
        } else {
            // 检查receiveGoodsInfo是否已加载
            if (receiveGoodsInfo == null) {
                return
            }

            val data = UserInfoManager.userInfo
            val vehicleCode = data?.driver?.defVehicle?.code
            viewModel.vehicleCode = vehicleCode


            // 获取货物信息（取第一个货物）
            val orderGoods = receiveGoodsInfo?.orderGoods
            // With no goods, goodsCode keeps whatever value the view model already held.
            if (orderGoods.isNullOrEmpty()) {
            } else {
                val goodsCode = orderGoods[0].code
                viewModel.goodsCode = goodsCode
            }


            // 提取起点地址信息（取第一个装货点）
            val startPoint = receiveGoodsInfo?.orderAddresses?.firstOrNull {
                it.addressType == "1" // 1表示装货点
            }
            viewModel.loadAddressCode = startPoint?.code

            // 提取终点地址信息（取第一个卸货点）
            val endPoint = receiveGoodsInfo?.orderAddresses?.firstOrNull {
                it.addressType == "2" // 2表示卸货点
            }
            viewModel.unloadAddressCode = endPoint?.code

            val teamInfos = receiveGoodsInfo?.teamInfos
            if (!teamInfos.isNullOrEmpty()) {
                viewModel.dispatcherCode = teamInfos[0].code
            }

            // 验证数据
            if (viewModel.type == 2) {
                if (binding.bidding.etPrice.text.toString().isEmpty()) {
                    ToastUtil.showToast("请输入竞价价格")
                    return
                }
                if(binding.bidding.etPrice.text.toString().toDouble() == 0.0){
                    ToastUtil.showToast("竞价价格不能为0")
                    return
                }
            }

            if (viewModel.validateInput()) {
                // 显示加载状态
                showLoading()
                viewModel.checkCertificate()
            }
        }
    }

    /**
     * Tells other screens through RxBus that an order was taken. Grab orders also post code 3,
     * which observeEventBus turns into the running-goods broadcast, and the 500 ms delay before
     * finishing leaves the posts time to be handled.
     */
    private fun takeOrderSuccess() {
        RxBus.get().post(FindGoodListEvent(1))
        RxBus.get().post(BusEvent(2))
        if (viewModel.type == 1) {
            RxBus.get().post(BusEvent(3))
        }
        lifecycleScope.launch(Dispatchers.Main) {
            delay(500)
            finish()
        }
    }

    // 订金非0时先走订金校验，否则非竞价单直接接单，竞价单直接提交报价
    fun checkDepositAndPay() {
        // The zero test is a string comparison, so the deposit must be exactly "0.00" to skip the
        // deposit check; a null deposit also skips it.
        val cashDeposit = receiveGoodsInfo?.carriageVgMatchExtraVo?.cashDeposit
        if (cashDeposit != null && receiveGoodsInfo?.carriageVgMatchExtraVo?.cashDeposit != "0.00") {
            submitDepositPayment()
        }else{
            // With no deposit to pay, non-bidding orders are taken directly, and a bidding order
            // sends its bid through the bidding check, which has no deposit to ask for.
            if(viewModel.type != 2)
                viewModel.doReceiverOrder()
            else
                submitDepositPayment()
        }
    }

    fun initDepositObserver() {
        // Handles the deposit check. On success, the order is already taken, so the dialog posts
        // code 2 and closes. EnclosureError routes to the cashier to pay the deposit, and a plain
        // error only shows a toast.
        viewModel.checkResult.observe(this, Observer { result ->
            dismissLoading()
            when (result) {
                is ExpandResult.Success<*> -> {
                    Logger.log("接单成功")
                    // The false argument and callback mean the page closes only after the user
                    // confirms the dialog.
                    showApplyDialog("接单成功", null, false) {
                        RxBus.get().post(BusEvent(2))
                        finish()
                    }
                }
                is ExpandResult.Error -> {
                    Logger.log("接单失败")
                    ToastUtil.showToast(result.exception)
                }
                is ExpandResult.EnclosureError -> {
                    navigateToCashier()
                }
                else -> {}
            }
        })
    }

    private fun initReceiveObserver() {
        // Handles the direct take used when no deposit is due. Unlike checkResult, an
        // EnclosureError here only shows a toast and never opens the cashier.
        viewModel.orderResult.observe(this, Observer { result ->
            dismissLoading()
            when (result) {
                is ExpandResult.Success<*> -> {
                    Logger.log("接单成功")
                    showApplyDialog("接单成功", null, false) {
                        takeOrderSuccess()
                    }
                }
                is ExpandResult.Error -> {
                    Logger.log("接单失败")
                    ToastUtil.showToast(result.exception)
                }
                is ExpandResult.EnclosureError -> {
                    ToastUtil.showToast(result.exception)
                }
                else -> {}
            }
        })
    }

    // 按类型校验抢单或竞价
    fun submitDepositPayment() {
        // Type 1 grabs at the listed price, and any other type sends the typed bid as the offer.
        if (viewModel.type == 1){
            viewModel.checkGrab()
        }else{
            viewModel.checkBidding(binding.bidding.etPrice.text.toString())
        }
    }

    // 跳转到收银台的方法
    private fun navigateToCashier() {
        // Builds the cashier request from values copied into the view model by submitOrder, plus
        // current screen text.
        val driver = UserInfoManager.currentDriver()
        val driverCode: String? = driver?.code
        // The price comes from the bid field even for grab orders, so for type 1 it is normally an
        // empty string.
        val paymentType = if (viewModel.type == 1) "snatch" else "bidding"
        val orderCode = viewModel.orderCode
        val price = binding.bidding.etPrice.text.toString()
        val vehicleCode = viewModel.vehicleCode
        val goodsCode = viewModel.goodsCode
        // 获取订金金额并提取数字部分
        val depositText = binding.price.tvDeposit.text.toString()
        // Removing "元" turns "50.00元" into "50.00", and the fallback "0元" into "0".
        val deposit = depositText.replace("元", "")
        val loadAddressCode = viewModel.loadAddressCode
        val unloadAddressCode = viewModel.unloadAddressCode

        // 构建支付请求对象
        val paymentRequest = PayFromBalanceRequest(
            biddingPrice = price,
            driverCode = driverCode,
            orderCode = orderCode,
            paymentType = paymentType,
            tranAmt = deposit,
            vehicleCode = vehicleCode,
            goodsCode = goodsCode,
            loadAddressCode = loadAddressCode,
            unloadAddressCode = unloadAddressCode
        )

        // 使用ARouter跳转到收银台页面
        ARouter.getInstance()
            .build("/payment/CashierActivity")
            .withParcelable("data", paymentRequest)
            .navigation()
    }


    private fun sendRunningGoodsBroadcast() {
        // The broadcast uses only an action string with no target package or component, so any
        // receiver registered for "JUMP_TO_RUNNING_GOODS" can get it.
        val intent = Intent()
        intent.action = "JUMP_TO_RUNNING_GOODS"
        sendBroadcast(intent)
    }
}
