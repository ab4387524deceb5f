/*
 * Holds one deposit record and flattens it into a Parcel field by field. ItemCreator reads the
 * fields back in exactly the write order, so adding or moving a field means changing both methods
 * together.
 */
package com.dorvilix.chaohaoyun.driver.usercenter.activity.deposit

import android.os.Parcel
import android.os.Parcelable

data class DepositItemVo(
  /** 订单号 */
  val code: String?,
  /** 司机姓名 */
  val nickName: String?,
  /** 电话 */
  val mobile: String?,
  /** 状态 */
  val status: Int?,
  /** 金额 */
  val amount: Double?,
  /** 始发城市 */
  val loadAddress: String?,
  /** 目的地 */
  val unLoadAddress: String?,
  /** 创建日期 */
  val createTime: String?
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(code)
    out.writeString(nickName)
    out.writeString(mobile)
    // Nullable numbers get a presence flag first: a null status writes only 0, and a status of 2
    // writes 1 then 2. Strings need no flag because writeString records null itself.
    status?.let { out.writeInt(1); out.writeInt(it) } ?: out.writeInt(0)
    amount?.let { out.writeInt(1); out.writeDouble(it) } ?: out.writeInt(0)
    out.writeString(loadAddress)
    out.writeString(unLoadAddress)
    out.writeString(createTime)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DepositItemVo> = ItemCreator()
  }

  class ItemCreator : Parcelable.Creator<DepositItemVo> {
    override fun createFromParcel(parcel: Parcel): DepositItemVo {
      val code = parcel.readString()
      val nickName = parcel.readString()
      val mobile = parcel.readString()
      // Any nonzero flag counts as present. Reading the value only when the flag says so keeps the
      // later fields aligned with what was written.
      val status = when (parcel.readInt()) {
        0 -> null
        else -> parcel.readInt()
      }
      val amount = when (parcel.readInt()) {
        0 -> null
        else -> parcel.readDouble()
      }
      val loadAddress = parcel.readString()
      val unLoadAddress = parcel.readString()
      val createTime = parcel.readString()

      return DepositItemVo(code, nickName, mobile, status, amount, loadAddress, unLoadAddress, createTime)
    }

    override fun newArray(size: Int): Array<out DepositItemVo?>? = arrayOfNulls(size)
  }
}
