/*
 * Declares the Retrofit endpoints of the driver's dispatch teams: the teams joined and a search of
 * all teams (rows), one team's card, joining (true when joined at once, false when the application
 * waits for the dispatcher) and leaving.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.dispatchteam.vo.DispatchTeam
import com.dorvilix.chaohaoyun.dispatchteam.vo.JoinRequest
import com.dorvilix.chaohaoyun.dispatchteam.vo.SearchRequest
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.ListRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DispatchTeamService {

    @POST("/assets/driver-app/joinedTeams")
    suspend fun getJoinedTeams(@Body request: ListRequest): BaseEntity<DispatchTeam>

    @POST("/assets/driver-app/searchTeams")
    suspend fun searchTeams(@Body request: SearchRequest): BaseEntity<DispatchTeam>

    @GET("/assets/driver-app/teamDetail/{code}")
    suspend fun getTeamDetail(@Path("code") code: String): BaseEntity<DispatchTeam>

    @POST("/assets/driver-app/joinTeam")
    suspend fun joinTeam(@Body request: JoinRequest): BaseEntity<Boolean>

    @DELETE("/assets/driver-app/exitTeam/{code}")
    suspend fun exitTeam(@Path("code") code: String): BaseEntity<Any>
}
