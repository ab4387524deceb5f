package com.dorvilix.chaohaoyun.source.source.bean

import com.dorvilix.chaohaoyun.entity.TeamInfo

/**
 * 货源详情
 */
data class SourceDetailBean(
    val redisAddressList: ArrayList<RedisAddress>,
    val redisOrderClassGoodsVoList: List<RedisOrderClassGoodsVo>,
    val redisOrderFreightInfoVoList: List<RedisOrderFreightInfoVo>,
    val redisOrderGoodsVoList: List<RedisOrderGoodsVo>,
    val redisOrderInfoVo: RedisOrderInfoVo,
    val redisOrderSpecifiedVoList: List<RedisOrderSpecifiedVo>,
    val teamInfoVoList: List<TeamInfo>?
)
