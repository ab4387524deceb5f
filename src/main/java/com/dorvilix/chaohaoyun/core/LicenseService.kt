/*
 * Declares the Retrofit endpoints of the certificates: the driver's and the dispatcher's licences
 * on file, and the submissions of a driver's or dispatcher's certificates, a qualification licence
 * and a vehicle's licences. A vehicle submission answers with the vehicle's code.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.validate.vo.CarLicenses
import com.dorvilix.chaohaoyun.validate.vo.LicenseResponse
import com.dorvilix.chaohaoyun.validate.vo.Licenses
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.QualificationLicense
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface LicenseService {

    @GET("/assets/driver-app/getLicenses")
    suspend fun fetchLicenses(): BaseEntity<LicenseResponse>

    @POST("/assets/driver-app/submitDriver")
    suspend fun submitDriver(@Body licenses: Licenses): BaseEntity<Any?>

    @POST("/assets/team-app/submitDispatcher")
    suspend fun submitDispatcher(@Body licenses: Licenses): BaseEntity<Any?>

    @POST("/assets/driver-app/submitQualification")
    suspend fun submitQualification(@Body license: QualificationLicense): BaseEntity<Any?>

    @POST("/assets/vehicle-app/submitCarLicenses")
    suspend fun submitCarLicenses(@Body licenses: CarLicenses): BaseEntity<JsonElement>
}
