/*
 * Looks up roadside service stations along a route and the details of one station, and exposes
 * suspend calls for waybill codes, waybill details and category lists. The two launched methods
 * run in viewModelScope, so their requests stop when the view model is cleared, and each posts its
 * wrapped result to inherited live data. The suspend methods return the raw response and leave
 * scope and error handling to the caller.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.WaybillDetailBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.core.KeyValueStore
import kotlinx.coroutines.launch

import java.util.ArrayList
import java.util.HashMap

class SourceViewModel : BaseViewModel() {

    /**
     * 获取沿途服务区
     */
    fun getServiceStation(routeLatLng: ArrayList<LatLng>) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            val ll = ArrayList<String>(routeLatLng.size)
            for (latLng in routeLatLng) {
                // Each point becomes "longitude,latitude", longitude first, e.g. LatLng(39.9,
                // 116.4) gives "116.4,39.9".
                ll.add("${latLng.longitude},${latLng.latitude}")
            }
            params["locations"] = ll
            // The request runs through statusCenter before its result is posted.
            serviceStationsLiveData.postValue(statusCenter { getService().getServiceStation(params) })
        }
    }

    /**
     * 通过服务区id获取详情
     */
    fun getServiceStationDetail(id: Int) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["stationId"] = id
            // Longitude and latitude come from the last values saved in KeyValueStore, not from a
            // fresh location fix.
            params["lng"] = KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY")
            params["lat"] = KeyValueStore.getFloat("LOCATION_LATITUDE_KEY")
            serviceStationDetailLiveData.postValue(statusCenter { getService().getServiceStationDetail(params) })
        }
    }

    /**
     * 获取运单码
     */
    suspend fun getWaybillCode(code: String): BaseEntity<String> {
        return getService().getWaybillCode(code)
    }

    /**
     * 获取运单详情
     */
    suspend fun getWaybillDetail(code: String): BaseEntity<WaybillDetailBean> {
        return getService().getWaybillDetail(code)
    }

    /**
     * 货车的车长
     */
    suspend fun loadCarLength(): BaseEntity<ArrayList<CategoryItem>> {
        return getService().loadCategory("vehicleLength", 0)
    }

    /**
     * 货车车型
     */
    suspend fun loadCarType(): BaseEntity<ArrayList<CategoryItem>> {
        return getService().loadCategory("vehicleClassification", 0)
    }

    /**
     * 货物类型
     */
    suspend fun loadCategory(service: IService): BaseEntity<ArrayList<CategoryItem>> {
        // Uses the service passed in, not getService().
        return service.loadCategory("goodsType", 0)
    }

    /**
     * 货物计量方式
     */
    suspend fun loadMeasureType(): BaseEntity<ArrayList<CategoryItem>> {
        // Queries the same "new_measurementType" key as loadMeasurementType.
        return getService().loadCategory("new_measurementType", 0)
    }

    /**
     * 货物计量方式
     */
    suspend fun loadMeasurementType(): BaseEntity<ArrayList<CategoryItem>> {
        return getService().loadCategory("new_measurementType", 0)
    }
}
