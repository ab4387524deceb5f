/*
 * Immutable pair of non-null gyuid and token strings, compared by value.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.bean

data class RequestEntity(
    val gyuid: String,
    val token: String
)
