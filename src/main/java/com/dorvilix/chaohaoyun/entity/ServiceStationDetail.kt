/*
 * Holds one service station's address, distance, coordinates, opening time and fuel prices, where
 * every top-level field and list element may be null.
 */
package com.dorvilix.chaohaoyun.entity

data class ServiceStationDetail(
    val address: String?,
    val distance: String?,
    val hids: List<String?>?,
    val lat: Double?,
    val lng: Double?,
    val oilsVos: List<OilsVo?>?,
    val openTime: String?,
    val stationId: Int?,
    val stationName: String?
) {
    /**
     * Unlike the outer class, each fuel entry's type, name and price are non-null.
     */
    data class OilsVo constructor(
        val oilGasType: Int,
        val oilsName: String,
        val oilsPrice: String,
    )
}
