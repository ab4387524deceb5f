/*
 * Gson target for the fields read from a driving licence, every value a nullable string.
 */
package com.dorvilix.chaohaoyun.ocr.vo

import com.google.gson.annotations.SerializedName

data class DriverLicenseResult(
    val name: String? = null,
    val number: String? = null,
    val type: String? = null,
    @SerializedName("issuing_authority")
    val issuingAuthority: String? = null,
    @SerializedName("valid_from")
    val validFrom: String? = null,
    @SerializedName("valid_to")
    val validTo: String? = null
)
