/*
 * Runs the screen where a driver takes and loads an order in one step. Creating the screen
 * requests the order details. When they arrive, the goods, addresses, vehicle, dispatch group and
 * weight are written into the form and into cLoadUnloadBean, the single object that is finally
 * submitted. Confirming runs a chain of checks before requestTakeOrder sends that bean: real-name
 * status, the recording notice, electronic signing, location readiness, form validation and an
 * optional affiliation agreement. Photos are watermarked and uploaded, and the upload callbacks
 * keep the adapter list, the bean's attachment codes and a trailing placeholder in step. A
 * successful submission reports the shipping note, starts waybill tracking, sends a broadcast and
 * closes the screen.
 */
package com.dorvilix.chaohaoyun.source.activity

import com.dorvilix.chaohaoyun.core.showLoading
import com.dorvilix.chaohaoyun.core.hideLoading
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import com.dorvilix.chaohaoyun.adapter.VehicleInfoDialogAdapter
import com.dorvilix.chaohaoyun.adapter.VoucherPhotoAdapter
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dialog.AgreementDialog
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.TeamInfo
import com.dorvilix.chaohaoyun.entity.VehicleInfo
import com.dorvilix.chaohaoyun.ext.checkCertificationStatus
import com.dorvilix.chaohaoyun.ext.showNewApplyDialog
import com.dorvilix.chaohaoyun.ext.showRecordDialog as showElectronicSignDialog
import com.dorvilix.chaohaoyun.ext.showCheckRealNameDialog as showRealNameDialog
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.lifecycle.TrackLifecycleObserver
import com.dorvilix.chaohaoyun.location.LocationClient
import com.dorvilix.chaohaoyun.obs.ObsUploadException
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.role.driver.SingleSelectActivity
import com.dorvilix.chaohaoyun.source.databinding.LayoutScanTakeOrderBinding
import com.dorvilix.chaohaoyun.source.viewmodel.SourceViewModel
import com.dorvilix.chaohaoyun.utils.AppConfigManager
import com.dorvilix.chaohaoyun.utils.BottomPopupWindow
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.PhotoCredentialsBean
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.SingleSelectBaseEntity
import com.dorvilix.chaohaoyun.widget.dialog.SingleSelectDialog
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.lxj.xpopup.XPopup
import com.dorvilix.chaohaoyun.core.AppUtils
import com.dorvilix.chaohaoyun.core.ContractTextHelper
import com.dorvilix.chaohaoyun.core.ImageCaptureHelper
import com.dorvilix.chaohaoyun.core.InputFilterUtils
import com.dorvilix.chaohaoyun.core.LocationHelper
import com.dorvilix.chaohaoyun.core.UploadCallback
import com.dorvilix.chaohaoyun.core.OnGalleryItemRemoveListener
import com.dorvilix.chaohaoyun.core.OnPopupOptionSelectListener
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.Toaster
import com.dorvilix.chaohaoyun.core.WatermarkDrawer
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.dorvilix.chaohaoyun.core.PercentFormatter
import com.luck.picture.lib.basic.PictureSelector
import java.io.File
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements UploadCallback so upload results arrive in onSuccess and onError. Implements
 * OnPopupOptionSelectListener so the photo-source popup reports the chosen row to
 * onOptionSelected.
 */
@Suppress("DEPRECATION")
@Route(path = "/takeOrder/ScanTakeOrderActivity")
class ScanTakeOrderActivity : BaseActivity<LayoutScanTakeOrderBinding, SourceViewModel>(),
    UploadCallback,
    OnPopupOptionSelectListener<String> {

    /**
     * Read from the launching intent by readOrderCode. It keys the order-details request, the
     * real-name check, the contract page URL and the dispatcher picker. It stays null when the
     * extra is absent, and then initRequest skips the order-details request.
     */
    private var orderCode: String? = null
    // 图片文件
    internal var photoFile: File? = null
    /**
     * Built in initVoucher over mArrayList. onSuccess and onError use it without a null check,
     * so initVoucher must have run before any upload finishes.
     */
    private lateinit var mPhotoAdapter: VoucherPhotoAdapter
    /**
     * Shared by the vehicle dialog and by the code that preselects a vehicle, so a selection set
     * in bindReceiveInfo or refreshDispatcherVehicles is what the dialog shows. It is null until
     * initVehicleDialog creates it, and calls made through ?. before then do nothing.
     */
    private var vehicleDialogAdapter: VehicleInfoDialogAdapter? = null
    private var vehicleSelectListener: SingleSelectDialog.OnSelectListener<VehicleInfo>? = null
    /**
     * Order details from the last successful receiveGoodsLiveData emission. While it is null, the
     * tax-type, forced-signing, oil and dispatcher checks that read it all fall to their default
     * branches.
     */
    internal var receiveGoodsInfo: ReceiveGoodsInfoVo? = null
    /**
     * lateinit: created by setupBottomPopup, which must run before showBottomPopupWindow or
     * onOptionSelected touch it.
     */
    private lateinit var mBottomPopupWindow: BottomPopupWindow<String>
    private lateinit var imagePickerHelper: ImagePickerHelper
    private var vehicleDialog: SingleSelectDialog<VehicleInfo>? = null
    /**
     * Collects every submitted field as the form is filled: order code, goods, addresses, vehicle,
     * dispatcher, weight, coordinates and attachment codes. requestTakeOrder sends this same
     * instance, so any value written here earlier is part of the request.
     */
    private val cLoadUnloadBean: LoadUnloadBean by lazy {
        LoadUnloadBean()
    }
    private val protocolLinkHtml =
        "<font color='#4478e4'>《加入须知》</font>"
    /**
     * Rendered as HTML into the protocol text view by initStaticTexts; tapping that view opens the
     * entrust order page.
     */
    private val agreementHtml = "(已阅读并同意${protocolLinkHtml})"
    /**
     * While true, checking either agreement box unchecks it again and opens AgreementDialog. Only
     * the dialog's confirm, or the contract box when no dispatch group is shown, sets it to false.
     * After that the boxes toggle freely.
     */
    private var agreementPending = true
    /**
     * Starts with the transport contract title. initAgreement appends further document titles
     * depending on the order flags, and takeLoadOrder quotes the full text in its warning when the
     * contract box is unchecked.
     */
    private var contractText = "已阅读并同意《运输合同》"
    /**
     * Starts waybill tracking only when setTrackingWaybill is called after a successful
     * submission.
     */
    private val trackObserver = TrackLifecycleObserver(this)
    /**
     * On RESULT_OK the first returned item is resolved to a content Uri through ImageCaptureHelper
     * and uploaded with isPhotograph false. An empty result list does nothing, and a failed Uri
     * lookup shows a toast instead of uploading.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // 图片选择
            val selectList = PictureSelector.obtainSelectorList(result.data)

            if (selectList.isNotEmpty()) {
                val localMedia = selectList[0]
                var compressPath = localMedia.compressPath

                // When the first value taken from the item is empty, the second value from the
                // same item is used as the file path.
                if (compressPath.isEmpty()) {
                    compressPath = localMedia.realPath
                }

                val imageUri =
                    ImageCaptureHelper.findOrInsertImageUri(this@ScanTakeOrderActivity, File(compressPath))
                imageUri?.let { uploadObs(it, false) } ?: ToastUtil.show("图片路径解析失败")
            }
        }
    }

    /**
     * 显示底部弹窗
     */
    private fun showBottomPopupWindow() {
        // Shows the already built mBottomPopupWindow; the options and the listener come from
        // setupBottomPopup.
        XPopup.Builder(this)
            .r(false)
            .m(true)
            .n(true)
            .q(true)
            .asCustom(
                mBottomPopupWindow
            )
            .show()
    }

    /**
     * 检查定位权限并提交单据
     */
    internal fun checkPermissionThenSubmit() {
        // takeLoadOrder runs only when PermissionUtils reports location as ready; otherwise this
        // call submits nothing.
        if (PermissionUtils.checkLocationReady(this)) {
            takeLoadOrder()
        }
    }

    /**
     * 判定是否展示电子签约弹窗
     */
    fun showRecordDialog() {
        // Only an isForceQiYueSuo value of exactly 1 forces signing, and null order details count
        // as not forced. The first callback opens the e-signing page (ShowRecordWebAction); the
        // second submits directly through checkPermissionThenSubmit.
        val isForceElectronicSign =
            receiveGoodsInfo?.isForceQiYueSuo == 1
        showElectronicSignDialog(
            this,
            isForceElectronicSign,
            { viewModel.loadRecordUrl(ShowRecordWebAction(this)) },
            { checkPermissionThenSubmit() },
            lifecycleScope
        )
    }

    /**
     * 处理单据信息
     */
    fun handleLoadUnloadBean(bean: LoadUnloadBean) {
        // The shipping note is reported before tracking starts, and both read fields from the bean
        // returned by the server rather than from cLoadUnloadBean.
        reportShippingNote(bean)

        setTrackingWaybill(bean)
    }

    /**
     * 校验表单并接单
     */
    fun takeLoadOrder() {
        // Validation stops at the first failure, in this order: empty weight, dispatch
        // participation, contract box, missing vehicle. Only emptiness is tested here; the weight
        // field's input filter and key listener limit what can be typed.
        val weight = binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.text.toString()
        if (TextUtils.isEmpty(weight)) {
            // 显示提示
            showWarnSnackBar(
                this,
                getString(R.string.str_scan_take_order_load_weight_empty)
            )
        } else {
            // The weight is stored before the other checks run, so a rejected attempt still leaves
            // the typed value in the bean. The participation check that follows applies only while
            // the dispatch group root is actually on screen (isShown), and bindReceiveInfo hides
            // that root when the order has no teams.
            cLoadUnloadBean.weight = weight
            // 当前展示了调度组信息且未勾选参与调度
            if (binding.scanTakeOrderDispatchGroupRoot.isShown && !binding.scanTakeOrderProtocolCheckbox.isChecked) {
                showWarnSnackBar(this, getString(R.string.notice_title_uncheck_tip))
                return
            }

            if (!binding.scanTakeOrderContractCheckbox.isChecked) {
                showWarnSnackBar(this, "请先阅读并同意${contractText}后再接单")
                return
            }

            // The vehicle code is set by bindReceiveInfo, the vehicle dialog or
            // refreshDispatcherVehicles. The last of these sets it to null when the chosen
            // dispatcher has an empty vehicle list, and this check stops submission in that case.
            if (cLoadUnloadBean.vehicleCode.isNullOrEmpty()) {
                showWarnSnackBar(this, "请选择车辆")
                return
            }

            // For tax type 2 the affiliation data is requested for the selected vehicle code.
            // Submission then waits for the affiliatedInfoLiveData result.
            if (receiveGoodsInfo?.taxType == 2) {
                viewModel.getAffiliatedInfoLiveData().removeObservers(this)
                var awaitingResult = false

                // On Success, an affiliated vehicle (isAffiliation 1) whose isHaveAgreement is
                // anything but 1 gets a dialog. "去上传" navigates to the agreement page without
                // submitting, while "稍后再传" submits anyway. Any other success submits at once.
                // Error only logs, so nothing is submitted.
                viewModel.getAffiliatedInfoLiveData().observe(this) {
                    if (!awaitingResult) return@observe
                    when (it) {
                        is Result.Success -> {
                            awaitingResult = false
                            val data = it.data

                            if (data != null && data.isAffiliation == 1 && data.isHaveAgreement != 1) {
                                showNewApplyDialog(
                                    supportFragmentManager,
                                    "根据监管要求，车辆所有人非个人的，需上传车辆挂靠协议（可上传挂靠协议、或者租赁协议、购车合同等其一即可）",
                                    "去上传",
                                    "稍后再传",
                                    true,
                                    // 跳转到挂靠协议页面 (vehicle management, where the agreement is uploaded)
                                    NavigateToVehicleManagement(this),
                                    {
                                        // 接单
                                        requestTakeOrder()
                                    })
                            } else {
                                requestTakeOrder()
                            }
                        }
                        is Result.Error -> {
                            awaitingResult = false
                            ServiceInitializer.log("接单失败")
                        }
                        else -> {
                        }
                    }
                }
                awaitingResult = true
                viewModel.loadAgreementInfo(
                    cLoadUnloadBean.vehicleCode.orEmpty()
                )

            } else {
                // Tax types other than 2, including a null value, skip the affiliation step.
                requestTakeOrder()
            }

        }
    }

    /**
     * 打开委托单页面
     */
    fun openEntrustOrderPage() {
        // The team is found by matching the displayed dispatch group name against teamInfos.
        // onActivityResult adds teams picked in the selector to teamInfos, which lets this lookup
        // find them. With no match nothing opens; otherwise the URL carries the driver code and
        // the first match's code.
        val list = teamInfos.filter { it.name == binding.scanTakeOrderDispatchGroup.commonLabelSpinnerLayoutValue.text.toString() }
        if (list.isNullOrEmpty().not()) {
            ARouter.getInstance()
                .build("/web/WebActivity")
                .withString("web_title_key", "委托服务单")
                .withBoolean("web_is_need_header", true)
                .withBoolean("web_is_horizontal", true)
                .withString(
                    "web_url_key",
                    String.format(
                        "${AppConfigManager.getH5Url()?.domain}/#/pages/protocol/collection?driverCode=%s&teamCode=%s",
                        UserInfoManager.getUserInfo()?.driver?.code,
                        list[0].code
                    )
                )
                .navigation(this)
        }
    }

    /**
     * 打开运输合同页面
     */
    fun openTransportContractPage() {
        // 获取车牌号码
        val licenseNumber = binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.text.let {
            // Both the placeholder label 请选择 and an empty label become an empty licenseNumber
            // parameter, so the contract page can open before a vehicle is chosen.
            if (it == "请选择" || TextUtils.isEmpty(it)) {
                ""
            } else {
                it.toString()
            }
        }

        // The contract URL uses orderCode and the plate read above, with the host taken from
        // AppConfigManager's H5 domain.
        ARouter.getInstance()
            .build("/web/WebActivity")
            .withString("web_title_key", "运输合同")
            .withBoolean("web_is_need_header", true)
            .withString(
                "web_url_key",
                String.format(
                    "${AppConfigManager.getH5Url()?.domain}/#/pages/protocol/contractDriver?code=%s&licenseNumber=%s",
                    orderCode, licenseNumber
                )
            )
            .navigation(this)
    }

    /**
     * The start and end points are the first addresses of type "1" and "2". Each locations list is
     * read as [longitude, latitude]: index 1 fills the latitude parameter and index 0 the
     * longitude. A list with fewer than two entries gives empty values, so a one-entry start list
     * produces startLatitude= and startLongitude= with nothing after them. isSecondaryPage is
     * always 1.
     */
    fun openOilMapPage() {
        val startLocations =
            receiveGoodsInfo?.orderAddresses?.firstOrNull { it.addressType == "1" }?.locations
        val endLocations =
            receiveGoodsInfo?.orderAddresses?.firstOrNull { it.addressType == "2" }?.locations


        ARouter.getInstance()
            .build("/web/WebActivity")
            .withBoolean("web_is_need_header", true)
            .withInt("web_is_need_back", 1)
            .withString(
                "web_url_key",
                String.format(
                    "${AppConfigManager.getH5Url()?.domain}/#/pages/oilMap/index?isSecondaryPage=%d&usercode=%s&startLatitude=%s&startLongitude=%s&endLatitude=%s&endLongitude=%s",
                    1,
                    UserInfoManager.getIdentityCode(),
                    if (!startLocations.isNullOrEmpty() && startLocations.size > 1) startLocations[1] else "",
                    if (!startLocations.isNullOrEmpty() && startLocations.size > 1) startLocations[0] else "",
                    if (!endLocations.isNullOrEmpty() && endLocations.size > 1) endLocations[1] else "",
                    if (!endLocations.isNullOrEmpty() && endLocations.size > 1) endLocations[0] else "",

                )
            )
            .navigation(this)
    }

    // 设置运单跟踪
    fun setTrackingWaybill(bean: LoadUnloadBean) {
        //开启跟踪
        trackObserver.startWaybillTrack(bean.waybillCode.orEmpty())
    }

    /**
     * 主协议切换逻辑
     */
    fun toggleAgreement(box: CheckBox) {
        // Acts only when the box has just become checked while agreementPending is true. The box
        // is unchecked first, so it stays unchecked unless the dialog is confirmed; cancelling
        // leaves both boxes as they were.
        if (box.isChecked && agreementPending) {
            box.isChecked = false
            // The dialog gets type 3 when the dispatch group is visible and type 1 otherwise. Its
            // service-order and contract links open the same pages as the screen's own links.
            AgreementDialog.newInstance(if (binding.scanTakeOrderDispatchGroupRoot.visibility == View.VISIBLE) 3 else 1)
                .apply {
                    setOnClickCallBack(object : AgreementDialog.AgreementCallback {
                        override fun onServiceOrderClick() {
                            openEntrustOrderPage()
                        }

                        override fun onTransportContractClick() {
                            // 打开运输合同
                            openTransportContractPage()
                        }

                        // Confirming checks both the protocol box and the contract box at once,
                        // whichever box opened the dialog.
                        override fun onConfirm() {
                            agreementPending = false
                            binding.scanTakeOrderProtocolCheckbox.isChecked = true
                            binding.scanTakeOrderContractCheckbox.isChecked = true
                        }

                        override fun onCancel() {

                        }

                    })
                }
                .showNow(supportFragmentManager, "")
        }
    }

    /**
     * 点击接单时实名认证和录音通知
     */
    fun checkTakeOrder() {
        // This is the start of the submit chain. If the real-name result has status 1, only the
        // real-name dialog is shown and the chain stops there. Any other result, null included,
        // goes on to the recording check. The first callback given to checkRealName hides the
        // loading indicator.
        showLoading()
        viewModel.checkRealName(
            orderCode,
            { hideLoading() },
            { realNameResult ->
                if (realNameResult?.status == 1) {
                    // 展示实名认证弹窗
                    showRealNameDialog(this, lifecycleScope)
                } else {
                    // A fresh loading indicator covers checkRecord. Its record goes to
                    // handleTakeOrderResult, which submits or shows the record dialog.
                    showLoading()
                    viewModel.checkRecord(
                        { hideLoading() },
                        { handleTakeOrderResult(it, this) })
                }
            }
        )
    }

    /**
     * Backing list passed to VoucherPhotoAdapter. It holds the uploaded photos plus at most one
     * trailing placeholder (isDefault true), and photo positions are kept aligned with
     * cLoadUnloadBean.attachmentCodes so removal by index hits the matching code.
     */
    private val mArrayList by lazy {
        ArrayList<PhotoCredentialsBean>()
    }
    /**
     * Vehicles offered by the vehicle dialog. initVehicleDialog fills it from the order only while
     * it is empty, and refreshDispatcherVehicles clears and refills it with the chosen
     * dispatcher's vehicles.
     */
    private var vehicleInfos = ArrayList<VehicleInfo>()
    /**
     * Teams from the order plus any picked in the selector. openEntrustOrderPage searches it by
     * name.
     */
    private var teamInfos = ArrayList<TeamInfo>()
    /**
     * Measurement units used by bindReceiveInfo to label the weight by stowageStatus. It is filled
     * by measureTypeLiveData, or by a three-entry fallback when that request fails.
     */
    private var categoryItems = ArrayList<CategoryItem>()

    /**
     * Street address from the last location fix; createWatermark appends it below the first
     * watermark line.
     */
    private var locationAddress: String? = null

    /**
     * Extra titles are appended according to the order flags. For example, with
     * isDistributionOilGas 1 the text becomes 已阅读并同意《运输合同》《油气使用说明》. Tapping any link produced by
     * ContractTextHelper.buildClickableText opens the transport contract page; LinkMovementMethod
     * is what makes those spans clickable.
     */
    fun initAgreement() {
        if (receiveGoodsInfo?.isDistributionOilGas == 1) {
            contractText += "《油气使用说明》"
        }
        if (receiveGoodsInfo?.dzqzSupplierType == 1) {
            contractText += "《电子牵隐私政策》《电子牵服务协议及数字证书申请协议》《电子签约效力确认协议》"
        }
        val tv = binding.scanTakeOrderContractContent
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ContractTextHelper.buildClickableText(contractText, tv.context) {
            openTransportContractPage()
        }
    }

    /**
     * 填充单号信息
     */
    fun fillOrderCode() {
        // Stores the order code and sets dregsRecevieAndLoad to 1 on the submission bean;
        // called once the order details have loaded.
        cLoadUnloadBean.orderCode = orderCode
        cLoadUnloadBean.dregsRecevieAndLoad = 1
    }

    /**
     * UI changes are posted to the main thread because the upload manager calls back from its own
     * thread. A placeholder is added back only while the adapter holds fewer than 9 items.
     */
    override fun onError(exception: ObsUploadException) {
        runOnUiThread {
            hideLoading()
            mPhotoAdapter.removeAt(mPhotoAdapter.data.size - 1)
            ToastUtil.show("上传失败:${exception.errorMessage}")
            if (mPhotoAdapter.data.size < 9) {
                addPhotoPlaceholder()
                mPhotoAdapter.notifyDataSetChanged()
            }
        }

        // Runs outside the posted block, on the callback's thread, so the temporary watermarked
        // file is removed on failure as well as on success.
        deleteTempPhotoFile()
    }

    /**
     * Fills the form and cLoadUnloadBean from the order details. Each section, whether goods,
     * addresses, vehicle, team or weight, falls back to a fixed message or hides its views when
     * its list is empty, and removes the dropdown drawable where there is nothing to choose.
     */
    @Suppress("DEPRECATION")
    fun bindReceiveInfo(vo: ReceiveGoodsInfoVo) {
        // 上传 装卡凭证
        if (vo.reviewIsNeedLoadingCertificate == 1) {
            // The voucher area is hidden when reviewIsNeedLoadingCertificate is 1 and shown for
            // any other value, null included.
            binding.scanTakeOrderVoucherView.visibility = View.GONE
        } else {
            binding.scanTakeOrderVoucherView.visibility = View.VISIBLE
        }
        // 货物类型
        if (!vo.orderGoods.isNullOrEmpty()) {
            // Only the first goods entry is shown and stored as the goods code.
            binding.scanTakeOrderGoodsType.commonLabelSpinnerLayoutValue.text = vo.orderGoods!![0].goodsTypeName

            cLoadUnloadBean.goodsCode = vo.orderGoods!![0].code
        } else {
            binding.scanTakeOrderGoodsType.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(null, null, null, null)
        }
        // 地址信息 过滤装货地址
        if (!vo.orderAddresses.isNullOrEmpty()) {
            // Address type "1" is a load address and "2" an unload address. Only the first of each
            // is used, and a missing type gets a fixed message instead of a code in the bean.
            val loadAddresses = vo.orderAddresses!!.filter { it.addressType == "1" }
            if (loadAddresses.isNotEmpty()) {
                // 装货地
                binding.scanTakeOrderLoadPlace.commonLabelSpinnerLayoutValue.text =
                    loadAddresses[0].formattedAddress
                cLoadUnloadBean.loadAddressCode = loadAddresses[0].code
            } else {
                // 装货地
                binding.scanTakeOrderLoadPlace.commonLabelSpinnerLayoutValue.text = "未查询到装货地信息"
                binding.scanTakeOrderLoadPlace.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(null, null, null, null)
            }

            val unloadAddresses = vo.orderAddresses!!.filter { it.addressType == "2" }
            if (unloadAddresses.isNotEmpty()) {
                // 卸货地
                binding.scanTakeOrderUnloadPlace.commonLabelSpinnerLayoutValue.text =
                    unloadAddresses[0].formattedAddress
                cLoadUnloadBean.unloadAddressCode = unloadAddresses[0].code
            } else {
                // 卸货地
                binding.scanTakeOrderUnloadPlace.commonLabelSpinnerLayoutValue.text = "未查询到卸货地信息"
                binding.scanTakeOrderUnloadPlace.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(null, null, null, null)
            }
        }else{
            binding.scanTakeOrderLoadPlace.commonLabelSpinnerLayoutValue.text = "未查询到装货地信息"
            binding.scanTakeOrderUnloadPlace.commonLabelSpinnerLayoutValue.text = "未查询到卸货地信息"

            binding.scanTakeOrderLoadPlace.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(null, null, null, null)
            binding.scanTakeOrderUnloadPlace.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(null, null, null, null)
        }
        // 车牌号信息
        // 优先查找司机默认车辆
        if (!vo.vehicleInfos.isNullOrEmpty()) {
            // The vehicle is chosen in order of preference: first the vehicle matching the
            // logged-in driver's defVehicle code, then the order's driverDefaultVehicleCode, then
            // the first listed vehicle. When vehicleDialogAdapter already exists, its selection is
            // moved to the entry with driverDefaultVehicleCode; indexOfFirst gives -1 when no
            // entry matches.
            val filter = vo.vehicleInfos?.filter {
                it.vehicleCode == UserInfoManager.getUserInfo()?.driver?.defVehicle?.code
            }
            if(!filter.isNullOrEmpty()){
                binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.text =
                    filter[0].licenseNumber
                cLoadUnloadBean.vehicleCode = filter[0].vehicleCode

                vehicleDialogAdapter?.data?.let { items ->
                    val pos = items.indexOfFirst {
                        it.vehicleCode == vo.driverDefaultVehicleCode
                    }
                    vehicleDialogAdapter?.setSelectedPosition(pos)
                    vehicleDialogAdapter?.notifyDataSetChanged()
                }
            }else{
                // Reached when the driver's own default vehicle is not among the order's vehicles.
                // If driverDefaultVehicleCode also matches nothing, neither the label nor the
                // bean's vehicle code is changed here.
                if(TextUtils.isEmpty(vo.driverDefaultVehicleCode).not()){
                    val filter = vo.vehicleInfos!!.filter {
                        it.vehicleCode == vo.driverDefaultVehicleCode
                    }

                    if(!filter.isNullOrEmpty()){
                        binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.text = filter[0].licenseNumber
                        cLoadUnloadBean.vehicleCode = filter[0].vehicleCode

                        vehicleDialogAdapter?.data?.let { items ->
                            val indexOfFirst = items.indexOfFirst {
                                it.vehicleCode == vo.driverDefaultVehicleCode
                            }
                            vehicleDialogAdapter?.setSelectedPosition(indexOfFirst)
                            vehicleDialogAdapter?.notifyDataSetChanged()
                        }
                    }
                }else{
                    // With no default code at all, the first vehicle is used. For example,
                    // vehicles [A, B] with no defaults select A.
                    binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.text =
                        vo.vehicleInfos!![0].licenseNumber
                    cLoadUnloadBean.vehicleCode = vo.vehicleInfos!![0].vehicleCode
                }
            }
        }else{
            binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.text = "暂无可承运车辆"
            binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(null, null, null, null)
        }
        // 调度组成员信息
        if (!vo.teamInfos.isNullOrEmpty()){
            // The first team becomes the default dispatcher. The protocol box starts checked only
            // if that team's isJoinDispatcher is 1. refreshDispatcherVehicles then narrows the
            // vehicle list to that dispatcher's vehicles.
            binding.scanTakeOrderDispatchGroup.commonLabelSpinnerLayoutValue.text =
                vo.teamInfos!![0].name

            teamInfos.addAll(vo.teamInfos!!)


            binding.scanTakeOrderProtocolCheckbox.isChecked = vo.teamInfos!![0].isJoinDispatcher == 1

            cLoadUnloadBean.dispatcherCode = vo.teamInfos!![0].code

            refreshDispatcherVehicles()
        }else{
            // 隐藏调度组根视图
            binding.scanTakeOrderDispatchGroupRoot.visibility = View.GONE
        }

        // 载重
        binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutUnit.visibility = View.VISIBLE
        binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.visibility = View.VISIBLE
        // The maximum weight is pre-filled only when uploadLoadVoucher is not 1; otherwise the
        // driver must type it.
        if (vo.uploadLoadVoucher != 1) {
            binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.setText(
                vo.maxWeight.toString()
            )
        }
        // The unit label comes from the categoryItems entry whose dictValue equals stowageStatus.
        // If the unit list has not arrived yet, no label is set.
        val filter = categoryItems.filter { it.dictValue == vo.stowageStatus }
        if (!filter.isNullOrEmpty()) {
            binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutUnit.text =
                filter[0].dictLabel
        }
        if (vo.uploadLoadVoucher != 1) {
            binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutValue.text =
                vo.maxWeight.toString()
        }
        // For the units 箱 and 包 only digits are accepted, and any pre-filled decimal part is cut
        // off, e.g. "12.5" becomes "12".
        if (!filter.isNullOrEmpty() && (filter[0].dictLabel == "箱" || filter[0].dictLabel == "包")){
            binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.keyListener = DigitsKeyListener.getInstance("0123456789")
            if (binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.text.isNotEmpty() && binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.text.contains(".")) {
                val text = binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.text.toString()
                val substring = text.substring(0, text.indexOf("."))
                binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.setText(substring)
            }
        }
        // For the unit 车 the maximum weight is rounded and the field is locked. roundToInt rounds
        // halves up, so 2.5 becomes "3" and 2.4 becomes "2".
        if (binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutUnit.text == "车") {
            vo.maxWeight?.let {
                binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.setText(
                    it.toDouble().roundToInt().toString()
                )
            }
            binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.isEnabled = false
        }

    }

    /**
     * The loading indicator shown here stays until the first receiveLoadLiveData or
     * receiveGoodsLiveData emission hides it. The decimal filter built with argument 3 replaces
     * any filters already on the field.
     */
    fun initWeightFilter() {
        showLoading()

        val weightFilter = InputFilterUtils.decimalFilter(3)
        binding.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.filters = arrayOf<InputFilter>(weightFilter)
    }

    /**
     * 获取预认领单据编码
     */
    fun readOrderCode() {
        // A missing extra or a null intent leaves orderCode null.
        orderCode = intent?.getStringExtra("EXTRA_ORDER_CODE")
    }

    /**
     * 静态文本初始化
     */
    fun initStaticTexts() {
        // Sets the fixed labels and visibility. The weight row shows its edit box and hides its
        // value text, and several rows get their required marker or have their divider made
        // invisible.
        binding.scanTakeOrderProtocolContent.text = Html.fromHtml(agreementHtml)

        binding.let {
            // 货物类型
            it.scanTakeOrderGoodsType.commonLabelSelectLayoutText.text =
                getString(R.string.str_scan_take_order_type)
            // 装货地点
            it.scanTakeOrderLoadPlace.commonLabelSelectLayoutText.text =
                getString(R.string.str_scan_take_order_load_address)
            // 卸货地点
            it.scanTakeOrderUnloadPlace.commonLabelSelectLayoutText.text =
                getString(R.string.str_scan_take_order_unload_address)
            // 车牌号
            it.scanTakeOrderPlateLicense.commonLabelSelectLayoutText.text =
                getString(R.string.str_scan_take_order_licence)
            // 载重
            it.scanTakeOrderLoadWeight.commonLabelSelectLayoutText.text =
                getString(R.string.str_scan_take_order_load_weight)
            // 载重编辑框初始显示
            it.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutEdit.visibility = View.VISIBLE
            it.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutValue.visibility = View.GONE

            // 调度
            it.scanTakeOrderDispatchGroup.commonLabelSelectLayoutText.text =
                getString(R.string.str_scan_take_order_dispatch)

            it.scanTakeOrderPlateLicense.commonLabelSelectRequired.visibility = View.VISIBLE
            it.scanTakeOrderLoadWeight.commonLabelSelectRequired.visibility = View.VISIBLE
            it.scanTakeOrderDispatchGroup.commonLabelSelectRequired.visibility =
                View.VISIBLE

            it.scanTakeOrderUnloadPlace.commonLabelSpinnerLayoutSlice.visibility =
                View.INVISIBLE
            it.scanTakeOrderLoadWeight.commonLabelSpinnerLayoutSlice.visibility =
                View.INVISIBLE
        }


    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
        // Stores the fix in the bean as strings. A coordinate that is not above zero, or a null
        // fix, is stored as "-999", e.g. a longitude of 0.0 becomes "-999". createWatermark
        // leaves coordinates out when either one equals that value. The address is kept only from
        // a non-null fix.
        LocationHelper(this, null).startLocation { location: AMapLocation? ->
            if (location != null) {
                val lng = location.longitude
                cLoadUnloadBean.longitude = if (lng > 0) lng.toString() else "-999"
                val lat = location.latitude
                cLoadUnloadBean.latitude = if (lat > 0) lat.toString() else "-999"
                val address = location.address
                this@ScanTakeOrderActivity.locationAddress = address
            } else {
                cLoadUnloadBean.longitude = "-999"
                cLoadUnloadBean.latitude = "-999"
            }
        }
    }

    /**
     * ViewModel观察
     */
    private fun initObserve() {
        // Each result first hides the loading indicator. On success the returned bean, not
        // cLoadUnloadBean, is used for reporting and tracking, and then the broadcast is sent and
        // the screen finishes.
        viewModel.getReceiveLoadLiveData().observe(this) {
            hideLoading()

            when (it) {
                is ExpandResult.Success -> {
                    ToastUtil.show("接单装货成功")
                    ServiceInitializer.log("接单并装货成功")


                    it.data?.let { it1 -> handleLoadUnloadBean(it1) }

                    // The broadcast is sent before finish, so listeners are told while this screen
                    // still exists.
                    lifecycleScope.launch {
                        sendJumpToRunningGoods()
                        finish()
                    }
                }

                is ExpandResult.EnclosureError -> {
                    // For error code 50700 the certificate status of the selected vehicle is also
                    // checked; the toast is shown for every enclosure error.
                    if (it.code != null && it.code == 50700) {
                        checkCertification()
                    }
                    ToastUtil.show(it.exception)
                }

                is ExpandResult.Error -> {
                    showWarnSnackBar(this, it.exception ?: "未知异常")
                }

                else -> {
                }
            }
        }

        // On success the steps run in a fixed order. receiveGoodsInfo is set first because
        // initLocation's watermark data, bindReceiveInfo and refreshDispatcherVehicles read it.
        // initVehicleDialog comes after bindReceiveInfo, so on first load the adapter does not
        // exist yet when bindReceiveInfo tries to preselect. On error the screen shows a warning
        // and finishes.
        viewModel.getReceiveGoodsLiveData().observe(this) {
            hideLoading()

            when (it) {
                is Result.Success -> {
                    it.data?.let { data ->
                        receiveGoodsInfo = data
                        // 打开定位
                        initLocation()
                        // 绑定接单数据
                        bindReceiveInfo(data)
                        // 初始化车辆选择器
                        initVehicleDialog(data)
                        // 单一选项时去除引导图标
                        isOnlySingleOption(data)
                        // 填充单号
                        fillOrderCode()

                        // 刷新选择的调度组及车牌号
                        refreshDispatcherVehicles()

                        showOilSetting()

                        initAgreement()
                    }
                }

                is Result.Error -> {
                    showWarnSnackBar(this, it.exception ?: "未知异常")
                    lifecycleScope.launch {
                        finish()
                    }
                }

                else -> {
                }
            }
        }

        // On failure a fixed list of units with dictValue "0", "1" and "2" labelled 吨, 立方米 and 车
        // is used, so the 车 rule in bindReceiveInfo still applies.
        viewModel.getMeasureTypeLiveData().observe(this) {
            when (it) {
                is Result.Success -> {
                    it.data?.let { data ->
                        categoryItems = data
                    }
                }

                is Result.Error -> {
                    categoryItems = arrayListOf()
                    categoryItems.add(CategoryItem().apply {
                        this.dictValue = "0"
                        this.dictLabel = "吨"
                    })
                    categoryItems.add(CategoryItem().apply {
                        this.dictValue = "1"
                        this.dictLabel = "立方米"
                    })
                    categoryItems.add(CategoryItem().apply {
                        this.dictValue = "2"
                        this.dictLabel = "车"
                    })
                }

                else -> {
                }
            }
        }
    }

    /**
     * 添加照片占位
     */
    private fun addPhotoPlaceholder() {
        // The placeholder is the add-photo tile. isDefault marks it so onRemove can tell
        // whether one already sits at the end, and deleteDisplay false hides its delete control.
        val photoPlaceholderItem =
            PhotoCredentialsBean().apply {
                isDefault = true
                deleteDisplay = false
            }
        mArrayList.add(photoPlaceholderItem)
    }

    /**
     * 初始化底部选项弹窗
     */
    private fun setupBottomPopup() {
        // The option order matters: onOptionSelected treats position 0 as the album and
        // position 1 as the camera.
        val options = ArrayList<String>()
        options.add(getString(R.string.str_select_pic_from_album))
        options.add(getString(R.string.str_take_photo_from_camera))

        mBottomPopupWindow = BottomPopupWindow(this, options)
        mBottomPopupWindow.setShowCancel(false)
        mBottomPopupWindow.setOnPopupOptionSelectListener(this)
    }

    fun initOilRouteListener() {
        binding.oilSetting.tvRoute.throttleClicks {
            openOilMapPage()
        }
    }

    /**
     * The protocol box always goes through toggleAgreement. The contract box first clears
     * agreementPending when the dispatch group is hidden, so in that case it checks and unchecks
     * without the dialog.
     */
    fun initProtocol() {
        binding.scanTakeOrderProtocolCheckbox.throttleClicks {
            toggleAgreement(binding.scanTakeOrderProtocolCheckbox)
        }
        binding.scanTakeOrderContractCheckbox.throttleClicks {
            if (binding.scanTakeOrderDispatchGroupRoot.visibility == View.GONE) {
                agreementPending = false
            }
            toggleAgreement(binding.scanTakeOrderContractCheckbox)
        }
    }


    /**
     * Vehicles are copied from the order only on the first call, while vehicleInfos is empty. The
     * adapter is created once and reused, and the first vehicle is preselected whenever the list
     * is not empty. Choosing an item updates both the plate label and the bean's vehicle code.
     */
    fun initVehicleDialog(vo: ReceiveGoodsInfoVo) {
        if (vehicleInfos.isEmpty()) {
            vo.vehicleInfos?.let { vehicleInfos = it }
        }
        vehicleSelectListener = object : SingleSelectDialog.OnSelectListener<VehicleInfo> {
            override fun onSelect(selectItem: VehicleInfo) {
                binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.text =
                    selectItem.licenseNumber
                cLoadUnloadBean.vehicleCode = selectItem.vehicleCode
            }
        }
        if (vehicleDialogAdapter == null) {
            vehicleDialogAdapter = VehicleInfoDialogAdapter()
        }
        if (vehicleInfos.size > 0) {
            vehicleDialogAdapter?.update(vehicleInfos)
            vehicleDialogAdapter?.setSelectedPosition(0)
        }
        vehicleDialog = SingleSelectDialog(
            this,
            this,
            vehicleDialogAdapter,
            vehicleInfos,
            vehicleSelectListener
        )
    }

    /**
     * Handles the camera return (5001) by uploading ImageCaptureHelper.captureUri, and the
     * dispatch group picker (5416, started in initListener). Results other than RESULT_OK are
     * ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 处理结果
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // 拍照返回
                5001 -> {
                    ImageCaptureHelper.captureUri?.let {
                        uploadObs(it, true)
                    }
                }

                // 调度组选择
                5416 -> {
                    data?.getStringExtra("SELECTED_DRIVER")?.let {
                        // The picker returns a JSON SingleSelectBaseEntity. Its content becomes
                        // the label and its code becomes the dispatcher code.
                        val entity = JSON.parseObject(it, SingleSelectBaseEntity::class.java)
                        entity.content?.let { content ->
                            binding.scanTakeOrderDispatchGroup.commonLabelSpinnerLayoutValue.setText(
                                content
                            )
                        }
                        // 检查本地 teamInfos
                        val filter = teamInfos.filter { it1 ->
                            it1.code == entity.code
                        }
                        // An unknown team is added to teamInfos only when both code and content
                        // are present, which lets openEntrustOrderPage find it by name.
                        if (filter.isNullOrEmpty()) {
                            val teamInfo = entity.content?.let { content ->
                                entity.code?.let { code ->
                                    TeamInfo(code, content)
                                }
                            }
                            teamInfo?.let { teamInfo ->
                                teamInfos.add(teamInfo)
                            }
                        }
                        cLoadUnloadBean.dispatcherCode = entity.code

                        // refreshDispatcherVehicles looks the team up in
                        // receiveGoodsInfo.teamInfos, not in the local teamInfos, so the protocol
                        // box is only updated for teams that came with the order.
                        refreshDispatcherVehicles()
                    }
                }
            }
        }
    }


    /**
     * For request 4179 only the first permission result is examined. When it is denied and no
     * rationale should be shown, a dialog explains how to enable location in settings. Both of its
     * callbacks do nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4179) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val showRequestPermission =
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
                if (!showRequestPermission) {
                    // 用户点击不再提示后，引导用户手动开启权限
                    PermissionUtils.showPermissionDialog(
                        this,
                        "获取手机位置信息",
                        "为了精确记录车辆行驶轨迹请允许定位权限\n\n设置方法：设置-应用管理-示例应用-权限-定位-总是允许",
                        {},
                        {}
                    )
                }
            }
        }
    }

    /**
     * Runs the adapter update on the main thread. The uploaded URL replaces the trailing
     * placeholder as a new photo, its URL is appended to attachmentCodes at the matching position,
     * and a new placeholder follows only while fewer than 9 items remain. For example, 8 photos
     * give 9 items including the placeholder, and a 9th photo leaves no placeholder.
     */
    override fun onSuccess(url: String) {
        runOnUiThread {
            hideLoading()

            // 图片地址数据实体化
            val photoCredentialsBean = PhotoCredentialsBean().apply {
                this.src = url
            }
            // 移除默认的最后一个占位图
            mPhotoAdapter.data.removeAt(mPhotoAdapter.data.size - 1)
            mPhotoAdapter.addData(photoCredentialsBean)
            mPhotoAdapter.notifyDataSetChanged()
            cLoadUnloadBean.attachmentCodes?.add(photoCredentialsBean.src!!)
            if (mPhotoAdapter.data.size < 9) {
                addPhotoPlaceholder()
            }
        }

        deleteTempPhotoFile()
    }

    /**
     * Lays photos out in 3 columns and starts the list with a placeholder. Tapping the adapter's
     * add tile opens the album or camera popup.
     */
    fun initVoucher() {
        binding.scanTakeOrderPicRv.layoutManager = GridLayoutManager(this, 3)

        mPhotoAdapter = VoucherPhotoAdapter(this, mArrayList) {
            // 选择上传类型
            showBottomPopupWindow()
        }
        addPhotoPlaceholder()
        binding.scanTakeOrderPicRv.adapter = mPhotoAdapter

        // Photos already listed in unloadAttachmentCodes replace the placeholder, are shown with
        // delete enabled and are copied into attachmentCodes in the same order. A placeholder is
        // then added back while there are fewer than 9 items.
        if (!cLoadUnloadBean.unloadAttachmentCodes.isNullOrEmpty()) {
            // 移除默认的最后一个占位图
            mPhotoAdapter.data.removeAt(mPhotoAdapter.data.size - 1)
            val attachmentCodes = cLoadUnloadBean.unloadAttachmentCodes
            attachmentCodes.forEach {
                val photoCredentialsBean = PhotoCredentialsBean().apply {
                    this.src = it
                    this.deleteDisplay = true
                }
                mPhotoAdapter.addData(photoCredentialsBean)
                mPhotoAdapter.notifyDataSetChanged()
                cLoadUnloadBean.attachmentCodes.apply {
                    add(photoCredentialsBean.src!!)
                }
            }
            if (mPhotoAdapter.data.size < 9) {
                addPhotoPlaceholder()
            }
            mPhotoAdapter.notifyDataSetChanged()
        }
        // 设置删除图片监听器
        mPhotoAdapter.setOnGalleryItemRemoveListener(object : OnGalleryItemRemoveListener {
            // The photo and its code are removed at the same position, which keeps both lists
            // aligned. If the last remaining item is not a placeholder, one is added, so removing
            // from a full list of 9 photos restores the add tile.
            override fun onRemove(position: Int) {
                mArrayList.removeAt(position)
                // 凭证地址
                cLoadUnloadBean.attachmentCodes?.removeAt(position)
                if (!mArrayList[mArrayList.size - 1].isDefault) {
                    addPhotoPlaceholder()
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
        })
    }

    /**
     * 清除单条数据列表引导图标
     */
    fun isOnlySingleOption(vo: ReceiveGoodsInfoVo) {
        // Removes the dropdown drawable from rows that offer a single choice. Addresses lose it
        // whenever any address exists. With zero or several teams, an empty click handler is
        // attached to the dispatch row's select value view.
        if (vo.orderGoods?.size == 1) {
            binding.scanTakeOrderGoodsType.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(
                null,
                null,
                null,
                null
            )
        }
        if (!vo.orderAddresses.isNullOrEmpty()) {
            binding.scanTakeOrderUnloadPlace.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(
                null,
                null,
                null,
                null
            )
            binding.scanTakeOrderLoadPlace.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(
                null,
                null,
                null,
                null
            )
        }
        if (vo.vehicleInfos?.size == 1) {
            binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(
                null,
                null,
                null,
                null
            )
        }
        if (vo.teamInfos?.size == 1) {
            binding.scanTakeOrderDispatchGroup.commonLabelSpinnerLayoutValue.setCompoundDrawablesRelative(
                null,
                null,
                null,
                null
            )
        } else {
            binding.scanTakeOrderDispatchGroup.commonLabelSelectLayoutValue.throttleClicks { }
        }
    }

    /**
     *  上报运单信息
     */
    fun reportShippingNote(bean: LoadUnloadBean) {
        // Builds one ShippingNoteInfo from the server's bean. loadLocation and unloadLocation are
        // read as [longitude, latitude], as in openOilMapPage. serialNumber is fixed at "0000".
        val shippingNoteInfo = ShippingNoteInfo()
        shippingNoteInfo.shippingNoteNumber = bean.waybillNo
        shippingNoteInfo.serialNumber = "0000"
        shippingNoteInfo.startCountrySubdivisionCode = bean.loadDistrictCode
        shippingNoteInfo.startLongitude = bean.loadLocation?.get(0)
        shippingNoteInfo.startLatitude = bean.loadLocation?.get(1)
        shippingNoteInfo.startLocationText = bean.reportLoadAddress
        shippingNoteInfo.endCountrySubdivisionCode = bean.unloadDistrictCode
        shippingNoteInfo.endLongitude = bean.unloadLocation?.get(0)
        shippingNoteInfo.endLatitude = bean.unloadLocation?.get(1)
        shippingNoteInfo.endLocationText = bean.reportUnloadAddress
        // Reporting happens only when financialOption is present and createReportConfig returns
        // parameters for it. The licence number and driver name fall back to empty strings.
        bean.financialOption?.let { option ->
            ServiceInitializer.createReportConfig(
                option.toInt(),
                bean.taxTypeReportPara
            )?.let {
                LocationClient.authAndSend(
                    this,
                    it,
                    bean.licenseNumber ?: "",
                    bean.driverName ?: "",
                    shippingNoteInfo
                )
            }
        }
    }

    /**
     * Applies the current dispatcherCode; nothing happens while it or receiveGoodsInfo is null.
     * The protocol box follows the matching team's isJoinDispatcher. The vehicle list is replaced
     * by the first dispatcherVehicleInfos entry for that code. Preference goes to the driver's
     * defVehicle, then to the first vehicle, and the adapter selection is moved onto whichever was
     * chosen.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshDispatcherVehicles() {
        val dispatcherCode = cLoadUnloadBean.dispatcherCode

        dispatcherCode?.let { dCode ->
            receiveGoodsInfo?.let {
                // 查询是否参与调度
                val teamInfoFilter = it.teamInfos?.filter {
                    it.code == dCode
                }

                if (!teamInfoFilter.isNullOrEmpty()) {
                    binding.scanTakeOrderProtocolCheckbox.isChecked = teamInfoFilter[0].isJoinDispatcher == 1
                }

                // 根据调度组查询车辆集合
                val dispatcherVehicleInfosFilter =
                    receiveGoodsInfo?.dispatcherVehicleInfos?.filter { it.dispatcherCode == dCode }
                // When the order has no vehicle group for this dispatcher, the current vehicle
                // list and selection are left unchanged.
                if (!dispatcherVehicleInfosFilter.isNullOrEmpty()) {
                    if (dispatcherVehicleInfosFilter.size > 0) {
                        vehicleInfos.clear()
                        vehicleInfos.addAll(dispatcherVehicleInfosFilter[0].vehicleInfos)

                        if (!vehicleInfos.isNullOrEmpty()) {
                            vehicleDialogAdapter?.update(vehicleInfos)
                            vehicleDialogAdapter?.setSelectedPosition(0)
                            vehicleDialogAdapter?.notifyDataSetChanged()

                            // 查询是否刷新车牌号
                            val vehicleInfosFilter = vehicleInfos.filter {
                                it.vehicleCode == UserInfoManager.getUserInfo()?.driver?.defVehicle?.code
                            }
                            // When the driver's default vehicle belongs to this dispatcher, the
                            // label shows defVehicle's number from the user info rather than a
                            // licenseNumber from the list.
                            if (!vehicleInfosFilter.isNullOrEmpty()) {
                                binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.text =
                                    UserInfoManager.getUserInfo()?.driver?.defVehicle?.number
                                cLoadUnloadBean.vehicleCode = UserInfoManager.getUserInfo()?.driver?.defVehicle?.code

                            } else {
                                binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.setText(
                                    vehicleInfos[0].licenseNumber
                                )
                                cLoadUnloadBean.vehicleCode = vehicleInfos[0].vehicleCode
                            }

                            vehicleDialogAdapter?.data?.let { items ->
                                val location =
                                    items.indexOfFirst { it1 -> it1.vehicleCode == cLoadUnloadBean.vehicleCode }
                                vehicleDialogAdapter?.setSelectedPosition(location)
                                vehicleDialogAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // An empty vehicle group clears the plate, shows a hint and sets the
                            // vehicle code to null, which makes takeLoadOrder refuse to submit.
                            binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.text =
                                ""
                            binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.hint =
                                "暂无可用车辆"
                            cLoadUnloadBean.vehicleCode = null
                        }
                    }
                }

            }
        }
    }

    /**
     * Position 0 picks from the album and position 1 takes a photo; both results reach uploadObs
     * through the callback set in initView.
     */
    override fun onOptionSelected(position: Int, option: String) {
        if (position == 0) {
            // 相册选取图片
            imagePickerHelper.openGalleryWithPermission()
        } else if (position == 1) {
            // 相机拍照
            imagePickerHelper.openCameraWithPermission()
        }

        mBottomPopupWindow.dismiss()
    }

    /**
     * 提交接单装货
     */
    fun requestTakeOrder() {
        // sacnner = 1 is set on every submission. The result arrives in receiveLoadLiveData,
        // whose observer hides this loading indicator.
        val bean = cLoadUnloadBean
        bean.sacnner = 1
        showLoading(false)
        viewModel.submitReceiveAndLoadOrder(bean)
    }

    /**
     * 发送 JUMP_TO_RUNNING_GOODS 广播
     */
    internal fun sendJumpToRunningGoods() {
        // An implicit broadcast with action JUMP_TO_RUNNING_GOODS and no extras.
        val intent = Intent()
        intent.action = "JUMP_TO_RUNNING_GOODS"
        sendBroadcast(intent)
    }

    /**
     * The first line joins, separated by spaces: "longitude,latitude" (only when both are set and
     * neither is "-999"), the project name, ReminderFlags.current() and the user's nickname, each
     * only when present. The location address is then split by AppUtils.splitByLength with 20 and
     * each piece is added as a further line. WatermarkDrawer draws all lines onto the bitmap.
     */
    internal fun createWatermark(bitmap: Bitmap): Bitmap {
        val lines: MutableList<String> = ArrayList()
        val builder = StringBuffer()
        if (!TextUtils.isEmpty(cLoadUnloadBean.longitude) && !TextUtils.equals(
                "-999",
                cLoadUnloadBean.longitude
            )
        ) {
            if (!TextUtils.isEmpty(cLoadUnloadBean.latitude) && !TextUtils.equals(
                    "-999", cLoadUnloadBean.latitude
                )
            ) {
                builder.append(cLoadUnloadBean.longitude + "," + cLoadUnloadBean.latitude)
            }
        }
        receiveGoodsInfo?.projectName?.let {
            builder.append(" $it")
        }
        builder.append(" ${ReminderFlags.current()}")
        UserInfoManager.getUserInfo()?.user?.let {
            it.nickName?.let { it1 -> builder.append(" $it1") }
        }
        lines.add(builder.toString())
        locationAddress?.let { address ->
            AppUtils.splitByLength(address, 20)?.let { lines.addAll(it) }
        }

        return WatermarkDrawer.drawWatermark(bitmap, lines)
    }

    /**
     * 上传照片至后台
     */
    private fun uploadObs(imageUri: Uri, isPhotograph: Boolean) {
        // Decoding, watermarking and writing run on the IO dispatcher. If the stream cannot be
        // opened or decoded, the coroutine hides the loading indicator and returns without
        // uploading. The isPhotograph flag is accepted but not used.
        showLoading("上传中", false)

        lifecycleScope.launch(Dispatchers.IO) {
            // 读取图片并加水印后写入临时文件，上传结果经 onSuccess / onError 回调
            val source = runCatching {
                contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull()
            if (source == null) {
                runOnUiThread { hideLoading() }
                return@launch
            }
            // The file is named after the current time in milliseconds, inside cacheDir, and
            // written as JPEG at quality 100. photoFile keeps only the latest file, which
            // deleteTempPhotoFile removes after the upload callback.
            val file = File(cacheDir, "${System.currentTimeMillis()}.jpg")
            file.outputStream().use { createWatermark(source).compress(Bitmap.CompressFormat.JPEG, 100, it) }
            photoFile = file
            ObsHelper.uploadBitmapAsync(file.name, BitmapFactory.decodeFile(file.path), this@ScanTakeOrderActivity)
        }
    }

    /**
     * 检测证件状态
     */
    private fun checkCertification() {
        // Runs only when a vehicle is selected. The status callback is moved to the main thread
        // before checkCertificationStatus touches the UI.
        val vehicleCode = cLoadUnloadBean.vehicleCode
        if (vehicleCode != null) {
            viewModel.checkCertificate(vehicleCode) { status: CertificateStatus? ->
                lifecycleScope.launch(Dispatchers.Main) {
                    checkCertificationStatus(status)
                }
            }
        }
    }

    /**
     * 删除本地缓存图片
     */
    private fun deleteTempPhotoFile() {
        // Deletes only when photoFile is a regular file. Exceptions are reported through
        // Toaster.debug instead of propagating into the upload callbacks.
        photoFile?.let {
            try {
                if (it.isFile) {
                    it.delete()
                    Toaster.debug("删除成功")
                }
            } catch (e: Exception) {
                Toaster.debug(e.message)
            }
        }
    }

    /**
     * Wires the oil route, cancel, protocol text, confirm, dispatch group picker (request 5416)
     * and vehicle dialog. The vehicle dialog click does nothing until initVehicleDialog has
     * created the dialog.
     */
    private fun initListener() {
        initOilRouteListener()

        // 取消接单
        binding.scanTakeOrderTakeOrderCancel.throttleClicks {
            finish()
        }

        // 查看加入须知
        binding.scanTakeOrderProtocolContent.throttleClicks {
            openEntrustOrderPage()
        }
        // 确认接单
        binding.scanTakeOrderTakeOrderConfirm.throttleClicks {
            checkTakeOrder()
        }

        binding.scanTakeOrderDispatchGroup.commonLabelSpinnerLayoutValue.throttleClicks {
            // 跳转单个选择页
            Intent(this, SingleSelectActivity::class.java).apply {
                putExtra("ORDER_CODE_EXTRA", orderCode)
                putExtra(
                    "PAGE_TYPE_EXTRA",
                    "PAGE_TYPE_OF_DISPATCHER"
                )
                startActivityForResult(this, 5416)
            }
        }
        binding.scanTakeOrderPlateLicense.commonLabelSpinnerLayoutValue.throttleClicks {
            vehicleDialog?.show()
        }
    }

    /**
     * 请求接单信息与计量单位
     */
    private fun initRequest() {
        // The order-details request is made only when orderCode is present, and its loading
        // indicator is posted to the main thread. The measure types are always requested.
        orderCode?.let { code ->
            lifecycleScope.launch(Dispatchers.Main) {
                showLoading()
            }
            viewModel.loadCarriageInfo(code)
        }
        viewModel.loadMeasureType()
    }

    /**
     * Observers are registered before the requests start, so their results are not missed.
     */
    override fun init() {
        initObserve()
        initRequest()
        initStaticTexts()
    }

    /**
     * orderCode is read before the listeners that use it. initVoucher must run before any upload
     * can finish, and imagePickerHelper must exist before a popup option is chosen.
     */
    override fun initView() {
        setupTitleBar(getString(R.string.str_scan_take_order_title), false)
        readOrderCode()
        initListener()
        initVoucher()
        setupBottomPopup()
        initWeightFilter()
        initProtocol()
        imagePickerHelper = ImagePickerHelper(this) { uri, isFromGallery ->
            // The picker's flag is true for a gallery pick, so a camera shot is its negation.
            uploadObs(uri, !isFromGallery)
        }
    }

    /**
     * Shows the oil panel only when isDistributionOilGas is 1, with oilGasDistributionValue
     * formatted by PercentFormatter.format and followed by "%".
     */
    fun showOilSetting() {
        receiveGoodsInfo?.let {
            if (it.isDistributionOilGas == 1) {
                // 显示油气调配信息
                binding.oilSetting.root.visibility = View.VISIBLE
                receiveGoodsInfo?.oilGasDistributionValue?.let {
                    binding.oilSetting.tvProportion.setLabelValue(
                        PercentFormatter.format(it)+"%"
                    )
                }
            }
        }
    }

    companion object
}
