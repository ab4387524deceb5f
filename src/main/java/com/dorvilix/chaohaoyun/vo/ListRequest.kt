/*
 * Paging request that Gson writes with page as pageNum and count as pageSize.
 */
package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

data class ListRequest(
    @SerializedName("pageNum") val page: Int,
    @SerializedName("pageSize") val count: Int
)
