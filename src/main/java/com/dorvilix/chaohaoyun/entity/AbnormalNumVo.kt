/*
 * Holds an abnormal count and its reason, with a hand-written Parcelable so it can pass between
 * Android components. writeToParcel and createFromParcel must keep the same order: presence flag,
 * count only if present, then reason.
 */
package com.dorvilix.chaohaoyun.entity

import android.os.Parcel
import android.os.Parcelable

data class AbnormalNumVo(
    val count: Int?,
    val reason: String?
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // a leading 0/1 marks whether count is present
        if (this.count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.count)
        }
        parcel.writeString(this.reason)
    }

    companion object CREATOR : Parcelable.Creator<AbnormalNumVo> {
        override fun createFromParcel(parcel: Parcel): AbnormalNumVo {
            // The flag is read first, and when it is 0 no count is read, so a null count
            // round-trips as [0, reason].
            return AbnormalNumVo(if (parcel.readInt() == 0) null else parcel.readInt(),parcel.readString())
        }

        override fun newArray(size: Int): Array<AbnormalNumVo?> {
            return arrayOfNulls(size)
        }
    }

}
