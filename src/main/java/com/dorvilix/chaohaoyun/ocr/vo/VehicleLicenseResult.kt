/*
 * Gson-parsed record of registration fields, every value a nullable string, so dates and masses
 * stay unparsed text.
 */
package com.dorvilix.chaohaoyun.ocr.vo

import com.google.gson.annotations.SerializedName

/**
 * Some JSON keys fill differently named properties, such as model into brand and issuing_authority
 * into attribution; the last four are var, so callers may overwrite them after parsing.
 */
data class VehicleLicenseResult(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("number")
    val carNumber: String? = null,
    @SerializedName("file_no")
    val fileNumber: String? = null,
    @SerializedName("issue_date")
    val issueDate: String? = null,
    @SerializedName("vin")
    val vin: String? = null,
    @SerializedName("register_date")
    val registerDate: String? = null,
    @SerializedName("gross_mass")
    val grossMass: String? = null,
    @SerializedName("approved_load")
    val approvedLoad: String? = null,
    @SerializedName("vehicle_type")
    val vehicleType: String? = null,
    @SerializedName("issuing_authority")
    var attribution: String? = null,
    @SerializedName("model")
    var brand: String? = null,
    @SerializedName("use_character")
    var natureOfUse: String? = null,
    @SerializedName("unladen_mass")
    var unladenMass: String? = null
)
