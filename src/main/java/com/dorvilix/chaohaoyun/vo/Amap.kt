/*
 * Holds one user's binding to an AMap platform key, with the ids and names of its operator and
 * terminal.
 */
package com.dorvilix.chaohaoyun.vo

data class Amap(
    /**
     * 绑定用户code
     */
    val code: String,
    /**
     * 实例ID
     */
    val id: Int,
    /**
     * 高德平台key
     */
    val key: String,
    /**
     * 运营商id
     */
    val serviceId: Long,
    /**
     * 运营商名称
     */
    val serviceName: String,
    /**
     * 终端id
     */
    val terminalId: Long,
    /**
     * 终端名称
     */
    val terminalName: String,
    /**
     * 绑定用户管理员code
     */
    val userCode: String
)
