package com.dorvilix.chaohaoyun.entity

import com.google.gson.annotations.SerializedName

/**
 * 检测删除/车辆/车主/联系人返回结果
 */
data class CheckDeleteResult constructor(
        @SerializedName("directDeleted")
        val directDeleted: Boolean? = false
)
