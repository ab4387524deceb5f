/*
 * Fetches pages of goods codes on the IO dispatcher and publishes each wrapped result through
 * resultLiveData. Callers observe the LiveData and call queryGoodsCode once per page they need.
 */
package com.dorvilix.chaohaoyun.map.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.map.entity.GoodsCodeEntity
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.GoodsCodeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoodsCodeViewModel : BaseViewModel() {

    private val service = NetWorkRequest.realService(GoodsCodeService::class.java)
    var resultLiveData = MutableLiveData<Result<ListResponse<GoodsCodeEntity>>>()

    fun queryGoodsCode(cargoCodeName: String?, pageNum: Int, pageSize: Int, shipmentCode: String?) {
        // Failures thrown inside this block go to coroutineExceptionHandler, and in that case
        // nothing is posted.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusRowsCenter {
                service.listGoodsCodes(cargoCodeName, pageNum, pageSize, shipmentCode)
            }
            // postValue is used because this runs off the main thread; several quick posts may
            // deliver only the latest value.
            resultLiveData.postValue(result)
        }
    }
}
