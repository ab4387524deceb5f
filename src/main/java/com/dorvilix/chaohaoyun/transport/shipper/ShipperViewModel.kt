/*
 * Loads one shipper's details and exposes them as read-only LiveData. Callers set shipperCode
 * first, then requestData runs getShipment in viewModelScope through statusCenter. A non-null
 * result is posted, and success or failure goes to the base loading callbacks.
 */
package com.dorvilix.chaohaoyun.transport.shipper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseApplication
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.transport.R
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ShipmentInfo
import com.dorvilix.chaohaoyun.core.TransportApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShipperViewModel : BaseViewModel() {
    val tabTitles: Array<String>
    var shipperCode = ""
    private val shipperData = MutableLiveData<ShipmentInfo>()
    val shipperLiveData: LiveData<ShipmentInfo> = shipperData
    private val transportData = MutableLiveData<TransportBean>()

    init {
        // The tab titles are read once from the application resources when the view model is
        // built.
        tabTitles = BaseApplication.getInstance().resources
            .getStringArray(R.array.shipper_tab_title)
    }
    fun requestData() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val dataResult =
                statusCenter { NetWorkRequest.realService(TransportApi::class.java).getShipment(shipperCode)  }) {
                is Result.Success -> {
                    dataResult.data?.let {
                        // postValue hands the value to the main thread whatever thread this
                        // coroutine runs on. A success with null data still reports success but
                        // keeps the last value.
                        shipperData.postValue(it)
                    }
                    loadingSuccess()
                }
                is Result.Error -> {
                    loadingError(dataResult.exception)
                }
                else -> {
                    // Any other result is reported as an error with no exception.
                    loadingError()
                }
            }
        }


    }
}
