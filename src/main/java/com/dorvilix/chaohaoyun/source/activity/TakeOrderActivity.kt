/*
 * Drives the screen where a driver accepts a cargo order. It requests the order's carriage info by
 * order code and fills pickers for goods type, load and unload address, dispatcher group and
 * vehicle from the reply. The confirm button only submits after real-name, record, location,
 * affiliation-agreement and agreement-checkbox checks pass. Data flows from
 * viewModel.getReceiveGoodsLiveData() into receiveGoodsInfo, and bindReceiveGoodsInfo copies it into
 * the list fields behind five SingleSelectDialog instances, whose confirm listeners write the
 * chosen codes back for receiveOrderWithRoute. initListeners must build the adapters before
 * bindReceiveGoodsInfo runs, because that method calls notifyDataSetChanged and selectPosition on
 * them.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.hideLoading
import com.dorvilix.chaohaoyun.core.showLoading
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.base.databinding.LayoutDialogRadioItemBinding
import com.dorvilix.chaohaoyun.dialog.AgreementDialog
import com.dorvilix.chaohaoyun.entity.DispatcherVehicleInfo
import com.dorvilix.chaohaoyun.entity.OrderAddresses
import com.dorvilix.chaohaoyun.entity.OrderGood
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.TeamInfo
import com.dorvilix.chaohaoyun.entity.VehicleInfo
import com.dorvilix.chaohaoyun.ext.checkCertificationStatus
import com.dorvilix.chaohaoyun.ext.showApplyDialog
import com.dorvilix.chaohaoyun.ext.showRecordDialog as showElectronicSignDialog
import com.dorvilix.chaohaoyun.ext.showNewApplyDialog
import com.dorvilix.chaohaoyun.ext.showCheckRealNameDialog as showRealNameDialog
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.source.adapter.DispatchDialogAdapter
import com.dorvilix.chaohaoyun.source.databinding.LayoutTakeOrderBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialog
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialogAdapter
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.ContractTextHelper
import com.dorvilix.chaohaoyun.core.PercentFormatter
import com.dorvilix.chaohaoyun.core.throttleClicks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered under this route path so other screens can open it through the router; the caller
 * must supply the order code and waybill code extras that initView reads.
 */
@Route(path = "/takeOrder/TakeOrderActivity")
class TakeOrderActivity : BaseActivity<LayoutTakeOrderBinding, SourceViewModel>() {
    /**
     * Html snippet for the notice link, embedded in noticeAgreementHtml and reused in the
     * unchecked-protocol warning, where Html.fromHtml(...).toString() drops the font tag and keeps
     * only the text.
     */
    private val noticeLinkHtml = "<font color='#4478e4'>《加入须知》</font>"
    /**
     * Parsed with Html.fromHtml in init to fill takeOrderProtocolContent; tapping that view opens
     * the entrust web page.
     */
    private val noticeAgreementHtml = "(已阅读并同意$noticeLinkHtml)"
    /**
     * bindReceiveGoodsInfo assigns a new list here and then calls initListeners, which rebuilds
     * loadAddressDialog with setItems on the current instance.
     */
    private var loadAddresses = ArrayList<OrderAddresses>()
    private var unloadAddresses = ArrayList<OrderAddresses>()
    /**
     * Filled from orderGoods by bindReceiveGoodsInfo; the first entry becomes the default
     * goodsCode, and the goods-type picker only opens when the list holds more than one item.
     */
    private var goodsList = ArrayList<OrderGood>()
    /**
     * Vehicles the driver may pick; every method that adds to it first checks for an existing
     * vehicleCode, so codes stay unique. The dispatcher picker clears and refills it for the
     * chosen group.
     */
    private var vehicleList = ArrayList<VehicleInfo>()
    /**
     * Code of the selected vehicle; it is sent with the order and used for the certificate check
     * and the affiliation-agreement lookup. It stays empty until a default or a user choice sets
     * it.
     */
    private var vehicleCode = ""
    /**
     * This dialog and all the adapters and dialogs below are lateinit and are created in
     * initListeners; reading them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var categoryDialog: SingleSelectDialog<OrderGood>
    private lateinit var loadAddressDialog: SingleSelectDialog<OrderAddresses>
    private lateinit var unloadAddressDialog: SingleSelectDialog<OrderAddresses>
    private lateinit var vehicleDialog: SingleSelectDialog<VehicleInfo>
    private lateinit var categoryAdapter: CategoryDialogAdapter
    private lateinit var loadAddressAdapter: AddressDialogAdapter
    private lateinit var unloadAddressAdapter: AddressDialogAdapter
    private lateinit var vehicleInfoAdapter: VehicleInfoDialogAdapter
    private lateinit var dispatchAdapter: DispatchDialogAdapter
    /**
     * Code of the chosen goods type, defaulted to the first goods entry and replaced by the
     * goods-type picker.
     */
    private var goodsCode = ""
    /**
     * Set only by the receiveGoodsLiveData success observer. checkAgreementsAccepted and
     * bindReceiveGoodsInfo guard with isInitialized; takeOrder, openOilMap and the dispatcher
     * picker expect it to be set already.
     */
    internal lateinit var receiveGoodsInfo: ReceiveGoodsInfoVo
    /**
     * Read from the intent in initView; calling toString on a missing extra yields the text null
     * rather than throwing.
     */
    private lateinit var orderCode: String
    private lateinit var waybillCode: String
    /**
     * Address codes stored as text; each defaults to the first address of its kind and is replaced
     * by the matching address picker.
     */
    private var loadAddressCode = ""
    private var unloadAddressCode = ""
    /**
     * Dispatcher groups copied from teamInfos; openEntrustWeb always uses the first entry's code,
     * whatever group is selected.
     */
    private var teamList = ArrayList<TeamInfo>()
    /**
     * Code of the chosen dispatcher group. It defaults to the first teamInfos entry and, when the
     * user picks a group, filters dispatcherVehicleInfos for that group's vehicles.
     */
    private var dispatcherCode = ""
    private lateinit var dispatchDialog: SingleSelectDialog<TeamInfo>
    /**
     * While true, a tick on either agreement checkbox is undone and an AgreementDialog is shown
     * instead. Confirming the dialog sets this false and ticks both boxes, and after that ticks
     * pass straight through.
     */
    private var agreementRequired = true
    /**
     * Base contract label. initAgreement appends extra agreement titles to it according to flags
     * in receiveGoodsInfo, and the same text feeds the unchecked-contract warning in
     * checkAgreementsAccepted.
     */
    private var contractText = "已阅读并同意《运输合同》"

    /**
     * 检查证书
     */
    private fun checkCertification() {
        // The status is handed on inside a Main-dispatcher coroutine on lifecycleScope, so
        // checkCertificationStatus runs on the main thread and is skipped once the activity is
        // destroyed.
        viewModel.checkCertificate(vehicleCode) { status ->
            // 在UI线程更新
            lifecycleScope.launch(Dispatchers.Main) {
                checkCertificationStatus(status)
            }
        }
    }

    /**
     * 检查协议选择状态
     */
    private fun checkProtocolBox(box: CheckBox) {
        // 检查是否选中且需要确认协议
        if (box.isChecked && agreementRequired) {
            // 取消选中状态
            box.isChecked = false

            // 公约视图可见时类型为3，否则为1
            val type = if (binding.takeOrderProtocolView.isVisible) 3 else 1
            val dialog = AgreementDialog.newInstance(type)
            // The two link callbacks open the entrust and contract pages. onConfirm ticks both the
            // protocol and the contract checkbox, whichever box opened the dialog, and clears
            // agreementRequired so later taps are not intercepted. onCancel leaves the box
            // unticked.
            dialog.setOnClickCallBack(object : AgreementDialog.AgreementCallback {
                override fun onServiceOrderClick() = openEntrustWeb()
                override fun onTransportContractClick() = openContract() // 运输合同
                override fun onConfirm() {
                    agreementRequired = false
                    binding.takeOrderProtocolCheckbox.isChecked = true
                    binding.takeOrderContractCheckbox.isChecked = true
                }

                override fun onCancel() {
                    // 不做特殊处理
                }
            })
            // showNow commits the fragment synchronously, so the dialog is attached before this
            // click handler returns; the empty tag gives no useful name for later lookup.
            dialog.showNow(supportFragmentManager, "")
        }
    }


    /**
     * 接单前先做实名校验
     */
    private fun checkTakeOrder() {
        // Loading is shown before the real-name request. A reply whose status is 1 stops the flow
        // at the real-name dialog; any other reply, including null, moves on to the record check.
        showLoading()
        viewModel.checkRealName(orderCode, { hideLoading() }) { ef ->
            if (ef?.status == 1) {
                showRealNameDialog(this, lifecycleScope)
            } else {
                showLoading()
                // checkRecord gets two callbacks. The first ends the loading. The second hands the
                // record to CheckTakeOrderResultHandler, which goes on to the location check and
                // then takeOrder, or to the electronic-sign dialog, which can also end in
                // checkLocationPermission.
                viewModel.checkRecord(
                    { hideLoading() },
                    CheckTakeOrderResultHandler(this)
                )
            }
        }
    }

    /**
     * 初始化协议文本
     */
    private fun initAgreement() {
        // Titles appended to contractText: the gas note when isDistributionOilGas is 1, and the
        // three signing documents when dzqzSupplierType is 1. For example, with both flags at 1
        // the label grows by four titles in this order.
        val KEY_GAS_INFO = "《油气使用说明》"
        val KEY_PRIVACY = "《电子牵隐私政策》"
        val KEY_SERVICE = "《电子牵服务协议及数字证书申请协议》"
        val KEY_SIGN_EFFECT = "《电子签约效力确认协议》"

        if (receiveGoodsInfo.isDistributionOilGas == 1) {
            contractText += KEY_GAS_INFO
        }
        if (receiveGoodsInfo.dzqzSupplierType == 1) {
            contractText += KEY_PRIVACY
            contractText += KEY_SERVICE
            contractText += KEY_SIGN_EFFECT
        }

        // LinkMovementMethod is needed for the clickable spans built by ContractTextHelper to
        // react to taps; the callback passed here opens the transport contract through
        // openContract.
        val tv = binding.takeOrderContractContent
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ContractTextHelper.buildClickableText(contractText, tv.context) { openContract() }

    }

    /**
     * Wires the picker rows and builds the adapters and dialogs. It is called from init and again
     * at the end of bindReceiveGoodsInfo, so each run replaces the adapters and dialogs with new
     * ones built over the current list fields. The goods, load and unload pickers open only when
     * their list has more than one entry, so a single fixed value cannot be changed.
     */
    private fun initListeners() {
        binding.takeOrderOptionGoodsType.commonLabelSpinnerLayoutValue.throttleClicks {
            if (goodsList.size > 1) {
                categoryDialog.show()
                // Clearing the compound drawables removes the arrow from the value view once the
                // picker has been opened.
                binding.takeOrderOptionGoodsType.commonLabelSelectLayoutValue.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }
        // Marks the group whose name equals the shown text as selected and clears the flag on
        // every other group. It then pushes the list into dispatchAdapter with that position
        // selected before showing the dialog. If no name matches, every flag stays cleared and the
        // dialog opens with no marked row.
        binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.throttleClicks {
            if (teamList.size < 1) {
                return@throttleClicks
            }
            var index = -1
            for ((position, address) in teamList.withIndex()) {
                if (address.name == binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.text) {
                    index = position
                    break
                }
            }
            for (address in teamList) {
                address.isSelect = false
            }
            if (index != -1 && index < teamList.size) {
                teamList[index].isSelect = true
                var selectedPosition = -1
                for ((position, address) in teamList.withIndex()) {
                    if (address.name == binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.text.toString()) {
                        selectedPosition = position
                        break
                    }
                }
                dispatchAdapter.update(teamList)
                if (selectedPosition != -1 && selectedPosition < dispatchAdapter.data.size) {
                    dispatchAdapter.selectPosition(selectedPosition)
                }
                dispatchAdapter.notifyDataSetChanged()
            }
            dispatchDialog.show()
        }
        binding.takeOrderOptionLoadPlace.commonLabelSelectLayoutValue.throttleClicks {
            if (loadAddresses.size > 1) {
                loadAddressDialog.show()
                binding.takeOrderOptionLoadPlace.commonLabelSelectLayoutValue.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }
        binding.takeOrderOptionUnloadPlace.commonLabelSelectLayoutValue.throttleClicks {
            if (unloadAddresses.size > 1) {
                unloadAddressDialog.show()
                binding.takeOrderOptionUnloadPlace.commonLabelSelectLayoutValue.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }
        // Needs at least two vehicles. The row whose licenseNumber matches the shown plate gets
        // isSelect, so VehicleInfoDialogAdapter draws its radio icon checked, and the adapter is
        // set on the dialog again before it is shown.
        binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.throttleClicks {
            if (vehicleList.size <= 1) {
                return@throttleClicks
            }
            var index = -1
            for ((position, address) in vehicleList.withIndex()) {
                if (address.licenseNumber == binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text) {
                    index = position
                    break
                }
            }
            for (address in vehicleList) {
                address.isSelect = false
            }
            if (index != -1 && index < vehicleList.size) {
                vehicleList[index].isSelect = true
                vehicleInfoAdapter.update(vehicleList)
                vehicleDialog.setAdapter(vehicleInfoAdapter)
            }
            vehicleDialog.show()
        }
        // Adapters are created before the dialogs that take them; each dialog is tied through
        // setItems to whatever list instance the field holds at this moment.
        loadAddressAdapter = AddressDialogAdapter()
        unloadAddressAdapter = AddressDialogAdapter()
        categoryAdapter = CategoryDialogAdapter()
        vehicleInfoAdapter = VehicleInfoDialogAdapter()
        dispatchAdapter = DispatchDialogAdapter()
        // Confirming a load address shows its formatted text and stores its code as a string for
        // receiveOrderWithRoute.
        loadAddressDialog = SingleSelectDialog.Builder<OrderAddresses>().setLifecycleOwner(this)
            .setContext(this).setAdapter(loadAddressAdapter).setItems(loadAddresses)
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<OrderAddresses> {
                @SuppressLint("SetTextI18n")
                override fun onSelect(selectItem: OrderAddresses) {
                    binding.takeOrderOptionLoadPlace.commonLabelSelectLayoutValue.text =
                        selectItem.formattedAddress
                    loadAddressCode = selectItem.code.toString()
                }
            }).build()
        // Same as the load picker, but it updates the unload row and unloadAddressCode.
        unloadAddressDialog = SingleSelectDialog.Builder<OrderAddresses>().setLifecycleOwner(this)
            .setContext(this).setAdapter(unloadAddressAdapter).setItems(unloadAddresses)
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<OrderAddresses> {
                @SuppressLint("SetTextI18n")
                override fun onSelect(selectItem: OrderAddresses) {
                    binding.takeOrderOptionUnloadPlace.commonLabelSelectLayoutValue.text =
                        selectItem.formattedAddress
                    unloadAddressCode = selectItem.code.toString()
                }
            }).build()
        // The goods row uses its spinner value view, the only row init leaves with its spinner
        // visible; confirming a goods type replaces goodsCode.
        categoryDialog = SingleSelectDialog.Builder<OrderGood>().setLifecycleOwner(this)
            .setContext(this).setAdapter(categoryAdapter).setItems(goodsList)
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<OrderGood> {
                override fun onSelect(selectItem: OrderGood) {
                    binding.takeOrderOptionGoodsType.commonLabelSpinnerLayoutValue.text =
                        selectItem.goodsTypeName
                    goodsCode = selectItem.code
                }
            }).build()
        // A confirmed vehicle replaces both the shown plate and vehicleCode, overriding any
        // default chosen by selectDefaultVehicle or the dispatcher picker.
        vehicleDialog = SingleSelectDialog.Builder<VehicleInfo>().setLifecycleOwner(this)
            .setContext(this).setAdapter(vehicleInfoAdapter).setItems(vehicleList)
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<VehicleInfo> {
                override fun onSelect(selectItem: VehicleInfo) {
                    binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                        selectItem.licenseNumber
                    vehicleCode = selectItem.vehicleCode
                }
            }).build()
        // Choosing a group rebuilds the vehicle list from that group's entries in
        // dispatcherVehicleInfos, picks a default vehicle, and decides whether the convention
        // section is shown.
        dispatchDialog = SingleSelectDialog.Builder<TeamInfo>().setLifecycleOwner(this)
            .setContext(this).setAdapter(dispatchAdapter).setItems(teamList)
            .setConfirmListener(object : SingleSelectDialog.OnSelectListener<TeamInfo> {
                override fun onSelect(selectItem: TeamInfo) {
                    dispatcherCode = selectItem.code
                    binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.text =
                        selectItem.name
                    // Works on a copy of dispatcherVehicleInfos so the filtering never changes the
                    // received list. targetInfos stays null when the source is null, and becomes
                    // an empty list when no entry matches dispatcherCode.
                    val dispatcherVehicleInfos: ArrayList<DispatcherVehicleInfo>? =
                        receiveGoodsInfo.dispatcherVehicleInfos?.let { ArrayList(it) }
                    var targetInfos: ArrayList<DispatcherVehicleInfo>? = null
                    dispatcherVehicleInfos?.let { infos ->
                        // 原始 dispatcherVehicleInfos 可能为 null
                        targetInfos = ArrayList()
                        for (dispatcherVehicleInfo in infos) {
                            if (dispatcherVehicleInfo.dispatcherCode == dispatcherCode) {
                                (targetInfos as ArrayList<DispatcherVehicleInfo>).add(
                                    dispatcherVehicleInfo
                                )
                            }
                        }
                    }
                    // Cleared before refilling so vehicles of the previously chosen group do not
                    // remain; the protocol checkbox mirrors whether the driver already joined this
                    // group.
                    vehicleList.clear()
                    binding.takeOrderProtocolCheckbox.isChecked = selectItem.isJoinDispatcher == 1
                    // 按 vehicleCode 去重
                    targetInfos?.forEach { dispatcherVehicleInfo ->
                        dispatcherVehicleInfo.vehicleInfos?.forEach { vehicleInfo ->
                            val vehicle =
                                VehicleInfo(vehicleInfo.licenseNumber, vehicleInfo.vehicleCode)

                            // 已存在相同的 vehicleCode 时不再添加
                            if (!vehicleList.any { it.vehicleCode == vehicle.vehicleCode }) {
                                // Example: matching entries listing vehicles [A, B] and [B, C]
                                // yield A, B, C, in first-seen order.
                                vehicleList.add(vehicle)
                            }
                        }
                    }
                    // The first vehicle is the fallback choice. When there is more than one, the
                    // arrow drawable is shown, and the driver's default vehicle from
                    // UserInfoManager takes over if it belongs to this group.
                    vehicleInfoAdapter.update(vehicleList)
                    if (vehicleList.isNotEmpty()) {
                        binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                            vehicleList[0].licenseNumber
                        vehicleCode = vehicleList[0].vehicleCode
                        if (vehicleList.size > 1) {
                            binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.setCompoundDrawablesRelative(
                                null, null, ContextCompat.getDrawable(
                                    this@TakeOrderActivity, R.drawable.ic_arrow_right
                                ), null
                            )
                            // Keeps only the driver's stored default vehicle; if it is not among
                            // this group's vehicles, the first vehicle chosen above stays
                            // selected.
                            val vehicleCodeList = vehicleList.filter { item ->
                                item.vehicleCode == UserInfoManager.userInfo?.driver?.defVehicle?.code
                            } as ArrayList<VehicleInfo>
                            if (vehicleCodeList.isNotEmpty()) {
                                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                                    vehicleCodeList[0].licenseNumber
                                vehicleCode = vehicleCodeList[0].vehicleCode
                            }
                        } else {
                            // With exactly one vehicle the arrow is removed, since the vehicle
                            // picker will not open for one or fewer entries.
                            binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.setCompoundDrawablesRelative(
                                null, null, null, null
                            )
                        }
                    }
                    // The convention section is hidden when the driver already joined the chosen
                    // group or the order has no groups. For example, isJoinDispatcher 0 on an
                    // order with two groups shows it.
                    if (selectItem.isJoinDispatcher == 1 || receiveGoodsInfo.teamInfos == null || receiveGoodsInfo.teamInfos!!.isEmpty()) {
                        binding.takeOrderProtocolView.isVisible = false
                    } else {
                        binding.takeOrderProtocolView.isVisible = true
                    }
                }
            }).build()
        // Tapping the notice text opens the entrust page directly, without touching the checkbox
        // state.
        binding.takeOrderProtocolContent.throttleClicks { openEntrustWeb() }

        // 油气路线查看按钮点击事件
        initOilRouteListener()
    }


    /**
     * Registered from initView. The carriage-info result must arrive before the take-order flow
     * can work, since takeOrder and the methods after it read receiveGoodsInfo.
     */
    private fun initObservers() {
        viewModel.getReceiveGoodsLiveData().observe(this) { result ->
            hideLoading()
            // A success with null data leaves the screen unchanged. An error disables the confirm
            // button, so no order can be attempted without carriage data.
            if (result is Result.Success) {
                hideLoading()
                result.data?.let {
                    // receiveGoodsInfo is assigned first because the three calls below all read
                    // it; bindReceiveGoodsInfo also needs the adapters that initListeners created
                    // in init.
                    receiveGoodsInfo = it
                    bindReceiveGoodsInfo()
                    showOilSetting()
                    initAgreement()
                }
            } else if (result is Result.Error) {
                binding.takeOrderTakeOrderConfirm.isEnabled = false
                showWarnSnackBar(this, result.exception)
            }
        }
        // Receives the outcome of receiveOrderWithRoute, called from submitOrder.
        viewModel.getReceiveExpandLiveData().observe(this) { result ->
            hideLoading()
            if (result is ExpandResult.Success) {
                Logger.error("接单成功")
                // The success dialog's callback sends the jump broadcast and then closes this
                // screen.
                showApplyDialog("接单成功", null, false) {
                    jumpToRunningGoods()
                    finish()
                }
            } else if (result is ExpandResult.Error) {
                Logger.error("接单失败")
                showWarnSnackBar(this, result.exception)
            } else if (result is ExpandResult.EnclosureError) {
                // The code 50700 also triggers a certificate check for the selected vehicle; the
                // warning is shown for every enclosure error.
                if (result.code == 50700) {
                    checkCertification()
                }
                showWarnSnackBar(this, result.exception)
            }
        }
    }

    /**
     * Only reveals the oil-gas block; when isDistributionOilGas is not 1, the block keeps the
     * visibility set in the layout. The proportion label is PercentFormatter's output followed by
     * a percent sign, and it is left unset when oilGasDistributionValue is null.
     */
    private fun showOilSetting() {
        val isDistributionOilGas = receiveGoodsInfo.isDistributionOilGas

        if (isDistributionOilGas == 1) {
            // 显示油气部分
            binding.oilSetting.root.isVisible = true

            // 设置加油比例
            val proportion = receiveGoodsInfo.oilGasDistributionValue
            if (proportion != null) {
                binding.oilSetting.tvProportion.setLabelValue(PercentFormatter.format(proportion) + "%")
            }
        }
    }

    /**
     * 初始化油气路线查看按钮点击事件
     */
    private fun initOilRouteListener() {
        // Clicks are throttled like the other buttons, so quick repeated taps open the oil map
        // page only once.
        binding.oilSetting.tvRoute.throttleClicks {
            // 打开油气地图页面
            openOilMap()
        }
    }


    /**
     * Both agreement checkboxes go through checkProtocolBox, which can revert a tick and ask for
     * confirmation first.
     */
    private fun initProtocolListeners() {
        // 给checkbox添加点击事件监听
        binding.takeOrderProtocolCheckbox.throttleClicks {
            checkProtocolBox(binding.takeOrderProtocolCheckbox)
        }

        // When the convention view is gone, agreementRequired is cleared before the check, so
        // ticking the contract box needs no dialog. The flag then stays false for the rest of the
        // screen, so later ticks of either box are not intercepted either.
        binding.takeOrderContractCheckbox.throttleClicks {
            //没有公约标记这里勾选不需要弹窗校验
            if (binding.takeOrderProtocolView.isGone) {
                agreementRequired = false
            }
            checkProtocolBox(binding.takeOrderContractCheckbox)
        }
    }

    /**
     * 发送跳转到运行中货源的广播
     */
    internal fun jumpToRunningGoods() {
        // Sends an implicit broadcast that carries only the action string and no extras.
        val intent = Intent()
        intent.action = "JUMP_TO_RUNNING_GOODS"
        sendBroadcast(intent)
    }

    /**
     * The second argument is true when isForceQiYueSuo is 1. Signing requests the record URL
     * through ShowRecordDialogCallback, while taking the order without signing goes straight to the
     * location check.
     */
    internal fun showRecordDialog() {
        showElectronicSignDialog(
            this,
            receiveGoodsInfo.isForceQiYueSuo == 1,
            confirm = { viewModel.loadRecordUrl(ShowRecordDialogCallback(this)) },
            cancel = { checkLocationPermission() },
            lifecycleScope = lifecycleScope
        )
    }

    /**
     * Continues only when the plate text is neither empty nor the placeholder shown before any
     * choice; otherwise a toast asks for a vehicle.
     */
    private fun takeOrder() {
        if (binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text != "请选择" && !TextUtils.isEmpty(
                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text
            )
        ) {
            // 检查运费税费模式
            val carriageTaxMode = receiveGoodsInfo.taxType
            // 税费模式为2时，需要检查是否上传挂靠协议
            if (carriageTaxMode == 2) {
                // 先检查是否存在挂靠协议
                viewModel.getAffiliatedInfoLiveData().removeObservers(this)
                var awaitingResult = false

                // Tax type 2 needs an affiliation-agreement lookup for vehicleCode. Its result
                // arrives through affiliatedInfoLiveData, observed here with this activity as the
                // lifecycle owner.
                viewModel.getAffiliatedInfoLiveData().observe(this) { result ->
                    if (!awaitingResult) return@observe
                    awaitingResult = false
                    when (result) {
                        is Result.Success -> { // 请求成功
                            // 根据解析结果判断是否继续流转
                            val model = result.data
                            if (model != null) {
                                val isAffiliation = model.isAffiliation
                                val isHaveAgreement = model.isHaveAgreement
                                // Example: isAffiliation 1 with isHaveAgreement 0 stops here with
                                // the upload prompt. isAffiliation 0, or a null model, falls
                                // through to submitOrder.
                                if (isAffiliation == 1 && isHaveAgreement != 1) {
                                    // "去上传" opens vehicle management to upload it and "稍后再传"
                                    // submits the order; returning from the observer keeps
                                    // submitOrder from running while the prompt is open.
                                    showNewApplyDialog(
                                        manager = supportFragmentManager,
                                        content = "根据监管要求，车辆所有人非个人的，需上传车辆挂靠协议（可上传挂靠协议、或者租赁协议、购车合同等其一即可）",
                                        confirmText = "去上传",
                                        cancelText = "稍后再传",
                                        onConfirm = TakeOrderVehicleManagementAction(this),
                                        onCancel = TakeOrderSubmitAction(this)
                                    )
                                    return@observe
                                }
                            }

                            // 如果不需要上传挂靠协议或已经上传了，直接提交订单
                            submitOrder()
                        }

                        is Result.Error -> {
                            // A failed lookup is only logged; no order is submitted and the user
                            // sees no message from this branch.
                            Logger.error("接单失败")
                        }
                    }
                }
                awaitingResult = true
                viewModel.loadAgreementInfo(vehicleCode)

            } else {
                // 如果不是上述指定模式，直接提交订单
                submitOrder()
            }
        } else {
            ToastUtils.showShort("请选择车辆")
        }
    }

    /**
     * Puts the order code and the shown plate (empty when no vehicle is chosen) into the contract
     * page URL. The domain comes from AppConfigManager.h5Url and becomes the text null in the
     * template when h5Url is null.
     */
    fun openContract() {
        val selectedPlate =
            if (binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text != "请选择" && !TextUtils.isEmpty(
                    binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text
                )
            ) {
                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text.toString()
            } else {
                ""
            }
        ARouter.getInstance().build("/web/WebActivity")
            .withString("web_title_key", "运输合同")
            .withBoolean("web_is_need_header", true).withString(
                "web_url_key", String.format(
                    "${AppConfigManager.h5Url?.domain}/#/pages/protocol/contractDriver?code=%s&licenseNumber=%s",
                    orderCode,
                    selectedPlate
                )
            ).navigation(this)

    }

    /**
     * Wires the confirm and cancel buttons, sets the row labels, and shows value views while
     * hiding spinner views for the address, vehicle and dispatcher rows. initListeners runs here,
     * before any carriage data has arrived, so the adapters exist when bindReceiveGoodsInfo needs
     * them.
     */
    override fun init() {
        initDefaultButtons()
        binding.takeOrderProtocolContent.text = Html.fromHtml(noticeAgreementHtml)
        binding.takeOrderOptionGoodsType.commonLabelSelectLayoutText.text = "选择货物类型"
        binding.takeOrderOptionLoadPlace.commonLabelSelectLayoutText.text = "装货地"
        binding.takeOrderOptionUnloadPlace.commonLabelSelectLayoutText.text = "卸货地"
        binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutText.text = "选择车辆"
        // Addresses are aligned to the end and wrap to at most two lines.
        binding.takeOrderOptionLoadPlace.commonLabelSelectLayoutValue.gravity =
            Gravity.END or Gravity.CENTER_VERTICAL
        binding.takeOrderOptionLoadPlace.commonLabelSelectLayoutValue.maxLines = 2
        binding.takeOrderOptionUnloadPlace.commonLabelSelectLayoutValue.gravity =
            Gravity.END or Gravity.CENTER_VERTICAL
        binding.takeOrderOptionUnloadPlace.commonLabelSelectLayoutValue.maxLines = 2
        binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutText.text = "调度者"
        binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.visibility = View.VISIBLE
        binding.takeOrderOptionDispatchGroup.commonLabelSpinnerLayoutValue.visibility = View.GONE
        binding.takeOrderOptionLoadPlace.commonLabelSelectLayoutValue.visibility = View.VISIBLE
        binding.takeOrderOptionUnloadPlace.commonLabelSelectLayoutValue.visibility = View.VISIBLE
        binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.visibility = View.VISIBLE
        binding.takeOrderOptionLoadPlace.commonLabelSpinnerLayoutValue.visibility = View.GONE
        binding.takeOrderOptionUnloadPlace.commonLabelSpinnerLayoutValue.visibility = View.GONE
        binding.takeOrderOptionPlateLicense.commonLabelSpinnerLayoutValue.visibility = View.GONE
        initListeners()
    }

    /**
     * Reads the two intent extras before requesting carriage info, then registers the observers.
     * LiveData delivers its latest value to a newly active observer, so a result that arrives
     * early is not lost.
     */
    override fun initView() {
        initStatusBar()
        setupToolbarNavigation()
        getTitleView()?.setText(getString(R.string.str_receive_order))
        orderCode = intent.extras?.getString("RUNNING_GOODS_ITEM_EXTRA_KEY").toString()
        waybillCode = intent.extras?.getString("WAY_BILL_CODE_ITEM_EXTRA_KEY").toString()
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading()
        }
        viewModel.loadCarriageInfo(orderCode)
        initObservers()
        initProtocolListeners()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this request code is handled. When grantResults is empty or the first permission
        // was granted, nothing happens. A denial where rationale can still be shown is also left
        // alone; only a denial without rationale opens the settings explanation dialog.
        if (requestCode == 4179) {
            // 检查是否有权限被拒绝
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 检查是否是因为"不再询问"而被拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, permissions[0]!!
                    )
                ) {
                    // 用户选择了"不再询问"，显示设置说明弹窗
                    PermissionUtils.showPermissionDialog(
                        this,
                        "获取手机位置信息",
                        "为了精确记录车辆行驶轨迹请允许定位权限\n\n设置方法：设置-应用管理-示例应用-权限-定位-总是允许",
                        PermissionResultIgnoredFirst,
                        PermissionResultIgnoredSecond
                    )
                }
            }
        }
    }


    /**
     * Does nothing when there are no groups; the URL uses the driver's code and the first group's
     * code, not the selected dispatcherCode.
     */
    private fun openEntrustWeb() {
        if (teamList.size > 0) {
            ARouter.getInstance().build("/web/WebActivity")
                .withString("web_title_key", "委托服务单")
                .withBoolean("web_is_need_header", true).withBoolean("web_is_horizontal", true)
                .withString(
                    "web_url_key",
                    String.format(
                        "${AppConfigManager.h5Url?.domain}/#/pages/protocol/collection?driverCode=%s&teamCode=%s",
                        UserInfoManager.userInfo?.driver?.code,
                        teamList[0].code
                    )
                ).navigation(this)
        }
    }

    /**
     * Coordinates default to empty strings and are filled from the first load address (type 1) and
     * the first unload address (type 2).
     */
    private fun openOilMap() {
        var startLatitude: String? = ""
        var startLongitude: String? = ""
        var endLatitude: String? = ""
        var endLongitude: String? = ""
        val loadLocations = receiveGoodsInfo.orderAddresses?.firstOrNull {
            it.addressType == "1"
        }?.locations
        val unloadLocations = receiveGoodsInfo.orderAddresses?.firstOrNull {
            it.addressType == "2"
        }?.locations
        // locations is read as [longitude, latitude]; a missing or one-element list leaves both
        // values empty. For example, locations ["120.1", "30.2"] gives startLongitude 120.1 and
        // startLatitude 30.2.
        if (!loadLocations.isNullOrEmpty() && loadLocations.size > 1) {
            startLatitude = loadLocations[1]
            startLongitude = loadLocations[0]

        }
        if (!unloadLocations.isNullOrEmpty() && unloadLocations.size > 1) {
            endLatitude = unloadLocations[1]
            endLongitude = unloadLocations[0]

        }

        // The map page gets the fixed secondary-page flag 1 and the identity code from
        // UserInfoManager; empty coordinates are sent as empty parameters.
        ARouter.getInstance().build("/web/WebActivity")
            .withBoolean("web_is_need_header", true)
            .withInt("web_is_need_back", 1)
            .withString(
                "web_url_key",
                String.format(
                    "${AppConfigManager.h5Url?.domain}/#/pages/oilMap/index?isSecondaryPage=%d&usercode=%s&startLatitude=%s&startLongitude=%s&endLatitude=%s&endLongitude=%s",
                    1,
                    UserInfoManager.identityCode,
                    startLatitude,
                    startLongitude,
                    endLatitude,
                    endLongitude,
                )
            ).navigation(this)

    }

    /**
     * 定位条件满足时继续接单
     */
    internal fun checkLocationPermission() {
        // Takes the order only when PermissionUtils reports location ready; otherwise nothing
        // continues from here.
        if (PermissionUtils.checkLocationReady(this)) {
            takeOrder()
        }
    }

    /**
     * 检查协议是否已同意
     */
    fun checkAgreementsAccepted(): Boolean {
        // Returns false without any message when carriage info has not loaded yet. The contract
        // box is checked first, then the convention box, which is required when isPublic is not 1
        // or the order has groups. For example, isPublic 1 with no teamInfos needs only the
        // contract box. Without groups, bindReceiveGoodsInfo has already ticked the protocol box.
        if (this::receiveGoodsInfo.isInitialized) {
            // 检查运输合同
            if (!binding.takeOrderContractCheckbox.isChecked) {
                showWarnSnackBar(
                    this,
                    Html.fromHtml("请先阅读并同意${contractText}后再接单").toString()
                )
                return false
            }

            // 检查公约是否需要同意
            val needPublicAgreement =
                receiveGoodsInfo.isPublic != 1 || !receiveGoodsInfo.teamInfos.isNullOrEmpty()
            if (needPublicAgreement && !binding.takeOrderProtocolCheckbox.isChecked) {
                showWarnSnackBar(
                    this,
                    Html.fromHtml("请先阅读并同意${noticeLinkHtml}后再接单").toString()
                )
                return false
            }

            return true
        }
        return false
    }

    /**
     * 提交订单
     */
    fun submitOrder() {
        // 统一校验协议
        if (!checkAgreementsAccepted()) {
            return
        }

        // 所有协议已同意，开始接单
        showLoadingDialog(false)
        // The argument order must match receiveOrderWithRoute's parameters; the unload address
        // code comes before the load code, and the result arrives through receiveExpandLiveData.
        viewModel.receiveOrderWithRoute(
            orderCode,
            "2",
            vehicleCode,
            goodsCode,
            waybillCode,
            unloadAddressCode,
            loadAddressCode,
            dispatcherCode
        )
    }

    /**
     * Row binders for the single-select dialogs; each row shows one text field of its item.
     */
    class CategoryDialogAdapter : SingleSelectDialogAdapter<OrderGood>() {
        override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: OrderGood) {
            binding.labelName.text = bean.goodsTypeName
        }
    }

    class AddressDialogAdapter : SingleSelectDialogAdapter<OrderAddresses>() {
        @SuppressLint("SetTextI18n")
        override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: OrderAddresses) {
            binding.labelName.text = bean.formattedAddress
        }
    }

    /**
     * Unlike the other two binders, this one draws the radio icon from isSelect, which the vehicle
     * picker's click handler sets for the row matching the shown plate.
     */
    class VehicleInfoDialogAdapter : SingleSelectDialogAdapter<VehicleInfo>() {
        override fun bindItem(binding: LayoutDialogRadioItemBinding, bean: VehicleInfo) {
            binding.labelName.text = bean.licenseNumber
            if (bean.isSelect) {
                binding.actionIc.setImageResource(R.drawable.ic_radio_button_checked)
            } else {
                binding.actionIc.setImageResource(R.drawable.ic_radio_button_unchecked)
            }
        }
    }


    /**
     * Chooses the first vehicle shown. For an order with isPublic 0 and isJoinDispatcher 1 it
     * picks only from vehicleList as seeded from the first dispatcher entry. Otherwise it first
     * merges receiveGoodsInfo.vehicleInfos in, skipping codes already present. In both branches
     * the driver's default vehicle wins, else the first one in the list.
     */
    fun selectDefaultVehicle() {
        var hasSelectedVehicle = false
        if (receiveGoodsInfo.isPublic == 0 && receiveGoodsInfo.isJoinDispatcher == 1) {
            if (vehicleList.size >= 1) {
                var vehicleInfoList = vehicleList.filter {
                    it.vehicleCode == UserInfoManager.userInfo?.driver?.defVehicle?.code
                } as ArrayList<VehicleInfo>
                if (vehicleInfoList.isNotEmpty()) {
                    binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                        vehicleInfoList[0].licenseNumber
                    vehicleCode = vehicleInfoList[0].vehicleCode
                } else {
                    binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                        vehicleList[0].licenseNumber
                    vehicleCode = vehicleList[0].vehicleCode
                }
            }
            hasSelectedVehicle = true
        }

        if (!hasSelectedVehicle) {
            receiveGoodsInfo.vehicleInfos?.takeIf { it.isNotEmpty() }?.forEach { vehicleInfo ->
                if (!vehicleList.any { it.vehicleCode == vehicleInfo.vehicleCode }) {
                    vehicleList.add(vehicleInfo)
                }
            }
            val vehicleInfoList = vehicleList.filter { item ->
                item.vehicleCode == UserInfoManager.userInfo?.driver?.defVehicle?.code
            } as ArrayList<VehicleInfo>
            if (vehicleInfoList.isNotEmpty()) {
                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                    vehicleInfoList[0].licenseNumber
                vehicleCode = vehicleInfoList[0].vehicleCode
            } else if (vehicleList.isNotEmpty()) {
                binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                    vehicleList[0].licenseNumber
                vehicleCode = vehicleList[0].vehicleCode
            }
        }
        // With one vehicle or none the arrow is removed, matching the vehicle picker, which will
        // not open for fewer than two entries.
        if (vehicleList.size <= 1) {
            binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.setCompoundDrawablesRelative(
                null, null, null, null
            )
        }


    }

    /**
     * Confirm starts the checkTakeOrder chain and cancel closes the screen; both clicks are
     * throttled.
     */
    fun initDefaultButtons() {
        binding.takeOrderTakeOrderConfirm.throttleClicks {
            checkTakeOrder()
        }
        binding.takeOrderTakeOrderCancel.throttleClicks {
            finish()
        }
    }

    /**
     * Splits orderAddresses by addressType: "1" goes to the load addresses and any other value
     * goes to the unload addresses. Then it copies groups and goods, seeds vehicles, and sets the
     * defaults for each row.
     */
    @SuppressLint("SetTextI18n")
    fun bindReceiveGoodsInfo() {
        loadAddresses = ArrayList()
        unloadAddresses = ArrayList()
        if (this::receiveGoodsInfo.isInitialized) receiveGoodsInfo.let {
            if (it.orderAddresses != null) {
                for (orderAddresses in it.orderAddresses!!) {
                    if (orderAddresses.addressType == "1") {
                        loadAddresses.add(orderAddresses)
                    } else {
                        unloadAddresses.add(orderAddresses)
                    }
                }
            }
            if (it.teamInfos != null) {
                for (item in it.teamInfos!!) {
                    teamList.add(item)
                }
            }
            if (it.orderGoods != null) {
                for (item in it.orderGoods!!) {
                    goodsList.add(item)
                }
            }
            categoryAdapter.notifyDataSetChanged()
            // Only the first dispatcherVehicleInfos entry seeds vehicleList; vehicles of other
            // groups are loaded when the dispatcher picker selects them.
            if (it.dispatcherVehicleInfos != null && it.dispatcherVehicleInfos!!.isNotEmpty()) {
                if (it.dispatcherVehicleInfos!!.size > 0) {
                    if (it.dispatcherVehicleInfos!![0].vehicleInfos != null && it.dispatcherVehicleInfos!![0].vehicleInfos!!.isNotEmpty()) {
                        it.dispatcherVehicleInfos!![0].vehicleInfos?.forEach { vehicleInfo ->
                            if (!vehicleList.any { it.vehicleCode == vehicleInfo.vehicleCode }) {
                                vehicleList.add(vehicleInfo)
                            }
                        }
                        vehicleInfoAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Runs after seeding so the choice can fall on these vehicles; when the
            // joined-dispatcher case does not apply, it also merges in vehicleInfos.
            selectDefaultVehicle()
            if (it.isJoinDispatcher == 1) {
                // 如果已加入调度组，自动勾选复选框
                binding.takeOrderProtocolCheckbox.isChecked = true
            }
        }
        // The first goods type becomes the default; with exactly one, its arrow is removed below.
        if (goodsList.size >= 1) {
            goodsCode = goodsList[0].code
            binding.takeOrderOptionGoodsType.commonLabelSpinnerLayoutValue.text =
                goodsList[0].goodsTypeName ?: "暂无数据"
        }
        if (goodsList.size == 1) {
            binding.takeOrderOptionGoodsType.commonLabelSpinnerLayoutValue.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
        // The first load and unload addresses become the defaults, and rows with a single address
        // lose their arrow.
        if (loadAddresses.size >= 1) {
            loadAddressCode = loadAddresses[0].code.toString()
            binding.takeOrderOptionLoadPlace.commonLabelSelectLayoutValue.text =
                loadAddresses[0].formattedAddress
            loadAddressAdapter.selectPosition(0)
        }
        if (loadAddresses.size == 1) {
            binding.takeOrderOptionLoadPlace.commonLabelSelectLayoutValue.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
        if (unloadAddresses.size >= 1) {
            unloadAddressCode = unloadAddresses[0].code.toString()
            binding.takeOrderOptionUnloadPlace.commonLabelSelectLayoutValue.text =
                unloadAddresses[0].formattedAddress
            unloadAddressAdapter.selectPosition(0)
        }
        if (unloadAddresses.size == 1) {
            binding.takeOrderOptionUnloadPlace.commonLabelSelectLayoutValue.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        }
        // A single vehicle is chosen outright and marked at position 0 in its adapter.
        if (vehicleList.size == 1) {
            binding.takeOrderOptionPlateLicense.commonLabelSelectLayoutValue.text =
                vehicleList[0].licenseNumber
            vehicleCode = vehicleList[0].vehicleCode
            vehicleInfoAdapter.selectPosition(0)
        }
        // Visibility is set twice: first from isPublic 0 or the presence of groups, then
        // overridden by the first group's isJoinDispatcher when groups exist. Without groups, the
        // dispatcher row and the convention are hidden and the protocol box is ticked, so
        // checkAgreementsAccepted does not block on it.
        binding.takeOrderProtocolView.isVisible =
            receiveGoodsInfo.isPublic == 0 || !receiveGoodsInfo.teamInfos.isNullOrEmpty()
        if (receiveGoodsInfo.teamInfos != null && receiveGoodsInfo.teamInfos!!.isNotEmpty()) {
            binding.takeOrderOptionDispatchGroup.commonLabelSelectLayoutValue.text =
                receiveGoodsInfo.teamInfos!![0].name
            dispatcherCode = receiveGoodsInfo.teamInfos!![0].code
            if (receiveGoodsInfo.teamInfos!![0].isJoinDispatcher == 1) {
                binding.takeOrderProtocolView.isVisible = false
            } else {
                binding.takeOrderProtocolView.isVisible = true
            }
        } else {
            binding.takeOrderOptionDispatchGroup.root.isVisible = false
            binding.takeOrderProtocolView.isVisible = false
            binding.takeOrderProtocolCheckbox.isChecked = true
        }
        // Rebuilds the adapters and dialogs so they are tied to the address lists assigned at the
        // top of this method.
        initListeners()
    }

}
