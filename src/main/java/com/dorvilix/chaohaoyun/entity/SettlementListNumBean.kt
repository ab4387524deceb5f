/*
 * Carries two settlement counts: those already paid and those still pending payment.
 */
package com.dorvilix.chaohaoyun.entity

data class SettlementListNumBean(
    val paidCount: Int,
    val pendingPaymentCount: Int
)
