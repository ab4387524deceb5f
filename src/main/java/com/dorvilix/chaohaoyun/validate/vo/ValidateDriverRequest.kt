/*
 * Gson request body carrying a driver type code, defaulting to DriverType.FREE's type, and a team
 * code.
 */
package com.dorvilix.chaohaoyun.validate.vo

import com.dorvilix.chaohaoyun.vo.DriverType
import com.google.gson.annotations.SerializedName

data class ValidateDriverRequest(
    @SerializedName("driverType") val driverType: Int = DriverType.FREE.type,
    @SerializedName("teamCode")val teamCode: String = ""
)
