/*
 * Declares the Retrofit endpoint of the dispatcher's application setting: "1" when drivers must
 * apply and wait for an answer to join the team, "0" when they join at once.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.PUT
import retrofit2.http.Query

interface RequisitionApi {

    @PUT("/assets/team-app/driverApplyType")
    suspend fun updateDriverApply(@Query("driverApplyType") type: String): BaseEntity<Any>
}
