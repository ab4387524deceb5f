/*
 * Carries a smaller dictionary entry that can cross an Android Parcel. writeToParcel writes the
 * twelve fields in constructor order, with booleans as 1 or 0. The Parcel constructor reads them
 * back in that same order, so the two lists must always change together.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable

data class DictionaryBean(
    var isSelect: Boolean = false,
    val createBy: String,
    val createTime: String,
    val default: Boolean,
    val dictCode: Int,
    val dictLabel: String?,
    val dictPid: Int,
    val dictSort: Int,
    val dictType: String,
    val dictValue: String,
    val isReport: Int,
    val status: String,
) :Parcelable {
    /**
     * Reads are positional, and every non-null string is asserted with !!, so a null in those
     * slots throws; only dictLabel may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeInt(dictCode)
        parcel.writeString(dictLabel)
        parcel.writeInt(dictPid)
        parcel.writeInt(dictSort)
        parcel.writeString(dictType)
        parcel.writeString(dictValue)
        parcel.writeInt(isReport)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework uses CREATOR to rebuild instances; createFromParcel delegates to
     * the Parcel constructor above.
     */
    companion object CREATOR : Parcelable.Creator<DictionaryBean> {
        override fun createFromParcel(parcel: Parcel): DictionaryBean {
            return DictionaryBean(parcel)
        }

        override fun newArray(size: Int): Array<DictionaryBean?> {
            return arrayOfNulls(size)
        }
    }
}
