package com.dorvilix.chaohaoyun.core

import com.dorvilix.chaohaoyun.entity.ObsProvisionalAuthorityHeader
import com.google.gson.annotations.SerializedName

/**
 * @description: 权限
 *
 */
data class ProvisionalAuthority(
    @SerializedName(value = "signedUrl")
    val uploadUrl: String?,
    @SerializedName(value = "actualSignedRequestHeaders")
    val header: ObsProvisionalAuthorityHeader?,
    @SerializedName(value = "url")
    val url: String?
)
