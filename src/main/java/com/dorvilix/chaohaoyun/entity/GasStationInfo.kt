/*
 * Holds plain data for a gas station: its location, distance and opening time, with a name and
 * price for each oil it sells.
 */
package com.dorvilix.chaohaoyun.entity

data class GasStationInfo(
    val address: String,
    val distance: Double,
    val hids: List<String>,
    val lat: Double,
    val lng: Double,
    val oilsVos: List<OilsVo>,
    val openTime: String,
    val stationId: Int,
    val stationName: String
) {
    data class OilsVo(
        val oilsName: String,
        val oilsPrice: Double
    )
}
