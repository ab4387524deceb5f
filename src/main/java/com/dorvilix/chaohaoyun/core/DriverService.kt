/*
 * Declares the Retrofit endpoint of the drivers associated with a vehicle, answered as rows.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.vehiclemanagement.vo.Driver
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.GET
import retrofit2.http.Query

interface DriverService {

    @GET("/assets/vehicle-app/listDrivers")
    suspend fun fetchDrivers(@Query("vehicleCode") vehicleCode: String): BaseEntity<Driver>
}
