/*
 * Declares the Retrofit endpoints of the invitations that dispatch teams send the logged-in
 * driver: the waiting invitations as rows of teams, and one answer (agree or refuse) for a set of
 * teams.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.dispatchteam.vo.ProcessInvitationRequest
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface InvitationApi {

    @GET("/assets/driver-app/invitationList")
    suspend fun fetchInvitations(): BaseEntity<DispatchTeam>

    @PUT("/assets/driver-app/processInvitation")
    suspend fun processInvitation(@Body request: ProcessInvitationRequest): BaseEntity<Any>
}
