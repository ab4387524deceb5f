/*
 * Immutable record linking one goods item's code, class and QR cargo code to its order, with audit
 * fields.
 */
package com.dorvilix.chaohaoyun.source.source.bean

data class RedisOrderClassGoodsVo constructor(
    val cargoCodeQr: String, //货物码(二维码)
    val classCode: String, //货物类别
    val code: String, //货物code
    val createCode: String,
    val createTime: String,
    val isDel: Int,
    val orderCode: String, //订单号
    val updateCode: String,
    val updateTime: String
)
