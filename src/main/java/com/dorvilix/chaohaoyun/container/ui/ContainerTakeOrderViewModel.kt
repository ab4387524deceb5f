/*
 * Loads a waybill's loading and unloading details to register the trip with the location SDK and
 * start track reporting, and backs a take-order form that collects vehicle, dispatcher, net
 * weight, loading time and weighbill photos. The form fields are plain mutable properties that the
 * screen writes and `submit` reads, validates and packs into a `ContainerTakeOrderRequest`.
 * `photos` is shared by the upload callback, the add and remove methods and `buildAttachments`,
 * with a placeholder entry kept at its end. `photoChangeLiveData` carries null when the photo list
 * changed and an error message when an upload failed.
 */
package com.dorvilix.chaohaoyun.container.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.container.vo.TakeOrderStatus
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.lifecycle.TrackLifecycleObserver
import com.dorvilix.chaohaoyun.location.LocationClient
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.obs.ObsHelper
import com.dorvilix.chaohaoyun.obs.ObsUploadException
import com.dorvilix.chaohaoyun.vo.ContainerTakeOrderRequest
import com.dorvilix.chaohaoyun.vo.ContainerTakeOrderSuccessVo
import com.dorvilix.chaohaoyun.vo.PhotoCredentialsBean
import com.dorvilix.chaohaoyun.vo.Result
import com.hdgq.locationlib.entity.ShippingNoteInfo
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.UploadCallback
import com.dorvilix.chaohaoyun.core.ReminderFlags
import com.dorvilix.chaohaoyun.core.ServiceInitializer
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContainerTakeOrderViewModel : BaseViewModel() {
    var isReported: Boolean = false
    var statusLiveData = MutableLiveData<TakeOrderStatus>()
    var order: ContainerOrderEntity? = null
    var vehicleNo: String? = null //车牌号码
    var scheduleId: String? = null //货主调度单编码
    var dispatcher: String? = null //调度者
    var loadingTime: String? = null //装货时间
    var netWeight: String? = null //发货净重
    /**
     * Real photos followed, while fewer than nine, by one placeholder entry with `isDefault` set.
     */
    val photos = ArrayList<PhotoCredentialsBean>()
    val vehicles = ArrayList<ContainerOrderEntity.Vehicle>()
    val dispatcherInfo = arrayListOf<ContainerOrderEntity.Team>()
    var photoChangeLiveData = MutableLiveData<String>()

    fun getLoadUnloadInfo(
        waybillCode: String,
        context: Context
    ) {
        // A failed request is ignored, so no tracking starts and nothing is shown to the user.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter {
                NetWorkRequest.realService(IService::class.java)
                    .getLoadUnloadInfo(waybillCode)
            }
            if (result is Result.Success) {
                result.data?.let { loadAndTrack(it, context) }
            }
            if (result is Result.Error) {
            }
        }
    }

    /**
     * The trip is reported to the SDK before waybill tracking starts.
     */
    fun loadAndTrack(loadUnloadBean: LoadUnloadBean, context: Context) {
        reportShippingNote(loadUnloadBean, context)
        startTracking(loadUnloadBean, context)
    }

    /** 开始轨迹上报 */
    fun startTracking(loadUnloadBean: LoadUnloadBean, context: Context) {
        // A null waybill code is passed on as an empty string.
        TrackLifecycleObserver(context).startWaybillTrack(loadUnloadBean.waybillCode ?: "")
    }

    /**
     * 组装运单起止信息并上报到定位 SDK
     */
    fun reportShippingNote(loadUnloadBean: LoadUnloadBean, context: Context) {
        val shippingNoteInfo = ShippingNoteInfo().apply {
            shippingNoteNumber = loadUnloadBean.waybillNo
            serialNumber = "0000"
            startCountrySubdivisionCode = loadUnloadBean.loadDistrictCode
            // Location arrays are read as longitude at index 0 and latitude at index 1, for both
            // the load and the unload point.
            startLongitude = loadUnloadBean.loadLocation?.get(0)
            startLatitude = loadUnloadBean.loadLocation?.get(1)
            startLocationText = loadUnloadBean.reportLoadAddress
            endCountrySubdivisionCode = loadUnloadBean.unloadDistrictCode
            endLongitude = loadUnloadBean.unloadLocation?.get(0)
            endLatitude = loadUnloadBean.unloadLocation?.get(1)
            endLocationText = loadUnloadBean.reportUnloadAddress

        }

        // Nothing is sent when `financialOption` is null or `ServiceInitializer.createReportConfig`
        // finds no configuration for it; missing licence or driver names go out as empty strings.
        loadUnloadBean.financialOption?.toInt()?.let { option ->
            ServiceInitializer.createReportConfig(option, loadUnloadBean.taxTypeReportPara)?.let {
                LocationClient.authAndSend(
                    context, it, loadUnloadBean.licenseNumber ?: "",
                    loadUnloadBean.driverName ?: "", shippingNoteInfo
                )
            }
        }
    }

    fun uploadPhoto(bitmap: Bitmap) {
        ObsHelper.uploadBitmapAsync("", bitmap, object : UploadCallback {
            override fun onError(exception: ObsUploadException) {
                // A non-null value tells observers the upload failed, while a successful upload
                // leads to a null post in `onPhotoSelected`.
                photoChangeLiveData.postValue(exception.errorMessage)
            }

            override fun onSuccess(url: String) {
                onPhotoSelected(url)
            }
        })
    }

    /**
     * Replaces the trailing placeholder with the new photo and adds a new placeholder only while
     * under nine entries. Example: [p1, placeholder] becomes [p1], then [p1, p2], then [p1, p2,
     * placeholder]. `photos` must not be empty here, or `removeAt(-1)` throws.
     */
    fun onPhotoSelected(src: String?) {
        val photo = PhotoCredentialsBean()
        photo.src = src
        removePhoto(photos.size - 1)
        addPhoto(photo)
        if (photos.size < 9) {
            addDefaultPhoto()
        }
        photoChangeLiveData.postValue(null)
    }

    fun addPhoto(photo: PhotoCredentialsBean) {
        photos.add(photo)
    }

    fun updateNetWeight(weight: String) {
        netWeight = weight
    }

    /**
     * 校验通过后提交接单请求,成功时回调 action
     */
    fun submit(action: (ContainerTakeOrderSuccessVo) -> Unit) {
        // All checks run before the loading indicator appears, so a rejected form shows only a
        // toast.
        if (!validate()) return
        loadingViewModel?.loading()
        val plan = order?.currentScannerWaybill?.orderPlanCode
        // The request is built on the calling thread before the coroutine starts, so later edits
        // to the fields do not change what is sent.
        val request = ContainerTakeOrderRequest(
            orderPlanCode = plan,
            licenseNumber = scheduleId,
            vehicleCode = vehicleNo,//车牌号码
            netWeight = netWeight,//净重
            beforeWaybillCode = order?.ingWaybill?.waybillCode,//承运运单号码
            teamCode = dispatcher,//调度者
            longitude = getLongitude(),//lng
            latitude = getLatitude(),//lat
            attachments = buildAttachments(),
            fillTime = loadingTime//装货时间
        )
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter {
                NetWorkRequest.realService(IService::class.java).receiveContainerOrder(request)
            }
            if (result is Result.Success) {
                // The loading indicator is hidden on both outcomes, and `action` runs only on
                // success.
                loadingViewModel?.hideLoading()
                action(result.data)
            }
            if (result is Result.Error) {
                loadingViewModel?.hideLoadingWithMessage(result.exception)
            }
        }

    }

    /** 无有效定位时返回 "-999" */
    fun getLongitude(): String {
        // The stored value is read twice. A missing, zero or negative value gives "-999"; for
        // example, 0.0 gives "-999" and 113.5 gives "113.5".
        return if ((KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY")
                    ?: 0.0f) > 0.0f
            ) KeyValueStore.getFloat(
                "LOCATION_LONGITUDE_KEY"
            ).toString() else "-999"
    }

    /** 无有效定位时返回 "-999" */
    fun getLatitude(): String {
        return if ((KeyValueStore.getFloat("LOCATION_LATITUDE_KEY")
                    ?: 0.0f) > 0.0f
            ) KeyValueStore.getFloat(
                "LOCATION_LATITUDE_KEY"
            ).toString() else "-999"
    }

    private fun validate(): Boolean {
        // `&&` stops at the first failing check, so at most one toast appears, in this order.
        return validateVehicle() && validateAttachments() &&
                validateDispatcher() && validateNetWeight() && validateLoadingTime()
    }

    fun validateVehicle(): Boolean {
        if (vehicleNo.isNullOrEmpty()) {
            ToastUtil.show("车辆不能为空")
            return false
        }
        return true
    }

    fun validateLoadingTime(): Boolean {
        // An empty loading time passes; otherwise its converted time must not be later than the
        // current clock.
        if (!loadingTime.isNullOrEmpty() && ReminderFlags.toMillis(
                loadingTime!!
            )
            > System.currentTimeMillis()
        ) {
            ToastUtil.show("装货时间不得大于当前时间")
            return false
        }
        return true
    }

    fun validateDispatcher(): Boolean {
        // A dispatcher is required unless the order's version is "v2".
        if (dispatcher.isNullOrEmpty() && order?.version != "v2") {
            ToastUtil.show("调度者不能为空")
            return false
        }
        return true
    }

    private fun validateAttachments(): Boolean {
        // Photos are required only when the current waybill's `receiveType` is 1; any other value,
        // or a missing order, passes without photos.
        if (buildAttachments().isEmpty()) {
            if (order?.currentScannerWaybill?.receiveType == 1) {
                ToastUtil.show("请上传磅单照片")
                return false
            }
        }
        return true
    }

    fun validateNetWeight(): Boolean {
        // As with photos, net weight is required only when `receiveType` is 1.
        if (netWeight.isNullOrEmpty()) {
            if (order?.currentScannerWaybill?.receiveType == 1) {
                ToastUtil.show("发货净重不能为空")
                return false
            }
        }
        return true
    }

    /**
     * The placeholder cannot be deleted and is left out of `buildAttachments`.
     */
    fun addDefaultPhoto() {
        val photo = PhotoCredentialsBean()
        photo.isDefault = true
        photo.deleteDisplay = false
        photos.add(photo)
    }

    fun removePhoto(index: Int) {
        photos.removeAt(index)
        // Posts null so observers redraw the list; `onPhotoSelected` also calls this, so one
        // selection posts twice.
        photoChangeLiveData.postValue(null)
    }

    fun buildAttachments(): MutableList<ContainerTakeOrderRequest.Attachment> {
        val attachments = mutableListOf<ContainerTakeOrderRequest.Attachment>()
        // Placeholders are dropped, and each real photo becomes an attachment with its `src` and
        // type 1.
        val filter = photos.filter { !it.isDefault }
        filter.forEach { photo ->
            attachments.add(ContainerTakeOrderRequest.Attachment(photo.src, 1))
        }
        return attachments
    }
}
