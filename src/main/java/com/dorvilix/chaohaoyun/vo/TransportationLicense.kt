/*
 * Holds a vehicle's transport permit data, filled by Gson from JSON keys and passed between
 * Android components as a Parcelable. writeToParcel writes the seven strings in constructor order,
 * and CREATOR reads them back in that same order.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Gson maps each field by its SerializedName key; roadTransportBusinessCert has none, so its JSON
 * key is the property name itself.
 */
@StabilityInferred(parameters = 0)
data class TransportationLicense(
    //车辆编码
    @SerializedName("code")
    var vehicleCode: String? = null,
    //图片
    @SerializedName("transportPermitImage")
    var image: String? = null,
    //营运证号/牌照号
    @SerializedName("transportPermitNo")
    var licenseNumber: String? = null,
    //核准总重
    @SerializedName("transportApprovedCapacity")
    var vehicleWeight: String? = null,
    //到期时间
    @SerializedName("transportExpireTime")
    var expireTime: String? = null,
    @SerializedName("frontImageContent")
    var imageContent: String? = null,
    var roadTransportBusinessCert : String? = null,
): Parcelable {

    /**
     * Each writeString here pairs with a readString in createFromParcel at the same position, so
     * adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleCode)
        parcel.writeString(image)
        parcel.writeString(licenseNumber)
        parcel.writeString(vehicleWeight)
        parcel.writeString(expireTime)
        parcel.writeString(imageContent)
        parcel.writeString(roadTransportBusinessCert)
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransportationLicense> {
        override fun createFromParcel(parcel: Parcel): TransportationLicense {
            // The arguments are positional, so the first read fills vehicleCode and the seventh
            // fills roadTransportBusinessCert.
            return TransportationLicense(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransportationLicense?> {
            return arrayOfNulls(size)
        }
    }
}
