/*
 * Screen for accepting a waste-transport order. It reads the order and waybill codes from the
 * intent, asks SourceViewModel to load carriage info, and fills the goods, dispatcher and vehicle
 * choices from the result. It submits receiveOrder once both agreements and both selections pass
 * their checks. vehicleCode, teamCode and goodsCode hold the current choices and are set both by
 * the loaded data and by the selection dialogs. vehicleInfos and teamInfos are the lists the
 * dialogs show. orderCode must be read before observeOrderQuery runs, because the load request
 * uses it.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.dismissLoading
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.dialog.AgreementDialog
import com.dorvilix.chaohaoyun.entity.OrderGood
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.TeamInfo
import com.dorvilix.chaohaoyun.entity.VehicleInfo
import com.dorvilix.chaohaoyun.ext.showApplyDialog
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.source.adapter.DispatchDialogAdapter
import com.dorvilix.chaohaoyun.source.databinding.LayoutWasteTakeOrderBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialog
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is opened through this ARouter path, not by a direct class reference.
 */
@Route(path = "/takeOrder/wasteTakeOrderActivity")
class WasteTakeOrderActivity :
    BaseActivity<LayoutWasteTakeOrderBinding, SourceViewModel>() {

    /**
     * Built in initSelectListeners and rebuilt each time it runs. Code that calls update before
     * that would hit an uninitialized lateinit.
     */
    private lateinit var vehicleInfoAdapter: VehicleInfoDialogAdapter
    private lateinit var dispatchAdapter: DispatchDialogAdapter

    /**
     * Built over the same vehicleInfos list object that later code clears and refills.
     */
    private lateinit var vehicleSelectDialog: SingleSelectDialog<VehicleInfo>
    private lateinit var dispatchSelectDialog: SingleSelectDialog<TeamInfo>

    /**
     * Set only when the order load succeeds. Methods that can run earlier check isInitialized
     * before reading it.
     */
    private lateinit var receiveGoodsInfo: ReceiveGoodsInfoVo
    private lateinit var orderCode: String
    private lateinit var waybillCode: String

    /**
     * The HTML is rendered as link-colored text. The warnings pass it through
     * Html.fromHtml(...).toString(), which keeps only the plain text.
     */
    private val noticeLinkHtml =
        "<font color='#4478e4'>《加入须知》</font>"
    private val readAgreementHtml =
        "(已阅读并同意" + noticeLinkHtml + ")"

    private val contractLinkHtml =
        "<font color='#4478e4'>《运输合同》</font>"

    /**
     * Filled by fillOrderData, which appends. goodsCode takes the code of the first element.
     */
    private var orderGoods = arrayListOf<OrderGood>()
    private val vehicleInfos = arrayListOf<VehicleInfo>()
    private val teamInfos = arrayListOf<TeamInfo>()

    /**
     * An empty string means nothing has been chosen yet. validateSelection rejects an empty
     * vehicleCode or teamCode, but goodsCode is sent as it is.
     */
    private var vehicleCode: String = ""
    private var teamCode: String = ""
    private var goodsCode: String = ""

    /**
     * True until the agreement dialog is confirmed once. After that, checking a box no longer
     * opens the dialog.
     */
    private var protocolAgreed = true

    /**
     * Runs after the click has already toggled the box. Only a newly checked box with no earlier
     * confirmation is unchecked again and sent through the dialog. Unchecking never opens it.
     */
    private fun showAgreementDialog(box: CheckBox) {
        if (box.isChecked && protocolAgreed) {
            box.isChecked = false
            // Dialog type 3 is used while takeOrderProtocolView is visible, otherwise type 1.
            AgreementDialog.newInstance(if (binding.takeOrderProtocolView.visibility == View.VISIBLE) 3 else 1)
                .apply {
                    setOnClickCallBack(object : AgreementDialog.AgreementCallback {
                        override fun onConfirm() {
                            // Confirming checks both boxes together. Cancel leaves the clicked box
                            // unchecked.
                            protocolAgreed = false
                            binding.takeOrderProtocolCheckbox.isChecked = true
                            binding.takeOrderContractCheckbox.isChecked = true
                        }

                        override fun onCancel() {}
                        override fun onServiceOrderClick() {
                            openEntrustServiceWeb()
                        }

                        override fun onTransportContractClick() {
                            openContractWeb()
                        }
                    })
                }
                .showNow(supportFragmentManager, "")
        }

    }

    /**
     * Picks the shown vehicle. It prefers the driver's default vehicle and otherwise uses the
     * first one in the list. Example: with vehicles [A, B] and default code B, it shows B and sets
     * vehicleCode to B's code.
     */
    private fun updateVehicleSelection() {
        // A private order joined to a dispatcher keeps whatever vehicleInfos already holds, which
        // may be the dispatcher's vehicles set by fillOrderData.
        if (receiveGoodsInfo.isPublic == 0 && receiveGoodsInfo.isJoinDispatcher == 1) {
            if (vehicleInfos.size >= 1) {
                val list =
                    vehicleInfos.filter { it.vehicleCode == UserInfoManager.getUserInfo()?.driver?.defVehicle?.code }
                if (list.isNotEmpty()) {
                    binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                        list[0].licenseNumber
                    vehicleCode = list[0].vehicleCode
                } else {
                    binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                        vehicleInfos[0].licenseNumber
                    vehicleCode = vehicleInfos[0].vehicleCode
                }
            }
            // With one vehicle or none, there is nothing to choose, so the arrow drawable is
            // removed.
            if (vehicleInfos.size <= 1) {
                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.setCompoundDrawablesRelative(
                    null, null, null, null
                )
            }
        } else {
            // Any other order rebuilds vehicleInfos from the order's own vehicles. When there are
            // none, it returns and leaves the current list and selection unchanged.
            if (!::receiveGoodsInfo.isInitialized || receiveGoodsInfo.vehicleInfos.isNullOrEmpty()) {
                return
            }
            val vehicles = receiveGoodsInfo.vehicleInfos
            vehicleInfos.clear()
            vehicles?.forEach {
                vehicleInfos.add(it)
            }

            val list =
                vehicleInfos.filter { it.vehicleCode == UserInfoManager.getUserInfo()?.driver?.defVehicle?.code }
            if (list.isNotEmpty()) {
                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                    list[0].licenseNumber
                vehicleCode = list[0].vehicleCode
            } else {
                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                    vehicleInfos[0].licenseNumber
                vehicleCode = vehicleInfos[0].vehicleCode
            }
            if (vehicleInfos.size <= 1) {
                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.setCompoundDrawablesRelative(
                    null, null, null, null
                )
            }
            // The adapter is refreshed so an open dialog shows the rebuilt list.
            vehicleInfoAdapter.update(vehicleInfos)

            vehicleInfoAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Called from init before data exists, when only the click handlers are set up, and again
     * after a successful load to fill the address.
     */
    @SuppressLint("SetTextI18n")
    private fun initConfirmButtons() {
        if (::receiveGoodsInfo.isInitialized) {
            receiveGoodsInfo.apply {
                if (!orderAddresses.isNullOrEmpty()) {
                    // 装货地址
                    binding.takeOrderOptionLoadAddress.commonLabelSelectLayoutValue.text =
                        receiveGoodsInfo.orderAddresses?.get(
                            0
                        )?.formattedAddress
                    // The protocol box is pre-checked only when the order has addresses and is
                    // joined to a dispatcher.
                    if (this.isJoinDispatcher == 1) {
                        binding.takeOrderProtocolCheckbox.isChecked = true
                    }
                }
            }
        }
        binding.takeOrderTakeOrderConfirm.throttleClicks {
            // Submission starts only if PermissionUtils reports location ready.
            if (PermissionUtils.checkLocationReady(this)) {
                submitTakeOrder()
            }
        }

        binding.takeOrderTakeOrderCancel.throttleClicks { finish() }
    }


    /**
     * Wires the two pickers and the agreement links. It also creates the adapters and dialogs that
     * other methods update.
     */
    private fun initSelectListeners() {
        binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.throttleClicks {

            // 车辆选择
            if (vehicleInfos.size > 1) {
                val list = vehicleInfoAdapter.data
                val selectValue =
                    binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text.toString()
                // Preselects the row whose license matches the label, so the dialog opens on the
                // current choice. A label with no match leaves the adapter's selection as it was.
                val indexOf = list.indexOfFirst { it.licenseNumber == selectValue }
                if (indexOf != -1 && indexOf < vehicleInfoAdapter.data.size) {
                    vehicleInfoAdapter.selectPosition(indexOf)
                }
                vehicleSelectDialog.show()
            }
        }
        binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.throttleClicks {
            // 调度者选择
            if (teamInfos.size >= 1) {
                val list = dispatchAdapter.data
                val selectValue =
                    binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.text.toString()
                // Dispatchers are matched by name, so the dispatcher dialog opens on the team
                // shown in the label.
                val indexOf = list.indexOfFirst { it.name == selectValue }
                if (indexOf != -1 && indexOf < dispatchAdapter.data.size) {
                    dispatchAdapter.selectPosition(indexOf)
                }
                dispatchSelectDialog.show()
            }
        }
        // 车辆选择对话框
        vehicleInfoAdapter = VehicleInfoDialogAdapter()
        dispatchAdapter = DispatchDialogAdapter()

        vehicleSelectDialog = SingleSelectDialog.Builder<VehicleInfo>()
            .setLifecycleOwner(this)
            .setContext(this)
            .setAdapter(vehicleInfoAdapter)
            .setItems(vehicleInfos)
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<VehicleInfo> {
                override fun onSelect(selectItem: VehicleInfo) {
                    binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                        selectItem.licenseNumber
                    // vehicleCode, not the label, is what gets submitted.
                    vehicleCode = selectItem.vehicleCode
                }
            }).build()

        dispatchSelectDialog = SingleSelectDialog.Builder<TeamInfo>()
            .setLifecycleOwner(this)
            .setContext(this)
            .setAdapter(dispatchAdapter)
            .setItems(teamInfos)
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<TeamInfo> {
                // Choosing a dispatcher replaces the vehicle list with the vehicles of every
                // dispatcherVehicleInfos entry whose dispatcherCode matches. Each vehicle is
                // copied into a new VehicleInfo holding only the license number and code.
                override fun onSelect(selectItem: TeamInfo) {
                    teamCode = selectItem.code
                    val teamList =
                        receiveGoodsInfo.dispatcherVehicleInfos?.filter { it.dispatcherCode == teamCode }
                    vehicleInfos.clear()
                    teamList?.forEach { dispatcherVehicleInfo ->
                        dispatcherVehicleInfo.vehicleInfos.forEach {
                            vehicleInfos.add(VehicleInfo(it.licenseNumber, it.vehicleCode))
                        }
                    }
                    vehicleInfoAdapter.update(vehicleInfos)
                    binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.text =
                        selectItem.name
                    // If the chosen dispatcher has no vehicles, the vehicle label and vehicleCode
                    // keep their earlier values.
                    if (vehicleInfos.isNotEmpty()) {
                        binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                            vehicleInfos[0].licenseNumber
                        vehicleCode = vehicleInfos[0].vehicleCode
                        if (vehicleInfos.size > 1) {
                            // The arrow is set on the spinner value view, which init hides.
                            binding.takeOrderOptionPlateLicense.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(
                                null, null, ContextCompat.getDrawable(
                                    this@WasteTakeOrderActivity, R.drawable.ic_arrow_right
                                ), null
                            )
                            // 获取默认车辆信息
                            val list = vehicleInfos.filter {
                                it.vehicleCode == UserInfoManager.getUserInfo()?.driver?.defVehicle?.code
                            }
                            // The first vehicle is the fallback. The driver's default vehicle
                            // replaces it only when that default belongs to this dispatcher.
                            if (list.isNotEmpty()) {
                                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                                    list[0].licenseNumber
                                vehicleCode = list[0].vehicleCode
                            }
                        } else {
                            binding.takeOrderOptionPlateLicense.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(
                                null, null, null, null
                            )
                        }
                    }
                }
            }).build()

        binding.takeOrderProtocolContent.throttleClicks {
            openEntrustServiceWeb()
        }
        binding.takeOrderContractContent.throttleClicks {
            openContractWeb()
        }
    }

    /**
     * Copies the loaded order into the lists and sets the initial choices. It uses
     * vehicleInfoAdapter, so initSelectListeners must already have run. It ends by calling
     * initSelectListeners again, which rebuilds the dialogs over the filled lists.
     */
    private fun fillOrderData() {
        receiveGoodsInfo.orderGoods?.forEach {
            orderGoods.add(it)
        }
        receiveGoodsInfo.vehicleInfos?.forEach {
            vehicleInfos.add(it)
        }
        receiveGoodsInfo.teamInfos?.forEach {
            teamInfos.add(it)
        }


        // With no goods, goodsCode stays empty.
        if (orderGoods.size >= 1) {
            this@WasteTakeOrderActivity.goodsCode = orderGoods[0].code
        }
        // Sets a first vehicle choice from the order's own vehicles, before any dispatcher
        // vehicles are known.
        updateVehicleSelection()
        if (!receiveGoodsInfo.teamInfos.isNullOrEmpty()) {
            val teams = receiveGoodsInfo.teamInfos
            binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.text = teams?.get(
                0
            )?.name
            // The first team becomes the default dispatcher. A null code falls back to an empty
            // teamCode, which validateSelection then rejects.
            this.teamCode = teams?.get(0)?.code ?: ""
        }

        if (!receiveGoodsInfo.dispatcherVehicleInfos.isNullOrEmpty()) {
            val list = receiveGoodsInfo.dispatcherVehicleInfos
            // The first dispatcher entry's vehicles replace the list and are selected by default,
            // matching the default first team.
            if (list != null && list[0].vehicleInfos.size > 0) {
                val data = list[0].vehicleInfos
                // 车辆集合：默认选中第一个
                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                    data[0].licenseNumber
                vehicleCode = data[0].vehicleCode
                vehicleInfos.clear()
                vehicleInfos.addAll(data)
                vehicleInfoAdapter.update(vehicleInfos)
            }
        }
        // Runs again so the driver's default vehicle can win. In the non-dispatcher branch, this
        // resets the list to the order's own vehicles.
        updateVehicleSelection()

        // The dispatcher group is shown only for a non-public order that has teams.
        // checkCanTakeOrder reads this visibility to decide whether the joining notice is
        // required.
        binding.takeOrderProtocolDispatchGroup.visibility =
            if (receiveGoodsInfo.isPublic == 0 && !receiveGoodsInfo.teamInfos.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        initSelectListeners()
    }

    /**
     * Both boxes share one handler, so either can trigger the agreement dialog.
     */
    private fun initProtocolCheckboxes() {
        binding.takeOrderProtocolCheckbox.throttleClicks {
            this@WasteTakeOrderActivity.showAgreementDialog(binding.takeOrderProtocolCheckbox)
        }
        binding.takeOrderContractCheckbox.throttleClicks {
            this@WasteTakeOrderActivity.showAgreementDialog(binding.takeOrderContractCheckbox)
        }
    }

    /**
     * Returns false without a message when no order has loaded. The contract box is always
     * required. A public order with no teams skips the joining-notice check. Otherwise the notice
     * box is required only while the dispatcher group is visible.
     */
    private fun checkCanTakeOrder(): Boolean {
        if (::receiveGoodsInfo.isInitialized) {
            val info = receiveGoodsInfo
            // An unchecked contract box shows the warning and then falls through to the final
            // false.
            if (!binding.takeOrderContractCheckbox.isChecked) {
                showWarnSnackBar(
                    this@WasteTakeOrderActivity,
                    Html.fromHtml("请先阅读并同意" + contractLinkHtml + "后再接单").toString()
                )
            } else {
                val isPublicNoTeam =
                    info.isPublic == 1 && (info.teamInfos.isNullOrEmpty())
                return if (isPublicNoTeam) {
                    true
                } else {
                    if (!binding.takeOrderProtocolCheckbox.isChecked
                        && binding.takeOrderProtocolDispatchGroup.visibility == View.VISIBLE
                    ) {
                        showWarnSnackBar(
                            this@WasteTakeOrderActivity,
                            Html.fromHtml("请先阅读并同意" + noticeLinkHtml + "后再接单")
                                .toString()
                        )
                        false
                    } else {
                        true
                    }
                }
            }
        }
        return false
    }

    /**
     * Sends an implicit broadcast carrying only the action string.
     */
    private fun sendRunningGoodsBroadcast() {
        Intent().apply {
            this.action = "JUMP_TO_RUNNING_GOODS"
            sendBroadcast(this)
        }
    }

    /**
     * Agreements are checked before selections, so only one warning shows per tap. The loading
     * shown here is dismissed by the receiveExpandLiveData observer.
     */
    private fun submitTakeOrder() {
        if (checkCanTakeOrder()) {
            if (validateSelection()) {
                showLoading()
                // The arguments are passed in this order, with the fixed value "2" second.
                viewModel.receiveOrder(
                    orderCode,
                    "2",
                    vehicleCode,
                    goodsCode,
                    waybillCode,
                    teamCode
                )
            }
        }
    }

    /**
     * The URL is filled with the driver's code and the current teamCode, which is empty until a
     * dispatcher is known.
     */
    private fun openEntrustServiceWeb() {
        ARouter.getInstance()
            .build("/web/WebActivity")
            .withString("web_title_key", "委托服务单")
            .withBoolean("web_is_need_header", true)
            .withBoolean("web_is_horizontal", true)
            .withString(
                "web_url_key",
                String.format(
                    AppConfigManager.getH5Url()?.domain + "/#/pages/protocol" +
                        "/collection?driverCode=%s" + "&teamCode=%s",
                    UserInfoManager.getUserInfo()?.driver?.code,
                    teamCode
                )
            )
            .navigation(this@WasteTakeOrderActivity)
    }

    private fun openContractWeb() {
        // The placeholder label or an empty label sends an empty licenseNumber instead of the
        // placeholder text.
        val selectValue =
            binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text
        var plate = ""
        if ("请选择" != selectValue && !TextUtils.isEmpty(selectValue)) {
            plate = selectValue.toString()
        }
        ARouter.getInstance()
            .build("/web/WebActivity")
            .withString("web_title_key", "运输合同")
            .withBoolean("web_is_need_header", true)
            .withString(
                "web_url_key",
                String.format(
                    AppConfigManager.getH5Url()?.domain +
                        "/#/pages/protocol/contractDriver?code=%s" +
                        "&licenseNumber=%s",
                    orderCode,
                    plate
                )
            )
            .navigation(this@WasteTakeOrderActivity)
    }

    /**
     * Starts the load and registers both observers. The first observer fills the screen, and the
     * second handles the result of submitTakeOrder.
     */
    fun observeOrderQuery() {
        // 观察订单查询结果
        lifecycleScope.launch(Dispatchers.IO) {
            showLoading()
        }
        // orderCode must already be read from the intent.
        viewModel.loadCarriageInfo(orderCode)
        viewModel.getReceiveGoodsLiveData().observe(this@WasteTakeOrderActivity) { result ->
            dismissLoading()
            // A success with null data dismisses loading and changes nothing else.
            if (result is Result.Success) {
                dismissLoading()
                val vehicleOrderVo = result.data as ReceiveGoodsInfoVo?
                if (vehicleOrderVo != null) {
                    receiveGoodsInfo = vehicleOrderVo
                    fillOrderData()
                    initConfirmButtons()
                }
            } else if (result is Result.Error) {
                showWarnSnackBar(this@WasteTakeOrderActivity, result.exception)
                // After a load error the confirm button stays disabled and greyed for the life of
                // the screen.
                binding.takeOrderTakeOrderConfirm.isEnabled = false
                binding.takeOrderTakeOrderConfirm.background =
                    ContextCompat.getDrawable(
                        this@WasteTakeOrderActivity,
                        R.drawable.shape_dialog_gary_corner_5_normal
                    )
            }
        }

        // 观察接单结果
        viewModel.getReceiveExpandLiveData().observe(this@WasteTakeOrderActivity) { result ->
            dismissLoading()
            if (result is ExpandResult.Success) {
                ServiceInitializer.log("接单成功")
                // Setting RESULT_OK, broadcasting and finishing happen only in the dialog's
                // callback, not as soon as the result arrives.
                showApplyDialog("接单成功", null, false) {
                    this.setResult(RESULT_OK)
                    this.sendRunningGoodsBroadcast()
                    this.finish()
                }
            } else if (result is ExpandResult.Error) {
                ServiceInitializer.log("接单失败")
                showWarnSnackBar(this@WasteTakeOrderActivity, result.exception)
            } else if (result is ExpandResult.EnclosureError) {
                ToastUtil.showError(result.exception)
            }
        }
    }


    /**
     * Because toString is applied to a nullable result, a missing extra becomes the text "null"
     * rather than null.
     */
    fun readIntentExtras() {
        orderCode =
            intent.extras?.getString("RUNNING_GOODS_ITEM_EXTRA_KEY").toString()
        waybillCode =
            intent.extras?.getString("WAY_BILL_CODE_ITEM_EXTRA_KEY").toString()
    }

    /**
     * Sets the static labels and agreement texts. The select value views are shown and the spinner
     * value views are hidden. The click handlers are wired before any data arrives.
     */
    override fun init() {
        getTitleView()?.text = getString(R.string.str_receive_order)
        binding.takeOrderContractContent.text =
            Html.fromHtml(
                contractLinkHtml
            )
        binding.takeOrderProtocolContent.text =
            Html.fromHtml(
                readAgreementHtml
            )

        binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutText.text =
            "承运车辆"
        binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.visibility =
            View.VISIBLE
        binding.takeOrderOptionPlateLicense.commonLabelSpinnerLayoutValue.visibility =
            View.GONE

        binding.takeOrderOptionLoadAddress.commonLabelSelectLayoutText.text =
            "装货地址"
        binding.takeOrderOptionLoadAddress.commonLabelSelectLayoutValue.visibility =
            View.VISIBLE
        // The load address gets no arrow because it cannot be chosen.
        binding.takeOrderOptionLoadAddress.commonLabelSelectLayoutValue.setCompoundDrawablesRelative(
            null,
            null,
            null,
            null
        )
        binding.takeOrderOptionLoadAddress.commonLabelSpinnerLayoutValue.visibility =
            View.GONE

        binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutText.text =
            "调度者"
        binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.visibility =
            View.VISIBLE
        binding.takeOrderOptionDispatchGroup.commonLabelSpinnerLayoutValue.visibility =
            View.GONE

        initConfirmButtons()
        initSelectListeners()

    }


    /**
     * Intent extras are read before observeOrderQuery, which depends on orderCode.
     */
    override fun initView() {
        initStatusBar()
        setupToolbarNavigation()
        // 读取Intent传递的参数(订单编号, 运单编号)
        readIntentExtras()

        // 观察订单查询结果
        observeOrderQuery()

        initProtocolCheckboxes()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 4179 is handled, and only the first permission's result is read.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 定位权限请求码
        if (requestCode == 4179) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 用户选择了"拒绝"
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    PermissionUtils.showPermissionDialog(
                        this,
                        "获取手机位置信息",
                        "为了精确记录车辆行驶轨迹请允许定位权限" + "\n\n设置方法：设置-应用管理-超好运-权限-定位-总是允许",
                        {}, {})

                }
            }
        }
    }


    // 验证选择是否完整
    fun validateSelection(): Boolean {
        // Checks the vehicle before the dispatcher and warns only for the first missing one.
        return when {
            vehicleCode.isEmpty() -> {
                showWarnSnackBar(this@WasteTakeOrderActivity, "请先选择承运车辆")
                false
            }

            this@WasteTakeOrderActivity.teamCode.isEmpty() -> {
                showWarnSnackBar(this@WasteTakeOrderActivity, "请先选择调度者")
                false
            }

            else -> true
        }
    }

    /**
     * Each dialog row shows just the license number.
     */
    class VehicleInfoDialogAdapter : SingleSelectDialogAdapter<VehicleInfo>() {
        override fun bindItem(
            binding: LayoutDialogRadioItemBinding,
            bean: VehicleInfo
        ) {
            binding.labelName.text = bean.licenseNumber
        }
    }
}
