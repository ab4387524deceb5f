/*
 * Loads a driver by code and removes it through DriverService, reporting progress through
 * BaseViewModel's loading hooks. Both requests run in viewModelScope, wrapped in statusCenter.
 * Their Result goes to handleResult: a success is passed to the caller's lambda, an Error reports
 * its exception, and anything else reports a generic error. driverCode must be set before
 * fetchDriver is called. removeDriver instead uses the code of the last driver loaded.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.driverdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DriverService
import kotlinx.coroutines.launch

class DriverDetailViewModel : BaseViewModel() {

    private val mutableDriver = MutableLiveData<Driver>()

    /** 司机代码 */
    var driverCode: String = ""

    /** 司机信息*/
    val driver: LiveData<Driver> get() = mutableDriver

    /** 获取司机信息 */
    fun fetchDriver() {
        // An empty code returns before loading() is called, so no request is made and no progress
        // is shown.
        if (driverCode.isEmpty()) return

        loading()
        viewModelScope.launch {
            val result = statusCenter {
                NetWorkRequest.realService(DriverService::class.java).getDriverByCode(driverCode)
            }
            handleResult(result) {
                if (it.data != null) {
                    mutableDriver.postValue(it.data)
                    loadingSuccess()
                } else {
                    // A success that carries null data is reported as an error rather than posted.
                    loadingError("数据异常")
                }
            }
        }
    }

    private fun <T> handleResult(
        result: Result<T>,
        success: (result: Result.Success<T>) -> Unit
    ) {
        if (result is Result.Success) {
            success.invoke(result)
        } else if (result is Result.Error) {
            loadingError(result.exception)
        } else {
            loadingError()
        }
    }

    /** 移除司机 */
    fun removeDriver(removeSuccess: () -> Unit) {
        val driverCode = mutableDriver.value?.code
        // Until a fetch has delivered a driver, this returns silently and the confirmed dialog
        // does nothing.
        if (driverCode.isNullOrEmpty()) return
        loading()
        viewModelScope.launch {
            val result = statusCenter {
                NetWorkRequest.realService(DriverService::class.java)
                    .deleteDrivers(listOf(driverCode))
            }
            handleResult(result) {
                loadingSuccess("移除成功")
                removeSuccess()
            }
        }
    }

}
