/*
 * Runs the network calls behind the freight-source, order-taking, loading/unloading, appointment
 * and dispatch screens, and hands their outcomes back to the UI. Each public action builds a
 * request map or bean and launches a coroutine in viewModelScope with the context from Dispatchers.IO
 * plus the inherited coroutineExceptionHandler. It wraps the call in statusCenter,
 * statusExpandCenter or statusRowsCenter, then either posts the wrapped result to a
 * MutableLiveData exposed by a getter or invokes a callback from the caller. Several actions post
 * into the same LiveData, so an observer has to know which request it issued last. Loading and
 * unloading run checkUnloadDeviation, then dispatchLoadOrder, then the load, unload or
 * container-unload submit. containerMode, set beforehand through setContainerMode, picks the unload
 * route. It also looks up roadside service stations along a route and one station's details,
 * and offers suspend calls for the waybill code, the waybill detail and the goods categories that
 * return the raw response and leave scope and error handling to the caller.
 */
package com.dorvilix.chaohaoyun.source.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.amap.api.maps.model.LatLng
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.entity.AffiliatedInfoEntity
import com.dorvilix.chaohaoyun.entity.AppointOrder
import com.dorvilix.chaohaoyun.entity.BaseListBean
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.CertificateStatus
import com.dorvilix.chaohaoyun.entity.ContainerOrderEntity
import com.dorvilix.chaohaoyun.entity.ReceiveGoodsInfoVo
import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.entity.ServiceStation
import com.dorvilix.chaohaoyun.entity.ServiceStationDetail
import com.dorvilix.chaohaoyun.entity.WaybillDetailBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.source.entity.EstimateCostPostBean
import com.dorvilix.chaohaoyun.source.source.bean.SourceDetailBean
import com.dorvilix.chaohaoyun.source.source.bean.SourceListBean
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.ContainerTakeOrderRequest
import com.dorvilix.chaohaoyun.vo.DispatchAssignedVo
import com.dorvilix.chaohaoyun.vo.ExpandResult
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.core.ErrorLogger
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.Logger
import com.dorvilix.chaohaoyun.core.TaxCertStatus
import com.dorvilix.chaohaoyun.core.SourceApi
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SourceViewModel : BaseViewModel() {
    /**
     * Default API for the calls below. Methods that create a local IService named service shadow
     * this field for that one call, so their requests go through IService instead.
     */
    val service: SourceApi = NetWorkRequest.realService(SourceApi::class.java)
    val sourceListLiveData = MutableLiveData<Result<BaseListBean<SourceListBean>>>()
    private val sourceDetailLiveData = MutableLiveData<Result<SourceDetailBean>>()
    val estimateCostLiveData = MutableLiveData<Result<EstimateCostPostBean>>()
    private val voidResultLiveData = MutableLiveData<Result<Any>>()
    val categoryListLiveData = MutableLiveData<Result<ArrayList<CategoryItem>>>()
    private val runningGoodsLiveData = MutableLiveData<Result<RunningGoodsBean>>()
    private val receiveGoodsLiveData = MutableLiveData<Result<ReceiveGoodsInfoVo>>()
    private val loadUnloadLiveData = MutableLiveData<Result<LoadUnloadBean>>()
    private val receiveExpandLiveData = MutableLiveData<ExpandResult<Any>>()
    private val loadExpandLiveData = MutableLiveData<ExpandResult<Any>>()
    val extraExpandLiveData = MutableLiveData<ExpandResult<Any>>()
    private val repairLoadLiveData = MutableLiveData<Result<Any>>()
    private val cancelContainerLiveData = MutableLiveData<Result<Any>>()

    private val waybillDetailLiveData = MutableLiveData<Result<WaybillDetailBean>>()
    private val voucherLiveData = MutableLiveData<Result<Any>>()
    private val affiliatedInfoLiveData = MutableLiveData<Result<AffiliatedInfoEntity>>()
    private val categoryLiveData = MutableLiveData<Result<ArrayList<CategoryItem>>>()
    private val carTypeLiveData = MutableLiveData<Result<ArrayList<CategoryItem>>>()
    private val receiveLoadLiveData = MutableLiveData<ExpandResult<LoadUnloadBean>>()

    private val appointOrderLiveData = MutableLiveData<Result<ArrayList<AppointOrder>>>()
    private val appointActionLiveData = MutableLiveData<Result<String>>()
    private val serviceStationsLiveData = MutableLiveData<Result<List<ServiceStation>>>()
    private val serviceStationDetailLiveData = MutableLiveData<Result<List<ServiceStationDetail>>>()
    /**
     * Station list owned by the screen. Only setServiceStations writes it; loadServiceStations
     * posts its result to LiveData without touching this cache.
     */
    private var serviceStations: List<ServiceStation> = emptyList()
    private val measureTypeLiveData = MutableLiveData<Result<ArrayList<CategoryItem>>>()
    /**
     * Picks the unload route in dispatchUnloadOrder. It stays false until setContainerMode is
     * called, so by default unloads go through submitUnloadOrder.
     */
    private var containerMode = false
    // 调度 & 司机分单
    private val dispatchListLiveData = MutableLiveData<List<DispatchAssignedVo>>()
    private val driverByDispatchLiveData = MutableLiveData<Result<List<DispatchAssignedVo>>>()
    private val dispatchAssignLiveData = MutableLiveData<Result<Any>>()
    private val waybillCodeLiveData = MutableLiveData<Result<String>>()


    fun setContainerMode(isContainer: Boolean) {
        containerMode = isContainer
    }

    fun getServiceStations(): List<ServiceStation> = serviceStations

    fun setServiceStations(serviceStations: List<ServiceStation>) {
        this.serviceStations = serviceStations
    }


    /**
     * Getters hand out the mutable holders themselves, so a view can observe and also post into
     * them. Each holder keeps only its latest value, and with postValue several quick posts
     * deliver just the last one. This holder is filled by loadCarLength, loadCarType and
     * loadMeasurementType alike.
     */
    fun getCarTypeLiveData(): MutableLiveData<Result<ArrayList<CategoryItem>>> {
        return carTypeLiveData
    }

    fun getReceiveLoadLiveData(): MutableLiveData<ExpandResult<LoadUnloadBean>> {
        return receiveLoadLiveData
    }

    fun getAppointOrderLiveData(): MutableLiveData<Result<ArrayList<AppointOrder>>> {
        return appointOrderLiveData
    }

    fun getAppointActionLiveData(): MutableLiveData<Result<String>> {
        return appointActionLiveData
    }

    fun getServiceStationsLiveData(): MutableLiveData<Result<List<ServiceStation>>> {
        return serviceStationsLiveData
    }

    fun getServiceStationDetailLiveData(): MutableLiveData<Result<List<ServiceStationDetail>>> {
        return serviceStationDetailLiveData
    }

    fun getWaybillDetailLiveData(): MutableLiveData<Result<WaybillDetailBean>> {
        return waybillDetailLiveData
    }

    fun getVoucherLiveData(): MutableLiveData<Result<Any>> {
        return voucherLiveData
    }

    fun getAffiliatedInfoLiveData(): MutableLiveData<Result<AffiliatedInfoEntity>> {
        return affiliatedInfoLiveData
    }

    fun getCategoryLiveData(): MutableLiveData<Result<ArrayList<CategoryItem>>> {
        return categoryLiveData
    }

    fun getRepairLoadLiveData(): MutableLiveData<Result<Any>> {
        return repairLoadLiveData
    }

    fun getLoadExpandLiveData(): MutableLiveData<ExpandResult<Any>> {
        return loadExpandLiveData
    }

    fun getRunningGoodsLiveData(): MutableLiveData<Result<RunningGoodsBean>> {
        return runningGoodsLiveData
    }

    fun getReceiveGoodsLiveData(): MutableLiveData<Result<ReceiveGoodsInfoVo>> {
        return receiveGoodsLiveData
    }

    fun getReceiveExpandLiveData(): MutableLiveData<ExpandResult<Any>> {
        return receiveExpandLiveData
    }
    fun getLoadUnloadLiveData(): MutableLiveData<Result<LoadUnloadBean>> {
        return loadUnloadLiveData
    }

    fun getSourceDetailLiveData(): MutableLiveData<Result<SourceDetailBean>> {
        return sourceDetailLiveData
    }

    fun getCancelContainerLiveData(): MutableLiveData<Result<Any>> {
        return cancelContainerLiveData
    }

    fun getVoidResultLiveData(): MutableLiveData<Result<Any>> {
        return voidResultLiveData
    }

    fun getMeasureTypeLiveData(): MutableLiveData<Result<ArrayList<CategoryItem>>> {
        return measureTypeLiveData
    }

    fun getDispatchListLiveData(): MutableLiveData<List<DispatchAssignedVo>> = dispatchListLiveData
    fun getDriverByDispatchLiveData(): MutableLiveData<Result<List<DispatchAssignedVo>>> = driverByDispatchLiveData
    fun getDispatchAssignLiveData(): MutableLiveData<Result<Any>> = dispatchAssignLiveData
    fun getWaybillCodeLiveData(): MutableLiveData<Result<String>> = waybillCodeLiveData



    /**
     * 查询可跑货运单
     */
    fun queryPageRunningGoods(queryMap: HashMap<String, Any?>) {

        // The stored position is written into the caller's own map as strings, so the map still
        // carries presentLongitude and presentLatitude after the call. For example a stored
        // 113.25f is sent as "113.25".
        val lon = KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY")
        queryMap["presentLongitude"] = lon.toString()
        val lat = KeyValueStore.getFloat("LOCATION_LATITUDE_KEY")
        queryMap["presentLatitude"] =  lat.toString()
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.queryPageRunningGoods(queryMap) }
            // runningGoodsLiveData also receives the pages from queryPageAppointOrder.
            getRunningGoodsLiveData().postValue(searchResult)
        }
    }

    /**
     * 约车
     */
    fun queryPageAppointOrder(queryMap: HashMap<String, Any?>) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.queryPageAppointOrder(queryMap) }
            // Posts into runningGoodsLiveData, not appointOrderLiveData. The observer of running
            // goods therefore also receives these appointment pages.
            getRunningGoodsLiveData().postValue(searchResult)
        }
    }


    /**
     * 获取车辆长度字典
     */
    fun loadCarLength() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.loadCarLength() }
            Logger.log(searchResult.toString())
            // These three dictionary loads all post into carTypeLiveData. When more than one is in
            // flight, the observer cannot tell them apart, and the last to finish replaces the
            // others.
            getCarTypeLiveData().postValue(searchResult)
        }
    }

    /**
     * 获取车辆类型字典
     */
    fun loadCarType() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.loadCarType() }
            Logger.log(searchResult.toString())
            getCarTypeLiveData().postValue(searchResult)
        }
    }

    /**
     * 获取车辆计量方式字典
     */
    fun loadMeasurementType() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.loadMeasurementType() }
            Logger.log(searchResult.toString())
            getCarTypeLiveData().postValue(searchResult)
        }
    }

    /**
     * 加载物品类别
     */
    fun loadCategory() {
        // Shadows the SourceApi field, so loadCategory is called on IService.
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.loadCategory("goodsType") }
            // Shares categoryLiveData with loadWasteCategory, so whichever finishes last is what
            // the observer holds.
            getCategoryLiveData().postValue(searchResult)
        }
    }

    //加载计量类型
    fun loadMeasureType() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.loadMeasureType() }
            // Goes to measureTypeLiveData, which is separate from the carTypeLiveData used by
            // loadMeasurementType.
            getMeasureTypeLiveData().postValue(searchResult)
        }
    }

    /**
     * 加载废品类别
     */
    fun loadWasteCategory() {
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.loadCategory("goodsType", 883) }
            getCategoryLiveData().postValue(searchResult)
        }
    }


    /**
     * Answers through the callback rather than LiveData. Success gives (true, null) and
     * Result.Error gives (false, server message). Any other result variant makes no call at all,
     * so a caller waiting on it gets nothing.
     */
    fun checkWaybill(action: (isSuccess:Boolean,msg:String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.checkWaybill() }
            if (searchResult is Result.Success){
                action(true,null)
            }
            if (searchResult is Result.Error){
                action(false,searchResult.exception)
            }
        }
    }

    /**
     * 验证装卸电子磅单与车辆是否存在上/下电子磅单
     */

    fun checkUnloadDeviation(isLoad: Boolean, loadUnloadBean: LoadUnloadBean,
                             showWarnings: ((msg: String?,code: Int) -> Unit) ) {
        // Local IService shadows the field, so the deviation check and the submits it triggers use
        // that interface.
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // On success the same bean goes straight into dispatchLoadOrder, which starts its own
            // coroutine and posts to loadExpandLiveData. isLoad true takes the load path and false
            // the unload path.
            val statusExpandCenter = statusExpandCenter { service.checkUnloadDeviation(loadUnloadBean) }
            if (statusExpandCenter is ExpandResult.Success){
                dispatchLoadOrder(isLoad, loadUnloadBean)
            }else if (statusExpandCenter is ExpandResult.Error) {
                // Error codes reach showWarnings unchanged, 500 included, and a missing code
                // becomes -1. For example code 403 calls showWarnings(msg, 403), and a null code
                // calls showWarnings(msg, -1).
                if (statusExpandCenter.code == 500) {
                    showWarnings(statusExpandCenter.exception,500)
                } else {
                    showWarnings(statusExpandCenter.exception,statusExpandCenter.code?:-1)
                }
            } else if (statusExpandCenter is ExpandResult.EnclosureError){
                // EnclosureError carries no code and is reported as -1, the same as an Error with
                // a null code. Callers cannot tell these two cases apart by code alone.
                showWarnings(statusExpandCenter.exception,-1)
            }

        }
    }

    /**
     * 申请约车
     */
    fun applyAppoint(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val applyAppointOrderData =
                statusCenter { service.applyAppointOrder(code) }
            // Apply and cancel both post into appointActionLiveData, so the observer sees the
            // outcome of whichever action ran last.
            getAppointActionLiveData().postValue(applyAppointOrderData)

        }
    }

    /**
     * 取消约车
     */
    fun cancelAppoint(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val applyAppointOrderData =
                statusCenter { service.cancelAppointOrder(code) }
            getAppointActionLiveData().postValue(applyAppointOrderData)

        }
    }


    /**
     * 接单
     */
    fun receiveOrder(orderCode: String, receiveUserType: String, vehicleCode:String, goodCode: String, waybillCode: String, teamInfoCode: String) {
        val queryMap = HashMap<String, Any>()
        queryMap["goodsCode"] =  goodCode
        // waybillCode is sent only when it is non-null and non-empty. Every other key is always
        // present, even when its value is empty.
        if (!TextUtils.isEmpty(waybillCode)) queryMap["waybillCode"] = waybillCode
        queryMap["orderCode"] = orderCode
        queryMap["receiveUserType"] = receiveUserType
        queryMap["vehicleCode"] = vehicleCode
        queryMap["dispatcherCode"] = teamInfoCode //调度员车队code


        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusExpandCenter { service.doReceiverOrder(queryMap) }
            // receiveExpandLiveData is shared with receiveOrderWithRoute, which calls the same
            // doReceiverOrder method.
            getReceiveExpandLiveData().postValue(searchResult)
        }
    }

    /**
     * 车辆接单
     */
    fun receiveOrderWithRoute(orderCode: String, receiveUserType: String, vehicleCode:String, goodCode: String, waybillCode: String, unloadAddressCode: String, loadAddressCode: String, teamInfoCode: String){
        val queryMap = HashMap<String, Any>()
        // Same request as receiveOrder with the loading and unloading address codes added.
        queryMap["loadAddressCode"] =  loadAddressCode
        queryMap["unloadAddressCode"] =  unloadAddressCode
        queryMap["goodsCode"] =  goodCode
        if (!TextUtils.isEmpty(waybillCode)) queryMap["waybillCode"] = waybillCode
        queryMap["orderCode"] = orderCode
        queryMap["receiveUserType"] = receiveUserType
        queryMap["vehicleCode"] = vehicleCode
        queryMap["dispatcherCode"] = teamInfoCode //调度员车队code

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusExpandCenter { service.doReceiverOrder(queryMap) }
            // The whole result wrapper is serialized with fastjson and logged before it is posted.
            ErrorLogger.log(JSON.toJSONString(searchResult))
            getReceiveExpandLiveData().postValue(searchResult)
        }
    }

    /**
     * 取消工单
     */
    fun cancelOrder(waybillCode: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.cancelOrder(waybillCode) }
            // cancelOrder and cancelContainerOrder share cancelContainerLiveData, even though they
            // call different service methods.
            getCancelContainerLiveData().postValue(searchResult)
        }
    }

    fun cancelContainerOrder(waybillCode: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.cancelContainerOrder(waybillCode) }
            getCancelContainerLiveData().postValue(searchResult)
        }
    }

    /**
     * 件管件装卸单
     */
    fun loadLoadUnloadInfo(waybillCode: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.getLoadUnloadInfo(waybillCode) }
            getLoadUnloadLiveData().postValue(searchResult)
        }
    }

    /**
     * 获取工单详情
     */
    fun loadCarriageInfo(orderCode: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.getCarriageInfo(orderCode) }
            getReceiveGoodsLiveData().postValue(searchResult)
        }
    }

    /**
     * Callback contract: success gives (data, null, true) and Result.Error gives (null, message,
     * false). Any other variant makes no call.
     */
    fun loadContainerInfo(orderCode: String, callback: (entity: ContainerOrderEntity?, msg: String?, isSuccess: Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.getContainerOrderInfo(hashMapOf("code" to orderCode, "openType" to 3)) }
            when (result) {
                is Result.Success -> callback(result.data, null, true)
                is Result.Error -> callback(null, result.exception, false)
                else -> {}
            }
        }
    }

    /**
     * common runs once the request returns, whatever the outcome, and always before unit. unit is
     * called only on success, with the RecordResult.
     */
    fun checkRecord(common: () -> Unit, unit: (entity: RecordResult) -> Unit) {
        // runs without a dispatcher of its own, only with the exception handler
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = statusCenter { service.checkRecord(UserInfoManager.instance.identityCode ?: "") }
            common()
            if (result is Result.Success) {
                unit(result.data)
            }
        }
    }


    /**
     * 抢单
     */
    fun submitReceiveAndLoadOrder(cLoadUnloadBean: LoadUnloadBean) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusExpandCenter { service.appReceiveAndLoadOrder(cLoadUnloadBean) }
            // Posts to receiveLoadLiveData, which is typed with LoadUnloadBean and kept apart from
            // the other load and unload results.
            getReceiveLoadLiveData().postValue(searchResult)
        }
    }
    /**
     * 提交装卸单（件管件）
     */
    fun submitLoadOrder(bean: LoadUnloadBean) {
        // Goes through IService. The result lands in loadExpandLiveData, which submitUnloadOrder
        // and unloadContainer also fill, so one observer covers every load and unload outcome.
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusExpandCenter { service.appLoadOrder(bean) }
            getLoadExpandLiveData().postValue(searchResult)
        }
    }

    /**
     * 提交审核单据
     */
    fun submitVoucher(bean: LoadUnloadBean) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.appUpdateVoucher(bean) }
            // Uses plain statusCenter, so the outcome is a Result with no code, unlike the load
            // and unload submits.
            getVoucherLiveData().postValue(searchResult)
        }
    }

    /**
     * 获取运单详情
     */
    fun loadWaybillDetail(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.getWaybillDetail(code) }
            getWaybillDetailLiveData().postValue(searchResult)
        }
    }

    /**
     * 获取工单编号
     */
    fun loadWaybillCode(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.getWaybillCode(code) }
            // The looked-up waybill code is posted as a Result<String> into waybillCodeLiveData.
            getWaybillCodeLiveData().postValue(searchResult)
        }
    }

    /**
     * 运单维修，装车
     */
    fun submitRepairLoadOrder(bean: LoadUnloadBean) {
        // The repair load and repair unload both post into repairLoadLiveData, so one observer
        // handles both directions.
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.appRepairLoadOrder(bean) }
            getRepairLoadLiveData().postValue(searchResult)
        }
    }

    /**
     * 运单维修，卸货
     */
    fun submitRepairUnloadOrder(bean: LoadUnloadBean) {
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.appRepairUnloadOrder(bean) }
            getRepairLoadLiveData().postValue(searchResult)
        }
    }

    /**
     * 提交卸货单（件管件）
     */
    fun submitUnloadOrder(bean: LoadUnloadBean) {
        val service = NetWorkRequest.realService(IService::class.java)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusExpandCenter { service.appUnloadOrder(bean) }
            getLoadExpandLiveData().postValue(searchResult)
        }
    }

    /**
     * 获取合作企业的加盟商列表
     */
    fun loadAgreementInfo(vehicleCode: String) {
        // The query carries only vehicleCode. The result is logged as JSON before it is posted.
        val queryMap = HashMap<String, Any>()
        queryMap["vehicleCode"] =  vehicleCode

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.getAgreementInfoByVehicleCode(queryMap) }
            ErrorLogger.log(JSON.toJSONString(searchResult))
            getAffiliatedInfoLiveData().postValue(searchResult)
        }
    }

    fun loadOrderDetailList(code: String) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult =
                statusCenter { service.getOrderDetailList(code) }
            // The order detail list lands in sourceDetailLiveData.
            getSourceDetailLiveData().postValue(searchResult)
        }
    }

    fun loadServiceStations(routeLatLng:  ArrayList<LatLng>) {
        // The route points go to the service as "lng,lat" strings. The returned stations are
        // posted but not copied into serviceStations.
        getServiceStation(routeLatLng)
    }

    fun loadServiceStationDetail(changingStationId: Int) {
        getServiceStationDetail(changingStationId)
    }

    fun queryDriverByDispatch(phoneOrName: String?, orderCode: String?, pageNum: Int, pageSize: Int) {
        val queryMap = HashMap<String, Any?>()
        // Null arguments are left out of the map, so with both null the query holds only the page.
        phoneOrName?.let { queryMap["phoneOrName"] = it }
        orderCode?.let { queryMap["orderCode"] = it }
        queryMap["pageNum"] = pageNum
        queryMap["pageSize"] = pageSize

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.queryDriverByDispatch(queryMap) }
            getDriverByDispatchLiveData().postValue(result)
        }
    }

    fun dispatchAssignDriver(orderCode: String, driverCodes: List<String>) {
        val queryMap = HashMap<String, Any?>()
        queryMap["driverCodes"] = driverCodes
        queryMap["orderCode"] = orderCode

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Uses statusRowsCenter rather than statusCenter. The driver code list is put into the
            // map whole, as one value.
            val result = statusRowsCenter { service.dispatcherAssignDriver(queryMap) }
            getDispatchAssignLiveData().postValue(result)
        }
    }


    /**
     * Both routes post into loadExpandLiveData, so the observer does not change with containerMode.
     * The bean should already have operatorTime set, which dispatchLoadOrder does.
     */
    fun dispatchUnloadOrder(loadUnloadBean: LoadUnloadBean) {
        if (containerMode) {
            unloadContainer(loadUnloadBean)
        } else {
            submitUnloadOrder(loadUnloadBean)
        }
    }

    fun unloadContainer(bean: LoadUnloadBean) {
        val service = NetWorkRequest.realService(IService::class.java)
        // Sends a map rather than the bean: vehicle, current driver, user, position, weight as
        // netWeight, and attachments. Driver and user codes become null when there is no current
        // driver or no user info.
        val json = HashMap<String, Any?>()
        json["vehicleInfoCode"] = bean.vehicleCode
        val currentDriver = UserInfoManager.currentDriver()
        json["driverInfoCode"] = currentDriver?.code
        json["userCode"] = UserInfoManager.getUserInfo()?.user?.userCode
        json["longitude"] = bean.longitude
        json["latitude"] = bean.latitude
        json["netWeight"] = bean.weight
        json["attachments"] = buildAttachments(bean)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Null values are left out of the JSON body, so the map goes out as the non-null map the
            // interface names.
            @Suppress("UNCHECKED_CAST")
            val result = statusExpandCenter { service.unloadContainer(json as HashMap<String, Any>) }
            getLoadExpandLiveData().postValue(result)
        }
    }

    /**
     * Wraps each attachment code in an Attachment tagged 2. Null or empty codes give an empty
     * list, never null; for example codes [a, b] become two attachments in the same order.
     */
    private fun buildAttachments(mLoadUnloadBean: LoadUnloadBean): List<ContainerTakeOrderRequest.Attachment> {
        val attachments = mutableListOf<ContainerTakeOrderRequest.Attachment>()
        if (!mLoadUnloadBean.attachmentCodes.isNullOrEmpty()) {
            mLoadUnloadBean.attachmentCodes.forEach { url ->
                attachments.add(ContainerTakeOrderRequest.Attachment(url, 2))
            }
        }
        return attachments
    }

    /**
     * Writes operatorTime into the caller's bean before submitting it. true copies loadTime and
     * calls submitLoadOrder. false copies unloadTime and calls dispatchUnloadOrder, which then
     * chooses by containerMode.
     */
    fun dispatchLoadOrder(isLoad: Boolean, mLoadUnloadBean: LoadUnloadBean) {
        if (isLoad) {
            mLoadUnloadBean.operatorTime = mLoadUnloadBean.loadTime
            submitLoadOrder(mLoadUnloadBean)

        } else {
            mLoadUnloadBean.operatorTime = mLoadUnloadBean.unloadTime
            dispatchUnloadOrder(mLoadUnloadBean)
        }
    }

    /**
     * Same time stamping as dispatchLoadOrder, but it always uses the repair submits and never
     * consults containerMode.
     */
    fun repairLoadOrUnload(isLoad: Boolean, mLoadUnloadBean: LoadUnloadBean) {
        if (isLoad) {
            mLoadUnloadBean.operatorTime = mLoadUnloadBean.loadTime
            submitRepairLoadOrder(mLoadUnloadBean)
        } else {
            mLoadUnloadBean.operatorTime = mLoadUnloadBean.unloadTime
            submitRepairUnloadOrder(mLoadUnloadBean)
        }
    }

    fun loadRecordUrl(unit: (entity: String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.fetchRecordUrl(UserInfoManager.currentDriver()?.code ?: "") }
            when (result) {
                is Result.Success -> {
                    unit(result.data)
                }

                is Result.Error -> {
                    // A blank server message falls back to the fixed text. unit(null) still
                    // follows, so the caller always hears back on an error.
                    ToastUtil.show(if (result.exception.isBlank()) "获取链接失败" else result.exception)
                    unit(null)
                }

                else -> {}
            }
        }
    }

    fun loadAppointOrder() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val searchResult = statusCenter { service.fetchAppointOrder() }
            // Unlike queryPageAppointOrder, this posts into appointOrderLiveData.
            getAppointOrderLiveData().postValue(searchResult)
        }
    }

    /**
     * Reloads the user's info into UserInfoManager, then the appointments waiting for the
     * driver's answer, which appointOrderLiveData hands to the running-goods tab.
     */
    fun refreshUserInfo() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val result = statusCenter { service.queryUserInfo() }
            if (result is Result.Success) {
                UserInfoManager.saveUserInfo(result.data)
            }
            loadAppointOrder()
        }
    }

    fun checkRealName(orderCode: String?, common: () -> Unit, unit: (entity: TaxCertStatus) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // common runs after the request whatever the result. On error only a generic toast
            // appears, the server message is dropped, and unit is not called.
            val result = statusCenter { service.checkRealName(orderCode ?: "") }
            common()
            when (result) {
                is Result.Success -> unit(result.data)
                is Result.Error -> ToastUtil.show("请求失败")
                else -> { }
            }
        }
    }


    fun checkCertificate(vehicleCode: String, unit: (entity: CertificateStatus?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Errors call unit(null), so the caller must handle a null status. Any other result
            // variant makes no call.
            val result = statusCenter { service.checkDocuments(vehicleCode) }
            when (result) {
                is Result.Success -> unit(result.data)
                is Result.Error -> unit(null)
                else -> {}
            }
        }

    }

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
            serviceStationsLiveData.postValue(statusCenter { service.getServiceStation(params) })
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
            serviceStationDetailLiveData.postValue(statusCenter { service.getServiceStationDetail(params) })
        }
    }

    /**
     * 获取运单码
     */
    suspend fun getWaybillCode(code: String): BaseEntity<String> {
        return service.getWaybillCode(code)
    }

    /**
     * 获取运单详情
     */
    suspend fun getWaybillDetail(code: String): BaseEntity<WaybillDetailBean> {
        return service.getWaybillDetail(code)
    }

    /**
     * 货物类型
     */
    suspend fun loadCategory(service: IService): BaseEntity<ArrayList<CategoryItem>> {
        // Uses the service passed in, not getService().
        return service.loadCategory("goodsType", 0)
    }
}
