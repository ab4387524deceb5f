/*
 * Carries order details such as addresses, goods, plate and net weight; every property is nullable
 * but has no default, so each must be passed.
 */
package com.dorvilix.chaohaoyun.vo

data class ContainerTakeOrderSuccessVo(
    val code: String?,
    val driverPhone: String?,
    val endAddress: String?,
    val goodsName: String?,
    val isChy: Int?,
    val licenseNumber: String?,
    val netWeight: String?,
    val receiveType: Int?,
    val startAddress: String?,
    val transName: String?
)
