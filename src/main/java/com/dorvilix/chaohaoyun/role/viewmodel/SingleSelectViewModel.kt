/*
 * Fetches driver, dispatcher, role and vehicle data through the IService client and exposes each
 * answer as a Result in its own LiveData field. Every public method runs its request in
 * viewModelScope on the IO dispatcher. It wraps the call in statusCenter, or statusRowsCenter for
 * the paged team search, and posts the outcome to its field for observers. The methods share only
 * the service and these fields, so they can be called in any order. Repeated calls of one method
 * post to the same field, and the observer may see only the result that arrives last.
 */
package com.dorvilix.chaohaoyun.role.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.CargoVehicle
import com.dorvilix.chaohaoyun.vo.DefaultVehicleVo
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.MemberBean
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.RoleSelectVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SingleSelectViewModel: BaseViewModel() {
    /**
     * The client is created once per view model and reused by every request below.
     */
    private val service = NetWorkRequest.realService(IService::class.java)
    val driverListBean = MutableLiveData<Result<ListResponse<MemberBean>>>()
    val roleSelectResult = MutableLiveData<Result<List<RoleSelectVo>>>()
    val vehicleCodeResult = MutableLiveData<Result<List<CargoVehicle>>>()
    val dispatchResult = MutableLiveData<Result<List<MemberBean>>>()
    val vehicleResult = MutableLiveData<Result<List<DefaultVehicleVo>>>()
    val cancelResult = MutableLiveData<Result<String>>()

    fun cancelDefaultVehicle() {
        // postValue is needed rather than setValue because this block runs on an IO thread. If the
        // call throws past statusCenter, the exception goes to coroutineExceptionHandler and
        // nothing is posted.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val cancelDefaultVehicleSuspend = statusCenter { service.cancelDefaultVehicle() }
            cancelResult.postValue(cancelDefaultVehicleSuspend)
        }
    }

    fun getDriverVehicleCode(orderCode: String,driverCode: String,dispatcherCode: String) {
        // The map is built on the caller's thread and captured by the coroutine. All three codes
        // are sent, even when empty.
        val params = HashMap<String, Any>()
        params["orderCode"] = orderCode
        params["driverCode"] = driverCode
        params["dispatcherCode"] = dispatcherCode

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val getDriverVehicleCodeSuspend = statusCenter { service.getDriverVehicleCode(params) }
            vehicleCodeResult.postValue(getDriverVehicleCodeSuspend)
        }
    }

    fun listByDriver(map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The caller's map is handed to the service by reference, not copied.
            val listByDriverSuspend = statusCenter { service.listByDriver(map) }
            roleSelectResult.postValue(listByDriverSuspend)
        }
    }

    fun querySpecifiedDispatcher(orderCode: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val querySpecificDispatcherSuspend = statusCenter { service.querySpecificDispatcher(orderCode) }
            dispatchResult.postValue(querySpecificDispatcherSuspend)
        }
    }

    fun queryVehicle(licenseNumber: String, pageNum: Int, pageSize: Int) {
        val params = HashMap<String, Any>()
        // The plate filter is only sent when one was entered
        if (!TextUtils.isEmpty(licenseNumber)) {
            params["licenseNumber"] = licenseNumber
        }
        // Paging is always sent: ("", 1, 20) yields only pageNum=1 and pageSize=20.
        params["pageNum"] = pageNum
        params["pageSize"] = pageSize

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val queryVehicleSuspend = statusCenter { service.queryVehicle(params) }
            vehicleResult.postValue(queryVehicleSuspend)
        }
    }

    fun listByRole(mMap: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Unlike the other calls, this one uses statusRowsCenter, which yields the
            // ListResponse wrapper that driverListBean holds.
            val searchDispatchTeamsSuspend = statusRowsCenter { service.searchDispatchTeams(mMap) }
            driverListBean.postValue(searchDispatchTeamsSuspend)
        }
    }

}
