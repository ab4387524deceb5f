/*
 * Holds one transport route being edited and sends it to the server as either a new or an updated
 * route. Callers fill the shared route through the two location setters, set editing, then call
 * submit. Submit runs the request on the IO dispatcher and posts its result to resultLiveData.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.CityVo
import com.dorvilix.chaohaoyun.entity.MatchingRouteBean
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.MatchingRouteApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditMatchingRouteViewModel : BaseViewModel() {

    /**
     * Created once per view model and reused by every submit.
     */
    private val service = NetWorkRequest.realService(MatchingRouteApi::class.java)

    val resultLiveData = MutableLiveData<Result<String>>()

    /** 运输路由 */
    var route = MatchingRouteBean()

    /** 为 true 时提交走修改接口，否则走新增接口 */
    var editing = false

    /**
     * Becomes false again if setLoadLocation is called with a null province.
     */
    val hasLoadProvince: Boolean get() = route.loadProvinceCode != null

    val hasLandProvince: Boolean get() = route.landProvinceCode != null

    /** 设置起始地址 */
    fun setLoadLocation(province: CityVo?, city: CityVo?, county: CityVo?) {
        // A null argument clears both its code and its name, so passing only a province leaves
        // city and district empty.
        route.loadProvinceCode = province?.provinceCode
        route.loadProvinceName = province?.provinceName

        route.loadCityCode = city?.cityCode
        route.loadCityName = city?.cityName

        route.loadDistrictCode = county?.countyCode
        route.loadDistrictName = county?.countyName
    }

    /** 设置目的地 */
    fun setLandLocation(province: CityVo?, city: CityVo?, county: CityVo?) {
        route.landProvinceCode = province?.provinceCode
        route.landProvinceName = province?.provinceName

        route.landCityCode = city?.cityCode
        route.landCityName = city?.cityName

        route.landDistrictCode = county?.countyCode
        route.landDistrictName = county?.countyName
    }

    /** 提交 */
    fun submit() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // The editing flag is read when the coroutine runs, not when submit is called.
            val result = if (!editing) statusCenter { service.addMatchingRoute(route) }
            else statusCenter { service.updateMatchingRoute(route) }
            // Uses postValue because this runs off the main thread.
            resultLiveData.postValue(result)
        }
    }
}
