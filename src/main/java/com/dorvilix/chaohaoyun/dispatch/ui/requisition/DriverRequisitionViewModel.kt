/*
 * Keeps a server-loaded list of driver requisitions, their total, and how many of them are
 * checked, each exposed as read-only LiveData. fetch loads the list on the IO dispatcher through
 * statusRowsCenter and posts the total and the rows. processing sends the codes of the checked
 * drivers with an agree or refuse code, then calls fetch again on success. The selection methods
 * post a rewritten list and then recount the checked items.
 */
package com.dorvilix.chaohaoyun.dispatch.ui.requisition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.dispatch.vo.ProcessingDriverRequisitionRequest
import com.dorvilix.chaohaoyun.dispatch.vo.ProcessingStatus
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.DriverRequisitionApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DriverRequisitionViewModel : BaseViewModel() {


    private val driversData = MutableLiveData<List<Driver>>(emptyList())
    val drivers: LiveData<List<Driver>> get() = driversData

    private val totalData = MutableLiveData<Long>(0)
    val total: LiveData<Long> get() = totalData

    private val checkedCountData = MutableLiveData(0)
    val checkedCount: LiveData<Int> get() = checkedCountData


    /**
     * 同意
     */
    fun agree() {
        processing(ProcessingStatus.AGREE.code)
    }


    /**
     * 同意/拒绝
     */
    fun processing(status: Int) {
        // A checked driver with a null code is sent as an empty string, and a list that has not
        // been loaded yet gives an empty selection.
        val checkedDrivers = drivers.value
            ?.filter { it.isChecked }
            ?.map { it.code ?: "" }.orEmpty()

        // When nothing is checked, no request is sent and the loading state is not entered.
        if (checkedDrivers.isEmpty()) {
            return
        }

        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusRowsCenter {
                NetWorkRequest.realService(DriverRequisitionApi::class.java)
                    .processDriverRequisition(
                        ProcessingDriverRequisitionRequest(checkedDrivers, status)
                    )
            }
            // On success the list is reloaded, so the selection becomes whatever the server
            // returns; any other result reports a loading error.
            when (result) {
                is Result.Success -> {
                    fetch()
                }

                else -> {
                    loadingError()
                }
            }
        }
    }

    /**
     * 拒绝
     */
    fun refuse() {
        processing(ProcessingStatus.REFUSE.code)
    }

    /**
     * 刷新
     */
    fun refresh() {
        fetch()
    }

    /**
     * 全选
     */
    fun setAllChecked(checked: Boolean) {
        // Only items whose state differs are copied. For example, with three drivers and one
        // checked, setAllChecked(true) copies the two unchecked ones and keeps the third as it is.
        val list = driversData.value?.map {
            if (it.isChecked != checked) {
                it.copy(isChecked = checked)
            } else {
                it
            }
        }.orEmpty()
        driversData.postValue(list)
        updateCheckedCount(list)
    }


    /**
     * 切换选中状态
     */
    fun toggleChecked(item: Driver) {
        // A changed copy, so the adapter sees the row differ and redraws its checkbox.
        val list = driversData.value?.map {
            if (item.id == it.id) it.copy(isChecked = !it.isChecked) else it
        }.orEmpty()
        driversData.postValue(list)
        updateCheckedCount(list)
    }


    fun updateCheckedCount(drivers: List<Driver>?) {
        val count = drivers
            ?.filter { it.isChecked }
            ?.size ?: 0
        checkedCountData.postValue(count)
    }




    fun fetch() {
        loading()
        viewModelScope.launch(Dispatchers.IO) {
            val result = statusRowsCenter {
                NetWorkRequest.realService(DriverRequisitionApi::class.java).requisitionDrivers()
            }
            when (result) {
                is Result.Success -> {
                    // A success with null data posts nothing but still reports loading success.
                    result.data?.let {
                        totalData.postValue(it.total)
                        driversData.postValue(it.list)
                        updateCheckedCount(it.list)
                    }
                    loadingSuccess()
                }
                else -> {
                    loadingError()
                }
            }
        }
    }


}
