/*
 * Loads the driver's fuel bills, the waybills linked to a fuel record, one bill's detail and the
 * fuel wallet. Each call starts a coroutine on the IO dispatcher with the base class's exception
 * handler. It wraps the API call in statusRowsCenter for lists or statusCenter for single objects.
 * The Result is then posted with postValue, since the work runs off the main thread. The wallet
 * call reports through a callback instead of LiveData.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilAboutWaybillBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilBillBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.OilBillDetailBean
import com.dorvilix.chaohaoyun.driver.usercenter.bean.UserOilWalletBean
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.UserCenterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 加油管理
 */
class OilManagementViewModel : BaseViewModel() {
    val apiService = NetWorkRequest.realService(UserCenterService::class.java)


    var oilBillListLiveData = MutableLiveData<Result<ListResponse<OilBillBean>>>()

    var aboutWaybillListLiveData = MutableLiveData<Result<ListResponse<OilAboutWaybillBean>>>()

    fun fetchAboutWaybillList(recordCode: String?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusRowsCenter {
                apiService.getAboutWaybillList(recordCode)
            }
            aboutWaybillListLiveData.postValue(result)
        }
    }

    fun getOilBillList(page: Int, type: Int, text: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val linHashMap = hashMapOf<String, Any?>()
            linHashMap["pageNum"] = page
            // The page size is fixed at 10, so callers only change page to move through the bills.
            linHashMap["pageSize"] = 10
            linHashMap["paidFeeType"] = type
            linHashMap["cardbagType"] = 1
            // Turns a label such as "X年Y月" into "X-Y" by replacing 年 with a dash and dropping 月.
            linHashMap["consumeTime"] = text.replace("年", "-").replace("月", "")
            // This is null when no user info is stored, and the key is then sent with a null
            // value.
            linHashMap["userCode"] = UserInfoManager.getUserInfo()?.user?.userCode
            val result = statusRowsCenter {
                apiService.getOilBillList(linHashMap)
            }
            oilBillListLiveData.postValue(result)
        }
    }

    var oilBillDetailLiveData = MutableLiveData<Result<OilBillDetailBean>>()

    fun getOilBillDetail(thirdOrderSn: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter {
                apiService.getOilBillDetail(thirdOrderSn)
            }
            oilBillDetailLiveData.postValue(result)
        }
    }


    /**
     * The callback runs on the IO thread, so UI work inside it must switch to the main thread. It
     * gets true and the wallet on Result.Success, false and null on Result.Error, and is never
     * called for any other Result.
     */
    fun getUserOilWallet(unit: (Boolean, UserOilWalletBean?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { apiService.getUserOilWallet(1) }
            if (result is Result.Success) {
                val userOilWalletBean = result.data
                unit.invoke(true, userOilWalletBean)
            } else if (result is Result.Error) {
                unit.invoke(false, null)
            }
        }
    }
}
