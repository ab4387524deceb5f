/*
 * Declares the Retrofit endpoints of the dispatcher's driver management: one page of the team's
 * drivers, searched by name or phone, and the drivers whose applications to join wait for an answer.
 * Both answer as rows.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.DriverManagerRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DispatchService {

    @POST("/assets/team-app/driverList")
    suspend fun getDriverList(@Body request: DriverManagerRequest): BaseEntity<Driver>

    @GET("/assets/team-app/applyList")
    suspend fun getDriverRequisitions(): BaseEntity<Driver>
}
