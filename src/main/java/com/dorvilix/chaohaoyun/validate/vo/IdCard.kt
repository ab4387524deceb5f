/*
 * Holds identity-card data that Gson maps from JSON, and passes it between Android components as a
 * Parcelable. writeToParcel and Creator must keep the same field order: eight strings, then two
 * nullable ints each written as a presence flag and a value, then three strings.
 */
package com.dorvilix.chaohaoyun.validate.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdCard(
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("identificationNumber")
    var number : String? = null,
    @SerializedName("identificationImage")
    var frontImage : String? = null,
    @SerializedName("identificationBackImage")
    var backImage : String? = null,
    @SerializedName("identificationEndTime")
    var validTo : String? = null,
    @SerializedName("identificationBeginTime")
    var validFrom : String? = null,
    @SerializedName("identificationImageContent")
    var frontImageContent : String? = null,
    @SerializedName("identificationBackImageContent")
    var backImageContent : String? = null,
    @SerializedName("identificationEffective")
    var effective : Int? = null,
    var hasTheIDCardExpired : Int? = null,
    var sex : String? = null,
    var address : String? = null,
    var issue : String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<IdCard> {
        /**
         * Arguments are passed by position in constructor order. Each nullable int reads a flag
         * first, and reads the value only when the flag is nonzero: flag 1 then 5 gives 5, and
         * flag 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = IdCard(parcel.readString(), parcel.readString(),parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.readString(),if (parcel.readInt() == 0) null else parcel.readInt(),if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<IdCard>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(number)
        out.writeString(frontImage)
        out.writeString(backImage)
        out.writeString(validTo)
        out.writeString(validFrom)
        out.writeString(frontImageContent)
        out.writeString(backImageContent)
        // Parcel has no nullable int, so a 0/1 flag comes before the value. Changing this breaks
        // the Creator's reads.
        if (effective == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(effective!!)
        }
        if (hasTheIDCardExpired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hasTheIDCardExpired!!)
        }
        out.writeString(sex)
        out.writeString(address)
        out.writeString(issue)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<IdCard> = Creator()
    }
}
