/*
 * Immutable, Serializable address summary whose five fields are non-null Strings, so every value
 * must be supplied.
 */
package com.dorvilix.chaohaoyun.entity

import java.io.Serializable

data class OrderAddresse(
    val addressType: String,//地址类型
    val city: String,//市
    val formattedAddress: String,//带省份城市区的格式化地址
    val province: String,//省
    val addressAlias: String,//标签
) : Serializable
