/*
 * Gson model pairing a page path with its pageParam JSON object.
 */
package com.dorvilix.chaohaoyun.web.vo

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class AppPage(val path: String, @SerializedName("pageParam") val params: JsonObject)
