/*
 * Holds one freight record as fixed values that tie together order, address, goods and rule codes.
 */
package com.dorvilix.chaohaoyun.source.source.bean

/**
 * Times stay raw strings and isDel and type stay plain ints; nothing here parses or checks them.
 */
data class RedisOrderFreightVo(
    val addressUnloadingCode: String,
    val code: String,
    val createCode: String,
    val createTime: String,
    val isDel: Int,
    val orderAddressCode: String,
    val orderCode: String,
    val orderGoodsCode: String,
    val ruleCode: String,
    val ruleDetailShipmentCode: String,
    val ruleItemCode: String,
    val ruleValue: String,
    val type: Int,
    val updateCode: String,
    val updateTime: String
)
