/*
 * Nullable price and order code; code may be omitted and defaults to null.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

data class OfferBiddingVo(
    val biddingPrice: Double?,
    val orderCode: String?,
    val code:String? = null
)
