/*
 * Groups one goods code with a mutable list of RedisOrderAddressInfoVo entries, compared by value.
 */
package com.dorvilix.chaohaoyun.source.source.bean

data class RedisOrderFreightInfoVo(
    val goodsCode: String,
    val redisOrderAddressInfoVoList: ArrayList<RedisOrderAddressInfoVo>
)
