/*
 * Holds nullable string values for vehicle length and type, load-time and expected-price ranges,
 * price format and deposit.
 */
package com.dorvilix.chaohaoyun.entity

data class CarriageVgMatchExtra(
    val goodsVehicleLengthName: String?,
    val goodsVehicleTypeName: String?,
    val maxLoadTime: String?,
    val minLoadTime: String?,
    val orderPriceFormat: String?,
    val cashDeposit: String?,
    val minExpectedPrice: String?,
    val maxExpectedPrice: String?
)
