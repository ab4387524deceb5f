/*
 * Generic user response with a status code, a user of type T, driver and admin flags, a message
 * and a total.
 */
package com.dorvilix.chaohaoyun.vo

class BaseUserInfoEntity<T >(
    val code: Int,
    val user: T,
    val isDriver: Boolean,
    val isAdmin: Boolean,
    /**
     * 状态描述，一般是成功or错误信息
     */
    val msg: String?,
    /**
     * 总数
     */
    val total: Int?
)
