/*
 * Declares the Retrofit API for confirming the loading and unloading of a matching order: the
 * waybill's loading (type 1) or unloading (type 2) information, and the two confirmations.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.source.vo.LoadingOrUnloading
import com.dorvilix.chaohaoyun.source.vo.LoadingOrUnloadingInfo
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LoadingService {
    @GET("/transportation/v1/vgMatch/waybillOper/loadingInfo/{type}/{waybillCode}")
    suspend fun getLoadingInfo(@Path("type") type: Int, @Path("waybillCode") waybillCode: String): BaseEntity<LoadingOrUnloadingInfo>

    @POST("/transportation/v1/vgMatch/waybillOper/loading")
    suspend fun loading(@Body body: LoadingOrUnloading): BaseEntity<Any>

    @POST("/transportation/v1/vgMatch/waybillOper/unloading")
    suspend fun unloading(@Body body: LoadingOrUnloading): BaseEntity<Any>
}
