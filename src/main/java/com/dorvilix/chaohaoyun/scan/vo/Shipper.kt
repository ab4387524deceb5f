/*
 * Gson fills these nullable fields from JSON keys; the companyName key lands in name, and
 * wayBillCount in waybillCount.
 */
package com.dorvilix.chaohaoyun.scan.vo

import com.google.gson.annotations.SerializedName

data class Shipper(
    @SerializedName("id") val id: Long?,
    @SerializedName("code") val code: String?,
    @SerializedName("companyName") val name: String?,
    @SerializedName("wayBillCount") val waybillCount: Int?,
    @SerializedName("score") val score: Float?
)
