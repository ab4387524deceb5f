/*
 * Describes a selectable role with driver details and a vehicle list, parcelled to pass it between
 * Android components. writeToParcel writes the fields in constructor order, then the vehicle list
 * as a count followed by each VehicleInfo, then isChecked as 1 or 0. createFromParcel reads them
 * back in exactly that order.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable

data class RoleSelectVo(
    val authStatus: Int,
    val code: String,
    val driverAvatar: String,
    val driverType: Int,
    val id: Int,
    val name: String,
    val telphone: String,
    val userCode: String,
    val vehicleInfoList: List<VehicleInfo>,
    var isChecked: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authStatus)
        parcel.writeString(code)
        parcel.writeString(driverAvatar)
        parcel.writeInt(driverType)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(telphone)
        parcel.writeString(userCode)
        // The size prefix tells the reader how many VehicleInfo entries follow, so an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(vehicleInfoList.size)
        vehicleInfoList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RoleSelectVo> {
        override fun createFromParcel(parcel: Parcel): RoleSelectVo {
            return RoleSelectVo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<VehicleInfo>().apply {
                    repeat(parcel.readInt()) {
                        add(VehicleInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RoleSelectVo?> {
            return arrayOfNulls(size)
        }
    }
}
