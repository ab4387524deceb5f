/*
 * Gson paging request; page and count go out as pageNum and pageSize.
 */
package com.dorvilix.chaohaoyun.dispatch.vo

import com.google.gson.annotations.SerializedName

data class SearchDriversRequest(
    @SerializedName("pageNum") val page: Int,
    @SerializedName("pageSize")val count: Int,

    @SerializedName("phoneOrName")val searchText: String? = null
)
