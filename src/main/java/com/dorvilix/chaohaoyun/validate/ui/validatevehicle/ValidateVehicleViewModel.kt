/*
 * Holds vehicle validation state as LiveData and fills it from network calls run on the IO
 * dispatcher. requestVehicle needs vehicleCode set first; it fetches that vehicle and reports
 * progress through the base class's loading, success and error helpers.
 * loadAgreementInfoByVehicleCode posts whatever result it gets, errors included, for the screen to
 * handle. needsAuthentication reads the last vehicle that was loaded.
 */
package com.dorvilix.chaohaoyun.validate.ui.validatevehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.entity.AffiliatedInfoEntity
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.AuthStatus
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.VehicleService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ValidateVehicleViewModel : BaseViewModel() {
    /**
     * Only requestVehicle writes this. Until a vehicle arrives, needsAuthentication returns true,
     * because a null status never equals the approved code.
     */
    private val mutableVehicle: MutableLiveData<Vehicle> = MutableLiveData()
    val vehicle: LiveData<Vehicle> = mutableVehicle
    var vehicleCode: String? = ""
    val affiliationShown = MutableLiveData(false)
    val agreementInfo = MutableLiveData<Result<AffiliatedInfoEntity>>()
    val authorized = MutableLiveData<Boolean>()

    /**
     * 是否需要认证
     */
    fun needsAuthentication(): Boolean =
        mutableVehicle.value?.auditStatus != AuthStatus.APPROVED.code

    fun loadAgreementInfoByVehicleCode(vehicleCode: String) {
        val data: HashMap<String, Any> = hashMapOf("vehicleCode" to vehicleCode)
        // The work runs off the main thread, so results are published with postValue.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter {
                NetWorkRequest.realService(IService::class.java)
                    .getAgreementInfoByVehicleCode(data)
            }
            ErrorLogger.log(JSON.toJSONString(result))
            agreementInfo.postValue(result)
        }
    }

    fun requestVehicle() {
        // A null or empty code returns without a request and without calling loading().
        if (!vehicleCode.isNullOrEmpty()) {
            loading()
            viewModelScope.launch(Dispatchers.IO) {
                val result = statusCenter {
                    NetWorkRequest.realService(VehicleService::class.java).getVehicle(vehicleCode!!)
                }
                // A Success with null data still calls loadingSuccess but keeps the previous
                // vehicle.
                if (result is Result.Success) {
                    result.data?.let {
                        mutableVehicle.postValue(it)
                    }
                    loadingSuccess()
                } else if (result is Result.Error) {
                    loadingError(result.exception)
                }
            }
        }
    }
}
