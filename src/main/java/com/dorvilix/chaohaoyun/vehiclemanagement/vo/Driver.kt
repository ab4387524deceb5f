/*
 * Holds one driver record as parsed by Gson, mapping JSON keys such as driverAvatar and telphone
 * onto differently named properties; every field is nullable.
 */
package com.dorvilix.chaohaoyun.vehiclemanagement.vo

import com.google.gson.annotations.SerializedName

data class Driver(
    @SerializedName(value = "id")
    val id: Long?,
    @SerializedName(value = "code")
    val code: String?,
    @SerializedName(value = "name")
    val name: String?,
    @SerializedName(value = "driverAvatar")
    val image: String?,
    @SerializedName(value = "telphone")
    val phoneNumber: String?,
    @SerializedName(value = "driverType")
    val driverType: Int?,
)
