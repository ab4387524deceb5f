/*
 * Holds one goods line of an order as a value object whose generated equals, hashCode, copy and
 * toString all cover every constructor field.
 */
package com.dorvilix.chaohaoyun.source.source.bean

/**
 * goodsPrice is the only var, so it can be reassigned after construction; goodsBigTypeName is the
 * only parameter with a default, so callers may omit it.
 */
data class RedisOrderGoodsVo(
    val balanceRuleCode: String,
    val code: String,
    val goodsBigType: String,
    val goodsBigTypeName: String? = "",
    var goodsPrice: String,
    val goodsType: String,
    val goodsTypeName: String?,
    val isDel: Int,
    val isModifyFinish: Int,
    val isOneselfLoad: Int,
    val isOneselfUnload: Int,
    val number: Int,
    val orderCode: String,
    val perWeight: Double,
    val priceWastage: Int,
    val shipmentPrice: Double,
    val stowageStatus: String?,
    val totalType: Int,
    val vehicleLength: String?,
    val vehicleMaxWeight: String?,
    val vehicleType: String?,
    val weight: String?
)
