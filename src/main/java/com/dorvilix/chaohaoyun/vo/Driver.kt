/*
 * Holds a driver's account and vehicle fields; the last three default to null so callers may omit
 * them.
 */
package com.dorvilix.chaohaoyun.vo

data class Driver(
    val authStatus: Int?,
    val code: String?,
    val driverType: Int?,
    val id: Long?,
    val userCode: String?,
    val defVehicle: DefVehicle?,
    val isShowedPartyQuestion: Int? = null,
    val level: String? = null,
    val missingDocuments: String? = null
)
