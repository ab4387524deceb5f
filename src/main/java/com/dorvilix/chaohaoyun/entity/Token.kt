/*
 * Holds an access token, read from the JSON key access_token, plus password-default and
 * unmodified-days information.
 */
package com.dorvilix.chaohaoyun.entity

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("access_token")
    val token: String,
    val is_default_password: Boolean = true,
    val password_unmodified_day :Int? = null,
)
