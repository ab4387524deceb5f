/*
 * Carries one order's goods and vehicle details as immutable values: weights and price are
 * nullable floats, counts are nullable ints, and codes and names are strings.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

/**
 * Every property may be null, so callers must handle missing values before using them.
 */
data class OrderGoodsVo(
    val goodsBigType: String?,
    val goodsType: String?,
    val goodsBigTypeName: String?,
    val goodsTypeName: String?,
    val totalType: String?,
    val weight: Float?,
    val vehicleMaxWeight: Float?,
    val goodsPrice: Float?,
    val remainingNumber: Int?,
    val vehicleType: String?,
    val vehicleLength: String?,
    val vehicleTypeName: String?,
    val vehicleLengthName: String?,
    val number: Int?,
    val businessType: Int?,
    val goodsUnit: String?,
    val code: String?,
    val orderCode: String?,
    val notRobbedOrder: Int?,
    val remainingWeight: Float?,
    val stowageStatus: Int?
)
