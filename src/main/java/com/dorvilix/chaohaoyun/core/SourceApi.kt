/*
 * Declares the Retrofit API behind the cargo-source view model: everything of IService, plus the
 * running-goods and appointed-order pages, the dictionary lists the goods forms read, the source's
 * detail, the waybill's detail, taking and loading in one step, and the dispatcher's driver
 * look-up and assignment. Maps go out as JSON bodies, so keys whose value is null are left out.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.entity.CategoryItem
import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.entity.WaybillDetailBean
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.source.source.bean.SourceDetailBean
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.DispatchAssignedVo
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SourceApi : IService {
    /** The driver's waybills that are still running, one page (pageNum, pageSize, filter keys). */
    @POST("/transportation/app/waybillInfo/pageRunningGoods")
    suspend fun queryPageRunningGoods(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseEntity<RunningGoodsBean>

    /** Orders appointed to the driver, one page, in the running-goods page's shape. */
    @POST("/transportation/app/orderInfo/pageAppointOrder")
    suspend fun queryPageAppointOrder(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseEntity<RunningGoodsBean>

    @FormUrlEncoded
    @POST("/system/dict/data/listByDict")
    suspend fun loadCarLength(@Field("dictType") dictType: String = "vehicleLength", @Field("dictPid") dictPid: Int = 0): BaseEntity<ArrayList<CategoryItem>>

    @FormUrlEncoded
    @POST("/system/dict/data/listByDict")
    suspend fun loadCarType(@Field("dictType") dictType: String = "vehicleClassification", @Field("dictPid") dictPid: Int = 0): BaseEntity<ArrayList<CategoryItem>>

    @FormUrlEncoded
    @POST("/system/dict/data/listByDict")
    suspend fun loadMeasurementType(@Field("dictType") dictType: String = "new_measurementType", @Field("dictPid") dictPid: Int = 0): BaseEntity<ArrayList<CategoryItem>>

    @FormUrlEncoded
    @POST("/system/dict/data/listByDict")
    suspend fun loadMeasureType(@Field("dictType") dictType: String = "new_measurementType", @Field("dictPid") dictPid: Int = 0): BaseEntity<ArrayList<CategoryItem>>

    /** Takes the order and records the loading voucher in one request; answers the loaded waybill. */
    @POST("/transportation/waybillOper/appReceiveAndLoadOrder")
    suspend fun appReceiveAndLoadOrder(@Body bean: LoadUnloadBean): BaseEntity<LoadUnloadBean>

    @GET("/transportation/app/waybillInfo/getWaybillDetail/{waybillCode}")
    suspend fun getWaybillDetail(@Path("waybillCode") waybillCode: String): BaseEntity<WaybillDetailBean>

    /** A source's detail: base info, addresses and its goods with their freight. */
    @GET("/transportation/app/orderInfo/getOrderDetail/{orderCode}")
    suspend fun getOrderDetailList(@Path("orderCode") orderCode: String): BaseEntity<SourceDetailBean>

    /** A page (pageNum, pageSize) of the dispatcher's drivers (phoneOrName, orderCode) who may be assigned to the order. */
    @POST("/transportation/app/orderInfo/listDispatchDriver")
    suspend fun queryDriverByDispatch(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseEntity<List<DispatchAssignedVo>>

    /** Assigns the drivers (driverCodes) to the order (orderCode); answers in rows. */
    @POST("/transportation/waybillOper/dispatcherAssignDriver")
    suspend fun dispatcherAssignDriver(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseEntity<Any>
}
