/*
 * Declares the Retrofit API for the driver's matching settings (vehicle, areas, goods, capacity and
 * price ranges), with the dictionaries that the settings screen picks from.
 */
package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.source.vo.MatchingSettings
import com.dorvilix.chaohaoyun.vo.BaseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MatchingApi : DictService {
    @GET("/vgmatch/matchSetting/getDriverSetting")
    suspend fun getMatchingSettings(): BaseEntity<MatchingSettings>

    @POST("/vgmatch/matchSetting/saveDriverSetting")
    suspend fun saveMatchingSettings(@Body settings: MatchingSettings): BaseEntity<Any>
}
