/*
 * Holds one vehicle with its team and driver contacts plus selection flags, and flattens it into
 * an Android Parcel so it can travel between components. writeToParcel and the CREATOR's
 * createFromParcel must agree on field order and encoding. Each nullable Int is written as a
 * presence flag followed by its value.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable

data class DefaultVehicleVo(
    val id: String? = null,
    val code: String? = null,
    @Transient
    var isSelect: Boolean = false,
    val licenseNumber: String? = null,
    val teamName: String? = null,
    val teamPhone: String? = null,
    val isTeam: Int? = null,
    val driverName: String? = null,
    val driverPhone: String? = null,
    var hasBeenSelected:Int? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DefaultVehicleVo> {
        override fun createFromParcel(parcel: Parcel): DefaultVehicleVo {
            // Reads fields in exactly the order writeToParcel writes them, so one missing or
            // reordered read shifts every later field. For a nullable Int, the second readInt runs
            // only when the preceding flag is nonzero.
            return DefaultVehicleVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
                )
        }

        override fun newArray(size: Int): Array<DefaultVehicleVo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(code)
        // isSelect is parceled despite @Transient, because that annotation only marks the JVM
        // field and Parcel ignores it.
        out.writeInt(if (isSelect) 1 else 0)
        out.writeString(licenseNumber)
        out.writeString(teamName)
        out.writeString(teamPhone)
        // For example, isTeam = 2 writes 1 then 2, while null writes only 0, which matches the
        // reader.
        if (isTeam == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isTeam)
        }
        out.writeString(driverName)
        out.writeString(driverPhone)
        // Copied to a local because a var property cannot be smart-cast to Int after the null
        // check.
        val hasBeenSelected = this.hasBeenSelected
        if (hasBeenSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hasBeenSelected)
        }
    }
}
