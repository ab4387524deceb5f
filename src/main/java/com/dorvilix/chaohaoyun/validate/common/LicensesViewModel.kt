/*
 * Loads driver and dispatcher licences with one network call on the IO dispatcher and publishes
 * each part to its own LiveData, along with the driver's first vehicle. Loading state goes through
 * the optional loadingViewModel: it is shown before the request starts and then marked as success
 * or error once the call returns. Every value uses postValue because the coroutine runs off the
 * main thread.
 */
package com.dorvilix.chaohaoyun.validate.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.validate.base.BaseViewModel
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.dorvilix.chaohaoyun.core.LicenseService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LicensesViewModel : BaseViewModel() {
    private val mutableDriverLicenses = MutableLiveData<Licenses>()
    val driverLicenses: LiveData<Licenses> = mutableDriverLicenses

    private val mutableDispatcherLicenses = MutableLiveData<Licenses>()
    val dispatcherLicenses: LiveData<Licenses> = mutableDispatcherLicenses

    private val mutableVehicle = MutableLiveData<Vehicle>()
    val vehicle: LiveData<Vehicle> = mutableVehicle

    fun requestLicences() {
        loadingViewModel?.loading()
        viewModelScope.launch(Dispatchers.IO) {
            // The fetch runs inside statusCenter, and the Result it returns decides which branch
            // is taken.
            val result = statusCenter {
                NetWorkRequest.realService(
                    LicenseService::class.java
                ).fetchLicenses()
            }
            if (result is Result.Success) {
                // Null data, or a missing driver or dispatcher part, leaves that LiveData
                // unchanged but is still reported as success.
                result.data?.let {
                    it.driver?.let { driver ->
                        mutableDriverLicenses.postValue(driver)
                        // Only the first vehicle is published, and a null or empty list leaves
                        // vehicle unchanged.
                        driver.vehicles?.let { vehicles ->
                            vehicles.firstOrNull()?.let { vehicle ->
                                mutableVehicle.postValue(vehicle)
                            }
                        }
                    }
                    it.dispatcher?.let { dispatcher ->
                        mutableDispatcherLicenses.postValue(dispatcher)
                    }
                }
                loadingViewModel?.hideLoading()
            } else {
                // Any result that is not Success lands here, and nothing is posted.
                loadingViewModel?.hideLoadingWithMessage()
            }
        }
    }
}
