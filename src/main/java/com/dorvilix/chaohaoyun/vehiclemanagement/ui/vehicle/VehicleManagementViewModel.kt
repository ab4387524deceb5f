/*
 * Drives a vehicle list screen on top of ListViewModel: it pages vehicles and runs per-vehicle
 * actions against VehicleApi. Each network call is wrapped in statusCenter or statusRowsCenter,
 * which yield a Result. Success or Error then picks whether loadingSuccess() or loadingError()
 * ends the loading state begun by loading(). The current identity from IdentityManager decides
 * whether driver or dispatcher endpoints are used for listing and unbinding. Agreement lookups are
 * published into agreementInfo rather than passed to a callback, so observers read them through
 * getAgreementInfo().
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.vehicle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.constants.Identity
import com.dorvilix.chaohaoyun.entity.AffiliatedInfoEntity
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vehiclemanagement.vo.VehicleAgreementRequest
import com.dorvilix.chaohaoyun.viewmodel.ListViewModel
import com.dorvilix.chaohaoyun.vo.ListRequest
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.IdentityManager
import com.dorvilix.chaohaoyun.core.VehicleApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VehicleManagementViewModel : ListViewModel<Vehicle>() {

    /**
     * Holds the latest agreement lookup. It is written only by getAgreementInfoByVehicleCode,
     * using postValue, so the launched coroutine can set it.
     */
    private val agreementInfo = MutableLiveData<Result<AffiliatedInfoEntity>>()

    override suspend fun requestPage(): Result<ListResponse<Vehicle>> {
        val request = ListRequest(pageIndex, pageSize)
        return statusRowsCenter {
            val service = NetWorkRequest.realService(VehicleApi::class.java)
            // Any identity other than DRIVER or DISPATCHER throws inside the statusRowsCenter
            // block, so how that failure surfaces depends on statusRowsCenter.
            when (IdentityManager.currentIdentity()) {
                Identity.DRIVER -> service.listVehicles(request)
                Identity.DISPATCHER -> service.listDispatcherVehicles(request)
                else -> throw Exception("角色异常")
            }
        }
    }

    fun delete(vehicleCode: String) {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                when (IdentityManager.currentIdentity()) {
                    Identity.DRIVER -> statusCenter {
                        NetWorkRequest.realService(VehicleApi::class.java).unbindDriverVehicle(vehicleCode)
                    }
                    Identity.DISPATCHER -> statusCenter {
                        NetWorkRequest.realService(VehicleApi::class.java).unbindDispatcherVehicle(vehicleCode)
                    }
                    else -> Result.Error("身份错误")
                }

            if (result is Result.Success) {
                toast("解绑成功")
                loadingSuccess()
                // Reloads the list so the unbound vehicle disappears; this runs only after a
                // successful unbind.
                refresh()
            } else if (result is Result.Error) {
                loadingError(result.exception)
            }
        }
    }

    fun fetchQrCode(vehicleCode: String, fetchSuccess: (String) -> Unit) {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                statusCenter { NetWorkRequest.realService(VehicleApi::class.java).getQrCode(vehicleCode) }

            if (result is Result.Success) {
                // The callback runs before loadingSuccess() and in the launched coroutine's
                // context, whereas saveAffiliationAgreement switches context before its callbacks.
                fetchSuccess(result.data)
                loadingSuccess()
            } else if (result is Result.Error) {
                loadingError(result.exception)
            }
        }
    }

    /**
     * 根据车辆编号获取协议信息
     */
    fun getAgreementInfoByVehicleCode(vehicleCode: String) {
        val params = HashMap<String, Any>()
        params["vehicleCode"] = vehicleCode
        
        // There is no loading() call here, and coroutineExceptionHandler is added to the context.
        // The Result is logged as JSON and posted unchanged, whether it is a success or an error.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter {
                NetWorkRequest.realService(VehicleApi::class.java).getAgreementInfoByVehicleCode(params)
            }
            ErrorLogger.log(JSON.toJSONString(result))
            agreementInfo.postValue(result)
        }
    }

    /**
     * 保存挂靠协议
     */
    fun saveAffiliationAgreement(
        params: VehicleAgreementRequest,
        onSuccess: () -> Unit
    ) {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter {
                NetWorkRequest.realService(VehicleApi::class.java).saveAgreement(params)
            }

            if (result is Result.Success) {
                // Both outcome branches switch to Dispatchers.Main before touching the loading state or
                // invoking the caller's onSuccess.
                withContext(Dispatchers.Main) {
                    loadingSuccess()
                    onSuccess()
                }
            } else if (result is Result.Error) {
                withContext(Dispatchers.Main) {
                    loadingError(result.exception)
                }
            }
        }
    }

    fun setDefaultVehicle(vehicle: Vehicle) {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter {
                NetWorkRequest.realService(VehicleApi::class.java)
                    .setDefault(vehicle.vehicleCode ?: "")
            }

            if (result is Result.Success) {
                loadingSuccess()
                refresh()
                // The local user record is bound to this vehicle only after the server accepts it
                // as default, and after refresh() has been started.
                UserInfoManager.bindVehicle(vehicle)
            } else if (result is Result.Error) {
                loadingError(result.exception)
            }
        }
    }

    fun getAgreementInfo(): MutableLiveData<Result<AffiliatedInfoEntity>> {
        return agreementInfo
    }
}
