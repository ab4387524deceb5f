package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

/**
 * 消息数量
 */
data class Message(
    @SerializedName("unreadNum") val unreadCount: Int?
)
