/*
 * Declares the Retrofit suspend endpoints of the source hall, the find-goods lists, followed
 * sources and subscriptions, goods codes, waybill lists and counts, ratings, matching routes and
 * the shipper centre. Each call returns a BaseEntity wrapper (or a ProjectWrapper for the project
 * list). Where TransportViewModel and its extension files name one request twice, both names are
 * declared over the same path.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.BaseListBean
import com.dorvilix.chaohaoyun.entity.EvaluationBean
import com.dorvilix.chaohaoyun.entity.GoodCodeBean
import com.dorvilix.chaohaoyun.entity.MatchingRouteBean
import com.dorvilix.chaohaoyun.entity.RunningGoodsBean
import com.dorvilix.chaohaoyun.entity.TransportBean
import com.dorvilix.chaohaoyun.entity.WaybillListNumBean
import com.dorvilix.chaohaoyun.transport.bean.GoodsOwnerBean
import com.dorvilix.chaohaoyun.transport.bean.MatchingSettingBean
import com.dorvilix.chaohaoyun.transport.bean.ProjectWrapper
import com.dorvilix.chaohaoyun.transport.bean.WaybillBean
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.SourceItemVo
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Several paths below are declared twice under two names. The twins send the same request unless
 * their parameters differ, and they differ mostly in whether the result's data type is marked
 * nullable. That choice decides whether Kotlin makes the caller null-check the data.
 */
interface TransportApi {

    //附近货源
    @GET("/transportation/app/orderInfo/pageNearbyOrders")
    suspend fun queryNearSource(@QueryMap map: HashMap<String, Any>): BaseEntity<TransportBean>

    /**
     * Same path and query map as queryNearSource. Only the declared data type is nullable.
     */
    @GET("/transportation/app/orderInfo/pageNearbyOrders")
    suspend fun pageNearbyOrders(@QueryMap map: HashMap<String, Any>): BaseEntity<TransportBean?>

    /**
     * The V1 path of the nearby list. Each key of the query map becomes a query parameter, and
     * Retrofit's default string conversion writes each value with toString.
     */
    @GET("/transportation/app/orderInfo/pageNearbyOrdersV1")
    suspend fun queryNearSourceNew(@QueryMap map: HashMap<String, Any>): BaseEntity<TransportBean>

    /**
     * Twin of queryNearSourceNew, with nullable result data.
     */
    @GET("/transportation/app/orderInfo/pageNearbyOrdersV1")
    suspend fun pageNearbyOrdersV1(@QueryMap map: HashMap<String, Any>): BaseEntity<TransportBean?>

    //指派货源
    @GET("/transportation/app/orderInfo/pageAppointOrders")
    suspend fun fetchAssignSource(@QueryMap map: HashMap<String, Any>): BaseEntity<TransportBean>

    /**
     * Twin of fetchAssignSource over the same path and result type. It differs only in the map's
     * declared value type.
     */
    @GET("/transportation/app/orderInfo/pageAppointOrders")
    suspend fun pageAppointOrders(@QueryMap map: HashMap<String, Any?>): BaseEntity<TransportBean>

    //关注货源
    @POST("/transportation/driverOrder/add")
    suspend fun addFocusedSource(@Body map: HashMap<String, Any>): BaseEntity<Any>

    /**
     * Twin of addFocusedSource. Here too the map is sent as the JSON request body, not as query
     * parameters.
     */
    @POST("/transportation/driverOrder/add")
    suspend fun addDriverOrder(@Body map: HashMap<String, Any?>): BaseEntity<Any>

    /**
     * Removes a followed source by the order code placed in the URL path; Retrofit URL-encodes the
     * code there.
     */
    @DELETE("/transportation/driverOrder/{orderCode}")
    suspend fun deleteFocusedSource(@Path("orderCode") orderCode: String?): BaseEntity<Any>

    /**
     * Followed sources come back as a bare list of source items, not wrapped in a TransportBean
     * page.
     */
    @GET("/transportation/driverOrder/list")
    suspend fun queryFocusedSource(@QueryMap map: HashMap<String, Any>): BaseEntity<ArrayList<TransportBean.SourceData>>

    //关注订阅
    @GET("/transportation/focusOrder/{focusCode}")
    suspend fun queryFocusedSourceDetail(@Path("focusCode") focusCode: String): BaseEntity<TransportBean.SourceData>

    /**
     * Saves a subscription from a whole source item sent as the body. The answer's data is a
     * RunningGoodsBean.
     */
    @POST("/transportation/focusOrder/add")
    suspend fun saveFocusOrderInfo(@Body data: TransportBean.SourceData?): BaseEntity<RunningGoodsBean>

    /**
     * Twin of saveFocusOrderInfo, with a non-null body parameter and nullable result data.
     */
    @POST("/transportation/focusOrder/add")
    suspend fun saveFocusOrder(@Body data: TransportBean.SourceData): BaseEntity<RunningGoodsBean?>

    /**
     * Edits a subscription over PUT. As for saving, the body is the whole source item.
     */
    @PUT("/transportation/focusOrder/edit")
    suspend fun updateFocusOrderInfo(@Body data: TransportBean.SourceData?): BaseEntity<RunningGoodsBean>

    /**
     * Twin of updateFocusOrderInfo, with a non-null body and nullable result data.
     */
    @PUT("/transportation/focusOrder/edit")
    suspend fun updateFocusOrder(@Body data: TransportBean.SourceData): BaseEntity<RunningGoodsBean?>

    /**
     * Deletes a subscription by the focus code in the path; queryFocusedSourceDetail reads one by
     * the same kind of code.
     */
    @DELETE("/transportation/focusOrder/{focusCode}")
    suspend fun deleteFocusOrder(@Path("focusCode") focusCode: String): BaseEntity<RunningGoodsBean>

    /**
     * Pages the goods of one subscription. The focus code goes in the path and paging in the
     * query, so focusCode F1, page 1 and size 20 request pageDetails/F1?pageNum=1&pageSize=20.
     */
    @GET("/transportation/focusOrder/pageDetails/{focusCode}")
    suspend fun pageFocusOrderDetails(
        @Path("focusCode") focusCode: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseEntity<RunningGoodsBean>

    //货主搜索
    @GET("/assets/shipment-app/pageShipmentInfo")
    suspend fun searchOwner(@QueryMap map: HashMap<String, Any>): BaseEntity<GoodsOwnerBean>

    /**
     * Twin of searchOwner, with nullable result data.
     */
    @GET("/assets/shipment-app/pageShipmentInfo")
    suspend fun pageShipmentInfo(@QueryMap map: HashMap<String, Any>): BaseEntity<GoodsOwnerBean?>

    //我的码夹
    @GET("/transportation/shipmentCodeFolder/page")
    suspend fun queryGoodCode(@QueryMap map: HashMap<String, Any>): BaseEntity<ArrayList<GoodCodeBean>>

    /**
     * Twin of queryGoodCode. Both the list and its items are declared nullable, so Kotlin makes
     * the caller handle a null list and null entries.
     */
    @GET("/transportation/shipmentCodeFolder/page")
    suspend fun listShipmentCodeFolders(@QueryMap map: HashMap<String, Any>): BaseEntity<ArrayList<GoodCodeBean?>?>

    /**
     * Deletes one folder entry by its numeric id, sent as a path segment.
     */
    @DELETE("/transportation/shipmentCodeFolder/{id}")
    suspend fun delGoodCode(@Path("id") id: Int): BaseEntity<String>

    /**
     * Orders under one goods code. It sends no pageSize, so the caller chooses only the page
     * number.
     */
    @GET("/transportation/shipmentCodeFolder/orders")
    suspend fun getGoodCodeSource(@Query("code") code: String, @Query("pageNum") pageNum: Int): BaseEntity<ArrayList<TransportBean.SourceData>>

    /**
     * Same path as getGoodCodeSource, except that the caller also sets the page size.
     */
    @GET("/transportation/shipmentCodeFolder/orders")
    suspend fun getShipmentCodes(
        @Query("code") code: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseEntity<ArrayList<TransportBean.SourceData>>

    //运单列表与数量
    @POST("/transportation/app/waybillInfo/pageDispatcherTransport")
    suspend fun getSchedulerTransportList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("licenseNumber") name: String?,
        @Body options: HashMap<String, Any>
    ): BaseEntity<BaseListBean<WaybillBean>>

    /**
     * Twin of getSchedulerTransportList. Everything travels in the body map, and no query
     * parameters are added.
     */
    @POST("/transportation/app/waybillInfo/pageDispatcherTransport")
    suspend fun pageDispatcherTransport(@Body map: HashMap<String, Any>): BaseEntity<BaseListBean<WaybillBean>>

    /**
     * The driver's waybill list. Paging and the licence number go in the query string, and
     * Retrofit leaves licenseNumber out when it is null; options is the JSON body.
     */
    @POST("/transportation/app/waybillInfo/pageDriverTransport")
    suspend fun getSettlementList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("licenseNumber") name: String?,
        @Body options: HashMap<String, Any>
    ): BaseEntity<BaseListBean<WaybillBean>>

    /**
     * Twin of getSettlementList, with everything in the body map.
     */
    @POST("/transportation/app/waybillInfo/pageDriverTransport")
    suspend fun pageDriverTransport(@Body map: HashMap<String, Any>): BaseEntity<BaseListBean<WaybillBean>>

    /**
     * Counts for the driver's lists. A null licenseNumber is left out of the URL.
     */
    @POST("/transportation/app/waybillInfo/getDriverPayCount")
    suspend fun getSettlementListNum(@Query("licenseNumber") name: String?, @Body options: HashMap<String, Any>): BaseEntity<WaybillListNumBean>

    /**
     * Twin of getSettlementListNum that sends only a body map.
     */
    @POST("/transportation/app/waybillInfo/getDriverPayCount")
    suspend fun getDriverPayCount(@Body map: HashMap<String, Any?>): BaseEntity<WaybillListNumBean>

    /**
     * Counts for the dispatcher's lists. The body comes first in this signature, unlike
     * getSettlementListNum, which matters for positional calls.
     */
    @POST("/transportation/app/waybillInfo/getTransportCount")
    suspend fun getWaybillListNum(@Body map: HashMap<String, Any>?, @Query("licenseNumber") code: String?): BaseEntity<WaybillListNumBean>

    /**
     * Twin of getWaybillListNum that sends only a body map.
     */
    @POST("/transportation/app/waybillInfo/getTransportCount")
    suspend fun getTransportCount(@Body map: HashMap<String, Any?>): BaseEntity<WaybillListNumBean>

    //评价
    @POST("/transportation/comment/add")
    suspend fun evaluation(
        @Query("waybillCode") waybillCode: String?,
        @Query("score") score: Float,
        @Query("content") content: String
    ): BaseEntity<String>

    /**
     * Twin of evaluation. The waybill code, score and content go in a JSON body instead of the
     * query string.
     */
    @POST("/transportation/comment/add")
    suspend fun addComment(@Body map: HashMap<String, Any?>): BaseEntity<String>

    /**
     * All comments on one waybill, found by the code in the path, with no type filter.
     */
    @GET("/transportation/comment/listByWaybill/{waybillCode}")
    suspend fun getEvaluationDetail(@Path("waybillCode") code: String): BaseEntity<List<EvaluationBean>>

    /**
     * Same path as getEvaluationDetail, narrowed by the type query parameter.
     */
    @GET("/transportation/comment/listByWaybill/{waybillCode}")
    suspend fun getCommentsByWayBill(@Path("waybillCode") code: String, @Query("type") type: Int): BaseEntity<List<EvaluationBean>>

    //项目
    @GET("/transportation/project/list")
    suspend fun listProjects(@Query("pageSize") pageSize: Int, @Query("pageNum") pageNum: Int): ProjectWrapper

    //订阅线路匹配
    @GET("/vgmatch/route/list")
    suspend fun getMatchingRoute(): BaseEntity<MatchingRouteBean>

    /**
     * Deletes one subscribed route by the code in the path.
     */
    @DELETE("/vgmatch/route/{code}")
    suspend fun deleteRoute(@Path("code") code: String): BaseEntity<String>

    /**
     * Takes no parameters; the answer is read as the matching settings.
     */
    @GET("/vgmatch/demand/report")
    suspend fun getDemandReport(): BaseEntity<MatchingSettingBean>

    /**
     * Orders matched to subscribed routes, filtered and paged by the query map. The answer is read
     * as a SourceItemVo rather than a TransportBean.
     */
    @GET("/vgmatch/route/listOrderInfos")
    suspend fun listOrderInfos(@QueryMap map: HashMap<String, Any>): BaseEntity<SourceItemVo>

    //货主中心
    @GET("/assets/shipment-app/getShipment/{shipperCode}")
    suspend fun getShipment(@Path("shipperCode") shipperCode: String?): BaseEntity<ShipmentInfo>
}
