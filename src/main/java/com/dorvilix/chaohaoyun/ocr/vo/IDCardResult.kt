/*
 * Gson target for the fields read from an ID card, every value a nullable string; dates stay text
 * for the callers' own checks.
 */
package com.dorvilix.chaohaoyun.ocr.vo

import com.google.gson.annotations.SerializedName

data class IDCardResult(
    val name: String? = null,
    val number: String? = null,
    val sex: String? = null,
    val address: String? = null,
    val issue: String? = null,
    @SerializedName("valid_from")
    val validFrom: String? = null,
    @SerializedName("valid_to")
    val validTo: String? = null
)
