/*
 * Pairs a nullable integer id with nullable code and number strings.
 */
package com.dorvilix.chaohaoyun.vo

data class DefVehicle(
    val id: Int?,
    val code: String?,
    val number: String?
)
