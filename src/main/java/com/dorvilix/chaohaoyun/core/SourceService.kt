/*
 * Declares the Retrofit API behind a matching source's detail screen: the source, its shipper, the
 * recommended sources, the distance to it, the driver's bid (offer, change, give up) and deposit,
 * the suggested price, the driver's grab in progress, and the real-name and e-signing checks that
 * gate every action.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.base.RecordResult
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OfferBiddingVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.OriginDistanceVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.ShipperDetailVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SourceBiddingInfoVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SourceDetailVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SourceStateVo
import com.dorvilix.chaohaoyun.source.activity.detail.vo.SuggestPriceVo
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.SourceItemVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SourceService {
    /** The driver's own bid on the source, and whether the bid button is open. */
    @GET("/vgmatch/bidding/getBiddingInfo/{orderCode}")
    suspend fun querySourceBiddingInfo(@Path("orderCode") orderCode: String?): BaseEntity<SourceBiddingInfoVo>

    /** Withdraws the bid (biddingCode, orderCode). */
    @POST("/vgmatch/bidding/giveUp")
    suspend fun giveUpBidding(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseEntity<String>

    @POST("/vgmatch/bidding/offer")
    suspend fun offerBidding(@Body bidding: OfferBiddingVo): BaseEntity<String>

    /** Changes the price of the bid that the request's code names. */
    @PUT("/vgmatch/bidding/update")
    suspend fun updateBidding(@Body bidding: OfferBiddingVo): BaseEntity<String>

    /** Whether the driver has paid the source's deposit. */
    @GET("/transportation/v1/vgMatch/depositPayment/checkDeposit/{orderCode}")
    suspend fun checkDeposit(@Path("orderCode") orderCode: String?): BaseEntity<Boolean>

    @GET("/transportation/waybillOper/getFjTaxCertStatus/{orderCode}")
    suspend fun checkRealName(@Path("orderCode") orderCode: String?): BaseEntity<TaxCertStatus>

    @GET("/iot/qiyuesuo/getRecord/{userCode}")
    suspend fun checkRecord(@Path("userCode") userCode: String): BaseEntity<RecordResult>

    @GET("/iot/qiyuesuo/getDriverSignAuthUrl/{driverCode}")
    suspend fun fetchRecordUrl(@Path("driverCode") driverCode: String): BaseEntity<String>

    @GET("/transportation/app/orderInfo/getSourceDetail/{orderCode}")
    suspend fun fetchSourceDetail(@Path("orderCode") orderCode: String?): BaseEntity<SourceDetailVo>

    /** Other open matching sources near the driver (orderCode, pageNum, pageSize, present*), in rows. */
    @POST("/transportation/app/orderInfo/pageRecommendSource")
    suspend fun fetchSourceRecommend(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseEntity<SourceItemVo>

    @GET("/transportation/app/shipper/getShipperDetail/{shipperCode}")
    suspend fun fetchSourceShipper(@Path("shipperCode") shipperCode: String?): BaseEntity<ShipperDetailVo>

    /** Distances from the driver to the loading place and from loading to unloading, in km. */
    @POST("/transportation/app/orderInfo/queryDistance")
    suspend fun queryDistance(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseEntity<OriginDistanceVo>

    @GET("/vgmatch/bidding/getSuggestPrice/{orderCode}")
    suspend fun querySuggestPrice(@Path("orderCode") orderCode: String?): BaseEntity<SuggestPriceVo>

    /** The driver's grab that is still running, if any (data null when there is none). */
    @GET("/vgmatch/bidding/getDriverSourceState")
    suspend fun querySourceState(): BaseEntity<SourceStateVo>
}
