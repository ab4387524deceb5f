/*
 * Holds nullable extra order details; expected price bounds stay strings, while the bidding price
 * arrives as a Double.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

data class OrderExtraVo(
    val minLoadTime: String?,
    val maxLoadTime: String?,
    val biddingCode: String?,
    val biddingPrice: Double?,
    //货物包装类型名称
    val goodsPackageTypeName: String?,

    //货物包装类型
    val goodsPackageType: String?,

    //期望最低价
    val minExpectedPrice: String?,

    //期望最高价
    val maxExpectedPrice: String?
)
