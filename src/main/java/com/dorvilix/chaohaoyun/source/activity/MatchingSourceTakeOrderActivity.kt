/*
 * Shows the details of one matched shipment and lets the driver accept it. initView wires the
 * bottom button and passes the order code from the intent's "data" extra to the view model, while
 * init registers three LiveData observers and starts loading the carriage info behind a loading
 * dialog. A successful load fills currentVo and the labels. Tapping the button copies codes from
 * currentVo and the user's default vehicle into the view model, validates them and requests a
 * certificate check. That result either opens the certificate dialog or triggers doReceiverOrder,
 * whose result ends the screen on success.
 */
package com.dorvilix.chaohaoyun.source.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.ext.showApplyDialog
import com.dorvilix.chaohaoyun.source.R
import com.dorvilix.chaohaoyun.source.databinding.LayoutMatchingSourceTakeOrderBinding
import com.dorvilix.chaohaoyun.source.viewmodel.MatchingSourceTakeOrderViewModel
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.dorvilix.chaohaoyun.core.BusEvent
import com.dorvilix.chaohaoyun.core.LocationHelper
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchingSourceTakeOrderActivity :
    BaseActivity<LayoutMatchingSourceTakeOrderBinding, MatchingSourceTakeOrderViewModel>() {

    /**
     * Set only by the carriageInfo observer when a successful result carries data, so
     * submitTakeOrder does nothing until the details have loaded.
     */
    var currentVo: ReceiveGoodsInfoVo? = null

    private fun initBottomView() {
        binding.bottom.btnSecond.text = "确认接单"
        // Clicks pass through throttleClicks before submitTakeOrder runs.
        binding.bottom.btnSecond.throttleClicks {
            submitTakeOrder()
        }
    }

    /**
     * @param status 证书状态
     * @role 显示单证不齐框
     */
    private fun showCheckCertificateDialog(status: CertificateStatus) {
        // Runs inside lifecycleScope, so the launch is cancelled if the activity is destroyed
        // first; showNow adds the fragment right away rather than queuing the transaction.
        lifecycleScope.launch(Dispatchers.Main) {
            val dialog = CertificateCheckDialog.create(status)
            dialog.showNow(supportFragmentManager, "证件补齐框")
        }
    }

    override fun init() {
        initDetailObserver()
        initReceiveObserver()
        initCheckCertificateObserver()

        // The carriageInfo observer dismisses this dialog on both success and error.
        showLoadingDialog()
        viewModel.getCarriageInfo()
    }

    override fun initView() {
        setupTitleBar("接单提示", false)
        initBottomView()
        // The extra may be absent, in which case null is passed on.
        viewModel.orderCode = intent.getStringExtra("data")
    }

    /**
     * @role 检测单证是否齐全观察
     */
    fun initCheckCertificateObserver() {
        viewModel.certificateStatus.observe(this,
            Observer { result ->
                when (result) {
                    is Result.Success -> {
                        val certificateStatus = result.data
                        // Only an explicitly incomplete status stops here. A null status or a
                        // complete one goes straight on to doReceiverOrder, leaving the loading
                        // dialog up until the orderResult observer dismisses it.
                        if (certificateStatus != null && !certificateStatus.isComplete()) {//不齐全
                            dismissLoadingDialog()
                            showCheckCertificateDialog(certificateStatus)
                        } else {
                            viewModel.doReceiverOrder()
                        }
                    }

                    is Result.Error -> {
                        dismissLoadingDialog()
                        ToastUtil.showError(result.exception)
                    }
                }
            })
    }


    /**
     * @role 初始化观察
     */
    fun initDetailObserver() {
        viewModel.carriageInfo.observe(this,
            Observer { result ->
                dismissLoadingDialog()
                when (result) {
                    is Result.Success -> {
                        // A success with null data leaves currentVo null, so later taps on the
                        // button are ignored.
                        result.data?.let {
                            currentVo = it
                            fillOrderDetail(it)
                        }
                    }

                    is Result.Error -> {
                        ToastUtil.showError(result.exception)
                        // Hiding the bottom bar removes the accept button when the details failed
                        // to load.
                        binding.bottom.root.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * @role 接单初始化观察者
     */
    fun initReceiveObserver() {
        viewModel.orderResult.observe(this,
            Observer { result ->
                dismissLoadingDialog()
                when (result) {
                    is ExpandResult.Success -> {
                        ServiceInitializer.log("接单成功")
                        // Only after the dialog's callback runs is BusEvent(2) posted and the
                        // activity finished.
                        showApplyDialog("接单成功", null, false
                        ) {
                            RxBus.get().post(BusEvent(2))
                            finish()
                        }
                    }

                    is ExpandResult.Error -> {
                        ServiceInitializer.log("接单失败")
                        ToastUtil.showError(result.exception)
                    }

                    is ExpandResult.EnclosureError -> {
                        ToastUtil.showError(result.exception)
                    }
                }
            })
    }

    /**
     * @role 填充详情
     */
    fun fillOrderDetail(vo: ReceiveGoodsInfoVo) {
        val carriageVgMatchExtraVo = vo.carriageVgMatchExtraVo
        // With no carriageVgMatchExtraVo, nothing is filled, not even the vehicle model row.
        if (carriageVgMatchExtraVo != null) {
            //距离
            if (!vo.orderAddresses.isNullOrEmpty()) {
                // Distance is measured to the address whose type is "1". AMapUtils returns metres,
                // so a value of 12345.6 is shown as "约12.346km". The row stays unset if either
                // point is unknown.
                val loadLanLngPoint =
                    LocationHelper.toLatLng(vo.orderAddresses?.find { it.addressType == "1" }?.location)
                if (loadLanLngPoint != null) {
                    val curLatLng = LocationHelper.currentLatLng()
                    if (curLatLng != null) {
                        binding.tvDistance.setLabelValue(
                            ("约" + String.format(
                                "%.3f",
                                AMapUtils.calculateLineDistance(
                                    loadLanLngPoint,
                                    curLatLng
                                ) / 1000
                            ) + "km")
                        )
                        binding.tvDistance.binding.label.setTextColor(resources.getColor(R.color.color_main))
                    }
                }
            }

            //时间
            binding.tvTime.setLabelValue(
                carriageVgMatchExtraVo.minLoadTime.orEmpty() + "~" + carriageVgMatchExtraVo.maxLoadTime.orEmpty()
            )
            binding.tvTime.binding.label.setTextColor(resources.getColor(R.color.color_main))

            //要求
            binding.tvRequire.setLabelValue(
                if (carriageVgMatchExtraVo.goodsVehicleLengthName.isNullOrEmpty()
                    && carriageVgMatchExtraVo.goodsVehicleTypeName.isNullOrEmpty()
                ) {
                    "不限"
                } else {
                    (carriageVgMatchExtraVo.goodsVehicleLengthName ?: "") + " " +
                            (carriageVgMatchExtraVo.goodsVehicleTypeName ?: "")
                }
            )
            binding.tvRequire.binding.label.setTextColor(resources.getColor(R.color.color_main))

            //总价
            binding.tvTotalPrice.text = carriageVgMatchExtraVo.orderPriceFormat

            //车型
            if (!vo.vehicleInfos.isNullOrEmpty()) {
                // Null names are dropped and the rest joined with "/", so two lengths and one type
                // give a label like "4.2米/6.8米 厢式".
                val carLengthList =
                    vo.vehicleInfos?.mapNotNull { vehicleInfo -> vehicleInfo.vehicleLengthName }
                val carTypeList =
                    vo.vehicleInfos?.mapNotNull { vehicleInfo -> vehicleInfo.vehicleTypeName }

                binding.tvCarModel.setLabelValue(
                    (carLengthList?.joinToString("/") ?: "") + " " + (carTypeList?.joinToString(
                        "/"
                    ) ?: "")
                )
            }
        }
    }

    /**
     * @role 提交接单
     */
    fun submitTakeOrder() {
        // Guards against taps before the details have loaded.
        if (currentVo == null) return
        val userInfo = UserInfoManager.getUserInfo()
        viewModel.vehicleCode = userInfo?.driver?.defVehicle?.code
        if (currentVo?.orderGoods.isNullOrEmpty().not()) {
            // Only the first goods entry is sent, and likewise only the first team entry below.
            viewModel.goodsCode = currentVo?.orderGoods?.get(0)?.code
        }
        // Address type "1" is used as the load point and type "2" as the unload point. Either code
        // is null if no matching address exists.
        viewModel.loadAddressCode = currentVo?.orderAddresses?.find { it.addressType == "1" }?.code
        viewModel.unloadAddressCode = currentVo?.orderAddresses?.find { it.addressType == "2" }?.code
        if (currentVo?.teamInfos.isNullOrEmpty().not()) {
            viewModel.dispatcherCode = currentVo?.teamInfos?.get(0)?.code
        }
        // The loading dialog opens only when validation passes. The certificateStatus observer
        // then continues the flow.
        if (viewModel.validateInput()) {//验证通过
            showLoadingDialog()
            viewModel.checkCertificate()
        }
    }
}
