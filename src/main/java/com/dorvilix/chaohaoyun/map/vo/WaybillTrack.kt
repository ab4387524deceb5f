package com.dorvilix.chaohaoyun.map.vo

import com.google.gson.annotations.SerializedName

/**
 * 运单轨迹信息。
 */
data class WaybillTrack(
    @SerializedName("waybillCode") val waybillCode: String,
    @SerializedName("key") val key: String,
    @SerializedName("serviceCode") val serviceId: Long,
    @SerializedName("terminalCode") val terminalId: Long,
    @SerializedName("trackCode") val trackId: Long
)
