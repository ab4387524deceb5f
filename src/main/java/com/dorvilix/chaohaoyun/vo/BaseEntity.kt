/*
 * Generic response with one T payload, an optional T list, a message and a Long total.
 */
package com.dorvilix.chaohaoyun.vo

data class BaseEntity<T>(
    /**
     * 状态码
     */
    val code: Int,
    val data: T,
    /**
     * 状态描述，一般是成功or错误信息
     */
    val msg: String?,
    val rows: List<T>?,
    /**
     * 总数
     */
    val total: Long?
)
