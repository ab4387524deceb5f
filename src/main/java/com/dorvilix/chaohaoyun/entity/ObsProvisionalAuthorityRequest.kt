/*
 * Gson-serialized request body carrying an object path and its content type under matching JSON
 * keys.
 */
package com.dorvilix.chaohaoyun.entity

import com.google.gson.annotations.SerializedName

data class ObsProvisionalAuthorityRequest(
    /**
     * 文件路径
     */
    @SerializedName("objectPath")
    val objectPath: String,
    /**
     * 文件类型
     */
    @SerializedName("contentType")
    val contentType: String,
)
