/*
 * Issues a set of server requests and publishes each outcome for observers. Each public method
 * builds its request parameters, launches a coroutine in viewModelScope on the IO dispatcher, and
 * calls a TransportApi or IService endpoint through the base statusCenter wrapper, which yields a
 * Result. Most outcomes are posted to a MutableLiveData field, a few go to a caller-supplied
 * callback, and the unread message total is exposed as a StateFlow. The requests are independent
 * and need no call order, but some LiveData fields are shared by two methods, so an observer sees
 * whichever response arrived last. All coroutines end when viewModelScope is cancelled.
 */
package com.dorvilix.chaohaoyun.transport.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSON
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.entity.BaseListBean
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.EvaluationBean
import com.dorvilix.chaohaoyun.entity.GoodCodeBean
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.entity.WaybillListNumBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.transport.bean.GoodsOwnerBean
import com.dorvilix.chaohaoyun.transport.bean.ProjectItem
import com.dorvilix.chaohaoyun.transport.bean.ProjectWrapper
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.TransportApi

import java.text.SimpleDateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Parameter maps are built on the calling thread, but the network call runs later on an IO thread
 * and captures the same map object, so a caller that keeps changing a map it passed in can alter
 * the request that is sent.
 */
@Suppress("UNCHECKED_CAST")
class TransportViewModel : BaseViewModel() {

    /**
     * Each LiveData here receives the Result of one endpoint through postValue from an IO thread;
     * if two responses arrive before the main thread runs, only the later one is delivered.
     */
    val projectList = MutableLiveData<Result<ArrayList<ProjectItem>>>()
    val submitResult = MutableLiveData<Result<Any>>()
    val deleteFocusOrderResult = MutableLiveData<Result<Any>>()
    val nearSourceResult = MutableLiveData<Result<TransportBean>>()
    val nearSourceNewResult = MutableLiveData<Result<TransportBean>>()
    val mineSourceResult = MutableLiveData<Result<TransportBean>>()
    val assignSourceResult = MutableLiveData<Result<TransportBean>>()
    val focusedSourceList = MutableLiveData<Result<ArrayList<TransportBean.SourceData>>>()
    val goodCodeList = MutableLiveData<Result<ArrayList<GoodCodeBean>>>()
    val delGoodCodeResult = MutableLiveData<Result<String>>()
    val goodCodeSourceList = MutableLiveData<Result<ArrayList<TransportBean.SourceData>>>()
    /**
     * Shared by addFocusedSource and deleteFocusedSource, so the value alone does not show which
     * of the two calls produced it.
     */
    val focusedSourceResult = MutableLiveData<Result<Any>>()
    val focusedSourceDetail = MutableLiveData<Result<TransportBean.SourceData>>()
    val runningGoodsResult = MutableLiveData<Result<RunningGoodsBean>>()
    /**
     * Shared by saveFocusOrderInfo and updateFocusOrderInfo, the two targets of
     * saveOrUpdateFocusOrder.
     */
    val saveFocusOrderResult = MutableLiveData<Result<RunningGoodsBean>>()
    val ownerSearchResult = MutableLiveData<Result<GoodsOwnerBean>>()
    val carriageInfo = MutableLiveData<Result<ReceiveGoodsInfoVo>>()
    val booleanResult = MutableLiveData<Boolean>()
    val receiveOrderResult = MutableLiveData<ExpandResult<Any>>()
    val waybillNumResult = MutableLiveData<Result<WaybillListNumBean>>()
    /**
     * Holds bare data rather than a Result; only a successful response with non-null data updates
     * it, and failures are reported through the base loading state.
     */
    val shipperSourceData = MutableLiveData<TransportBean>()
    val categoryList = MutableLiveData<Result<ArrayList<CategoryItem>>>()
    val categoryOptions = MutableLiveData<Result<ArrayList<CategoryItem>>>()
    val settlementListResult = MutableLiveData<Result<BaseListBean<WaybillBean>>>()
    val settlementNumResult = MutableLiveData<Result<WaybillListNumBean>>()
    val schedulerTransportList = MutableLiveData<Result<BaseListBean<WaybillBean>>>()
    val statusResult = MutableLiveData<Result<String>>()
    val evaluationList = MutableLiveData<Result<List<EvaluationBean>>>()
    val appointOrderResult = MutableLiveData<Result<String>>()
    /**
     * Both API proxies are obtained from NetWorkRequest once, when the ViewModel is constructed.
     */
    internal val driverService: TransportApi = NetWorkRequest.realService(TransportApi::class.java)
    internal val service: IService = NetWorkRequest.realService(IService::class.java)
    val waybillCodeResult = MutableLiveData<Result<String>>()

    var searchKeyword: String = ""

    /**
     * The shipper code whose sources getShipperSourceList pages through.
     */
    var shipperCode: String = ""

    fun getDriverService() = driverService

    fun getService() = service

    fun loadCarriageInfo(runningGoodsCode: String) = getCarriageInfo(runningGoodsCode)

    fun getGoodCodeSource(code: String, pageNum: Int) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.getGoodCodeSource(code, pageNum) }
            goodCodeSourceList.postValue(statusResponse)
        }
    }

    fun getSchedulerTransportList(
        name: String?,
        options: HashMap<String, Any>,
        pageNumber: Int,
        pageSize: Int
    ) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter {
                // The API takes pageSize before pageNumber, the reverse of this method's parameter
                // order; a null name is passed through unchanged.
                driverService.getSchedulerTransportList(pageSize, pageNumber, name, options)
            }
            schedulerTransportList.postValue(statusResponse)
        }

    }

    /**
     * One page of the dispatcher's waybills in a state, through loadSchedulerTransportList.
     */
    fun loadSchedulerTransports(carNumber: String?, options: HashMap<String, Any>?, status: Int, page: Int) =
        viewModelScope.launch(coroutineExceptionHandler) { loadSchedulerTransportList(page, status, carNumber, options) }

    fun getSettlementList(name: String?, options: HashMap<String, Any>, pageNumber: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter {
                driverService.getSettlementList(pageSize, pageNumber, name, options)
            }
            settlementListResult.postValue(statusResponse)
        }
    }

    /**
     * Takes the same name and filter map as getSettlementList but no paging values, and posts to
     * its own settlementNumResult.
     */
    fun getSettlementListNum(name: String?, options: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.getSettlementListNum(name, options) }
            settlementNumResult.postValue(statusResponse)
        }
    }

    fun getShipperSourceList(page: Int) {
        // Unlike the other requests, this one is launched without coroutineExceptionHandler, and
        // its outcome is also reported through the base loadingSuccess and loadingError calls.
        viewModelScope.launch(Dispatchers.IO) {
            val statusResponse = statusCenter { fetchShipperSourceList(page) }
            when (statusResponse) {
                is Result.Success -> {
                    val data = statusResponse.data
                    // A successful response with null data leaves shipperSourceData unchanged but
                    // still signals loading success.
                    data?.let { shipperSourceData.postValue(it) }
                    loadingSuccess()
                }

                is Result.Error -> loadingError(statusResponse.exception)
                else -> loadingError()
            }
        }
    }

    /**
     * Starts at 0, so collectors see zero until the first getUnreadMessageCount finishes.
     */
    private val unreadCountFlow = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = unreadCountFlow.asStateFlow()

    /**
     * Returns the launched Job. It runs on Main so the flow is written on the main thread, and
     * only the request moves to IO. For example, messages with unread counts 2, null and 3 give 5.
     */
    fun getUnreadMessageCount() = viewModelScope.launch(Dispatchers.Main) {
        val result = withContext(Dispatchers.IO) { statusCenter { service.getRecentNewsList() } }
        // Total of the unread counts of all returned messages; 0 when the request failed
        val totalCount = when (result) {
            is Result.Success -> result.data?.sumOf { it.unreadCount ?: 0 } ?: 0
            else -> 0
        }
        unreadCountFlow.value = totalCount
    }

    fun getWaybillCode(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { service.getWaybillCode(code) }
            waybillCodeResult.postValue(statusResponse)
        }
    }

    /**
     * The map may be null, and the API takes the map before the code.
     */
    fun getWaybillListNum(code: String?, map: HashMap<String, Any>?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.getWaybillListNum(map, code) }
            waybillNumResult.postValue(statusResponse)
        }
    }

    fun loadCategory() {
        // Obtains a fresh IService from NetWorkRequest on each call instead of using the service
        // field; doReceiverOrder and getCarriageInfo do the same.
        val cIService = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { cIService.loadCategory("goodsType") }
            categoryList.postValue(statusResponse)
        }
    }

    /**
     * Turns a ProjectWrapper into a Result. Code 200 gives Success with rows, any other code gives
     * Error with msg (or an empty string when msg is null), and any thrown Exception becomes Error
     * with a fixed failure message, so the exception never reaches the caller. For example, code
     * 401 with a null msg gives Error("").
     */
    suspend fun projectCenter(call: suspend () -> ProjectWrapper): Result<ArrayList<ProjectItem>> {
        return try {
            val wrapper = call()
            if (wrapper.code == 200) {
                Result.Success(wrapper.rows ?: arrayListOf())
            } else {
                Result.Error(wrapper.msg ?: "")
            }
        } catch (e: Exception) {
            Result.Error("请求失败")
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun addFocusedSource(driverCode: String?, followTime: String, code: String?) {
        // A null driverCode or code leaves its key out of the map rather than sending null.
        val map = hashMapOf<String, Any>()
        driverCode?.let { map["driverCode"] = it }
        // The followTime sent comes from the device clock at the moment of the call, formatted in
        // the default time zone on a 24-hour clock, so 2:05:09 pm is sent as 14:05:09 on that day.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
        map["followTime"] = date
        code?.let { map["orderCode"] = it }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.addFocusedSource(map) }
            focusedSourceResult.postValue(statusResponse)
        }
    }

    fun queryFocusedSource(pageNum: Int, orderCode: String?) {
        val map = hashMapOf<String, Any>()
        map["pageNum"] = pageNum
        // Page size is fixed at 10, so pageNum counts pages of ten; a non-null orderCode is sent
        // as the keyWords search term.
        map["pageSize"] = 10
        orderCode?.let { map["keyWords"] = it }
        // driverCode comes from the stored user identity, not from a parameter; when none is
        // stored, the key is omitted.
        val code = UserInfoManager.getIdentityCode()
        code?.let { map["driverCode"] = it }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.queryFocusedSource(map) }
            focusedSourceList.postValue(statusResponse)
        }
    }

    fun applyAppointOrder(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { service.applyAppointOrder(code) }
            appointOrderResult.postValue(statusResponse)
        }
    }

    fun queryFocusedSourceDetail(focusCode: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.queryFocusedSourceDetail(focusCode) }
            focusedSourceDetail.postValue(statusResponse)
        }
    }

    fun checkWaybill(action: (Boolean, String?) -> Unit) {
        // action is invoked on an IO thread: once with true and no message on Success, once with
        // false and the error message on Error, and not at all for any other Result state.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { service.checkWaybill() }
            if ((statusResponse is Result.Success)) {
                action(true, null)
            }

            if ((statusResponse is Result.Error)) {
                action(false, statusResponse.exception)
            }
        }

    }

    fun queryGoodCode(pageNum: Int) {
        val map = hashMapOf<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        // Same paging and identity rules as queryFocusedSource: ten per page and driverCode only
        // when an identity is stored.
        val code = UserInfoManager.getIdentityCode()
        code?.let { map["driverCode"] = it }
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.queryGoodCode(map) }
            goodCodeList.postValue(statusResponse)
        }
    }

    fun delGoodCode(id: Int) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.delGoodCode(id) }
            delGoodCodeResult.postValue(statusResponse)
        }
    }

    fun queryMineSource(isDispatcher: Boolean, map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { queryMineSourceData(isDispatcher, map) }
            mineSourceResult.postValue(statusResponse)
        }
    }

    fun deleteFocusOrderInfo(focusCode: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.deleteFocusOrder(focusCode) }
            deleteFocusOrderResult.postValue(statusResponse)
        }
    }

    fun queryNearSource(map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.queryNearSource(map) }
            nearSourceResult.postValue(statusResponse)
        }
    }

    fun deleteFocusedSource(orderCode: String?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.deleteFocusedSource(orderCode) }
            focusedSourceResult.postValue(statusResponse)
        }
    }

    fun queryNearSourceNew(map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.queryNearSourceNew(map) }
            nearSourceNewResult.postValue(statusResponse)
        }
    }

    fun doReceiverOrder(
        orderCode: String,
        receiveUserType: String,
        vehicleState: String?,
        goodCode: String?,
        waybillCode: String?,
        unLoadCode: String?,
        loadCode: String?
    ) {
        val mIService = NetWorkRequest.realService(IService::class.java)
        val map = hashMapOf<String, Any>()
        // Null arguments leave their keys out. vehicleState is sent under the vehicleCode key, and
        // the two address codes under loadAddressCode and unloadAddressCode.
        loadCode?.let { map["loadAddressCode"] = it }
        unLoadCode?.let { map["unloadAddressCode"] = it }
        goodCode?.let { map["goodCode"] = it }
        waybillCode?.let { map["waybillCode"] = it }
        vehicleState?.let { map["vehicleCode"] = it }
        // orderCode and receiveUserType are always present, because they are non-null parameters.
        map["orderCode"] = orderCode
        map["receiveUserType"] = receiveUserType

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Uses statusExpandCenter, so the posted value is an ExpandResult rather than a
            // Result. The whole result is serialized with fastjson and logged before posting,
            // whatever the outcome.
            val expandResult = statusExpandCenter { mIService.doReceiverOrder(map) }
            ErrorLogger.log(JSON.toJSONString(expandResult))
            receiveOrderResult.postValue(expandResult)
        }
    }

    fun saveFocusOrderInfo(sourceData: TransportBean.SourceData?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.saveFocusOrderInfo(sourceData) }
            saveFocusOrderResult.postValue(statusResponse)
        }
    }

    /**
     * The outcome goes to statusResult.
     */
    fun evaluation(waybillCode: String?, scoreValue: Float, content: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter {
                driverService.evaluation(waybillCode, scoreValue, content)
            }
            statusResult.postValue(statusResponse)
        }
    }

    fun searchOwner(adminName: String, pageNum: Int, pageSize: Int) {
        val map = hashMapOf<String, Any>()
        // TextUtils.isEmpty treats an empty name as absent, so searching with "" sends no
        // adminName key at all, only the paging values.
        if (!TextUtils.isEmpty(adminName)) {
            map["adminName"] = adminName
        }
        map["pageNum"] = pageNum
        map["pageSize"] = pageSize
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.searchOwner(map) }
            ownerSearchResult.postValue(statusResponse)
        }
    }

    fun fetchAssignSource(pageNum: Int, licenseNumber: String?) {
        val map = hashMapOf<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = 10

        // A null licenseNumber leaves the key out of the map.
        licenseNumber?.let { map["licenseNumber"] = it } ?: map.remove("licenseNumber")

        // Coordinates are read from KeyValueStore when the call is made; when none is stored, an
        // empty string is sent rather than leaving the key out.
        map["loadingLongitude"] = KeyValueStore.getValue("LOCATION_LONGITUDE_KEY") ?: ""

        map["loadingLatitude"] = KeyValueStore.getValue("LOCATION_LATITUDE_KEY") ?: ""

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.fetchAssignSource(map) }
            assignSourceResult.postValue(statusResponse)
        }
    }

    fun saveOrUpdateFocusOrder(isUpdate: Boolean, sourceData: TransportBean.SourceData) {
        // true routes to updateFocusOrderInfo and false to saveFocusOrderInfo; both outcomes
        // arrive on saveFocusOrderResult.
        if (isUpdate) {
            updateFocusOrderInfo(sourceData)
        } else {
            saveFocusOrderInfo(sourceData)
        }
    }

    fun updateFocusOrderInfo(sourceData: TransportBean.SourceData?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.updateFocusOrderInfo(sourceData) }
            saveFocusOrderResult.postValue(statusResponse)
        }
    }

    fun getCarriageInfo(orderCode: String) {
        // Builds its own IService from NetWorkRequest, as loadCategory and doReceiverOrder do.
        val mIService = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { mIService.getCarriageInfo(orderCode) }
            carriageInfo.postValue(statusResponse)
        }
    }

    /**
     * Get container information. The callback gets the order, then the answer's special code as
     * text ("50002": the driver already has a waybill) or the error message, then whether it
     * succeeded; it runs on an IO thread.
     */
    fun getContainerInfo(orderCode: String?, callback: (ContainerOrderEntity?, String?, Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            loadContainerInfo(orderCode ?: "", callback)
        }
    }

    fun getEvaluationDetail(code: String) {
        // Posts to evaluationList, which is kept separate from the statusResult used by
        // evaluation, so reading details and submitting an evaluation do not overwrite each other.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val statusResponse = statusCenter { driverService.getEvaluationDetail(code) }
            evaluationList.postValue(statusResponse)
        }
    }
}
