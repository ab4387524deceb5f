/*
 * Backs a freight-source detail screen. Identifiers such as orderCode, biddingCode and shipperCode
 * are held in mutable fields, so callers must set them before invoking the request methods. Each
 * method builds its request, runs the service call on the IO dispatcher, and either posts the
 * Result to a LiveData field or hands it to a caller-supplied callback. Bidding, updating and
 * withdrawing form one flow: a successful bid or update also stores the accepted price. Several
 * methods show the loading indicator without hiding it here.
 */
package com.dorvilix.chaohaoyun.source.activity.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvilix.chaohaoyun.base.BaseViewModel
import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.network.common.NetWorkRequest
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OfferBiddingVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OriginDistanceVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.ShipperDetailVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SourceBiddingInfoVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SourceDetailVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SourceStateVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SuggestPriceVo
import com.dorvilix.chaohaoyun.utils.UserInfoManager
import com.dorvilix.chaohaoyun.vo.ListResponse
import com.dorvilix.chaohaoyun.vo.Result
import com.dorvilix.chaohaoyun.vo.SourceItemVo
import com.dorvilix.chaohaoyun.core.KeyValueStore
import com.dorvilix.chaohaoyun.core.TaxCertStatus
import com.dorvilix.chaohaoyun.core.SourceService
import com.dorvilix.chaohaoyun.core.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Requests read their state from the fields at the moment they are called, so changing a field
 * affects only later calls.
 */
class SourceDetailViewModel : BaseViewModel() {

    /**
     * One service instance serves all requests made by this view model.
     */
    private val api: SourceService = NetWorkRequest.realService(SourceService::class.java)

    var biddingCode: String? = null //竞价code

    /**
     * 货源编码
     */
    var orderCode: String? = null

    /**
     * 托运人编码
     */
    var shipperCode: String? = null

    var state: Int? = 0

    /**
     * 竞价价格
     */
    var price: Double? = null
    var cashDeposit: Double? = null
    var bidStatus: Int? = null
    var sourceType: Int? = null

    /**
     * 推荐货源
     */
    val recommendResult = MutableLiveData<Result<ListResponse<SourceItemVo>>>()

    /**
     * 货源详情结果
     */
    val detailResult = MutableLiveData<Result<SourceDetailVo>>()

    /**
     * 托运人详情结果
     */
    val shipperResult = MutableLiveData<Result<ShipperDetailVo>>()

    /**
     * 查询距离
     */
    val distanceResult = MutableLiveData<Result<OriginDistanceVo>>()

    /**
     * 查询是否缴纳保证金
     */
    val depositResult = MutableLiveData<Result<Boolean>>()


    val pageSize = 10
    /**
     * fetchSourceRecommend sends this value unchanged and this class never advances it, so paging
     * depends on the caller updating it before each call.
     */
    var pageNum = 1


    /**
     * 建议价格结果
     */
    val suggestPriceResult = MutableLiveData<Result<SuggestPriceVo>>()


    /**
     * 竞价结果
     */
    val biddingResult = MutableLiveData<Result<String>>()


    /**
     * 放弃竞价结果
     */
    val giveUpResult = MutableLiveData<String>()


    val sourceState = MutableLiveData<SourceStateVo>()

    /**
     * Carries only the unwrapped data on success; failures appear only as a toast.
     */
    val biddingInfoResult = MutableLiveData<SourceBiddingInfoVo>()


    /**
     * 查询竞价信息
     */
    fun querySourceBiddingInfo() {
        // Launched on IO with the shared exception handler, so setLoading and postValue are called
        // off the main thread.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            setLoading(true)
            // The loading indicator is hidden on both branches before the outcome is posted or
            // shown.
            statusCenter { api.querySourceBiddingInfo(orderCode) }.also {
                when (it) {
                    is Result.Success -> {
                        setLoading(false)
                        biddingInfoResult.postValue(it.data)
                    }
                    is Result.Error -> {
                        setLoading(false)
                        ToastUtil.showToast(it.exception)
                    }
                }
            }
        }
    }

    /**
     * 放弃竞价
     */
    fun giveUpBidding() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            setLoading(true)
            // Null biddingCode or orderCode values are placed in the map as they are.
            val request = hashMapOf("biddingCode" to biddingCode, "orderCode" to orderCode)
            statusCenter { api.giveUpBidding(request) }.also {
                when (it) {
                    is Result.Success -> {
                        setLoading(false)
                        // Posts the raw success data rather than a Result, so observers never see
                        // errors here.
                        giveUpResult.postValue(it.data)
                    }
                    is Result.Error -> {
                        setLoading(false)
                        ToastUtil.showToast(it.exception)
                    }
                }
            }
        }
    }

    /**
     * 竞价
     */
    fun offerBidding(price: Double, remark: String?) {

        // A non-positive price stops before any request is made. For example, 0.0 shows the prompt
        // and nothing is sent.
        if (price <= 0) {
            ToastUtil.showToast("请输入价格")
            return
        }

        val request = OfferBiddingVo(price, remark)
        // Showing the indicator on the caller's thread makes it appear at once, before the
        // coroutine starts.
        setLoading(true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            setLoading(true)
            statusCenter { api.offerBidding(request) }.also {
                // The price field changes only on success, so after an error it still holds the
                // last accepted bid.
                if (it is Result.Success) {
                    this@SourceDetailViewModel.price = price
                }
                // Both success and error are posted, and loading is not hidden here.
                biddingResult.postValue(it)
            }
        }
    }

    /**
     * 修改竞价
     */
    fun updateBidding(price: Double, remark: String?) {
        // A non-positive updated price is treated as a withdrawal. For example, 0.0 calls
        // giveUpBidding, so the outcome arrives on giveUpResult rather than biddingResult.
        if (price <= 0) {
            giveUpBidding()
            return
        }
        // Unlike offerBidding, the request carries biddingCode so the existing bid can be
        // identified.
        val request = OfferBiddingVo(price, remark, biddingCode)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            setLoading(true)
            statusCenter { api.updateBidding(request) }.also {
                if (it is Result.Success) {
                    this@SourceDetailViewModel.price = price
                }
                biddingResult.postValue(it)
            }
        }
    }

    /**
     * 查看是否缴纳保证金
     */
    fun checkDeposit() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            setLoading(true)
            // The result is posted whether it succeeded or failed. Loading is turned on but is not
            // hidden here.
            statusCenter { api.checkDeposit(orderCode) }.also {
                depositResult.postValue(it)
            }
        }
    }

    /**
     * 查询实名认证结果
     */
    fun checkRealName(common: () -> Unit, unit: (result: TaxCertStatus?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // common runs after the request finishes, whatever the outcome, and before the success
            // or error branch. Both callbacks run on the IO thread.
            statusCenter { api.checkRealName(orderCode) }.let {
                common()
                when (it) {
                    is Result.Success -> {
                        unit.invoke(it.data)
                    }
                    is Result.Error -> {
                        ToastUtil.showToast("请求失败")
                    }
                }
            }
        }
    }

    /**
     * 查询备案情况
     */
    fun checkRecord(common: () -> Unit, unit: (result: RecordResult?) -> Unit) {
        // Only the request moves to IO. common and unit then run back on viewModelScope's main
        // dispatcher, unlike in checkRealName.
        viewModelScope.launch(coroutineExceptionHandler) {
            withContext(Dispatchers.IO) {
                // A missing identityCode is sent as an empty string.
                statusCenter { api.checkRecord(UserInfoManager.identityCode ?: "") }
            }.let {
                common()
                when (it) {
                    is Result.Success -> {
                        unit.invoke(it.data)
                    }
                    is Result.Error -> {
                        ToastUtil.showToast("请求失败")
                    }
                }
            }
        }
    }



    /**
     * 获取备案页面url
     */
    fun fetchRecordUrl(unit: (url: String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // If there is no current driver, an empty code is sent.
            statusCenter { api.fetchRecordUrl(UserInfoManager.getCurrentDriver()?.code ?: "") }.let {
                when (it) {
                    is Result.Success -> {
                        unit.invoke(it.data)
                    }
                    is Result.Error -> {
                        // A generic message replaces a blank server message. unit(null) still
                        // runs, so the caller is always called back.
                        ToastUtil.showToast(if (it.exception.isBlank()) "获取链接失败" else it.exception)
                        unit.invoke(null)
                    }
                }
            }
        }
    }

    /**
     * 查询货源详情
     */
    fun fetchSourceDetail(loading: Boolean? = true) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Only an explicit true shows loading. Both false and null refresh silently.
            if (loading == true) setLoading(true)
            statusCenter { api.fetchSourceDetail(orderCode) }.also {
                detailResult.postValue(it)
            }
        }
    }

    /**
     * 查询推荐货源列表
     */
    fun fetchSourceRecommend() {
        // The map is built before launch, so pageNum and the stored location are captured at call
        // time.
        val request = hashMapOf(
            "orderCode" to orderCode,
            "pageSize" to pageSize,
            "pageNum" to pageNum,
            "presentLatitude" to KeyValueStore.getFloat("LOCATION_LATITUDE_KEY"),
            "presentLongitude" to KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY")
        )
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // statusRowsCenter is used here because this response is a paged list.
            statusRowsCenter { api.fetchSourceRecommend(request) }.also {
                recommendResult.postValue(it)
            }
        }
    }


    /**
     * 查询托运人信息
     */
    fun fetchSourceShipper() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            setLoading(true)
            statusCenter { api.fetchSourceShipper(shipperCode) }.also {
                shipperResult.postValue(it)
            }
        }
    }

    /**
     * 查询距离
     */
    fun queryDistance(originLatitude: Double?, originLongitude: Double?, destinationLatitude: Double?, destinationLongitude: Double?) {
        // The current position is read from the locally stored float values, not from the
        // arguments.
        val latitude = KeyValueStore.getFloat("LOCATION_LATITUDE_KEY")
        val longitude = KeyValueStore.getFloat("LOCATION_LONGITUDE_KEY")


        val request: HashMap<String, Any> = HashMap()
        request["currentLocation"] = listOf(longitude, latitude)
        request["loadLocation"] = listOf(originLatitude, originLongitude)
        request["unLoadLocation"] = listOf(destinationLatitude, destinationLongitude)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter { api.queryDistance(request) }.also {
                distanceResult.postValue(it)
            }
        }
    }


    /**
     * Takes the source code as an argument rather than reading orderCode. The result is posted
     * whether it succeeded or failed.
     */
    fun querySuggestPrice(sourceCode: String?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            statusCenter { api.querySuggestPrice(sourceCode) }.also {
                suggestPriceResult.postValue(it)
            }
        }
    }


    /**
     * Returns the raw service response to the suspending caller, without Result wrapping and
     * without posting to sourceState.
     */
    suspend fun querySourceState() = withContext(Dispatchers.IO + coroutineExceptionHandler) {
        api.querySourceState()
    }

    /**
     * 显示或隐藏加载框
     */
    fun setLoading(show: Boolean) {
        // Does nothing when loadingViewModel is null.
        if (show) {
            loadingViewModel?.loading()
        } else {
            loadingViewModel?.hideLoading()
        }
    }


}
