/*
 * Holds one location result as an immutable value: coordinates with their accuracies, altitude,
 * bearing and speed, the address broken into province, city, district, road and street parts,
 * error code and info, and mock and quality flags, with nested Extras and LocationQualityReport
 * objects. Being a data class, it compares and hashes by every property, and copy() is the only
 * way to get a changed version.
 */
package com.dorvilix.chaohaoyun.entity

/**
 * Every property is a non-null val with no default, so each caller must supply all of them. The
 * order of the constructor parameters sets the order of component1() onward, so reordering them
 * breaks any destructuring that relies on position.
 */
data class LocationInfo(val accuracy: Double,
                        val adCode: String,
                        val address: String,
                        val altitude: Double,
                        val aoiName: String,
                        val bearing: Double,
                        val bearingAccuracyDegrees: Double,
                        val buildingId: String,
                        val city: String,
                        val cityCode: String,
                        val complete: Boolean,
                        val conScenario: Int,
                        val coordType: String,
                        val country: String,
                        val description: String,
                        val district: String,
                        val elapsedRealtimeNanos: Long,
                        val elapsedRealtimeUncertaintyNanos: Double,
                        val errorCode: Int,
                        val errorInfo: String,
                        val extras: Extras,
                        val fixLastLocation: Boolean,
                        val floor: String,
                        val fromMockProvider: Boolean,
                        val gpsAccuracyStatus: Int,
                        val latitude: Double,
                        val locationDetail: String,
                        val locationQualityReport: LocationQualityReport,
                        val locationType: Int,
                        val longitude: Double,
                        val mock: Boolean,
                        val offset: Boolean,
                        val poiName: String,
                        val provider: String,
                        val province: String,
                        val road: String,
                        val satellites: Int,
                        val speed: Double,
                        val speedAccuracyMetersPerSecond: Double,
                        val street: String,
                        val streetNum: String,
                        val time: Long,
                        val trustedLevel: Int,
                        val verticalAccuracyMeters: Double)
