/*
 * Carries a dispatcher name and id plus a selection value. Gson can fill it from JSON, or the
 * defaults can create it empty, and it passes between Android components as a Parcelable of three
 * strings.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DriverSelectEventEntity(@SerializedName("dispatchName") var dispatchName: String? = null,
                                   @SerializedName("dispatchId") var dispatchId: String? = null,
                                   var select: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in constructor order, which createFromParcel reads back by
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dispatchName)
        out.writeString(dispatchId)
        out.writeString(select)
    }

companion object CREATOR : Parcelable.Creator<DriverSelectEventEntity> {
        override fun createFromParcel(parcel: Parcel): DriverSelectEventEntity {
            return DriverSelectEventEntity(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DriverSelectEventEntity?> {
            return arrayOfNulls(size)
        }
    }
}
