/*
 * Sends distribution settings to the backend, reads them back and publishes each reply through
 * LiveData for the UI to observe. Each public call builds a parameter map, runs the request on an
 * IO coroutine in viewModelScope through statusCenter, and posts the Result to its own LiveData.
 * Set code before calling changeDistribution, because it is read when the map is built.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.distributionviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.DistributionProportionVo
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DistributionViewModel : BaseViewModel() {

    private val service: IService = NetWorkRequest.realService(IService::class.java)

    val saveResult: MutableLiveData<Result<String?>> = MutableLiveData()


    fun saveDistribution(isDistribution: Int, distributionPercent: Double, distributionRule: Int) {
        val map = HashMap<String, Any>()
        map["isDistribution"] = isDistribution
        map["distributionPercent"] = distributionPercent
        map["distributionRule"] = distributionRule

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResult = statusCenter {
                service.saveDistribution(map)
            }
            // postValue is needed because this runs off the main thread; if several posts land
            // before dispatch, observers see only the latest one.
            saveResult.postValue(statusResult)
        }
    }

    val distributionResult: MutableLiveData<Result<DistributionProportionVo?>> = MutableLiveData()

    fun queryDistribution() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResult = statusCenter {
                service.queryDistribution()
            }
            distributionResult.postValue(statusResult)
        }
    }

    val changeResult: MutableLiveData<Result<String?>> = MutableLiveData()

    var code : String? = null


    fun changeDistribution(isDistribution: Int) {
        val map = HashMap<String, Any>()
        map["isDistribution"] = isDistribution
        // A null code is sent as an empty string rather than left out, so the key is always
        // present.
        map["code"] = code ?: ""

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResult = statusCenter {
                service.changeDistribution(map)
            }
            changeResult.postValue(statusResult)
        }
    }
}
