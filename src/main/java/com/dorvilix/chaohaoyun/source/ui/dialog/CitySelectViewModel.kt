/*
 * Loads the province, district and county lists for the city picker from the remote service. Each
 * fetch runs on the IO dispatcher and wraps its service call in statusRowsCenter. It then maps the
 * Result: success calls loadingSuccess and returns the response's list, and error calls
 * loadingError and returns null. A null return can mean either a failure or a success with no body
 * or list.
 */
package com.dorvilix.chaohaoyun.source.ui.dialog

import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CitySelectViewModel : BaseViewModel() {


    /**
     * One service instance is created per view model and shared by all three fetches.
     */
    private val service = NetWorkRequest.realService<IService>(IService::class.java)


    suspend fun fetchProvince(): List<CityVo>? {
        return withContext(Dispatchers.IO) {
            // The when covers both Result cases, so every call signals exactly one of
            // loadingSuccess or loadingError before returning.
            return@withContext when (val result = statusRowsCenter {
                return@statusRowsCenter service.loadProvince()
            }) {
                is Result.Success -> {
                    loadingSuccess()
                    result.data?.list
                }
                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }
    }

    suspend fun fetchDistrict(provinceCode: String): List<CityVo>? {
        return withContext(Dispatchers.IO) {
            return@withContext when (val result = statusRowsCenter {
                return@statusRowsCenter service.loadDistrict(provinceCode)
            }) {
                is Result.Success -> {
                    loadingSuccess()
                    result.data?.list
                }
                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }
    }

    /**
     * Passes the same provinceCode argument to loadCounty and maps the result exactly as the other
     * two fetches do.
     */
    suspend fun fetchCounty(provinceCode: String): List<CityVo>? {
        return withContext(Dispatchers.IO) {
            return@withContext when (val result = statusRowsCenter {
                return@statusRowsCenter service.loadCounty(provinceCode)
            }) {
                is Result.Success -> {
                    loadingSuccess()
                    result.data?.list
                }
                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }
    }


}
