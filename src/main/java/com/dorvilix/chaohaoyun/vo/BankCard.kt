/*
 * Holds a bank card record that Gson parses from JSON, mapping JSON keys such as account and name
 * to Kotlin names. It travels between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the fields in the same order, or every later value is read into the wrong
 * field.
 */
package com.dorvilix.chaohaoyun.vo

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * @SerializedName("account") val number: String？ : 卡号
 * @SerializedName("bankName") val bankName: String？ : 开户行
 * @SerializedName("name") val ownerName: String？ 持卡人名称
 * @SerializedName("mobile") val phoneNumber: String？ : 持卡人手机号
 * val province: String？ : 省
 * val city: String？ : 市
 * val bankLineNo: String？ : 联行号
 */
data class BankCard constructor(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("account")
    val number: String?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("name")
    val ownerName: String?,
    @SerializedName("mobile")
    val phoneNumber: String?,
    val bankType: Int?,
    val province: String? = null,
    val city: String? = null,
    val bankLineNo: String? = null
) : Parcelable {

    /**
     * The field is marked transient, so Gson skips it, and writeToParcel never writes it, so it is
     * always false after unparceling.
     */
    @Transient
    var isSelect = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        // a leading 0/1 flag marks whether the nullable value follows
        id?.let {
            out.writeInt(1)
            out.writeLong(it)

        } ?: out.writeInt(0)



        // No flag is needed for strings because writeString records null itself, but their order
        // must match the readString calls.
        out.writeString(number)
        out.writeString(bankName)
        out.writeString(ownerName)
        out.writeString(phoneNumber)
        // A null bankType writes only a 0, so createFromParcel reads one int and returns null.
        bankType?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        out.writeString(province)
        out.writeString(city)
        out.writeString(bankLineNo)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankCard> {
            override fun createFromParcel(parcel: Parcel): BankCard {
                // The arguments follow the write order: flag and id, four strings, flag and
                // bankType, then three strings. For example, id 5 is written as 1 then 5 and reads
                // back as 5.
                return BankCard(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )


            }

            override fun newArray(size: Int): Array<BankCard?> {
                return arrayOfNulls(size)
            }
        }
    }
}
