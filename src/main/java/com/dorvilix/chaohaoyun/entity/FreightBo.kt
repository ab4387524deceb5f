/*
 * Describes one freight fee entry tied to a rule, its dictionary choices and a waybill, and makes
 * it Parcelable. Parceling carries only a marker integer, so an object rebuilt from a Parcel has
 * every field null.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @Dec 运费
 */


class FreightBo() : Parcelable {

    var ruleCode: String? = null
    var ruleValue: String? = null
    var ruleItemCode: String? = null
    var id: Int? = null
    var cnName: String? = null
    var code: String? = null
    var enName: String? = null
    var type: String? = null
    var unit: String? = null
    var dictCode: String? = null
    var dictLabel: String? = null
    var dictList: List<DictionaryBean>? = null

    var ruleType: Int? = null

    var showType: Int? = null

    var ruleDetailShipmentCode: String? = null

    @Transient
    var orderGoodsCode: String? = null

    @Transient
    var orderAddressCode: String? = null

    @Transient
    var orderCode: String? = null

    var waybillCode: String? = null//运单

    /**
     * Writes the single int that createFromParcel reads back; the two must stay in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FreightBo> {
        override fun createFromParcel(parcel: Parcel): FreightBo {
            // Consumes the marker so the parcel position matches what writeToParcel wrote.
            parcel.readInt()
            return FreightBo()
        }

        override fun newArray(size: Int): Array<FreightBo?> {
            return arrayOfNulls(size)
        }
    }
}
