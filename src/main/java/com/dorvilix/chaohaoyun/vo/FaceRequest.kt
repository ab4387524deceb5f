/*
 * Carries a name, a certificate number and a comparison picture URL for a face check across
 * Android Parcels. writeToParcel writes the three strings in order, and Creator reads them back in
 * that same order, so the two must change together.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable

data class FaceRequest(
    val certName: String?,
    val certNo: String?,
    val faceContrastPictureUrl: String?
) : Parcelable {
    /**
     * Declared in the body, so it is never parcelled and takes no part in data-class equality or
     * copy.
     */
    var metaInfo: String? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.certName)
        out.writeString(this.certNo)
        out.writeString(this.faceContrastPictureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceRequest> =
            Creator()
    }

    class Creator: Parcelable.Creator<FaceRequest> {
        override fun createFromParcel(parcel: Parcel): FaceRequest {
            return FaceRequest(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FaceRequest?> {
            return arrayOfNulls(size)
        }
    }
}
