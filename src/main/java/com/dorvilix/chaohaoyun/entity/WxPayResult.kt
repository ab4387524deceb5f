/*
 * Immutable holder of a payment amount, type, status code and message.
 */
package com.dorvilix.chaohaoyun.entity

data class WxPayResult(
    val amount: String,
    val code: Int,
    val msg: String,
    val type: String
)
