/*
 * Holds a vehicle record that Gson fills from JSON keys that differ from the property names, and
 * that can be passed between Android components as a Parcelable. writeToParcel writes every field
 * in one fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must always change together. Each nullable Int and each nested license is preceded by a 0/1
 * presence flag. The nested licenses write and read themselves on the same Parcel.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 车辆信息
 * @property vehicleCode 车辆代码
 * @property vehicleNumber 车牌号
 * @property auditStatus 审核状态
 * @property vin VIN（车架号）
 * @property isDefault 是否默认车辆
 * @property vehicleLicense 行驶证信息
 * @property transportationLicense 道路运输证信息
 * @property affiliatedEnterprise 挂靠企业
 * @property affiliationAgreement 挂靠协议
 * @property rentAgreement 租车协议
 * @property buyCarAgreement 购车协议
 * @property isAffiliation 是否为挂靠车辆
 */
data class Vehicle(
    @SerializedName("code") val vehicleCode: String? = null,
    @SerializedName("licenseNumber") val vehicleNumber: String? = null,
    @SerializedName("authStatus") val auditStatus: Int? = null,
    @SerializedName("chassisNumber") var vin: String? = null,
    @SerializedName("defaultVehicle") var isDefault: Int? = null,
    @SerializedName("vehicleLicense") val vehicleLicense: VehicleLicense? = null,
    @SerializedName("roadTransportCertificate") val transportationLicense: TransportationLicense? = null,
    val affiliatedEnterprise: String?,
    val affiliationAgreement: String?,
    val rentAgreement: String?,
    val buyCarAgreement: String?,
    val isAffiliation: Int = 0,
):Parcelable{
    /**
     * Android locates this object by the CREATOR name to rebuild a Vehicle from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            // Reads in the exact order that writeToParcel wrote, reading each flag before its
            // value. For example, auditStatus 3 arrives as flag 1 followed by 3, while null
            // arrives as a lone 0, so the second readInt runs only when the flag is non-zero.
            return Vehicle(
                vehicleCode = parcel.readString(),
                vehicleNumber = parcel.readString(),
                auditStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                vin = parcel.readString(),
                isDefault = if (parcel.readInt() == 0) null else parcel.readInt(),
                vehicleLicense = if (parcel.readInt() == 0) null else VehicleLicense.createFromParcel(parcel),
                transportationLicense = if (parcel.readInt() == 0) null else TransportationLicense.createFromParcel(
                    parcel
                ),
                affiliatedEnterprise = parcel.readString(),
                affiliationAgreement = parcel.readString(),
                rentAgreement = parcel.readString(),
                buyCarAgreement = parcel.readString(),
                isAffiliation = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString (vehicleCode)
        out.writeString (vehicleNumber)
        // An absent value writes only the 0 flag, and a present value writes 1 followed by the
        // value, which matches the conditional reads in createFromParcel.
        if (auditStatus == null) {
            out.writeInt (0)
        } else {
            out.writeInt (1)
            out.writeInt (auditStatus)
        }
        out.writeString (vin)
        if (isDefault == null) {
            out.writeInt (0)
        } else {
            out.writeInt (1)
            out.writeInt (isDefault!!)
        }
        if (vehicleLicense == null) {
            out.writeInt (0)
        } else {
            out.writeInt (1)
            vehicleLicense.writeToParcel (out, flags)
        }
        if (transportationLicense == null) {
            out.writeInt (0)
        } else {
            out.writeInt (1)
            transportationLicense.writeToParcel (out, flags)
        }
        out.writeString (affiliatedEnterprise)
        out.writeString (affiliationAgreement)
        out.writeString (rentAgreement)
        out.writeString (buyCarAgreement)
        // isAffiliation is non-nullable, so it is written without a flag and read back with a
        // single readInt.
        out.writeInt (isAffiliation)
    }
}
