/*
 * Holds one address decoded by Gson, mapping JSON keys such as addressAlias and formattedAddress
 * to shorter property names.
 */
package com.dorvilix.chaohaoyun.source.vo

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves null, and callers check
 * latitude and longitude before use.
 */
data class Address(
    @SerializedName("addressAlias") val alias: String?,
    @SerializedName("addressCode") val code: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("formattedAddress") val formatted: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
)
