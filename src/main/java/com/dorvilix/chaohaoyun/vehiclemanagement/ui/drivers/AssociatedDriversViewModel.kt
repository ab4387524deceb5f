/*
 * Keeps the vehicle for the drivers screen and fetches its drivers in a coroutine on the IO
 * dispatcher. It posts the list to drivers and reports loading, success or error through the base
 * view model's status calls.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.ui.drivers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vehiclemanagement.vo.Driver
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.dorvilix.chaohaoyun.core.DriverService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AssociatedDriversViewModel : BaseViewModel() {
  private var vehicle: Vehicle? = null
  private val mutableDrivers = MutableLiveData<List<Driver>>()
  val drivers: LiveData<List<Driver>> = mutableDrivers

  fun refresh() {
    val vehicleCode = vehicle?.vehicleCode ?: ""
    // With no vehicle, or an empty code, nothing is requested and no loading status is raised.
    if (vehicleCode.isEmpty()) return

    loading()

    viewModelScope.launch(Dispatchers.IO) {
      when (
        val result =
          statusRowsCenter {
            NetWorkRequest.realService(DriverService::class.java).fetchDrivers(vehicleCode)
          }
      ) {
        is Result.Success -> {
          // postValue is used because this runs off the main thread. A success with null data
          // keeps the previous list but still reports success.
          result.data?.let { mutableDrivers.postValue(it.list) }
          loadingSuccess()
        }

        else -> {
          loadingError()
        }
      }
    }
  }

  fun setVehicle(vehicle: Vehicle?) {
    this.vehicle = vehicle
  }
}
