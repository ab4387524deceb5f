package com.dorvilix.chaohaoyun.source.source.bean

/**
 * 接运货订单指定的车队返回实体类
 */
data class RedisOrderSpecifiedVo(
    val code: String,
    val driverInfoCode: String,
    val isDel: Int,
    val orderCode: String,
    val teamInfoCode: String,
    val userType: Int
)
