/*
 * Holds one cargo-matching route for a driver, with load and unload province, city and district
 * codes and names, plus the edit and selection flags. Android Parcelable support is written by
 * hand. The private parcel constructor must read fields in exactly the order that writeToParcel
 * writes them. The public CREATOR lets the framework rebuild instances.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

/**
 * desc 货源匹配路线
 */
@StabilityInferred(parameters = 0)
data class MatchingRouteBean(
    val code: String? = null,
    val createCode: String? = null,
    val createTime: String? = null,
    val driverCode: String? = null,
    val id: Int? = null,
    var landCityCode: String? = null,
    var landCityName: String? = null,
    var landDistrictCode: String? = null,
    var landDistrictName: String? = null,
    var landProvinceCode: String? = null,
    var landProvinceName: String? = null,
    var loadCityCode: String? = null,
    var loadCityName: String? = null,
    var loadDistrictCode: String? = null,
    var loadDistrictName: String? = null,
    var loadProvinceCode: String? = null,
    var loadProvinceName: String? = null,
    val reportGoodsType: String? = null,
    var isEdit: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable {
    /**
     * Rebuilds beans through the private parcel constructor, and newArray returns arrays filled
     * with nulls.
     */
    class Creator : Parcelable.Creator<MatchingRouteBean> {
        override fun createFromParcel(parcel: Parcel): MatchingRouteBean {
            return MatchingRouteBean(parcel)
        }

        override fun newArray(size: Int): Array<MatchingRouteBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field, because Android looks up a field with
         * that exact name when it unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MatchingRouteBean> = Creator()
    }

    /**
     * Adding, removing or reordering a property means changing this list and writeToParcel
     * together, or every later value shifts into the wrong property.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a leading 0 marks a missing id, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(createCode)
        out.writeString(createTime)
        out.writeString(driverCode)
        // Because id is nullable, a presence flag goes first: null writes a single 0, while id 42
        // writes 1 and then 42, which the constructor reads back as 42.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(landCityCode)
        out.writeString(landCityName)
        out.writeString(landDistrictCode)
        out.writeString(landDistrictName)
        out.writeString(landProvinceCode)
        out.writeString(landProvinceName)
        out.writeString(loadCityCode)
        out.writeString(loadCityName)
        out.writeString(loadDistrictCode)
        out.writeString(loadDistrictName)
        out.writeString(loadProvinceCode)
        out.writeString(loadProvinceName)
        out.writeString(reportGoodsType)
        // Booleans are sent as 1 or 0, and the constructor treats any nonzero int as true.
        out.writeInt(if (isEdit) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
    }
}
