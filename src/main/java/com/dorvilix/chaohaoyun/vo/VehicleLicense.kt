/*
 * Holds a vehicle's driving-licence record as nullable strings plus two integer flags, mapped to
 * JSON keys by Gson through @SerializedName; properties without that annotation are matched by
 * their own names. The object can also be passed between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. A Parcel carries no field names, so both lists must
 * stay aligned one for one, and a new property must be added at the same position in each.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 车辆行驶证信息
 */
data class VehicleLicense(
    /** 车辆id */
    @SerializedName("code")
    var vehicleCode: String? = null,

    /** 车牌号码 */
    @SerializedName("driverLicenseCarNumber")
    var vehicleNumber: String? = null,

    /** 车辆颜色 */
    @SerializedName("driverLicenseCarColor")
    var vehicleColor: String? = null,

    /** 车辆类型 */
    @SerializedName("vehicleType")
    var vehicleType: String? = null,

    /** 能源类型 */
    @SerializedName("vehicleEnergyType")
    var energyType: String? = null,

    /** 行驶证编号 */
    @SerializedName("driverLicenseNo")
    var number: String? = null,

    /** 行驶证正面照 */
    @SerializedName("driverOtherLicenseImage")
    var frontImage: String? = null,

    /** 行驶证反面照 */
    @SerializedName("driverOtherLicenseBackImage")
    var backImage: String? = null,

    /** 发证日期 */
    @SerializedName("driverIssueDate")
    var issueDate: String? = null,

    /** 车架号 */
    @SerializedName("chassisNumber")
    var vin: String? = null,

    @SerializedName("driverOtherLicenseImageContent")
    var frontImageContent: String? = null,

    @SerializedName("driverOtherLicenseBackImageContent")
    var backImageContent: String? = null,

    /** 注册日 */
    @SerializedName("registerDate")
    var registerDate: String? = null,

    /** 车辆总质量 */
    @SerializedName("vehicleTotalWeight")
    var grossMass: String? = null,

    /** 核定载质量 */
    @SerializedName("vehicleLoadWeight")
    var approvedLoad: String? = null,

    /** 车辆品牌 */
    @SerializedName("vehicleBrands")
    var brand: String? = null,

    /** 使用性质 */
    @SerializedName("useCharacter")
    var natureOfUse: String? = null,

    @SerializedName("vehicleOwnerType")
    var ownerType: String? = null,

    /** 整备质量 */
    var unladenMass: String? = null,

    /** 车辆行驶证图片(挂车) */
    var vehicleTrailerLicenseFrontImg: String? = null,

    /** 道路运输证图片(挂车) */
    var vehicleTrailerRoadTransportPermitImg: String? = null,

    /** 道路运输证图片 */
    var transportPermitImage: String? = null,

    /** 车辆默认选择车辆 */
    var isDefaultVehicle: Int = 0,

    /** 发证机关 */
    var issuingOrganizations: String? = null,

    /** 车主身份证 */
    var vehicleOwnerIdentity: String? = null,

    /** 挂靠协议 */
    var affiliationAgreement: String? = null,

    /** 租赁协议 */
    var rentAgreement: String? = null,

    /** 购车合同 */
    var buyCarAgreement: String? = null,

    /** 是否挂靠 */
    var isAffiliation: Int? = null
) : Parcelable {
    // Reads values by position: twenty-two strings, then the isDefaultVehicle int, then five more
    // strings, then the marker-prefixed isAffiliation. If any read falls out of step with
    // writeToParcel, every later value lands in the wrong property.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a 0 marker means null, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Writes every property in constructor order, so the output matches the Parcel constructor's
    // reads one for one.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vehicleCode)
        out.writeString(vehicleNumber)
        out.writeString(vehicleColor)
        out.writeString(vehicleType)
        out.writeString(energyType)
        out.writeString(number)
        out.writeString(frontImage)
        out.writeString(backImage)
        out.writeString(issueDate)
        out.writeString(vin)
        out.writeString(frontImageContent)
        out.writeString(backImageContent)
        out.writeString(registerDate)
        out.writeString(grossMass)
        out.writeString(approvedLoad)
        out.writeString(brand)
        out.writeString(natureOfUse)
        out.writeString(ownerType)
        out.writeString(unladenMass)
        out.writeString(vehicleTrailerLicenseFrontImg)
        out.writeString(vehicleTrailerRoadTransportPermitImg)
        out.writeString(transportPermitImage)
        // isDefaultVehicle is non-null with a default of 0, so it is written as a plain int with
        // no marker.
        out.writeInt(isDefaultVehicle)
        out.writeString(issuingOrganizations)
        out.writeString(vehicleOwnerIdentity)
        out.writeString(affiliationAgreement)
        out.writeString(rentAgreement)
        out.writeString(buyCarAgreement)
        // null is written as a 0 marker, a value as a 1 marker followed by the value
        val affiliation = isAffiliation
        // The local copy lets the compiler smart-cast it to Int below, because a mutable property
        // could change between the check and the write.
        if (affiliation == null) {
            // For example, null writes only 0, so the reader consumes a single int. A value of 1
            // writes 1 then 1. A value of 0 writes 1 then 0 and reads back as 0, not null.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(affiliation)
        }
    }

    // Returns 0 because the parcel holds only strings and ints, with no file descriptors needing
    // the CONTENTS_FILE_DESCRIPTOR bit.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks for a static field named CREATOR to rebuild this class from a Parcel, and
    // naming the companion CREATOR exposes it under that name.
    companion object CREATOR : Parcelable.Creator<VehicleLicense> {
        override fun createFromParcel(parcel: Parcel): VehicleLicense {
            return VehicleLicense(parcel)
        }

        /**
         * Used when a Parcel carries an array of these objects. The slots start as null and are
         * filled as each element is read.
         */
        override fun newArray(size: Int): Array<VehicleLicense?> {
            return arrayOfNulls(size)
        }
    }
}
