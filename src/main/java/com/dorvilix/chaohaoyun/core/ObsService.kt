/*
 * The object-storage endpoint of the backend: signed upload details for one object path.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.ObsProvisionalAuthorityRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ObsService {
    @POST("/assets/obs/temporarySignatureUrl/{produceCode}")
    suspend fun requestAuthorization(
        @Path("produceCode") produceCode: String,
        @Body request: ObsProvisionalAuthorityRequest
    ): ApiResponse<ProvisionalAuthority>
}
