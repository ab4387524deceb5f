/*
 * The result of a face check, passed between Android components as a Parcel. writeToParcel writes
 * a presence flag and the optional code, then three strings, and Creator reads back exactly that
 * sequence, so both sides must change together.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable

data class FaceResult(val code: Int? = null,
                      val msg: String? = null,
                      var img: String? = null,
                      var uploadImgUrl: String? = null) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading flag marks whether the nullable code follows
        if (this.code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.code)
        }
        out.writeString(this.msg)
        out.writeString(this.img)
        out.writeString(this.uploadImgUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceResult> = Creator()
    }

    class Creator: Parcelable.Creator<FaceResult> {
        override fun createFromParcel(parcel: Parcel): FaceResult {
            // Reads the flag first: 0 gives a null code, and any other value means the next int is
            // the code, so a code of 200 travels as 1 then 200.
            return FaceResult(if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FaceResult?> {
            return arrayOfNulls(size)
        }
    }
}
