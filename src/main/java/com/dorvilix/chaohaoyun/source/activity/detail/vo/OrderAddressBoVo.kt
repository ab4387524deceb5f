/*
 * Pairs an address identification string with an optional list of OrderFreightBoListVo entries.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

data class OrderAddressBoVo(
        val addressIdentification: String?,
        val orderFreightBoList: List<OrderFreightBoListVo>?
)
