/*
 * Declares the Retrofit API for abnormal waybills: the driver's list by handling state, one
 * abnormal record's detail, its history, and the appeal with its photos and remark.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.source.entity.AbnormalDetailVo
import com.dorvilix.chaohaoyun.source.entity.AbnormalListVo
import com.dorvilix.chaohaoyun.source.entity.AbnormalRecordVo
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AbnormalApi {
    /** One page (driverCode, handlerStatus, pageNum, pageSize), in rows. */
    @POST("/transportation/waybillAbnormal/app/list")
    suspend fun abnormalList(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseEntity<AbnormalListVo>

    @GET("/transportation/waybillAbnormal/app/detail/{code}")
    suspend fun abnormalRecordDetail(@Path("code") code: String?): BaseEntity<AbnormalDetailVo>

    @GET("/transportation/waybillAbnormal/app/recordList/{code}")
    suspend fun abnormalRecordList(@Path("code") code: String): BaseEntity<List<AbnormalRecordVo>>

    @POST("/transportation/waybillAbnormal/app/appeal")
    suspend fun appeal(@Body map: Map<String, @JvmSuppressWildcards Any?>): BaseEntity<Any>
}
