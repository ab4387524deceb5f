/*
 * Immutable station record; every field except stationId is nullable, so location, distance and
 * names may be absent.
 */
package com.dorvilix.chaohaoyun.entity

data class ServiceStation(
    val areaCode: String?,
    val brandName: String?,
    val cityCode: String?,
    val distance:String?,
    val distanceStr: String?,
    val lat: Double?,
    val lng: Double?,
    val provinceCode: String?,
    val stationId: Int,
    val stationName: String?
)
