/*
 * Fixed assignee identity and contact fields, with only isSelected reassignable after
 * construction.
 */
package com.dorvilix.chaohaoyun.vo

data class DispatchAssignedVo(
    val id: String,
    val name: String,
    val code: String,
    val driverAvatar: String,
    val userCode: String,
    val telphone: String,
    var isSelected: Int?
)
