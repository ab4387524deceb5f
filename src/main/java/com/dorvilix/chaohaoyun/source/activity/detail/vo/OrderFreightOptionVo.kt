/*
 * Carries one freight option entry as immutable, nullable values.
 */
package com.dorvilix.chaohaoyun.source.activity.detail.vo

/**
 * The generated equals, hashCode and copy cover all ten properties.
 */
data class OrderFreightOptionVo(
    val createCode: String?,
    val createTime: String?,
    val dictCode: Int?,
    val dictSort: Int?,
    val dictLabel: String?,
    val dictValue: String?,
    val dictType: String?,
    val status: String?,
    val isReport: Int?,
    val dictPid: Int?
)
