/*
 * Declares the Retrofit suspend endpoints of the AMap track service (猎鹰) that the map screens
 * keep their terminals in: create a terminal, create a service and delete one. The create calls
 * answer in the track service's own envelope (TrackEntity, errcode 10000 on success).
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.TrackEntity
import com.dorvilix.chaohaoyun.map.entity.TrackServiceEntity
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackService {

    @POST("/v1/track/terminal/add")
    suspend fun addTerminal(@Body entity: TrackServiceEntity): TrackEntity

    @POST("/v1/track/service/add")
    suspend fun getTrackServiceId(@Body entity: TrackServiceEntity): TrackEntity

    @POST("/v1/track/service/delete")
    suspend fun deleteTrackServiceId(@Body map: HashMap<String, Any>): BaseEntity<Any>
}
