/*
 * Supplies the driver list pages and the pending requisition count for the driver management
 * screen. requestPage builds each request from the inherited pageIndex and pageSize plus the
 * current search text. requestRequisitions runs on its own and only updates requisitionCount.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.managedriver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.viewmodel.ListViewModel
import com.dorvilix.chaohaoyun.vo.DriverManagerRequest
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DispatchService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManageDriverViewModel : ListViewModel<Driver>() {
    /**
     * Starts at 0, so the button reads (0) before the first response. Only the read-only LiveData
     * view is exposed.
     */
    private val requisitionCountData = MutableLiveData<Int>(0)
    val requisitionCount: LiveData<Int> = requisitionCountData

    /**
     * Stays null until a search is made, so early page requests carry a null search value.
     */
    val searchContent: MutableLiveData<String> = MutableLiveData<String>(null)

    override suspend fun requestPage(): Result<ListResponse<Driver>> {
        val request = DriverManagerRequest(pageIndex, pageSize, searchContent.value)
        return statusRowsCenter {
            NetWorkRequest.realService(DispatchService::class.java).getDriverList(request)
        }
    }

    fun requestRequisitions() {
        // Runs on the IO dispatcher, so the count is set with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusRowsCenter {
                NetWorkRequest.realService(DispatchService::class.java).getDriverRequisitions()
            }
            // A failed result keeps the previous count. A success counts the returned list, or
            // gives 0 when data or its list is null.
            if (result is Result.Success) {
                requisitionCountData.postValue(result.data?.list?.size ?: 0)
            }
        }
    }
}
