/*
 * Carries a vehicle summary whose fields are all non-null, as a Parcelable. It writes and reads
 * its seven fields in the same fixed order, with no presence flags.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable

data class VehicleInfo(
    val authStatus: Int,
    val chassisNumber: String,
    val code: String,
    val id: Int,
    val licenseNumber: String,
    val vehicleLicense: String,
    val vehicleLoadWeight: Double
):Parcelable{
    companion object CREATOR : Parcelable.Creator<VehicleInfo> {
        /**
         * Reads the fields in the order writeToParcel wrote them. Each string is asserted non-null
         * with !!, so a parcel that holds a null string throws here.
         */
        override fun createFromParcel(parcel: Parcel): VehicleInfo {
            return VehicleInfo(
                authStatus = parcel.readInt(),
                chassisNumber = parcel.readString()!!,
                code = parcel.readString()!!,
                id = parcel.readInt(),
                licenseNumber = parcel.readString()!!,
                vehicleLicense = parcel.readString()!!,
                vehicleLoadWeight = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<VehicleInfo?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the contract that createFromParcel relies on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt (authStatus)
        out.writeString (chassisNumber)
        out.writeString (code)
        out.writeInt (id)
        out.writeString (licenseNumber)
        out.writeString (vehicleLicense)
        out.writeDouble (vehicleLoadWeight)
    }
}
