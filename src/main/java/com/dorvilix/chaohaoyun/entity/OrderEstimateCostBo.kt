/*
 * Pairs a user code with a list of OrderEstimateCostBoX entries.
 */
package com.dorvilix.chaohaoyun.entity

data class OrderEstimateCostBo(
    val orderEstimateCostBoList: List<OrderEstimateCostBoX>,
    val userCode: String,
)
