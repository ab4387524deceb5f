/*
 * Pairs the driver and team license records from one JSON response, and either may be null.
 */
package com.dorvilix.chaohaoyun.validate.vo

import com.google.gson.annotations.SerializedName

data class LicenseResponse(
        @SerializedName("driver")
        val driver: Licenses?,
        @SerializedName("team")
        val dispatcher: Licenses?
)
