/*
 * Sends address-list, set-default, commit and delete requests to AddressService and publishes each
 * outcome through LiveData. Every method gets a fresh service from NetWorkRequest.realService and
 * launches in viewModelScope on the IO dispatcher, combined with the base class's exception
 * handler. It wraps the call in statusRowsCenter and posts the result. Query and commit results
 * share one LiveData, so an observer of it receives both kinds.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.core.AddressService
import com.dorvilix.chaohaoyun.entity.AddressItem
import com.dorvilix.chaohaoyun.entity.Token
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *
 *@className: CommonlyAddressViewModel
 **/
class CommonlyAddressViewModel : BaseViewModel() {

    /**
     * Written by both queryCommonlyAddress and commitCommonlyAddress.
     */
    private val addressResult = MutableLiveData<Result<ListResponse<AddressItem>>>()
    private val defaultResult = MutableLiveData<Result<ListResponse<Token>>>()
    private val deleteResult = MutableLiveData<Result<ListResponse<Token>>>()

    /**
     * Returns the mutable object itself, so callers can post into it as well as observe it.
     */
    fun getAddressResult(): MutableLiveData<Result<ListResponse<AddressItem>>> {
        return addressResult
    }

    fun getDefaultResult(): MutableLiveData<Result<ListResponse<Token>>> {
        return defaultResult
    }

    fun getDeleteResult(): MutableLiveData<Result<ListResponse<Token>>> {
        return deleteResult
    }

    /**
     * Paging values go into the map under the keys pageNum and pageSize, unchecked.
     */
    fun queryCommonlyAddress(pageNum: Int, pageSize: Int) {
        val accountService = NetWorkRequest.realService(AddressService::class.java)
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        // postValue is needed because this block runs off the main thread; several posts before
        // the main thread runs deliver only the last value.
        viewModelScope.launch(Dispatchers.IO + this.coroutineExceptionHandler) {
            val result = statusRowsCenter {
                accountService.queryAddresses(map)
            }
            addressResult.postValue(result)
        }
    }

    /**
     * The id is widened to Long in the map, while defaultPut (the loading box) and defaultPush (the
     * unloading box) stay Int.
     */
    fun setDefaultCommonlyAddress(id: Int, defaultPut: Int, defaultPush: Int) {
        val accountService = NetWorkRequest.realService(AddressService::class.java)
        val map = HashMap<String, Any>()
        map["id"] = id.toLong()
        map["defaultPush"] = defaultPush
        map["defaultPut"] = defaultPut
        viewModelScope.launch(Dispatchers.IO + this.coroutineExceptionHandler) {
            val result = statusRowsCenter {
                accountService.setDefaultAddress(map)
            }
            defaultResult.postValue(result)
        }
    }

    /**
     * The whole AddressItem is sent as the request body, and its reply lands in addressResult.
     */
    fun commitCommonlyAddress(addressItem: AddressItem) {
        val accountService = NetWorkRequest.realService(AddressService::class.java)

        viewModelScope.launch(Dispatchers.IO + this.coroutineExceptionHandler) {
            val result = statusRowsCenter {
                accountService.commitAddress(addressItem)
            }
            addressResult.postValue(result)
        }
    }
    /**
     * The Int id is passed directly rather than in a map.
     */
    fun deleteCommonlyAddress(id:Int) {
        val accountService = NetWorkRequest.realService(AddressService::class.java)
        viewModelScope.launch(Dispatchers.IO + this.coroutineExceptionHandler) {
            val result = statusRowsCenter {
                accountService.deleteAddress(id)
            }
            deleteResult.postValue(result)
        }
    }
}
