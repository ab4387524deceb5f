/*
 * Loads the vehicle classification and vehicle length category lists on the IO dispatcher and
 * keeps each successful result in memory for the life of the view model. Each request runs through
 * statusCenter, reports loadingSuccess or loadingError, and returns null on error.
 */
package com.dorvilix.chaohaoyun.source.ui.vehicle

import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.network.common.IService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectVehicleTypeViewModel : BaseViewModel() {
    private val service = NetWorkRequest.realService(IService::class.java)
    /**
     * Stays null until a request succeeds, so a failed call leaves nothing cached and the next
     * call requests again.
     */
    private var vehicleTypeCache: List<CategoryItem>? = null
    private var vehicleLengthCache: List<CategoryItem>? = null
    suspend fun vehicleTypeList(): List<CategoryItem>? =
        withContext(Dispatchers.IO) {
            // Cached list is returned without a new request
            vehicleTypeCache ?: when (val result = statusCenter { service.loadCategory("vehicleClassification", 0) }) {
                is Result.Success -> {
                    loadingSuccess()
                    vehicleTypeCache = result.data
                    result.data
                }

                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }

    suspend fun vehicleLengthList(): List<CategoryItem>? =
        withContext(Dispatchers.IO) {
            // Follows the same flow as vehicleTypeList, with its own cache and the category key
            // vehicleLength.
            vehicleLengthCache ?: when (val result = statusCenter { service.loadCategory("vehicleLength", 0) }) {
                is Result.Success -> {
                    loadingSuccess()
                    vehicleLengthCache = result.data
                    result.data
                }

                is Result.Error -> {
                    loadingError()
                    null
                }
            }
        }
}
