/*
 * The tracking requests of the track service and the upload worker: the waybill in transit, its
 * load and unload details, saving the map track that a waybill runs on, and uploading the
 * collected location fixes.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.base.LoadUnloadBean
import com.dorvilix.chaohaoyun.entity.DriverIngWayEntity
import com.dorvilix.chaohaoyun.map.vo.WaybillTrack
import com.dorvilix.chaohaoyun.vo.BaseEntity
import com.dorvilix.chaohaoyun.vo.Track
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TrackApi {

    @GET("/transportation/app/waybillInfo/getDriverIngWaybill")
    suspend fun getDriverIngWaybill(): BaseEntity<DriverIngWayEntity>

    @GET("/transportation/app/waybillInfo/getWaybillInfo/{waybillCode}")
    suspend fun getLoadUnloadInfo(@Path("waybillCode") waybillCode: String): BaseEntity<LoadUnloadBean>

    @POST("/transportation/app/waybillInfo/saveWaybillTrack")
    suspend fun saveWaybillTrack(@Body waybillTrack: WaybillTrack): BaseEntity<Any?>

    @POST("/transportation/app/waybillTrack/upload")
    suspend fun uploadTracks(@Body tracks: List<Track>): BaseEntity<Unit>
}
