/*
 * Carries one team record, mapped from JSON by the Gson names, and lets it travel between Android
 * components as a Parcelable. writeToParcel emits the five strings, then each nullable Int.
 * Creator rebuilds the object by reading the same values in the same order, so the two must always
 * be changed together.
 */
package com.dorvilix.chaohaoyun.dispatchteam.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DispatchTeam(
    @SerializedName("name")
    val name: String?, // 车队长姓名
    @SerializedName("teamName")
    val teamName: String?, // 车队名字
    @SerializedName("code")
    val code: String?, // 车队的code
    @SerializedName("telphone")
    val phoneNumber: String?, // 手机号
    @SerializedName("avatar")
    val avatar: String?, // 车队的头像
    @SerializedName("joinOrNot")
    val joinStatus: Int?, // 是否加入该车队，取值见 JoinStatus
    @SerializedName("driverCount")
    val driverCount: Int?, // 驾驶员数量
    @SerializedName("vehiclesCount")
    val vehiclesCount: Int? // 车辆数量
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(teamName)
        parcel.writeString(code)
        parcel.writeString(phoneNumber)
        parcel.writeString(avatar)
        // Each nullable Int is written as a flag: 0 for null, or 1 followed by the value. A
        // driverCount of 5 becomes 1, 5, so null stays distinct from 0.
        if (joinStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(joinStatus)
        }
        if (driverCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(driverCount)
        }
        if (vehiclesCount == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(vehiclesCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DispatchTeam> {
        override fun createFromParcel(parcel: Parcel): DispatchTeam {
            // Each condition reads the flag first, and only when it is not 0 is the next Int read
            // as the value.
            return DispatchTeam(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DispatchTeam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DispatchTeam> = Creator()
    }

}
