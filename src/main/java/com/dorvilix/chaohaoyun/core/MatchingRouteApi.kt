/*
 * Declares the Retrofit calls that add a matching route (loading and unloading areas) for the
 * driver, or change one by its code.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.MatchingRouteBean
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface MatchingRouteApi {
    @POST("/vgmatch/matchRoute/add")
    suspend fun addMatchingRoute(@Body route: MatchingRouteBean): BaseEntity<String>

    @PUT("/vgmatch/matchRoute/update")
    suspend fun updateMatchingRoute(@Body route: MatchingRouteBean): BaseEntity<String>
}
