/*
 * Gson-mapped organisation record of id, code and name. Any absent key yields null.
 */
package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

data class Org(
    @SerializedName("id") val id: Int?,
    @SerializedName("orgCode") val orgCode: String?,
    @SerializedName("orgName") val orgName: String?
)
