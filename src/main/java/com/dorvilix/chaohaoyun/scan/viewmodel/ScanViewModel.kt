/*
 * Wraps the transport and general network services for the scan screens. Each method builds
 * request parameters, calls a service through statusCenter or containerStatusCenter, and turns the
 * returned Result or ContainerTakeOrderResult into caller callbacks or a returned value.
 * Callback-style methods launch in viewModelScope on Dispatchers.IO, so their callbacks run on
 * that IO context, not the main thread. Suspend methods switch to IO with withContext and hand the
 * wrapped result back to the caller. Most branches pair the callback with loadingSuccess or
 * loadingError from the base class to report loading state.
 */
package com.dorvilix.chaohaoyun.scan.viewmodel

import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.scan.vo.CarrierCode
import com.dorvilix.chaohaoyun.scan.vo.ScanCymResultVo
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ContainerTakeOrderResult
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ToastUtil
import com.dorvilix.chaohaoyun.core.TransportService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanViewModel : BaseViewModel() {
    /**
     * Created on first use and then reused by every method that calls scanService; fetchRecordUrl
     * and checkCertificate build an IService per call instead.
     */
    private val scanService: TransportService by lazy {
        NetWorkRequest.realService(TransportService::class.java)
    }

    /**
     * Looks up a scanned carrier code. scanSuccess fires only when the success payload is
     * non-null, yet loadingSuccess is still reported when it is null.
     */
    fun scanCarrierCode(code: String, scanSuccess: (CarrierCode) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter {
                scanService.fetchCarrierCode(code)
            }
            when (result) {
                is Result.Success -> {
                    result.data?.let {
                        scanSuccess(it)
                    }
                    loadingSuccess()
                }
                is Result.Error -> {
                    loadingError(result.exception)
                }
                else -> {
                    // Any Result that is neither Success nor Error ends as a loading error without
                    // a message.
                    loadingError()
                }
            }
        }
    }

    /**
     * Unlike the callback methods, returns the wrapped result to a suspending caller, which must
     * branch on Success or Error itself.
     */
    suspend fun decodeByImage(imageUrl:String): Result<String> {
        return withContext(Dispatchers.IO){
            statusCenter {
                scanService.decodeByImage(imageUrl)
            }
        }
    }

    /**
     * 区分货柜接单
     */
    fun getContainerOrderInfo(
        openType:Int,
        code:String?,
        callback: (ContainerOrderEntity?, String?, Boolean) -> Unit
    ){
        // The callback receives data, a text value and a success flag. Success gives (data, null,
        // true), Special gives (data, its code as a string, true), and Error gives (null, the
        // error message, false).
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val params = hashMapOf<String, Any>()
            code?.let { params["code"] = it }
            params["openType"] = openType
            // isChy is always sent as 1, whatever openType is.
            params["isChy"] = 1
            val result = containerStatusCenter {
                scanService.getContainerOrderInfo(params)
            }
            when (result) {
                is ContainerTakeOrderResult.Success -> {
                    callback(result.data, null, true)
                    loadingSuccess()
                }
                is ContainerTakeOrderResult.Special->{
                    callback(result.data, result.code.toString(), true)
                    loadingSuccess()
                }
                is ContainerTakeOrderResult.Error -> {
                    loadingError()
                    callback(null, result.exception, false)
                }
            }
        }
    }

    fun fetchRecordUrl(unit: (result: String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter {
                // With no current driver the code parameter falls back to an empty string, so the
                // request is still sent.
                NetWorkRequest.realService(IService::class.java)
                    .fetchRecordUrl(UserInfoManager.instance.currentDriver()?.code ?: "")
            }
            when (result) {
                is Result.Success -> unit(result.data)
                is Result.Error -> {
                    var errorMsg = result.exception
                    // A blank server message is replaced with a fixed fallback text before the
                    // toast; unit(null) then tells the caller that no link is available.
                    if (errorMsg.isBlank()) {
                        errorMsg = "获取链接失败"
                    }
                    ToastUtil.show(errorMsg)
                    unit(null)
                }
            }
        }
    }

    fun checkCertificate(unit: (status: CertificateStatus?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter {
                NetWorkRequest.realService(IService::class.java)
                    .checkDocuments()
            }
            // Any error is flattened to a null status, so the caller cannot tell a failure from a
            // missing payload.
            when (result) {
                is Result.Success -> unit(result.data)
                is Result.Error -> unit(null)
            }
        }
    }

    suspend fun getShipmentCode(phoneNumber: String): Result<String> {
        return withContext(Dispatchers.IO) {
            statusCenter {
                scanService.fetchShipmentCode(phoneNumber)
            }
        }
    }

    fun addGoodCode(code: String, addResult: (String, Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler){
            // The service expects the scanned value under the cargoCode key. On success the caller
            // gets a fixed confirmation text and true; on error it gets the server message and
            // false.
            val params = HashMap<String,Any>()
            params["cargoCode"] = code
            val result = statusCenter {
                scanService.addShipmentCodeFolder(params)
            }
            when (result) {
                is Result.Success -> {
                    addResult("添加成功", true)
                    loadingSuccess()
                }
                is Result.Error -> {
                    loadingError()
                    addResult(result.exception, false)
                }
            }
        }
    }

    /**
     * Sends the code in a one-entry map and returns the vehicle list result unchanged.
     */
    suspend fun getVehicle(code: String): Result<List<DefaultVehicleVo>> {
        return withContext(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["code"] = code
            statusCenter {
                scanService.queryVehicle(params)
            }
        }
    }

    fun takeOrderLoadCargo(
        code: String,
        longitude: String?,
        latitude: String?,
        isHavePermission: Boolean,
        querySucceed: (data: ScanCymResultVo) -> Unit,
        queryFail: (errorMsg: String?, code: Int?) -> Unit
    ) {
        // loading() runs on the calling thread before the coroutine starts, so the loading state
        // is set before the request is issued.
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result = containerStatusCenter {
                // driverId may be null when no driver is logged in and is then sent empty; the
                // permission flag is encoded as 1 or 0.
                val driverId = UserInfoManager.instance.currentDriver()?.code
                val permission = if (isHavePermission) 1 else 0
                scanService.scanCarrierWithLocation(
                    code,
                    longitude ?: "",
                    latitude ?: "",
                    driverId ?: "",
                    permission
                )
            }

            when (result) {
                is ContainerTakeOrderResult.Success -> {
                    // A Success without data is reported through queryFail with a fixed "no cargo"
                    // message and a null code, and loadingSuccess still follows.
                    if (result.data != null) {
                        querySucceed(result.data)
                    } else {
                        queryFail("没有货源信息", null)
                    }
                    loadingSuccess()
                }
                is ContainerTakeOrderResult.Error -> {
                    loadingError(result.exception)
                    queryFail(result.exception, null)
                }
                is ContainerTakeOrderResult.Special -> {
                    // Special carries a server message and a numeric code; only this branch passes
                    // a non-null code to queryFail.
                    loadingError(result.msg)
                    queryFail(result.msg, result.code)
                }
                else -> {
                    // Any other result falls back to a fixed "cannot recognize this QR code"
                    // message.
                    loadingError()
                    queryFail("无法识别该二维码", null)
                }
            }
        }
    }
}
