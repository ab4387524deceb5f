/*
 * Mutable settings for a source category, with Gson keys fixed for isPublic and projectCode, and
 * isPublic and loadType defaulting to 1.
 */
package com.dorvilix.chaohaoyun.source.entity

import com.google.gson.annotations.SerializedName

class SourceCategoryInfo {
    var identification: String? = null
    var isSpecified = 0
    @SerializedName("isPublic")
    var isPublic = 1
    @SerializedName("projectCode")
    var projectCode = ""
    var pubilshCode = ""
    var remark = ""
    var orgCode = ""
    var loadType = 1
}
