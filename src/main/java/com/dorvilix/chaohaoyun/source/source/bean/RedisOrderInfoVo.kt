/*
 * Declares a record of order attributes whose only behaviour is what a Kotlin data class
 * generates: equals, hashCode, toString, copy and componentN.
 */
package com.dorvilix.chaohaoyun.source.source.bean

/**
 * Only status and isManual are var, so only they can change after construction. The generated
 * equals and hashCode cover every property, so changing either alters equality and hash, which
 * matters if the instance sits in a hash-based collection.
 */
data class RedisOrderInfoVo(
    val billingType: String,
    val branchCode: String,
    val businessType: String,
    val cashDeposit: Double,
    val classCode: String,
    val code: String,
    val createCode: String,
    val createTime: String,
    val effectiveHour: Int,
    val goodsPrice: Int,
    val importType: String,
    val isDel: Int,
    val isInsure: Int,
    val isPay: Int,
    val isPublic: Int,
    val isReturn: Int,
    val isReturnMoney: Int,
    val isShare: Int,
    val isShipperConfirm: Int,
    val isSpecified: Int,
    val isTop: Int,
    val isTrunk: Int,
    val loadType: String,
    val loadingTime: String,
    val mainOrderNumber: String,
    val orderType: String,
    val paymentCode: String,
    val projectCode: String?,
    val pubilshCode: String,
    val remark: String?,
    val shipperFactoryCode: String,
    var status: Int,
    val updateCode: String,
    val updateTime: String,
    val haveWaybill: Int,
    var isManual: Int,
    val companyName: String?,
    val adminName: String?,
    val phone: String?,
    val isDregs: Int,
    val isShowPriceToDriver: Int,
    val isDistributionOilGas: Int?,
)
