/*
 * Dispatcher record whose fields are all nullable; only driverApplyType can be reassigned after
 * construction.
 */
package com.dorvilix.chaohaoyun.vo

data class Dispatcher(
    val authStatus: Int?,
    val authTime: String?,
    val code: String?,
    val id: Int?,
    val name: String?,
    val teamLeader: String?,
    var driverApplyType:Int?
)
