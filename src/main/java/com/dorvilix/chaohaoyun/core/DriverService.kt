/*
 * Declares the Retrofit endpoints of drivers: the drivers associated with a vehicle (rows), one
 * driver of the dispatcher's team by code, and removing drivers from that team.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.vehiclemanagement.vo.Driver
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DriverService {

    @GET("/assets/vehicle-app/listDrivers")
    suspend fun fetchDrivers(@Query("vehicleCode") vehicleCode: String): BaseEntity<Driver>

    @GET("/assets/team-app/driverDetail/{code}")
    suspend fun getDriverByCode(@Path("code") code: String): BaseEntity<com.dorvilix.chaohaoyun.dispatch.vo.Driver>

    @POST("/assets/team-app/removeDrivers")
    suspend fun deleteDrivers(@Body driverCodes: List<String>): BaseEntity<Any>
}
