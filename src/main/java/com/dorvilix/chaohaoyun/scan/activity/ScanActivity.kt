/*
 * Decodes QR codes from the camera or from a gallery image and routes the decoded text, by its
 * prefix, to order, waybill, shipper, vehicle, driver, dispatcher, good-code or container flows.
 * Camera results arrive through the QRCodeView.Delegate callbacks. onScanQRCodeSuccess calls
 * scanView.stopSpot() and passes the text to functionBusiness; when the local result is null, it
 * uploads the last picked image so the view model can decode it instead. Most successful branches
 * navigate through ARouter and finish, while failures show a message and call continueCamera,
 * which calls scanView.startSpot() two seconds later. Coordinates fetched in init are sent with
 * order scans, and the isUploadingImage and isPickingLocalImage flags coordinate the upload and
 * gallery paths with the lifecycle callbacks.
 */
package com.dorvilix.chaohaoyun.scan.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zbar.ZBarView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.ThreadUtils
import com.dorvilix.chaohaoyun.base.BaseActivity
import com.dorvilix.chaohaoyun.base.R
import com.dorvilix.chaohaoyun.dialog.CertificateCheckDialog
import com.dorvilix.chaohaoyun.dialog.PermissionDescriptionDialog
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.ext.showAppendOrderDialog
import com.dorvilix.chaohaoyun.ext.showConfirmCancelDialog
import com.dorvilix.chaohaoyun.ext.showErrorSnackBar
import com.dorvilix.chaohaoyun.ext.showApplyDialog
import com.dorvilix.chaohaoyun.ext.showRecordDialog
import com.dorvilix.chaohaoyun.ext.showSucceedSnackBar
import com.dorvilix.chaohaoyun.ext.showWarnSnackBar
import com.dorvilix.chaohaoyun.obs.uploadBitmap
import com.dorvilix.chaohaoyun.scan.UploadLocationAndTrackDelegate
import com.dorvilix.chaohaoyun.scan.databinding.LayoutScanBinding
import com.dorvilix.chaohaoyun.scan.viewmodel.ScanViewModel
import com.dorvilix.chaohaoyun.utils.ImagePickerHelper
import com.dorvilix.chaohaoyun.utils.PermissionUtils
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.dorvilix.chaohaoyun.vo.Result
import com.hwangjr.rxbus.RxBus
import com.luck.picture.lib.entity.LocalMedia
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.LocationHelper
import com.dorvilix.chaohaoyun.core.openAppSettings
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.UrlParamUtils
import com.dorvilix.chaohaoyun.core.throttleClicks
import com.luck.picture.lib.basic.PictureSelector
import com.dorvilix.chaohaoyun.core.ImageUtils

import com.dorvilix.chaohaoyun.core.pathToUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/scan/ScanActivity")
class ScanActivity : BaseActivity<LayoutScanBinding, ScanViewModel>(), QRCodeView.Delegate {

    /** 是否开启闪光灯  */
    private var isFlashOn = false
    /**
     * Last image chosen from the gallery, kept so uploadObs can send it when local decoding
     * returns null; it is overwritten by each new pick and never cleared.
     */
    private var pickedImageUri: Uri? = null
    /**
     * Set while uploadObs runs; onScanQRCodeSuccess drops decoded text while it is true.
     */
    private var isUploadingImage = false

    /**
     * Null until initScanView assigns binding.scan, which is why every use goes through a safe
     * call.
     */
    private var scanView: ZBarView? = null

    /** 定位经纬度，未取得时为 -999 */
    private var longitude = "-999"
    /**
     * Kept as strings because they are passed as-is to takeOrderLoadCargo; initLocation writes
     * "-999" whenever there is no fix or a coordinate is not positive.
     */
    private var latitude = "-999"

    /**
     * Assigned in initImagePicker during init; calling openGalleryWithPermission before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imagePickerHelper: ImagePickerHelper

    /** 是否选择了图片  */
    private var isPickingLocalImage = false
    /**
     * The picker callback turns the chosen result into a bitmap and hands it to scanView, so a
     * successful decode comes back through onScanQRCodeSuccess like a camera scan.
     */
    private fun initImagePicker() {
        imagePickerHelper = ImagePickerHelper(this) { result, _ ->
            scanView?.decodeQRCode(ImageUtils.getBitmap(result, contentResolver))

            // Keeps isPickingLocalImage true for two more seconds after a pick, so onPause still
            // skips scanView.stopSpot() in that window; the !! throws if the callback runs on a
            // thread without a Looper.
            Handler(Looper.myLooper()!!).postDelayed({
                isPickingLocalImage = false
            }, 2000)
            // Stored so uploadObs has an image to upload when the local decode fails.
            pickedImageUri = Uri.parse(result.toString())
        }
    }

    /**
     * The dialog is shown through lifecycleScope on Dispatchers.Main, so it does not depend on
     * which thread runs the checkCertificate callback.
     */
    private fun checkCertification() {
        viewModel.checkCertificate { status ->
            lifecycleScope.launch(Dispatchers.Main) {
                CertificateCheckDialog.create(status).show(supportFragmentManager, "CertificateCheckDialog")
            }
        }
    }

    /**
     * Returns whether the GPS provider is on. When it is off, the method queues a dialog on the UI
     * thread and returns right away, so the result reflects the state at call time, not after the
     * user visits settings. Both dialog buttons call continueCamera; the settings button also
     * opens the system location settings.
     */
    private fun checkGps(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } else {
            //gps未开启
            ThreadUtils.runOnUiThread {
                showConfirmCancelDialog(this, "提示", "请打开定位服务（GPS）", "去设置", {
                    // 去设置
                    continueCamera()
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }, {
                    // 取消
                    continueCamera()
                })
            }
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    /**
     * A getter with side effects: it requests location permissions through PermissionUtils and,
     * only if that returns true, runs checkGps, which may show the GPS dialog.
     */
    private val isLocationReady: Boolean
        get() = if (PermissionUtils.requestLocationPermissions(this)) {
            checkGps()
        } else {
            false
        }

    /**
     * Runs on every onResume, so the camera permission hint disappears once the permission is
     * granted, for example after the user returns from the settings page.
     */
    private fun updatePermissionTips() {
        if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            binding.tvPermissionContent.visibility = View.GONE
            binding.tvPermissionTitle.visibility = View.GONE
        } else {
            binding.tvPermissionContent.visibility = View.VISIBLE
            binding.tvPermissionTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Waits 2000 ms on Dispatchers.Default, then posts scanView.startSpot() to the UI thread. The
     * coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed during
     * the wait.
     */
    private fun continueCamera() {
        lifecycleScope.launch(Dispatchers.Default) {
            delay(2000)
            runOnUiThread {
                scanView?.startSpot()
            }
        }
    }

    /**
     * Created lazily, on the first waybill that needs location and track upload.
     */
    private val uploadLocationAndTrackDelegate by lazy { UploadLocationAndTrackDelegate(this) }

    /**
     * Routes by prefix, checked in the order written. "sf;cl;" is tested inside the "sf;" branch,
     * so "sf;cl;A12" goes to toSelectVehicle("A12"), and any other "sf;" text goes to
     * handleScanText with its full text. The 11-character test comes before "jysj", so an
     * 11-character jysj string is treated as a phone number. Unmatched text shows an invalid-code
     * message and resumes scanning. The returned Job is not kept.
     */
    private fun functionBusiness(text: String) = lifecycleScope.launch {
        if (text.startsWith("cym;")) {
            takeOrderLoadCargo(text)
        } else if (text.startsWith("sf;")) {
            if (text.startsWith("sf;cl;")) {
                toSelectVehicle(removeCodePrefix(text, "sf;cl;"))
            } else {
                handleScanText(removeCodePrefix(text, "sf;"))
            }
        } else if (text.startsWith("hjf;")) {
            addGoodCode(text)
        } else if (text.startsWith("mrhjm;")) {
            navigateToShipper(removeCodePrefix(text, "mrhjm;"))
        } else if (text.isPhoneNumber()) {
            getShipmentCodeAndToShipment(text)
        } else if (text.startsWith("jysj")) {
            toContainerTakeOrder(text, false, 1)
        } else {
            showSnackMessage("二维码无效")
            continueCamera()
        }
    }

    /**
     * Runs on Dispatchers.Default. Only a Result.Success with non-null data opens the shipper
     * page; any other result shows the invalid-code message and does not resume scanning.
     */
    private suspend fun getShipmentCodeAndToShipment(phoneNumber: String) {
        withContext(Dispatchers.Default) {
            showLoadingDialog()
            val queryShipmentCode = viewModel.getShipmentCode(phoneNumber)
            dismissLoadingDialog()
            val code = if (queryShipmentCode is Result.Success) queryShipmentCode.data else null
            if (code != null) {
                navigateToShipper(code)
            } else {
                showSnackMessage("二维码无效")
            }
        }
    }

    /**
     * On success, posts "refresh_good_code_tag" on RxBus so subscribers can refresh, then
     * finishes. On failure, it shows the server message and leaves the camera stopped.
     */
    private fun addGoodCode(text: String) {
        val goodCode = removeCodePrefix(text, "hjf;")
        viewModel.addGoodCode(goodCode) { message, isSuccess ->
            if (isSuccess) {
                ToastUtil.showShort("添加货集码成功")
                RxBus.get().post("refresh_good_code_tag", "")
                finish()
            } else {
                showErrorSnackBar(message)
            }
        }
    }

    /**
     * Matches the text against the "sj;", "ddz;" and "hz;" prefixes; text that matches none of
     * them does nothing. The driver branch opens the detail page only when the code equals the
     * current driver's code; a null current driver counts as a mismatch.
     */
    private fun handleScanText(text: String) {
        when {
            text.startsWith("sj;") -> {
                val driverCode: String = removeCodePrefix(text, "sj;")
                if (driverCode == UserInfoManager.currentDriver()?.code) {
                    openDriverDetail(driverCode)
                } else {
                    showSnackMessage("无法查看司机信息")
                }
            }

            text.startsWith("ddz;") -> {
                val dispatcherCode: String = removeCodePrefix(text, "ddz;")
                openDispatcherDetail(dispatcherCode)
            }

            text.startsWith("hz;") -> {
                val shipmentCode: String = removeCodePrefix(text, "hz;")
                navigateToShipper(shipmentCode)
            }
        }
    }

    /**
     * substringAfter cuts after the first occurrence of the prefix, wherever it is, and gives ""
     * when the prefix is absent; for example, ("hjf;G01", "hjf;") gives "G01".
     */
    private fun removeCodePrefix(text: String, prefix: String) = text.substringAfter(prefix, "")

    /**
     * Checks only the length, so any 11-character string, digits or not, counts as a phone number.
     */
    private fun String.isPhoneNumber() = length == 11

    /**
     * A null location, or a coordinate of 0.0 or below, stores "-999"; for example, longitude -1.0
     * becomes "-999" while latitude 30.5 becomes "30.5".
     */
    private fun initLocation() {
        LocationHelper(this, null).startLocation { location: AMapLocation? ->
            location?.let {
                longitude = if (it.longitude > 0.0) it.longitude.toString() else "-999"
                latitude = if (it.latitude > 0.0) it.latitude.toString() else "-999"
            } ?: run {
                longitude = "-999"
                latitude = "-999"
            }
        }
    }

    /**
     * 二维码工作流
     */
    private fun takeOrderLoadCargo(text: String) {
        // Sends the full scanned text, the stored coordinates and whether location and GPS are
        // ready. The success callback branches on jumpPage and the error callback on code. Pages 1
        // and 20 open the same load/unload route and differ only in
        // FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY. Those pages finish only when waybillCode is
        // non-null; otherwise the screen stays open with scanning stopped. A null financialOption
        // is passed as -1.
        viewModel.takeOrderLoadCargo(text, longitude,
            latitude,
            PermissionUtils.isLocationAndGpsReady(this),
            { result ->
                dismissLoadingDialog()
                when (result.jumpPage) {
                    1 -> {
                        result.waybillCode?.let { waybillCode ->
                            ARouter.getInstance().build("/runningGoods/loadUnloadPath")
                                .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", true)
                                .withBoolean("LOAD_UNLOAD_PAGE_TYPE", false)
                                .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", false)
                                .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", waybillCode)
                                .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                                .withInt("FINANCIAL_OPTION_KEY", result.financialOption ?: -1)
                                .navigation(this)
                            finish()
                        }
                    }

                    // Broadcasts, speaks and starts tracking, then finishes after a 1500 ms delay
                    // on the Main dispatcher.
                    2 -> { // 卸货
                        sendRunningGoodsBroadcast()
                        ServiceInitializer.speak("卸货成功")
                        result.waybillCode?.let { it1 -> uploadLocationAndTrackDelegate.startUploadLocationAndTrack(it1) }

                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(1500)
                            finish()
                        }
                    }

                    20 -> {
                        result.waybillCode?.let { waybillCode ->
                            ARouter.getInstance().build("/runningGoods/loadUnloadPath")
                                .withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false)
                                .withBoolean("LOAD_UNLOAD_PAGE_TYPE", false)
                                .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", false)
                                .withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", waybillCode)
                                .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                                .withInt("FINANCIAL_OPTION_KEY", result.financialOption ?: -1)
                                .navigation(this)
                            finish()
                        }
                    }

                    // Unlike pages 1 and 20, pages 4 and 0 finish even when orderCode is null,
                    // without navigating.
                    4 -> {
                        result.orderCode?.let { orderCode ->
                            ARouter.getInstance().build("/takeOrder/ScanTakeOrderActivity")
                                .withString("EXTRA_ORDER_CODE", orderCode)
                                .withInt("FINANCIAL_OPTION_KEY", result.financialOption ?: -1)
                                .navigation()
                        }
                        finish()
                    }

                    0 -> { // 接单
                        result.orderCode?.let { orderCode ->
                            ARouter.getInstance().build("/takeOrder/TakeOrderActivity")
                                .with(bundleOf("RUNNING_GOODS_ITEM_EXTRA_KEY" to orderCode))
                                .navigation(this)
                        }
                        finish()
                    }

                    else -> {
                        // For any other page, the load location is uploaded and success is
                        // reported only when waybillCode is non-null; with a null waybillCode,
                        // nothing happens.
                        result.waybillCode?.let { waybillCode ->
                            uploadLocationAndTrackDelegate.startUploadLocationAndTrack(waybillCode)
                            takeOrderSuccess()
                        }
                    }
                }
            }, { message, code ->
                when (code) {
                    // The error message is reused as the container code. isQueryOrder = true makes
                    // toContainerTakeOrder use it directly, with financialOption 3. A null message
                    // falls to the dialog, whose close resumes scanning.
                    52001 -> {
                        message?.let {
                            toContainerTakeOrder(it, isQueryOrder = true, financialOption = 3)
                        } ?: showApplyDialog("", message?.ifEmpty { "没有货源信息" }, false) {
                            continueCamera()
                        }
                    }

                    // For 1002 and 1001, scanning resumes first and the dialog is shown
                    // afterwards. The sign callback opens the web page only when fetchRecordUrl
                    // gives a non-blank URL.
                    1002 -> {
                        continueCamera()
                        showAppendOrderDialog(lifecycleScope)
                    }

                    1001 -> {
                        continueCamera()
                        showRecordDialog(this, isCompulsion = true, confirm = {
                            viewModel.fetchRecordUrl { url ->
                                if (!url.isNullOrBlank()) {
                                    ARouter.getInstance().build("/web/WebActivity")
                                        .withBoolean("web_is_need_refresh", false)
                                        .withString("web_title_key", "电子签约云平台")
                                        .withBoolean("web_is_need_header", true)
                                        .withString("web_url_key", url)
                                        .navigation(this)
                                }
                            }
                        }, lifecycleScope = lifecycleScope)
                    }

                    50700 -> {
                        continueCamera()
                        checkCertification()
                    }

                    // Reading the getter only for its side effects: the permission request and the
                    // GPS prompt. The Boolean it returns is discarded.
                    1003 -> {
                        //判断权限
                        isLocationReady
                    }

                    else -> {
                        // An empty message is replaced by the default text before the dialog is
                        // shown on Main; closing the dialog resumes scanning.
                        lifecycleScope.launch(Dispatchers.Main) {
                            showApplyDialog("", message?.ifEmpty { "没有货源信息" }, false) {
                                continueCamera()
                            }
                        }
                    }
                }
            })

    }

    /**
     * Shared by the fallback branch of takeOrderLoadCargo: broadcast, speech and snack first, then
     * finish after a 1500 ms delay.
     */
    private fun takeOrderSuccess() {
        sendRunningGoodsBroadcast()
        ServiceInitializer.speak("接单并装货成功")
        showSucceedSnackBar("接单并装货成功")
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1500)
            finish()
        }
    }

    /**
     * Decodes straight from the media path string and keeps the same path as a URI for the
     * uploadObs fallback.
     */
    private fun handleSelectedMedia(media: LocalMedia) {
        val path = media.compressPath
        scanView?.decodeQRCode(path)
        pickedImageUri = pathToUri(path)
    }

    /**
     * The scan view is set up before checkCameraPermission, because a granted permission calls
     * resetScanner, which uses scanView.
     */
    override fun init() {
        initLocation()

        initScanView()

        initClick()

        initImagePicker()

        checkCameraPermission()
    }

    private fun initScanView() {
        // The delegate is registered before startCamera, so results from the first frames already
        // reach this activity.
        scanView = binding.scan
        scanView?.also { it1 -> it1.setDelegate(this) }
        scanView?.startCamera()
    }

    private fun initClick() {
        //手电筒
        binding.scanViewFlashImg.throttleClicks {
            // Flash state is tracked locally because the view is only told to open or close.
            if (!isFlashOn) {
                scanView?.openFlashlight()
                isFlashOn = true
            } else {
                scanView?.closeFlashlight()
                isFlashOn = false
            }
        }

        //从相册选择图片识别
        binding.scanViewLocalImage.throttleClicks {
            // Set before the picker opens, so the onPause that follows skips scanView.stopSpot().
            isPickingLocalImage = true
            imagePickerHelper.openGalleryWithPermission()
        }
    }

    /**
     * Starts scanning when the camera permission is already held. Otherwise PermissionUtils has
     * requested it with code 4177, whose answer is handled in onRequestPermissionsResult, and a
     * hint is shown (a second request at once would be answered empty and close the description).
     */
    private fun checkCameraPermission() {
        //动态权限申请
        if (PermissionUtils.requestPermissions(this, 4177, Manifest.permission.CAMERA)) {
            resetScanner()
            return
        }
        showSnackMessage(getString(R.string.str_permission_camera_permission_reject))
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }

    override fun onScanQRCodeOpenCameraError() {
        ToastUtil.showShort("打开相机出错，请检查权限")
    }

    override fun initView() {
        setupTitleBar(getString(R.string.str_scan_title), false)
        setupToolbarNavigation()
    }

    private fun sendRunningGoodsBroadcast() {
        // The broadcast carries only the action string, with no extras.
        val intent = Intent()
        intent.action = "JUMP_TO_RUNNING_GOODS"
        sendBroadcast(intent)
    }

    //集装箱查询订单信息
    private fun toContainerTakeOrder(code: String, isQueryOrder: Boolean, financialOption: Int) {

        // A direct scan (isQueryOrder false) pulls the "code" parameter out of the scanned text;
        // the 52001 path passes a ready code.
        val queryCode = if (!isQueryOrder) UrlParamUtils.getParam(code, "code") else code

        // On success, jumpPage "50002" opens take-order with a waybill, "50003" opens load/unload,
        // and anything else opens take-order without one. On failure, jumpPage carries the error
        // text and scanning resumes.
        viewModel.getContainerOrderInfo(financialOption,
            queryCode) { order, jumpPage, isSuccess ->
            if (isSuccess) {
                if (jumpPage == "50002") {
                    navigateToContainerTakeOrder(order, true)
                } else if (jumpPage == "50003") {
                    openLoadUnloadForContainer(order)
                } else {
                    navigateToContainerTakeOrder(order, false)
                }
            } else {
                jumpPage?.let { message ->
                    showErrorSnackBar(message)
                }
                continueCamera()
            }
        }
    }

    private fun navigateToContainerTakeOrder(order: ContainerOrderEntity?, isHaveWaybill: Boolean) {
        // The entity is passed as the "data" parcelable even when it is null, and the screen
        // finishes.
        ARouter.getInstance().build("/container/TakeOrderActivity").withParcelable("data", order).withBoolean("CONTAINER_IS_HAVE_WAYBILL", isHaveWaybill).navigation()
        finish()
    }

    private fun openLoadUnloadForContainer(order: ContainerOrderEntity?) {
        // Needs the waybill code of the current scanned waybill; if it or anything before it is
        // null, an invalid-code toast is shown and scanning resumes.
        val currentCode = order?.currentScannerWaybill?.waybillCode
        if (currentCode != null) {
            ARouter.getInstance().build("/runningGoods/loadUnloadPath").withBoolean("FOCUSED_CODE_LOAD_UNLOAD_EXTRA_KEY", false).withString("WAY_BILL_CODE_ITEM_EXTRA_KEY", currentCode)
                .withBoolean("LOAD_UNLOAD_IS_CONTAINER_EXTRA_KEY", true)
                .withBoolean("FOCUSED_CODE_ENABLE_LOAD_UNLOAD_EXTRA_KEY", true)
                .withBoolean("FOCUSED_CODE_FILL_LOAD_UNLOAD_EXTRA_KEY", false).navigation(this)
            finish()
        } else {
            ToastUtil.showShort("无效二维码")
            continueCamera()
        }
    }

    private fun openDriverDetail(code: String) {
        // Reached only from the driver branch of handleScanText, after the code matched the
        // current driver.
        ARouter.getInstance().build("/dispatch/DriverDetailActivity").withString("DRIVER_CODE", code).navigation()
        finish()
    }


    /**
     * 返回选中的车辆
     */
    private fun returnSelectedVehicle(vo: DefaultVehicleVo) {
        // Sends the vehicle back to the screen that started this one for a result, then finishes.
        val intent = Intent()
        intent.putExtra("VEHICLE_SELECT_RESULT_EXTRA", vo)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun openDispatcherDetail(code: String) {
        ARouter.getInstance().build("/dispatchteam/DispatcherDetailActivity").withString("DISPATCHER_CODE", code).navigation()
        finish()
    }

    /**
     * 扫码选择车辆
     */

    private suspend fun toSelectVehicle(code: String) {
        // Only the first vehicle of a successful list is returned. An empty or null list shows a
        // no-permission message, and a failed query shows the invalid-code message.
        withContext(Dispatchers.Default) {
            showLoadingDialog()
            val result = viewModel.getVehicle(code)
            dismissLoadingDialog()
            if (result is Result.Success) {
                val data = result.data
                if (!data.isNullOrEmpty()) {
                    val vo = data[0]
                    returnSelectedVehicle(vo)
                } else {
                    showSnackMessage("您无权使用该车辆！")
                }
            } else {
                showSnackMessage("二维码无效")
            }
        }
    }

    /**
     * 跳转货主详情
     */
    private fun navigateToShipper(code: String) {
        // Every shipper path ends here (prefix code, phone lookup, "hz;") and finishes this screen
        // after navigating.
        ARouter.getInstance().build("/shipper/ShipperActivity").withString("SHIPPER_CODE", code).navigation()
        finish()
    }

    private fun showSnackMessage(message: String) {
        showWarnSnackBar(message)
    }

    /**
     * Only request code 8192 with RESULT_OK is handled; the first selected item is used and an
     * empty selection is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 8192) {
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList.isNotEmpty()) {
                    handleSelectedMedia(selectList[0])
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scan view is released after super.onDestroy.
        scanView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // While the gallery picker is in front, scanView.stopSpot() is skipped.
        if (!isPickingLocalImage) {
            scanView?.stopSpot()
        }
    }

    /**
     * PermissionDescriptionDialog.dismiss() runs for every request code before
     * branching.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionDescriptionDialog.dismiss()

        // For code 4177: if the first result is a denial and no rationale may be shown, a settings
        // dialog appears. A denial that still allows a rationale does nothing. A grant, or an
        // empty grantResults array, restarts scanning.
        if (requestCode == 4177) {
            // Check if the permissions were granted or not
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // Permissions denied, check if the user has selected "Don't ask again"
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    // Show settings dialog
                    runOnUiThread {
                        showApplyDialog(
                            "权限提醒",
                            "扫码需要拍照的权限，请到“设置”>“应用”>“权限”中配置权限。",
                            false
                        ) {
                            openAppSettings(this)
                        }
                    }
                }
            } else {
                // Permissions granted, resume the camera
                resetScanner()
            }
        }
        // For code 4179: a permanent denial opens the location settings dialog, whose two buttons
        // both resume scanning; every other result resumes scanning directly.
        if (requestCode == 4179) {
            // Not granted and "Don't ask again" selected: show settings dialog
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])
            ) {
                PermissionUtils.showPermissionDialog(
                    this,
                    "获取手机位置信息",
                    "为了精确记录车辆行驶轨迹请允许定位权限\n\n设置方法：设置-应用管理-示例应用-权限-定位-总是允许",
                    {
                        continueCamera()
                    },
                    {
                        continueCamera()
                    })
            } else {
                // Resume scanning
                continueCamera()
            }
        }
    }

    /**
     * Called from onStart, after a camera grant and when the permission is already held, so
     * startCamera and startSpot run every time the screen becomes visible.
     */
    private fun resetScanner() {
        scanView?.startCamera()
        scanView?.startSpot()
    }

    override fun onResume() {
        super.onResume()
        updatePermissionTips()
    }

    override fun onStart() {
        super.onStart()
        resetScanner()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // The raw text is logged, and scanView.stopSpot() is called before any branching.
        ErrorLogger.log(result.toString())
        scanView?.stopSpot()
        // A null result means local decoding failed, so the picked image goes to uploadObs;
        // non-null text is dropped while an upload is in progress.
        if (result != null) {
            if (!isUploadingImage) {
                functionBusiness(result)
            }
        } else {
            // 本地识别失败时上传图片由后台识别
            lifecycleScope.launch(Dispatchers.Default) {
                uploadObs()
            }
        }
    }

    /**
     * Runs on IO with the flag set. The URI is copied into a local so it can be smart-cast. On a
     * successful remote decode, the loading dialog is dismissed and the text goes to
     * functionBusiness. A null URI, a null bitmap or a failed decode falls through: the flag is
     * cleared, a message is shown and scanning resumes.
     */
    private suspend fun uploadObs() = withContext(Dispatchers.IO) {

        showLoadingDialog("请稍候", false)

        isUploadingImage = true
        val pickedImageUri = pickedImageUri
        if (pickedImageUri != null) {

            val bitmap = ImageUtils.getBitmap(pickedImageUri, contentResolver)
            if (bitmap != null) {
                val uploadFileObs = uploadBitmap(bitmap) // 上传到OBS

                val decodeByImage = viewModel.decodeByImage(uploadFileObs)
                dismissLoadingDialog()
                val result = if (decodeByImage is Result.Success) decodeByImage.data else null
                if (result != null) {
                    isUploadingImage = false
                    return@withContext functionBusiness(result)
                }
            }
        }
        dismissLoadingDialog()

        isUploadingImage = false
        showSnackMessage("无法识别二维码,请稍候再试")
        continueCamera()
    }
}
