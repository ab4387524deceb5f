/*
 * Flat Gson-parsed record of permit and vehicle fields, each filled from its @SerializedName
 * snake_case key.
 */
package com.dorvilix.chaohaoyun.ocr.vo

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin emits a no-arg constructor and any absent JSON key
 * leaves null.
 */
data class TransportationLicenseResult(
    @SerializedName("owner_name")
    val ownerName: String? = null,

    @SerializedName("license_number")
    val licenseNumber: String? = null,

    /**
     * 车牌号
     */
    @SerializedName("vehicle_number")
    val vehicleNumber: String? = null,

    @SerializedName("vehicle_type")
    val vehicleType: String? = null,

    /**
     * 载重
     */
    @SerializedName("vehicle_weight")
    val vehicleWeight: String? = null,

    /**
     * 尺寸
     */
    @SerializedName("vehicle_size")
    val vehicleSize: String? = null,

    @SerializedName("business_certificate")
    val businessCertificate: String? = null
)
