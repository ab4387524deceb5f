/*
 * Declares the Retrofit endpoints of the drivers' applications to join the dispatcher's team: the
 * waiting applications as rows, and one answer (agree or refuse) for a set of drivers.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.dispatch.vo.ProcessingDriverRequisitionRequest
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface DriverRequisitionApi {

    @GET("/assets/team-app/applyList")
    suspend fun requisitionDrivers(): BaseEntity<Driver>

    @PUT("/assets/team-app/processApply")
    suspend fun processDriverRequisition(@Body request: ProcessingDriverRequisitionRequest): BaseEntity<Any>
}
