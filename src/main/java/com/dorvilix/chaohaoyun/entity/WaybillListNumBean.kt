package com.dorvilix.chaohaoyun.entity

/**
 * 运单相关数量
 */
data class WaybillListNumBean(
    val accountedCount: Int,
    val alreadyAppliedCount: Int,
    val loadedCount: Int,
    val orderReceivedCount: Int,
    val paidCount: Int,
    val reviewedCount: Int,
    val unloadedCount: Int,
    val pendingPaymentCount: Int
)
