/*
 * Holds a license number, province name, image, due date and image content as nullable strings.
 * Gson maps JSON keys onto these fields, using the serialized names where they differ, and
 * Parcelable carries the object between Android components. writeToParcel and createFromParcel
 * must handle the five strings in the same order, because the parcel holds no field names.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QualificationLicense(
    @SerializedName("workLicense")
    var number: String? = null,
    @SerializedName("workLicenseProvinceName")
    var provinceName: String? = null,
    @SerializedName("workLicenseImage")
    var image: String? = null,
    var workLicenseDueDate: String? = null,
    var workLicenseImageContent: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(provinceName)
        parcel.writeString(image)
        parcel.writeString(workLicenseDueDate)
        parcel.writeString(workLicenseImageContent)
    }

    companion object CREATOR : Parcelable.Creator<QualificationLicense> {
        override fun createFromParcel(parcel: Parcel): QualificationLicense {
            // The arguments are positional, so each readString pairs with the write at the same
            // position, and null values come back as null.
            return QualificationLicense(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualificationLicense?> {
            return arrayOfNulls(size)
        }
    }
}
