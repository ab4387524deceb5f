/*
 * Loads category lists, one waste address's detail and paged waste address lists from the remote
 * service, each outcome exposed through its own LiveData. Every loader gets a service, launches on
 * the IO dispatcher in viewModelScope with the base exception handler, wraps the call in
 * statusCenter to get a Result, and posts it, so the last call to finish sets the value.
 */
package com.dorvilix.chaohaoyun.optionselect.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.WasteAddressItemBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OptionSelectViewModel : BaseViewModel() {

    val categoryResult = MutableLiveData<Result<ArrayList<CategoryItem>>>()
    fun loadCategory(dictType: String) {
        val service = NetWorkRequest.realService<IService>()
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.loadCategory(dictType) }
            // postValue is needed because this runs on an IO thread, where setValue would throw.
            categoryResult.postValue(result)
        }
    }

    private fun loadCategory() {
        val service = NetWorkRequest.realService<IService>()
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Posts into the same categoryResult as the public overload, so observers cannot tell
            // which call produced a result.
            val result = statusCenter { service.loadCategory("goodsType",0) }
            categoryResult.postValue(result)
        }
    }

    val addressDetailResult = MutableLiveData<Result<WasteAddressItemBean>>()
    fun queryWasteAddressDetail(id: Int) {
        val service = NetWorkRequest.realService<IService>()
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.queryWasteAddressDetail(id) }
            addressDetailResult.postValue(result)
        }
    }

    val addressListResult = MutableLiveData<Result<ArrayList<WasteAddressItemBean>>>()
    fun queryWasteAddressList(name:String?, pageNum: Int, pageSize: Int) {
        val map = hashMapOf<String,Any>()
        // A null name leaves the key out, so the request carries only pageNum and pageSize.
        name?.let { map.put("name",it) }
        map.put("pageNum",pageNum)
        map.put("pageSize",pageSize)
        val service = NetWorkRequest.realService<IService>()
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.queryWasteAddressList(map) }
            addressListResult.postValue(result)
        }
    }

}
