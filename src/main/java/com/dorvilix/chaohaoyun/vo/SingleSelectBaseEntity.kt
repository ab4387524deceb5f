/*
 * A selectable item whose JSON "name" maps to content, with a mutable checked flag.
 */
package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

class SingleSelectBaseEntity {
    var code: String? = null

    // 名称
    @SerializedName("name")
    var content: String? = null

    var isChecked: Boolean = false

    var telPhone: String? = null
}
