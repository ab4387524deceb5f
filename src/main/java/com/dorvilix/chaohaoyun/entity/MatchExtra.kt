/*
 * Holds one read-only record of bidding, load, shipper and vehicle values; the data class
 * generates equals, hashCode, toString, copy and component functions from all 26 properties.
 */
package com.dorvilix.chaohaoyun.entity

/**
 * Eight String properties are non-null and must be passed, while all others accept null; changed
 * values need copy.
 */
data class MatchExtra(
    val biddingButtonStatus: Int?,
    val biddingCode: String?,
    val biddingDriverNum: String?,
    val biddingPrice: Double?,
    val biddingStatus: Int?,
    val bidingRemainedSecond: Int?,
    val goodsPackageType: String?,
    val goodsPackageTypeName: String?,
    val goodsUnitStr: String?,
    val loadType: String?,
    val maxLoadTime: String?,
    val minLoadTime: String?,
    val orderPriceFormat: String,
    val releaseTimeDistanceStr: String,
    val shipperAdminName: String,
    val shipperArtificialName: String?,
    val shipperAvatar: String?,
    val shipperCompanyName: String,
    val shipperDealNum: Int?,
    val shipperGoodRate: Int?,
    val vehicleLength: String,
    val vehicleLengthName: String,
    val vehicleType: String,
    val vehicleTypeName: String,
    val weight: String?,
    val shipperAdminCode: String?,
)
