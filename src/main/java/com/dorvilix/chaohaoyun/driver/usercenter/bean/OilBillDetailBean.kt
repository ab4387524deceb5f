/*
 * Holds one fuel bill record; every field except id and status may be null, and the amounts are
 * strings, so they must be parsed before arithmetic.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

/**
 * Equality and copy cover all twenty-two constructor fields.
 */
data class OilBillDetailBean(
val amountPrice: String?,
val carPlate: String?,
val consumeTime: Long?,
val count: String?,
val driverId: String?,
val driverName: String?,
val foreignDriverId: String?,
val fuelName: String?,
val fuelNo: String?,
val fuelStation: String?,
val id: Int,
val no: String?,
val oilsStationId: String?,
val orderSn: String?,
val payAccount: String?,
val phoneNum: String?,
val price: String?,
val reducedPrice: String?,
val status: Int,
val totalPrice: String?,
val uniqueStr: String?,
val oilGasType: Int?
)
