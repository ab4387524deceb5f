/*
 * Wraps transport API calls for route matching: deleting a route, loading matched routes and match
 * settings, and paging order listings near the current location. Launch-style calls run on the IO
 * dispatcher in viewModelScope and post their Result to LiveData the UI observes. The suspend
 * fetches instead return the data directly, or null on error, after signalling loading state.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.MatchingRouteBean
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.transport.bean.MatchingSettingBean
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.SourceItemVo
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.TransportApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MatchingViewModel:BaseViewModel() {

    /**
     * One API instance shared by every request in this model.
     */
    private val apiService = NetWorkRequest.realService(TransportApi::class.java)
    /*
        数据源
        需要订阅的 MutableLiveData
     */
    val sourceList = MutableLiveData<Result<ListResponse<SourceItemVo>>>()

    /**
     * Receives one Result per deleteRoute call, whether it succeeded or failed.
     */
    val deleteResult = MutableLiveData<Result<String>>()

    /*
        删除线路
     */
    fun deleteRoute(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { apiService.deleteRoute(code) }
            // postValue is needed because this runs on an IO thread rather than the main thread.
            deleteResult.postValue(result)
        }
    }

    /*
            获取匹配线路信息
             */
    suspend fun fetchMatchingRoute(): ListResponse<MatchingRouteBean>? {
        return withContext(Dispatchers.IO) {
            val result = statusRowsCenter {
                apiService.getMatchingRoute()
            }
            // Success yields the payload and marks loading done; Error yields null, so callers
            // must handle null.
            return@withContext when (result) {
                is Result.Success -> {
                    loadingSuccess()
                    result.data
                }
                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }
    }


    /*
        获取匹配线路设置信息
     */
    suspend fun fetchMatchingSetting(): MatchingSettingBean? {
        return withContext(Dispatchers.IO) {
            val result = statusCenter {
                apiService.getDemandReport()
            }
            return@withContext when (result) {
                is Result.Success -> {
                    loadingSuccess()
                    result.data
                }
                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }
    }


    fun fetchSourceList(routeCode: String, page: Int) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val requestParams = HashMap<String, Any>()
            requestParams["pageNum"] = page
            // Page size is fixed at 10; page is sent as given.
            requestParams["pageSize"] = 10
            requestParams["routeCode"] = routeCode
            // Coordinates are read from KeyValueStore at request time, so each page uses whatever
            // location was last stored.
            requestParams["presentLongitude"] = KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY")
            requestParams["presentLatitude"] = KeyValueStore.getFloat("LOCATION_LATITUDE_KEY")
            val result = statusRowsCenter {  apiService.listOrderInfos(requestParams)  }
            // Each call overwrites the previous value, so observers get one page at a time and
            // must merge pages themselves.
            sourceList.postValue(result)
        }
    }
}
