/*
 * Holds one order record as a single immutable-by-default value: scalar order fields plus nested
 * lists of addresses, goods, class goods, freight and specified entries, each carried as its own
 * type.
 */
package com.dorvilix.chaohaoyun.source.source.bean

/**
 * Only isManual and status are var, so only those can change after construction; because
 * data-class equals and hashCode read every constructor property, changing either one alters
 * equality and hash.
 */
data class RedisOrderInfoListVo(
    val adminName: String,
    val branchCode: Any,
    val businessType: Any,
    val classCode: Any,
    val code: String,
    val companyName: String,
    val createCode: String,
    val createTime: String,
    val haveWaybill: Int,
    val isDel: Int,
   var isManual: Int,
    val isPublic: Int,
    val isSpecified: Int,
    val loadType: String,
    val mainOrderNumber: String,
    val opNickName: Any,
    val phonenumber: Any,
    val projectCode: String,
    val projectName: String,
    val pubilshCode: String,
    val redisAddressList: List<RedisAddress>,
    val redisOrderClassGoodsVoList: List<RedisOrderClassGoodsVo>,
    val redisOrderFreightInfoVoList: List<RedisOrderFreightInfoVo>,
    val redisOrderGoodsVoList: List<RedisOrderGoodsVo>,
    val redisOrderSpecifiedVoList: List<RedisOrderSpecifiedVo>,
    val remark: String,
    val shipperFactoryCode: Any,
    var status: Int,
    val updateCode: String,
    val updateTime: String,
    val cashDeposit: String,
)
