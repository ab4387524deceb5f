/*
 * Gson-mapped image code reply holding the base64 image, text and seq, each nullable.
 */
package com.dorvilix.chaohaoyun.vo

import com.google.gson.annotations.SerializedName

data class ImageCode(
    @SerializedName("base64") val image: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("seq") val seq: String?
)
