/*
 * Declares the Retrofit endpoints of the vehicle list: the driver's and the dispatcher's vehicles
 * by page (rows and total), unbinding a vehicle, its QR code image URL, the affiliation agreements
 * (the look-up comes from IService) and the default vehicle.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.network.common.IService
import com.dorvilix.chaohaoyun.vehiclemanagement.vo.VehicleAgreementRequest
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.ListRequest
import com.dorvilix.chaohaoyun.vo.Vehicle
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleApi : IService {

    @POST("/assets/vehicle-app/driverVehicles")
    suspend fun listVehicles(@Body request: ListRequest): BaseEntity<Vehicle>

    @POST("/assets/vehicle-app/teamVehicles")
    suspend fun listDispatcherVehicles(@Body request: ListRequest): BaseEntity<Vehicle>

    @DELETE("/assets/vehicle-app/unbindDriver/{code}")
    suspend fun unbindDriverVehicle(@Path("code") vehicleCode: String): BaseEntity<Any?>

    @DELETE("/assets/vehicle-app/unbindTeam/{code}")
    suspend fun unbindDispatcherVehicle(@Path("code") vehicleCode: String): BaseEntity<Any?>

    @GET("/assets/vehicle-app/getQrCode/{code}")
    suspend fun getQrCode(@Path("code") vehicleCode: String): BaseEntity<String>

    @POST("/assets/vehicle/saveAgreement")
    suspend fun saveAgreement(@Body request: VehicleAgreementRequest): BaseEntity<Any?>

    @PUT("/assets/vehicle-app/setDefault")
    suspend fun setDefault(@Query("vehicleCode") vehicleCode: String): BaseEntity<Any>
}
