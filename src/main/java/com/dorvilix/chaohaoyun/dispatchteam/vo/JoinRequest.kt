package com.dorvilix.chaohaoyun.dispatchteam.vo

import com.google.gson.annotations.SerializedName

/**
 * 申请加入车队的请求体
 */
data class JoinRequest(
    @SerializedName("teamCodes")
    val codes: List<String>
)
