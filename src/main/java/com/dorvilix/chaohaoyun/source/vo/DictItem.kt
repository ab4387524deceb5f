/*
 * Holds one dictionary entry decoded from the dictCode, dictLabel, dictValue and dictType keys,
 * plus a mutable checked flag that starts false.
 */
package com.dorvilix.chaohaoyun.source.vo

import com.google.gson.annotations.SerializedName

data class DictItem(
    @SerializedName("dictCode") val code: Int?,
    @SerializedName("dictLabel") val label: String?,
    @SerializedName("dictValue") val value: String?,
    @SerializedName("dictType") val type: String?,

    var checked: Boolean = false
)
