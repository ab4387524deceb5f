/*
 * Paged search request body; Gson serializes page, count and searchText as pageNum, pageSize and
 * phoneOrName.
 */
package com.dorvilix.chaohaoyun.dispatchteam.vo

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    @SerializedName("pageNum")
    val page:Int,
    @SerializedName("pageSize")
    val count:Int,
    @SerializedName("phoneOrName")
    val searchText:String
)
