/*
 * Immutable withdrawal entry: nullable strings plus a nullable Int status.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

data class WithdrawalDetailListVo(
    val bankNumber: String?,
    val code: String?,
    val drawingBank: String?,
    val money: String?,
    val status: Int?
)
