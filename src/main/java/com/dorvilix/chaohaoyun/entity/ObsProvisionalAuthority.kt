package com.dorvilix.chaohaoyun.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

/**
 * desc  OBS临时授权地址
 */
@StabilityInferred(parameters = 0)
data class ObsProvisionalAuthority(
    @SerializedName("signedUrl")
    val uploadUrl: String?,
    @SerializedName("actualSignedRequestHeaders")
    val header: ObsProvisionalAuthorityHeader?,
    @SerializedName("url")
    val url: String?
)
