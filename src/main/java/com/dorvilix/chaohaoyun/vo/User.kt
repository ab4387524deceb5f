/*
 * Holds a user's profile as parsed by Gson; every field defaults to null, so any key missing from
 * the JSON stays null.
 */
package com.dorvilix.chaohaoyun.vo

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * phoneNumber comes from the key phonenumber, and the Any? fields take whatever JSON type arrives.
 */
@StabilityInferred(parameters = 0)
data class User(
    var avatar: Any? = null,
    val loginDate: Any? = null,
    val loginIp: Any? = null,
    val nickName: String? = null,
    val orgCode: String? = null,
    val orgName: String? = null,
    @SerializedName("phonenumber")
    val phoneNumber: String? = null,
    val sex: String? = null,
    val status: String? = null,
    val userCode: String? = null,
    val userId: Int? = null,
    val userName: String? = null
)
