/*
 * Vehicle that Gson parses from vehicleCode and licenseNumber, both nullable.
 */
package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

data class CargoVehicle constructor(
   @SerializedName("vehicleCode") val id: String?,
   @SerializedName("licenseNumber") val number: String?
)
