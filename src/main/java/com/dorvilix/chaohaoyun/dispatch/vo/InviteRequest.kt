/*
 * Gson request body that carries a list of driver codes under the key driverCodes.
 */
package com.dorvilix.chaohaoyun.dispatch.vo

import com.google.gson.annotations.SerializedName

data class InviteRequest(
    @SerializedName("driverCodes") val driverCodes: List<String>
)
