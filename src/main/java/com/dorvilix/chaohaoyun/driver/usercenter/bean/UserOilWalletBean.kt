/*
 * Immutable balances kept as nullable strings, with no numeric parsing.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

data class UserOilWalletBean(
    val gasBalance: String?,
    val oilBalance: String?,
    val oilGasBalance: String?
)
