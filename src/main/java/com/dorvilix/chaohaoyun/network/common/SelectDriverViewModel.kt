/*
 * Loads carrier and rider lists from IService and hands each result to the screen through its own
 * LiveData. Each method starts a coroutine in viewModelScope on the IO dispatcher, runs the
 * request inside statusRowsCenter, and posts what comes back. The full carrier list and the
 * carrier search call the same endpoint but post to separate LiveData. The methods share no state,
 * so they can be called in any order.
 */
package com.dorvilix.chaohaoyun.network.common

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.Undertaker
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.MemberBean
import com.dorvilix.chaohaoyun.vo.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectDriverViewModel : BaseViewModel() {

    val service = NetWorkRequest.realService(IService::class.java)
    private val mIService = NetWorkRequest.realService(IService::class.java)


    /**
     * 运输商
     */
    var driverListBean: MutableLiveData<Result<ListResponse<Undertaker>>> = MutableLiveData()


    /**
     * 运输商查询
     */
    var driverSearchListBean: MutableLiveData<Result<ListResponse<Undertaker>>> = MutableLiveData()

    /**
     * 获取指派工单的骑手信息
     */
    var dispatchResult: MutableLiveData<Result<ListResponse<MemberBean>>> = MutableLiveData()


    /**
     * 根据手机号查询获取指派工单的骑手信息
     */
    var dispatchSearchResult: MutableLiveData<Result<MemberBean>> = MutableLiveData()


    /**
     * 根据角色查询用户
     */
    fun listByRole(mMap: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusRowsCenter {
                service.listByRole(mMap)
            }
            // postValue is used because this runs on an IO thread, where setValue is not allowed.
            driverListBean.postValue(result)
        }
    }



    fun queryDispatchList(phoneOrName: String, pageNum: Int, pageSize: Int) {
        val map = HashMap<String, Any>()
        // A null or empty phoneOrName is left out of the query, so ("", 1, 20) sends only
        // pageNum=1 and pageSize=20.
        if (!TextUtils.isEmpty(phoneOrName)) {
            map["phoneOrName"] = phoneOrName
        }
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusRowsCenter {
                service.searchDispatchTeams(map)
            }
            dispatchResult.postValue(result)
        }
    }





    /**
     * 根据名称或手机号查询运输商
     */
    fun searchListByRole(mMap: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusRowsCenter {
                service.listByRole(mMap)
            }
            // Posting here instead of to driverListBean keeps search hits from replacing the full
            // carrier list.
            driverSearchListBean.postValue(result)
        }
    }


}
