/*
 * The account-cancellation Retrofit interface: the state of the driver's cancellation request and
 * submitting a new one with the driver's photo.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DriverApiService {

    @GET("/assets/driver-app/logoutApply/status")
    suspend fun getApprovalStatus(): BaseEntity<String>

    @POST("/assets/driver-app/logoutApply")
    suspend fun submitLogoutApply(@Body map: HashMap<String, Any>): BaseEntity<Any>
}
