/*
 * Declares the Retrofit endpoints of the dispatcher's invitations: one page of drivers outside the
 * team searched by name or phone (rows), inviting drivers, and the address of the team's QR code
 * image that drivers scan to see the team.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.dispatch.vo.Driver
import com.dorvilix.chaohaoyun.dispatch.vo.InviteRequest
import com.dorvilix.chaohaoyun.dispatch.vo.SearchDriversRequest
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {

    @POST("/assets/team-app/searchDrivers")
    suspend fun searchDrivers(@Body request: SearchDriversRequest): BaseEntity<Driver>

    @POST("/assets/team-app/inviteDrivers")
    suspend fun inviteDrivers(@Body request: InviteRequest): BaseEntity<Any>

    @GET("/assets/team-app/qrCode")
    suspend fun dispatchQrCode(): BaseEntity<String>
}
