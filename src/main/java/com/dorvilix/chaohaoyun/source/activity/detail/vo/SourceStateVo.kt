/*
 * Carries bidding price and status with order, driver and waybill codes, all nullable.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

data class SourceStateVo(
    val biddingPrice: Double?,
    val biddingStatus: Int?,
    val code: String?,
    val driverCode: String?,
    val orderCode: String?,
    val waybillCode: String?,
    val waybillStatus: String?
)
