/*
 * ViewModel for taking a matching order: it loads carriage info, checks certificate status,
 * validates the codes the caller has set, runs a bidding or grab deposit check, and then submits
 * the order. Each request runs in viewModelScope on the IO dispatcher, goes through statusCenter
 * or statusExpandCenter, and posts its result to a LiveData for the screen to observe. The
 * nullable code fields are shared state that the caller must fill before calling validateInput,
 * checkGrab or doReceiverOrder.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

// Null values are left out of the JSON bodies, so the maps go out as the non-null maps that
// IService names.
@Suppress("UNCHECKED_CAST")
class MatchingSourceTakeOrderViewModel : BaseViewModel() {

    private val service: IService = NetWorkRequest.realService()
    val carriageInfo = MutableLiveData<Result<ReceiveGoodsInfoVo>>()
    val orderResult = MutableLiveData<ExpandResult<Any>>()
    val certificateStatus = MutableLiveData<Result<CertificateStatus>>()
    val checkResult = MutableLiveData<ExpandResult<Any>>()

    var orderCode: String? = null
    var goodsCode: String? = null
    var unloadAddressCode: String? = null
    var loadAddressCode: String? = null
    var dispatcherCode: String? = null
    var vehicleCode: String? = null
    var type = 1

    fun getCarriageInfo() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // If orderCode is null the coroutine ends without posting, so carriageInfo observers
            // receive nothing.
            orderCode?.let {
                val result = statusCenter { service.getCarriageInfo(it) }
                // postValue is used because this runs on an IO thread; setValue is only allowed on
                // the main thread.
                carriageInfo.postValue(result)
            }
        }
    }

    fun checkCertificate() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.checkDocuments() }
            certificateStatus.postValue(result)
        }
    }

    // Checks vehicle, goods type and both addresses in turn; shows a message for the first one missing.
    fun validateInput(): Boolean {
        // The branches are checked in order and only the first empty field shows a message; with
        // both vehicleCode and goodsCode empty, only the vehicle message appears.
        return when {
            vehicleCode.isNullOrEmpty() -> {
                ToastUtil.show("请先设置默认车辆")
                false
            }

            goodsCode.isNullOrEmpty() -> {
                ToastUtil.show("货物类型有误")
                false
            }

            unloadAddressCode.isNullOrEmpty() -> {
                ToastUtil.show( "卸货地址有误")
                false
            }

            loadAddressCode.isNullOrEmpty() -> {
                ToastUtil.show( "装货地址有误")
                false
            }

            else -> true
        }
    }

    fun checkBidding(price: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val map = HashMap<String, Any?>()
            map["biddingPrice"] = price
            // A null orderCode is still put into the map as a null value.
            map["orderCode"] = orderCode
            val result = statusExpandCenter { service.checkBiddingDeposit(map as HashMap<String, Any>) }
            checkResult.postValue(result)
        }
    }

    fun checkGrab() {
        // The map is built inside the coroutine, so the fields are read when the coroutine runs,
        // not when checkGrab is called.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val map = HashMap<String, Any?>()
            map["loadAddressCode"] = loadAddressCode
            map["unloadAddressCode"] = unloadAddressCode
            map["goodsCode"] = goodsCode
            map["orderCode"] = orderCode
            map["receiveUserType"] = "2"
            map["vehicleCode"] = vehicleCode
            map["dispatcherCode"] = dispatcherCode
            val result = statusExpandCenter { service.checkGrabDeposit(map as HashMap<String, Any>) }
            // Both checkGrab and checkBidding post to checkResult, so an observer knows which
            // check produced a result only by which method it called.
            checkResult.postValue(result)
        }
    }

    fun doReceiverOrder() {
        // Here the map is built before launch, so later changes to the fields do not alter this
        // request.
        val map = HashMap<String, Any?>()
        map["loadAddressCode"] = loadAddressCode
        map["unloadAddressCode"] = unloadAddressCode
        map["goodsCode"] = goodsCode
        map["orderCode"] = orderCode
        map["receiveUserType"] = "2"
        map["vehicleCode"] = vehicleCode
        map["dispatcherCode"] = dispatcherCode
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusExpandCenter { service.doMatchingReceiverOrder(map as HashMap<String, Any>) }
            // The result is serialized to JSON and logged before it is posted.
            Logger.log(JSON.toJSONString(result))
            orderResult.postValue(result)
        }
    }
}
