/*
 * Declares Retrofit suspend endpoints for shipment codes and carrier-code scanning. Each call
 * returns a BaseEntity wrapper whose payload is a string, a CarrierCode or a ScanCymResultVo.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.scan.vo.CarrierCode
import com.dorvilix.chaohaoyun.scan.vo.ScanCymResultVo
import com.dorvilix.chaohaoyun.vo.BaseEntity
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TransportService : IService {

    //配置托运码
    @POST("/transportation/shipmentCodeFolder/add")
    suspend fun addShipmentCodeFolder(@Body request: HashMap<String, Any>): BaseEntity<String>

    @GET("/assets/shipment-app/getShipmentCode")
    suspend fun fetchShipmentCode(@Query("phoneNum") tel: String): BaseEntity<String>

    @GET("/transportation/waybillOper/scanCarrierCode")
    suspend fun fetchCarrierCode(@Query("code") code: String): BaseEntity<CarrierCode>

    /**
     * Uses the same path as fetchCarrierCode but also sends position and driver data and expects a
     * richer scan result. Retrofit omits isAuthPosition from the query when it is null.
     */
    @GET("/transportation/waybillOper/scanCarrierCode")
    suspend fun scanCarrierWithLocation(
        @Query("code") code: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
        @Query("driverCode") driverCode: String,
        @Query("isAuthPosition") isAuthPosition: Int?
    ): BaseEntity<ScanCymResultVo>
}
