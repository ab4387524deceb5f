/*
 * Gson request body that pairs a list of driver codes with a single integer status.
 */
package com.dorvilix.chaohaoyun.dispatch.vo

import com.google.gson.annotations.SerializedName

data class ProcessingDriverRequisitionRequest(
    @SerializedName("driverCodes") val driverCodes: List<String>,
    @SerializedName("status") val status: Int
)
