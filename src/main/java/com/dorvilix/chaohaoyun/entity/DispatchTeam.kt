/*
 * Models a fleet's dispatch record deserialized by Gson, where the JSON keys telphone and
 * joinOrNot map to phoneNumber and joinStatus, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes five strings, then each of the three nullable counts as a
 * presence flag, optionally followed by its value. CREATOR's createFromParcel reads that same
 * sequence back by position, so both methods must change together.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 车队调度信息
 */
data class DispatchTeam(
    @SerializedName("name") val name: String?,
    @SerializedName("teamName") val teamName: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("telphone") val phoneNumber: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("joinOrNot") val joinStatus: Int?,
    @SerializedName("driverCount") val driverCount: Int?,
    @SerializedName("vehiclesCount") val vehiclesCount: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(teamName)
        out.writeString(code)
        out.writeString(phoneNumber)
        out.writeString(avatar)
        // A null Int can't be written directly, so a 0 flag marks null and a 1 comes before the
        // value: joinStatus 3 writes 1 then 3, while null writes only 0.
        if (joinStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(joinStatus)
        }
        if (driverCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(driverCount)
        }
        if (vehiclesCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(vehiclesCount)
        }
    }

companion object CREATOR : Parcelable.Creator<DispatchTeam> {
        override fun createFromParcel(parcel: Parcel): DispatchTeam {
            return DispatchTeam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<DispatchTeam?> {
            return arrayOfNulls(size)
        }
    }
}
