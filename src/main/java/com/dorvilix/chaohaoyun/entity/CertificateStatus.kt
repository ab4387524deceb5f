/*
 * Carries five certificate status codes and five expiry codes as ints, which can be passed between
 * Android components as a Parcelable. isComplete and isHaveExpire read only these codes, and the
 * Parcel methods carry all ten values.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 证件状态
 *  证件是否完整，是否过期
 * @param idCard：身份证
 * @param driverLicense 驾驶证
 * @param qualificationCertificateCard 资格证
 * @param travelLicenseBo 行驶证
 * @param roadTransportationPermitCard  道路运输证
 *
 */
data class CertificateStatus(
    val driverLicense: Int,
    val idCard: Int,
    val qualificationCertificateCard: Int,
    val roadTransportationPermitCard: Int,
    val travelLicenseBo: Int,
    val idCardExpire: Int,
    val driverLicenseExpire: Int,
    val qualificationCertificateCardExpire: Int,
    val travelLicenseBoExpire:Int =0,
    val roadTransportationPermitCardExpire:Int =0
) : Parcelable {
    /**
     * 证件是否完整
     */
    fun isComplete(): Boolean {
        // True only when all five status codes are 0; any nonzero code, for example idCard = 1,
        // makes it false.
        if (driverLicense == 0 && idCard == 0 && qualificationCertificateCard == 0
            && roadTransportationPermitCard == 0 && travelLicenseBo == 0
        ) {
            return true
        }
        return false
    }

    fun isHaveExpire(): Boolean {
        // Reports expiry only for a certificate whose status is 0 and whose expiry code is
        // nonzero, and checks just ID card, driver licence and qualification certificate.
        if((idCard == 0&&idCardExpire!=0)||(driverLicense == 0 && driverLicenseExpire !=0)|| (qualificationCertificateCard == 0&& qualificationCertificateCardExpire !=0)){
            return true
        }
        return false
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order must match the constructor's parameter order, because createFromParcel
        // reads the ten ints back by position.
        out.writeInt(driverLicense)
        out.writeInt(idCard)
        out.writeInt(qualificationCertificateCard)
        out.writeInt(roadTransportationPermitCard)
        out.writeInt(travelLicenseBo)
        out.writeInt(idCardExpire)
        out.writeInt(driverLicenseExpire)
        out.writeInt(qualificationCertificateCardExpire)
        out.writeInt(travelLicenseBoExpire)
        out.writeInt(roadTransportationPermitCardExpire)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CertificateStatus> = Creator()
    }

    class Creator : Parcelable.Creator<CertificateStatus> {

        override fun createFromParcel(parcel: Parcel): CertificateStatus {
            // Reordering either side would put each value into the wrong field without any error.
            return CertificateStatus(  parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<CertificateStatus?> {
            return arrayOfNulls(size)
        }
    }
}
