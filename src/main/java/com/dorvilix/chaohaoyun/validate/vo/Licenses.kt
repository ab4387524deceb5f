/*
 * Holds a driver's certification data as Gson reads it from JSON: identity card, driving,
 * qualification and transport licences, vehicle licence, vehicles, face check and bank card, plus
 * team code and review status.
 */
package com.dorvilix.chaohaoyun.validate.vo

import com.dorvilix.chaohaoyun.vo.BankCard
import com.dorvilix.chaohaoyun.vo.QualificationLicense
import com.dorvilix.chaohaoyun.vo.TransportationLicense
import com.dorvilix.chaohaoyun.vo.Vehicle
import com.dorvilix.chaohaoyun.vo.VehicleLicense
import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names, such as travelLicenseBo and the capitalised
 * BankCard; certificateExpire has no annotation, so Gson matches it by its own name.
 */
data class Licenses(
    @SerializedName("idCard") var idCard: IdCard? = null,
    @SerializedName("drivingLicense") var driverLicense: DriverLicense? = null,
    @SerializedName("qualificationCertificateCard") var qualificationLicense: QualificationLicense? = null,
    @SerializedName("roadTransportationPermitCard") var transportOperationLicense: TransportationLicense? = null,
    @SerializedName("travelLicenseBo") var vehicleLicense: VehicleLicense? = null,
    @SerializedName("vehicles") val vehicles: List<Vehicle>? = null,
    @SerializedName("teamCode") val teamCode: String? = null,
    @SerializedName("authStatus") val authStatus: Int? = null,
    @SerializedName("authRemark") val authRemark: String? = null,
    @SerializedName("authTime") val authTime: String? = null,
    @SerializedName("faceAuth") var faceAuth: FaceAuth? = null,
    @SerializedName("BankCard") var bankCard: BankCard? = null,
    var certificateExpire: Int? = null,
) {
    /**
     * Every parameter has a default, so absent keys keep it and a missing result code reads as 0,
     * not null.
     */
    data class FaceAuth(
        @SerializedName("faceAuthResultImg") var faceAuthImg: String? = null,
        @SerializedName("faceAuthResultCode") val faceAuthCode: Int? = 0,
        @SerializedName("faceAuthResultMessage") val faceAuthMessage: String? = null,
    )
}
