/*
 * A paged query whose page and count Gson writes as pageNum and pageSize; phoneOrName may be
 * omitted.
 */
package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

data class DriverManagerRequest(
    @SerializedName("pageNum")
    val page: Int,
    @SerializedName("pageSize")
    val count: Int,
    @SerializedName("phoneOrName")
    val phoneOrName: String? = null
)
