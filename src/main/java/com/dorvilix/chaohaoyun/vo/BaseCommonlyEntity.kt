/*
 * Generic list response with a status code, nullable rows, a message and a total.
 */
package com.dorvilix.chaohaoyun.vo

class BaseCommonlyEntity<T>(
    /**
     * 状态码
     */
    val code: Int,
    val rows: ArrayList<T>?,

    /**
     * 状态描述，一般是成功or错误信息
     */
    val msg: String?,
    /**
     * 总数
     */
    val total: Int?
)
