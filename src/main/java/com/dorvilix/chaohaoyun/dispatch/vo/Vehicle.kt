/*
 * Gson-mapped vehicle record found inside Driver, holding an id, a licence number and an integer
 * ownership code.
 */
package com.dorvilix.chaohaoyun.dispatch.vo

import com.google.gson.annotations.SerializedName

data class Vehicle(
    @SerializedName("id") val id: Long?,
    @SerializedName("licenseNumber") val number: String?,
    @SerializedName("vehicleOwnershipStatus") val ownerType: Int?
)
