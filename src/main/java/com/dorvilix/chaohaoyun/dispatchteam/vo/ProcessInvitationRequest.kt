package com.dorvilix.chaohaoyun.dispatchteam.vo

import com.google.gson.annotations.SerializedName

/**
 * 处理 车队长想要邀请人进入车队的申请的请求体
 */
data class ProcessInvitationRequest(
    @SerializedName("teamCodes")
    val codes: List<String>,
    @SerializedName("status")
    val status: Int
)
