/*
 * Request body whose JSON key shipments fills the nullable shippers list.
 */
package com.dorvilix.chaohaoyun.scan.vo

import com.google.gson.annotations.SerializedName

data class FollowRequest(
    @SerializedName("shipments")
    val shippers: List<String>?
)
