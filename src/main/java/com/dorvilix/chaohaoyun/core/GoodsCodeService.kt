/*
 * Declares a Retrofit endpoint that POSTs the cargo-code search parameters as URL query values
 * rather than a body, and returns one page of results wrapped in BaseEntity.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.map.entity.GoodsCodeEntity
import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.POST
import retrofit2.http.Query

interface GoodsCodeService: IService {
    @POST("/assets/shipment/cargocode/list")
    suspend fun listGoodsCodes(
        @Query("cargoCodeName") cargoCodeName: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("shipmentCode") shipmentCode: String?,
        ): BaseEntity<GoodsCodeEntity>
}
