/*
 * Holds one driver license record that Gson fills from JSON and that Android passes between
 * components as a Parcelable. writeToParcel writes the eight strings and then the two nullable
 * integers, each preceded by a presence flag, and CREATOR rebuilds the object by reading in that
 * same order. The write and read sequences must stay in step, because a mismatch shifts every
 * later value. hasDriverLicenseExpired has no SerializedName, so Gson maps it by its own field
 * name.
 */
package com.dorvilix.chaohaoyun.validate.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DriverLicense(
        /***证件名称 */
        @SerializedName("name")
        var name: String? = null,
        /***证件类型：A1:大型客车 A2:牵引车 B1:中型客车 B2:大型货车 C1:小型汽车 D:三、四轮摩托车 E:二轮摩托车 F:轻便摩托车 J:无轨电车 K:有轨电车 M:轮式车 N:无轨平板车 P:有轨平板车 */
        @SerializedName("driverLicenseType")
        var type: String? = null,
        /***驾驶证证件号码 */
        @SerializedName("driverLicense")
        var number: String? = null,
        /***驾驶证图片 */
        @SerializedName("driverLicenseImage")
        var image: String? = null,
        /***结束时间 */
        @SerializedName("validPeriodTo")
        var validTo: String? = null,
        /***开始时间 */
        @SerializedName("validPeriodFrom")
        var validFrom: String? = null,
        /***驾驶证发证机关 */
        @SerializedName("issuingOrganizations")
        var issuingAuthority: String? = null,
        /***驾驶证正面内容 */
        @SerializedName("driverLicenseImageContent")
        var imageContent: String? = null,
        /***是否长期有效 */
        @SerializedName("validPeriodAlways")
        var effective: Int? = null,
        /***是否已过期 */
        var hasDriverLicenseExpired: Int? = null) : Parcelable {

    /**
     * Strings are written in constructor order so that createFromParcel can pass them back
     * positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(number)
        dest.writeString(image)
        dest.writeString(validTo)
        dest.writeString(validFrom)
        dest.writeString(issuingAuthority)
        dest.writeString(imageContent)
        // 可空整数先写标记（0 为空，1 有值）
        if (effective == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(effective!!)
        }
        if (hasDriverLicenseExpired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hasDriverLicenseExpired!!)
        }

    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverLicense> {
            override fun createFromParcel(big: Parcel) = DriverLicense(
                    big.readString(),
                    big.readString(),
                    big.readString(),
                    big.readString(),
                    big.readString(),
                    big.readString(),
                    big.readString(),
                    big.readString(),
                    if (0 == big.readInt()) null else big.readInt(),
                    if (0 == big.readInt()) null else big.readInt())

            override fun newArray(n: Int) = arrayOfNulls<DriverLicense>(n)
        }
    }

}
