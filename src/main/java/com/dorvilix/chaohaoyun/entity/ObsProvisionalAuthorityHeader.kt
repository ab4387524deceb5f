package com.dorvilix.chaohaoyun.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

/**
 * desc   OBS临时授权的请求头
 */
@StabilityInferred(parameters = 0)
data class ObsProvisionalAuthorityHeader(
    @SerializedName("Host")
    val host: String?,
    @SerializedName("Content-Type")
    val contentType: String?
)
