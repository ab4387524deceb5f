/*
 * Holds one goods-code record and lets Android pass it between components through a Parcel.
 * writeToParcel writes twelve nullable strings plus the Int id in declaration order, and
 * Creator.createFromParcel reads them back in that same order to rebuild an equal bean, so the two
 * lists must change together.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable

data class GoodCodeBean (val orderCode:String?,
                         val cargoCode:String?,
                         val cargoName:String?,
                         val code:String?,
                         val createCode:String?,
                         val createTime:String?,
                         val driverCode:String?,
                         val id:Int,
                         val orderCount:String?,
                         val shipmentCode:String?,
                         val shipmentName:String?,
                         val updateCode:String?,
                         val updateTime:String?):Parcelable{
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GoodCodeBean> = Creator()
    }

    class Creator : Parcelable.Creator<GoodCodeBean> {
        /**
         * Reads are positional: argument order must mirror writeToParcel, with readInt in the
         * eighth slot for id, or every later value lands in the wrong property.
         */
        override fun createFromParcel(source: Parcel): GoodCodeBean = GoodCodeBean(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
        )
        override fun newArray(size: Int): Array<GoodCodeBean?> = arrayOfNulls(size)
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderCode)
        dest.writeString(cargoCode)
        dest.writeString(cargoName)
        dest.writeString(code)
        dest.writeString(createCode)
        dest.writeString(createTime)
        dest.writeString(driverCode)
        // id is the only non-string field, written between driverCode and orderCount; null strings
        // round-trip as null.
        dest.writeInt(id)
        dest.writeString(orderCount)
        dest.writeString(shipmentCode)
        dest.writeString(shipmentName)
        dest.writeString(updateCode)
        dest.writeString(updateTime)
    }

}
