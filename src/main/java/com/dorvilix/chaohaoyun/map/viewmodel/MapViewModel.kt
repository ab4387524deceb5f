/*
 * Exposes map-screen network operations: each public method launches a coroutine in
 * viewModelScope, passes a TrackService or IService call through a wrapper inherited from
 * BaseViewModel, and posts the wrapped Result to a LiveData that the screen observes. The calls
 * are independent and need no order. Several methods share one LiveData, so observers see
 * whichever result finished last.
 */
package com.dorvilix.chaohaoyun.map.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.DriverIngWayEntity
import com.dorvilix.chaohaoyun.entity.TrackEntity
import com.dorvilix.chaohaoyun.map.entity.TrackServiceEntity
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.TrackService
import kotlinx.coroutines.launch

class MapViewModel : BaseViewModel() {

    /**
     * Both service proxies are built once when the ViewModel is created and are reused by every
     * request.
     */
    private val trackService: TrackService = NetWorkRequest.realService(TrackService::class.java)
    private val apiService: IService = NetWorkRequest.realService(IService::class.java)

    /**
     * 轨迹服务
     */
    val trackServiceResult = MutableLiveData<Result<Any>>()

    /**
     * 轨迹
     */
    private val trackEntityResult = MutableLiveData<Result<TrackEntity>>()

    /**
     * 删除service
     */
    val deleteResult = MutableLiveData<Result<Any>>()

    /**
     * 电子围栏
     */
    val fenceResult = MutableLiveData<Result<Any>>()

    /**
     * 获取司机正在执行的运单
     */
    val driverIngWaybillResult = MutableLiveData<Result<DriverIngWayEntity>>()

    fun addTerminal(trackServiceEntity: TrackServiceEntity) {
        viewModelScope.launch {
            val postValue = trackCenter { trackService.addTerminal(trackServiceEntity) }
            // postValue works from any thread; if two posts land before the main thread runs,
            // observers receive only the latest one.
            trackServiceResult.postValue(postValue)
            ErrorLogger.log("Android-Tag", "创建一个新终端 -->>> $postValue")
        }
    }


    fun getTrackServiceId(trackServiceEntity: TrackServiceEntity) {
        viewModelScope.launch {
            val postValue = trackCenter { trackService.getTrackServiceId(trackServiceEntity) }
            // This shares trackServiceResult with addTerminal, so an observer cannot tell which
            // request a value came from.
            trackServiceResult.postValue(postValue)
            ErrorLogger.log("Android-Tag", "创建高德猎鹰服务 -->>> $postValue")
        }
    }

    /**
     * 删除serviceID
     */
    fun deleteTrackServiceId(map: HashMap<String, Any>) {
        viewModelScope.launch {
            val postValue = statusRowsCenter { trackService.deleteTrackServiceId(map) }
            deleteResult.postValue(postValue)
        }
    }


    /**
     * 获取电子围栏数据
     */
    fun listelEctronicFences(districtCode: String) {
        viewModelScope.launch {
            val postValue = statusCenter { apiService.listelEctronicFences(districtCode) }
            fenceResult.postValue(postValue)
        }
    }

    /**
     * 围栏碰撞判断
     */
    fun geofenceCollision(map: HashMap<String, Any>) {
        viewModelScope.launch {
            // This posts to the same fenceResult as listelEctronicFences, so a collision result
            // replaces the last fence list for observers.
            val postValue = statusCenter { apiService.geofenceCollision(map) }
            fenceResult.postValue(postValue)
        }
    }

    /**
     * 获取司机正在执行的运单
     */
    fun getDriverIngWaybill() {
        viewModelScope.launch {
            val postValue = statusCenter { apiService.getDriverIngWaybill() }
            // The whole Result is serialized to JSON for the log before observers receive it.
            ErrorLogger.log(JSON.toJSONString(postValue))
            driverIngWaybillResult.postValue(postValue)
        }
    }
}
