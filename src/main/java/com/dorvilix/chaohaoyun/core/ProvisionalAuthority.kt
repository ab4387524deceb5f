package com.dorvilix.chaohaoyun.core

import com.google.gson.annotations.SerializedName

/**
 * @description: 权限
 *
 */
data class ProvisionalAuthority(
    @SerializedName(value = "signedUrl")
    val uploadUrl: String?,
    @SerializedName(value = "actualSignedRequestHeaders")
    val header: SignedRequestHeaders?,
    @SerializedName(value = "url")
    val url: String?
)
