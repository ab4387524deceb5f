/*
 * Gson maps a server driver record here, with every field nullable and the driver's vehicles as a
 * nested list.
 */
package com.dorvilix.chaohaoyun.dispatch.vo

import com.google.gson.annotations.SerializedName

data class Driver(
    @SerializedName("id") val id: Long?,
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("driverAvatar") val image: String?,
    @SerializedName("telphone") val phoneNumber: String?,
    @SerializedName("driverType") val driverType: Int?,
    @SerializedName("vehicleInfoList") val vehicles: List<Vehicle>?,

    var isChecked: Boolean = false
)
