/*
 * Carries the pending and already-returned deposit totals and writes them to a Parcel so they can
 * pass between Android components; CREATOR rebuilds them by reading the same fields in the same
 * order.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit

import android.os.Parcel
import android.os.Parcelable

data class DepositAmountVo(
  /** 待退还金额 */
  val waitAmount: Double?,
  /** 已退还金额 */
  val alreadyAmount: Double?,
) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Each nullable amount is written as a flag, then the value if present, so null survives the
    // round trip; e.g. null and 5.0 are written as 0, 1, 5.0.
    waitAmount?.let {
      out.writeInt(1)
      out.writeDouble(it) } ?: out.writeInt(0)
    alreadyAmount?.let { out.writeInt(1); out.writeDouble(it) } ?: out.writeInt(0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DepositAmountVo> = AmountCreator()
  }

  class AmountCreator : Parcelable.Creator<DepositAmountVo> {
    override fun createFromParcel(parcel: Parcel): DepositAmountVo {
      val waitAmount = when (parcel.readInt()) {
        0 -> null
        else -> parcel.readDouble()
      }

      val alreadyAmount = when (parcel.readInt()) {
        0 -> null
        else -> parcel.readDouble()
      }
      return DepositAmountVo(waitAmount = waitAmount, alreadyAmount = alreadyAmount)
    }

    override fun newArray(size: Int): Array<DepositAmountVo?> = arrayOfNulls(size)
  }
}
