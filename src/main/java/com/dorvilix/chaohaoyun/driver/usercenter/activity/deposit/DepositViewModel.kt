/*
 * Loads the deposit amount and a paged, optionally filtered deposit list on the IO dispatcher,
 * wraps each API call in statusCenter and posts the Result to LiveData for observers. Callers set
 * pageNum, searchTime and status before calling fetchDeposits, which reads them when its coroutine
 * runs.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.UserCenterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DepositViewModel : BaseViewModel() {

    val apiService = NetWorkRequest.realService(UserCenterService::class.java)

    val pageSize = 10
    var pageNum = 1
    var searchTime: Int? = null
    var status: Int? = null


    val amountLiveData = MutableLiveData<Result<DepositAmountVo>>()
    val depositsLiveData = MutableLiveData<Result<DepositVo>>()

    fun fetchDepositAmount() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusCenter { apiService.getDepositAmount() }
            // postValue is used rather than setValue because this runs off the main thread.
            amountLiveData.postValue(result)
        }
    }

    fun fetchDeposits() {
        viewModelScope.launch(Dispatchers.IO) {
            // Null filters are left out of the request; with status 2 on page 1 the map holds
            // pageSize 10, pageNum 1, status 2.
            val map = HashMap<String, Any>().apply {
                put("pageSize", pageSize)
                put("pageNum", pageNum)
                searchTime?.let { put("searchTime", it) }
                status?.let { put("status", it) }
            }
            val result = statusCenter { apiService.getDeposits(map) }
            depositsLiveData.postValue(result)
        }
    }
}
