/*
 * Describes a geofence by geometry type, geometry text and center coordinates, and makes it
 * Parcelable. Each nullable number becomes an int marker and then its value. geomText is written
 * as a plain string between geomType and centerLng. createFromParcel must read geomType, geomText,
 * centerLng and centerLat in that order.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable

class GeoFenceEntity(var geomType: Int? = null,
    var geomText: String? = null,
    var centerLng: Double? = null,
    var centerLat: Double? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Nullable values are preceded by a 0/1 presence flag
            if (geomType == null) {
               writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because Kotlin does not smart-cast mutable var properties after
                // a null check.
                writeInt(geomType!!)
            }
            writeString(geomText)
            if (centerLng == null) {
               writeInt(0)
            } else {
                writeInt(1)
                writeDouble(centerLng!!)
            }
            if (centerLat == null) {
               writeInt(0)
            } else {
                writeInt(1)
                writeDouble(centerLat!!)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoFenceEntity> = object : Parcelable.Creator<GeoFenceEntity> {
            // Arguments are evaluated left to right, so each marker and value pair is read back in
            // the order it was written; for example, a null geomType reads one int 0, and
            // readString then reads geomText.
            override fun createFromParcel(source: Parcel): GeoFenceEntity = source.run {
                GeoFenceEntity(
                    if (readInt() == 0) {
                      null
                    } else {
                        readInt()
                    },
                    readString(),
                    if (readInt() == 0) {
                      null
                    } else {
                        readDouble()
                    },
                    if (readInt() == 0) {
                      null
                    } else {
                        readDouble()
                    }
                )
            }

            override fun newArray(size: Int): Array<GeoFenceEntity?> = arrayOfNulls(size)
        }
    }
}
