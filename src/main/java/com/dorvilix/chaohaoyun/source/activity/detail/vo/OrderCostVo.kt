/*
 * Groups an order's fee and payment figures as nullable strings rather than numbers, so callers
 * must parse them before doing arithmetic.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

data class OrderCostVo(
    val exAllDeliveryFeePractical: String?,
    val exAllServiceFee: String?,
    val exAllShipperRealPay: String?,
    val exDeliveryFeePractical: String?,
    val exServiceFee: String?,
    val exShipperRealPay: String?,
    val freightPrice: String?,
    val freightPriceDriver: String?,
    val orderCode: String?
)
